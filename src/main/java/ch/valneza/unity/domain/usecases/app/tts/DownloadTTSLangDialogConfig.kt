/*
 * Holds the activity and texts used to show the TTS language download dialog.
 */
package ch.valneza.unity.domain.usecases.app.tts

import android.app.Activity

class DownloadTTSLangDialogConfig(
    val activity: Activity,
    val alertTitle: String,
    val alertMessage: String,
    val negativeButton: String,
    val positiveButton: String,
) {
}
