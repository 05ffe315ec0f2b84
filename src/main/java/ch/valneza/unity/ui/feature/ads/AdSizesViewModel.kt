package ch.valneza.unity.ui.feature.ads

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.feature.ads.domain.AdsSizeUseCase
import com.google.android.gms.ads.AdSize
import kotlinx.coroutines.launch

/**
 * The banner sizes an ad unit may request on this screen. The size table is fetched once, when the
 * activity's ad views first ask for this model.
 */
class AdSizesViewModel(
    application: Application,
    private val adsSizeUseCase: AdsSizeUseCase,
    unityTargetConfig: UnityTargetConfig
) : AndroidViewModel(application) {

    init {
        viewModelScope.launch { adsSizeUseCase.fetchAdSizesIfNeed(unityTargetConfig.adsParameters) }
    }

    /**
     * Sizes of the unit flagged for this device class and orientation that fit the given width.
     */
    fun getValidAdSizes(
        adUnitId: String,
        screenWidthDp: Float,
        isTablet: Boolean,
        isPortrait: Boolean,
        cellType: String? = null
    ): List<AdSize> =
        adsSizeUseCase.getAllDfpSizes(adUnitId, cellType, isTablet)?.mapNotNull { dfpSize ->
            dfpSize?.takeIf {
                (it.adSize.isFluid || it.adSize.width <= screenWidthDp)
                        && (if (isTablet) it.tablet else it.phone)
                        && (if (isPortrait) it.portrait else it.landscape)
            }?.adSize
        } ?: emptyList()
}
