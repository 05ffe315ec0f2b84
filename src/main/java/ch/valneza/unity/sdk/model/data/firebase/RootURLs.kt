/*
 * Groups nullable base URL strings and one cache flag, where only the first four values must be
 * passed when built in Kotlin.
 */
package ch.valneza.unity.sdk.model.data.firebase

/**
 * This is a plain class, so instances compare by reference, not by field values.
 */
class RootURLs (
    val webviewTeaser: String?,
    val share: String?,
    val siteCategory: String?,
    val newestFeed: String?,
    val previewCategory: String? = null,
    val storyUrl : String? = null,
    val story : String? = null,
    val menus : String? = null,
    val menu : String? = null,
    val tag : String? = null,
    val category : String? = null,
    val editionBasePath : String? = null,
    val cacheFrontAndBookmarksOnly : Boolean? = null
)
