package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/**
 * @param id id of the series
 * @param name name of the series
 */
data class Series(val id: String?, val name: String?): Serializable
