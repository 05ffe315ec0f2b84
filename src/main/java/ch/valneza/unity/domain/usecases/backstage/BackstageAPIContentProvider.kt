package ch.valneza.unity.domain.usecases.backstage

import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.remote.ArticlesBackstageService
import ch.valneza.unitysdk.data.remote.UnityService
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Access to the reader's backstage content (bookmarks, read articles). Only its place in the graph
 * is known from the tree; nothing calls it yet.
 */
@Singleton
class BackstageAPIContentProvider @Inject constructor(
    private val articlesBackstageService: ArticlesBackstageService,
    private val userStatusProvider: UnityUserStatusProvider,
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    private val dispatchers: AppDispatchers,
    private val unityDataConfig: UnityDataConfig,
    private val unityService: UnityService
)
