/*
 * Holds three strings declared non-null and without defaults, so the constructor requires each
 * one.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class NewsletterConfig(
    val url: String,
    val subscription: String,
    val images: String,
)
