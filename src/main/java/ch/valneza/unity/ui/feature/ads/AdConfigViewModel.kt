package ch.valneza.unity.ui.feature.ads

import androidx.lifecycle.ViewModel
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.feature.ads.data.BbwAdConfig
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils

/**
 * Which video (Blue Billywig) and in-read (Melsadex) placements an ad unit maps to, from the ad
 * config service.
 */
class AdConfigViewModel(
    private val adManager: UnityAdsManager,
    private val unityTargetConfig: UnityTargetConfig,
    private val preferenceUtils: UnityPreferenceUtils,
    private val agpAdsManager: UnityAdsManager
) : ViewModel() {

    fun getBbwAdConfig(adUnitId: String?): BbwAdConfig? {
        if (!unityTargetConfig.adsParameters.bbw.isBbwEnabled) return null
        val item = adManager.getAdConfigItem(adUnitId) ?: return null
        return BbwAdConfig(item.bbwHost, item.bbwAdUnit)
    }

    /**
     * With test ads on, the placement set in the debug settings is used for every unit.
     */
    fun getMelsadexPlacementId(adUnitId: String?): String? {
        val melsadex = unityTargetConfig.adsParameters.melsadex
        if (!melsadex.isMelsadexEnabled) return null
        if (preferenceUtils.isUseMelsadexTestAds) return preferenceUtils.melsadexPlacementId
        return adManager.getAdConfigItem(adUnitId)?.melsadexPlacementId ?: melsadex.defaultMelsadexPlacementId
    }
}
