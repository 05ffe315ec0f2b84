/*
 * Holds one item's display and feature flags as an immutable value, with equality and copy()
 * supplied by the data class.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so callers set only the flags they know by
 * name; premium and authorBiographyDisplayed are Booleans, the rest Strings.
 */
data class Settings(
		val premium: Boolean? = null,
		val commentRisk: String? = null,
		val breakingNews: String? = null,
		val live: String? = null,
		val opinion: String? = null,
		val contest: String? = null,
		val sponsored: String? = null,
		val ratingEnabled: String? = null,
		val feedbackEnabled: String? = null,
		val likesEnabled: String? = null,
		val commentingEnabled: String? = null,
		val sharingEnabled: String? = null,
		val newsletterSubscribingEnabled: String? = null,
		val adsEnabled: String? = null,
		val renderedInWebView: String? = null,
		val videoInContent: String? = null,
		val podcast: String? = null,
		val authorBiographyDisplayed: Boolean? = null
) : Serializable
