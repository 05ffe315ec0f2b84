package ch.valneza.unity.domain.usecases.ads

import android.app.Application
import ch.valneza.unity.domain.config.UnityAdsCustomParametersConfig
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.model.ads.AdBid
import ch.valneza.unitysdk.data.model.ads.AdConfigItem
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

/**
 * App-wide ad state: the advertising id, header-bidding results per ad unit and the remote-config
 * ad request settings.
 */
class UnityAdsManager(
    private val application: Application,
    applicationStateManager: ApplicationStateManager,
    private val appDispatchers: AppDispatchers,
    private val adConfigUseCase: UnityAdConfigUseCase,
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider
) {

    var advertisingId: String? = null
        private set

    var limitAdTrackingEnabled: Boolean = false
        private set

    private val adBids = ConcurrentHashMap<String, AdBid>()

    private var adConfigItems: Map<String, AdConfigItem> = emptyMap()

    init {
        loadAdvertisingInfo()
        applicationStateManager.addAppStateListener(object : ApplicationStateManager.SimpleAppStateListener() {
            override fun onApplicationResume() {
                loadAdvertisingInfo()
            }
        })
    }

    private fun loadAdvertisingInfo() {
        CoroutineScope(appDispatchers.io).launch {
            try {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(application)
                advertisingId = info.id
                limitAdTrackingEnabled = info.isLimitAdTrackingEnabled
            } catch (e: Exception) {
                Timber.d(e, "advertising id not available")
            }
        }
    }

    /**
     * The video and in-read placements of each ad unit, from the in-read config URL in remote config
     * (called once remote config is in).
     */
    fun loadAdConfig() {
        val url = unityFBConfigValuesProvider.getMelsadexConfigUrl(getLanguageCode()) ?: return
        CoroutineScope(appDispatchers.io).launch {
            try {
                adConfigItems = adConfigUseCase.getAdConfigItems(url)
            } catch (e: Exception) {
                Timber.d(e, "ad config not available")
            }
        }
    }

    fun getAdConfigItem(adUnitId: String?): AdConfigItem? = adUnitId?.let { adConfigItems[it] }

    fun getAdBid(adUnitId: String?): AdBid? = adUnitId?.let { adBids[it] }

    fun setAdBid(adUnitId: String, bid: AdBid?) {
        if (bid == null) adBids.remove(adUnitId) else adBids[adUnitId] = bid
    }

    /**
     * With header bidding on, an ad request waits for the bid unless one is already there.
     */
    fun getAdRequestDelay(adUnitId: String?): Long {
        val bidding = unityFBConfigValuesProvider.getAdConfig()?.adBidding
        if (bidding?.enabled != true || getAdBid(adUnitId) != null) return 0L
        return bidding.adRequestDelayInMs ?: 0L
    }

    fun getAdPreView(): String? = unityFBConfigValuesProvider.getString(KEY_AD_PREVIEW)

    /**
     * From remote config: {"includeParameters": {"key": "value"}, "excludeParameters": ["key"]}.
     */
    fun getCustomParametersConfig(): UnityAdsCustomParametersConfig = try {
        val json = JSONObject(unityFBConfigValuesProvider.getString(KEY_CUSTOM_PARAMETERS))
        val include = json.optJSONObject("includeParameters")
        val exclude = json.optJSONArray("excludeParameters")
        UnityAdsCustomParametersConfig(
            include?.keys()?.asSequence()?.associateWith { include.getString(it) } ?: emptyMap(),
            exclude?.let { array -> (0 until array.length()).map { array.getString(it) } } ?: emptyList()
        )
    } catch (e: JSONException) {
        UnityAdsCustomParametersConfig()
    }

    fun getLanguageParameterName(): String? = unityFBConfigValuesProvider.getString(KEY_LANGUAGE_PARAMETER)

    fun getLanguageCode(): String? = application.resources.configuration.locales[0]?.language

    companion object {
        private const val KEY_AD_PREVIEW = "adPreview"
        private const val KEY_CUSTOM_PARAMETERS = "adsCustomParameters"
        private const val KEY_LANGUAGE_PARAMETER = "adsLanguageParameterName"
    }
}
