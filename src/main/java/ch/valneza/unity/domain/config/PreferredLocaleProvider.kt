package ch.valneza.unity.domain.config

import java.util.Locale

/**
 * A locale the user chose in the app; when set it wins over the configured TTS locale.
 */
interface PreferredLocaleProvider {
    val locale: Locale?
}
