package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/**
 * Tracking block of a feed response, kept as the server sends it.
 */
class TrackingData : Serializable
