package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/**
 * @param docType type of paywall
 */
data class Paywall(
    val docType: String?
): Serializable
