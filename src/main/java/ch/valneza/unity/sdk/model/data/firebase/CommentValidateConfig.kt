/*
 * Holds a nullable validation URL and a period defaulting to zero.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class CommentValidateConfig(
        val validateUrl:String? = null,
        val validatePeriod: Long = 0L
)
