/*
 * Builds a slash-separated tracking path from screen-name parts and passes it to
 * `MediaPulseTracker`. Audio callbacks are forwarded unchanged.
 */
package ch.valneza.unity.domain.usecases.analytics

import androidx.annotation.AnyThread
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.testing.OpenForTesting
import javax.inject.Inject

@AppScope
@OpenForTesting
class MediaPulseUseCase @Inject constructor(
    private val mediaPulseTracker: MediaPulseTracker
) {
    /**
     * Applied in map insertion order: whitespace is stripped, dots become slashes, then runs of
     * two or more slashes collapse to one unless preceded by ':' or whitespace. A run at the very
     * start is kept.
     */
    private val replacementRegex: Map<Regex, String> by lazy {
        mapOf(
            Regex("\\s") to "", // Remove all white spaces
            Regex("\\.") to "/", // Replace . with /
            Regex("""(?<=[^:\s])(\/+\/)""") to "/" // Dedup / but not after :
        )
    }

    @AnyThread
    fun trackWithComponents(vararg components: String) {
        val trackingPath = components
            .mapNotNull {
                // Drops empty parts. A part of only spaces is kept, so ("a", " ", "b") gives "a/
                // /b", then "a//b", then "a/b".
                it.takeIf { component -> !component.isNullOrEmpty() }
            }
            .joinToString(separator = "/")

        // Example: ("home", "News.Sport ") joins to "home/News.Sport ", loses the space, then
        // becomes "home/News/Sport".
        val mapPath = replacementRegex.entries.fold(initial = trackingPath) { result, (find, replace) ->
            result.replace(find, replace)
        }
        track(mapPath)
    }

    @AnyThread
    fun track(path: String?) {
        mediaPulseTracker.sendData(path)
    }

    @AnyThread
    fun onAudioPlay() {
        mediaPulseTracker.onAudioPlay()
    }

    @AnyThread
    fun onAudioStop() {
        mediaPulseTracker.onAudioStop()
    }
}
