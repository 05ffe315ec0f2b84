/*
 * Forwards reading analytics (story opens, bookmarks, shares and edition loads) to
 * UnityTamediaManager and keeps that manager's logged-in state in step with the current user id.
 * The state is set once at construction and again after each account change.
 */
package ch.valneza.i12app.domain.analytics.tda

import ch.valneza.i12app.entities.Edition
import ch.valneza.i12app.managers.accounts.AccountsProvider
import ch.valneza.i12app.utils.PaywallUtils
import ch.valneza.unity.domain.usecases.tda.UnityTamediaManager
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import ch.valneza.unity.sdk.model.domain.tda.TDAShareStoryModel

import javax.inject.Inject

class TDATracker @Inject constructor(
    private val accountsProvider: AccountsProvider,
    private val unityTamediaManager: UnityTamediaManager
) {
    init {
        unityTamediaManager.toggleLoggedInState(PaywallUtils.getUserId())

        // Re-reads the user id on each account change, so the manager does not keep the id read at
        // construction.
        accountsProvider.addAccountChangedListener {
            unityTamediaManager.toggleLoggedInState(PaywallUtils.getUserId())
        }
    }

    fun shareStory(shareStoryModel: TDAShareStoryModel) {
        unityTamediaManager.shareStory(shareStoryModel)
    }

    fun trackBookmark(storyId: String?) {
        unityTamediaManager.trackStoryBookmark(storyId)
    }

    fun trackLoadEdition(edition: Edition) {
        // Edition loads always report the fixed type "edition" and section "Front"; only the name
        // follows the edition's title.
        unityTamediaManager.trackEvent(
            "loadEdition",
            mapOf(
                "name" to edition.title,
                "type" to "edition",
                "editorialSection" to "Front"
            )
        )
    }

    fun trackOpenStory(model: UnityStoryTrackModel) {
        unityTamediaManager.trackOpenStoryEvent(model)
    }
}
