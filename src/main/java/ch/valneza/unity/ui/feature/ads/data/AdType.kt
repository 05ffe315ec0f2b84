/*
 * Describes which kind of ad to request. Each subclass passes one of the companion constants to
 * the base constructor, so name tells the kind apart without type checks.
 */
package ch.valneza.unity.ui.feature.ads.data

import ch.valneza.unity.sdk.model.data.UnityArticle

@Suppress("UNUSED")
sealed class AdType(
    val name: String
) {
    companion object {
        const val MELSADEX = "melsadex"
        const val DFP = "dfp"
        const val BBW = "bbw"
        const val HYBRID = "hybrid"
    }

    data class MelsadexAd(
        val dfpAdUnitId: String,
        val shareUrl: String? = null
    ) : AdType(MELSADEX)

    /**
     * This is the only variant that can carry a UnityArticle. Every field but the unit id has a
     * default, so DfpAd(id) alone is valid.
     */
    data class DfpAd(
        val dfpAdUnitId: String,
        val story: UnityArticle? = null,
        val shareUrl: String? = null,
        val useMelsadexMediator: Boolean = false,
    ) : AdType(DFP)

    data class BbwAd(
        val dfpAdUnitId: String,
        val stayVisible: Boolean? = null
    ) : AdType(BBW)

    data class HybridDfpAd(
        val dfpAdUnitId: String,
        val cellType: String? = null,
    ) : AdType(HYBRID)
}
