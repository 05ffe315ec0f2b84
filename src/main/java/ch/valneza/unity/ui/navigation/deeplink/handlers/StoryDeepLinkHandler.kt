package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri

import ch.valneza.unity.ui.base.navigation.AppNavigator

import javax.inject.Inject

/**
 * Expect the Uri passed to this handler have a single path segments that
 * represents the story ID, the Uri should look like this
 * ```
 * <scheme>://news/00000178-437b-db67-a18d-4f7fcad30000
 * ```
 *
 * The custom handling looks for the host `news` and uses the last
 * path segment as story id (`00000178-437b-db67-a18d-4f7fcad30000`).
 */
class StoryDeepLinkHandler @Inject constructor() : DeepLinkHandler {

    companion object {
        const val NEWS_HOST = "news"
    }

    /**
     * It expects the Uri to be in this format:
     * ```
     * <scheme>://news/00000178-437b-db67-a18d-4f7fcad30000
     * ```
     *
     * It will use the host "news", compared ignoring case.
     *
     * It will use the last path segment as it should contain the story Id.
     */
    override fun handleUri(
        navigator: AppNavigator,
        context: Context,
        uri: Uri,
        callback: () -> Unit,
    ): Boolean {
        // Opaque Uris such as "scheme:news" have no hierarchical host or path, so they are
        // rejected up front.
        if (uri.isOpaque) return false
        if (uri.host?.equals(NEWS_HOST, ignoreCase = true) != true) return false
        // For "news/a/b" the id is "b"; a Uri with no path yields null and is rejected.
        val storyId: String = uri.lastPathSegment.takeIf { !it.isNullOrEmpty() } ?: return false
        // The callback fires only after host and id both passed.
        callback()
        navigator.openStoryById(storyId = storyId)
        return true
    }
}
