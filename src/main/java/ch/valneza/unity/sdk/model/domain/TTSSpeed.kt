package ch.valneza.unity.sdk.model.domain

/**
 * value is what the preferences store.
 */
enum class TTSSpeed(val value: String) {
    SLOW("slow"), NORMAL("normal"), FAST("fast"), VERY_FAST("very_fast")
}
