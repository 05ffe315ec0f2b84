package ch.valneza.unity.domain.usecases.article

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.backstage.BackstageAPIContentProvider
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Read-article history of the signed-in reader. Only its place in the graph is known from the
 * tree; nothing calls it yet.
 */
@Singleton
class ReadArticlesManager @Inject constructor(
    private val articleActivityRepository: ArticleActivityRepository,
    private val dispatchers: AppDispatchers,
    private val applicationStateManager: ApplicationStateManager,
    private val userStatusProvider: UnityUserStatusProvider,
    private val backstageAPIContentProvider: BackstageAPIContentProvider
)
