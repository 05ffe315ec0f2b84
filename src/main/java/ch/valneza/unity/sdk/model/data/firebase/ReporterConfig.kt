/*
 * Reporter flags: enabled defaults to true and stays mutable, while sticky has no default.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class ReporterConfig(
    var enabled: Boolean? = true,
    val sticky: Boolean?
)
