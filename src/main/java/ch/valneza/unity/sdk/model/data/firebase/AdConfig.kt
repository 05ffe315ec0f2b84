/*
 * Groups ad settings for Gson, nesting per-type ad configs, bidding and request parameters, plus
 * named NowAdConfig entries.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

data class AdConfig(
    @SerializedName("hybrid_ad") val hybridAd: HybridAdConfig? = null,
    @SerializedName("native_ad") val nativeAd: NativeAdConfig? = null,
    @SerializedName("CRASS_for_adfree_users") val isCrassForAdFreeUsers: Boolean? = null,
    @SerializedName("now") val now: LinkedHashMap<String, NowAdConfig>? = null,
    @SerializedName(value = "preroll-ad_rule-value") val adRuleValue: String? = null,
    @SerializedName(value = "ad_bidding") val adBidding: AdBiddingConfig? = null,
    val categoryLevelOptimizationsConfig: CategoryLevelOptimizationsConfig? = null,
    @SerializedName("ad_request_param") val adRequestParams: AdRequestParams? = null
)
