package ch.valneza.unity.domain.usecases.ads

import ch.valneza.unity.domain.usecases.tda.UnityTamediaManager

/**
 * The publisher provided id (PPID) sent with ad requests: the tracker's client reference of this install.
 */
class PublisherProvidedIdProvider(private val tdaManager: UnityTamediaManager) {
    fun getPublisherProvidedId(): String = tdaManager.clientRef
}
