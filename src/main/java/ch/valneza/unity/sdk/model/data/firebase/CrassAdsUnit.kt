/*
 * Pairs a category ID with an ad unit string; both required.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class CrassAdsUnit(
    val categoryId: String,
    val adUnit : String
)
