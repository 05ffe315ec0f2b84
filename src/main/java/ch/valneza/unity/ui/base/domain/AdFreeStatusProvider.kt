package ch.valneza.unity.ui.base.domain

/**
 * Tells whether the reader's subscription removes ads; the app hands one to [AdStatusController].
 */
interface AdFreeStatusProvider {
    val isAdFree: Boolean
}
