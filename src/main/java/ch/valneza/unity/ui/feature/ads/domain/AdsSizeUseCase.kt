/*
 * Keeps, per ad unit key, the list of ad sizes the app may request, and picks the right list for a
 * given ad unit id. Sizes arrive as a JSON object whose keys are unit names and whose values are
 * string arrays like "760x190, pad, phone, portrait". They come from a remote URL (cached in
 * SharedPreferences), from the Firebase ad unit config, or from the built-in DEFAULT_AD_SIZES.
 * Every source goes through setAdSizes, which replaces the whole map under a lock and parses each
 * entry into a DfpSize. Callers run fetchAdSizes or fetchAdSizesIfNeed first and then read lists
 * through getAllDfpSizes.
 */
package ch.valneza.unity.ui.feature.ads.domain

import android.content.Context
import ch.valneza.unity.ui.base.config.UnityAdsParameters
import ch.valneza.unity.ui.feature.ads.data.DfpSize
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.AdSizeRepository
import com.google.android.gms.ads.AdSize
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Context is used only to open the SharedPreferences file that caches the last remote response;
 * dispatchers supplies the IO context for the network load.
 */
class AdsSizeUseCase @Inject constructor(
    private val context: Context,
    private val adSizeRepository: AdSizeRepository,
    private val dispatchers: AppDispatchers,
    private val configProvider: UnityFBConfigValuesProvider
) {
    /**
     * Unit key to parsed sizes. An array slot is left null when its entry failed to parse, so
     * readers must expect nulls. Every write happens inside setAdSizes while holding this map's
     * monitor, and getAllDfpSizes reads under the same monitor.
     */
    private val adSizes = HashMap<String, Array<DfpSize?>>()

    /**
     * Chooses the source from isFirebaseAdUnitConfig. The URL path may call setAdSizes twice: once
     * at once from cache or defaults, then again once the network answer is in.
     */
    suspend fun fetchAdSizes(adsParameters: UnityAdsParameters) {
        //fetch from url only if isFirebaseAdUnitConfig is false
        if (!adsParameters.isFirebaseAdUnitConfig) {
            // Only on the first load, so that lookups made while the network call is pending
            // already find sizes; later refreshes keep the previous map until the new response
            // replaces it.
            if (adSizes.isEmpty()) {
                //set saved from cache or default (temporarily, we need this until we fetch the actual adSizes)
                submitSizes(null)
            }
            // The repository call runs on the IO dispatcher, and the parsing and the preference
            // write happen on that dispatcher too.
            withContext(dispatchers.io) {
                // A null response is handled in submitSizes by falling back to the cached value,
                // so a failed load never empties the map.
                val response = adSizeRepository.loadAdSizes(adsParameters.dfp.adSizesUrl)
                // Stores the response in the cache before applying it, so the next cold start
                // begins from this version.
                submitSizes(response)
            }
        } else {
            //set the newest version of sizes in Firebase Config
            val sizes = configProvider.getAdUnitConfig()
            //if the Firebase config is empty, use the default sizes
            setAdSizes(
                if (sizes.isNullOrEmpty()) DEFAULT_AD_SIZES else sizes
            )
        }
    }

    /**
     * Turns one entry string into a DfpSize. Example: "760x190, pad, phone, portrait" splits into
     * ["760x190", "pad", "phone", "portrait"], gives AdSize(760, 190), and sets isPad, isPhone and
     * isPortrait to true and isLandscape to false.
     */
    private fun parseSize(size: String): DfpSize {
        // The separator is exactly a comma followed by one space. An entry written as
        // "300x50,phone" stays one part and is rejected by the check below.
        val sizeParts = size.split(", ".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        // An entry must have a size and at least one more part; a bare "300x50" throws, and
        // addSizesForUnit leaves that slot null.
        if (sizeParts.size < 2) {
            throw IllegalArgumentException("Invalid parameters")
        }
        var adSize: AdSize
        // The exact word "fluid" in the first part maps to the SDK's fluid size and skips width
        // and height parsing.
        if ("fluid" == sizeParts[0]) {
            adSize = AdSize.FLUID
        } else {
            // Splits "994x550" into ["994", "550"]. Anything that does not yield exactly two
            // parts, such as "994", throws below.
            val sizeValues = sizeParts[0].split("x".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            if (sizeValues.size != 2) {
                throw IllegalArgumentException("Invalid size")
            }
            // Non-numeric width or height makes toInt throw NumberFormatException, which is a
            // subclass of IllegalArgumentException, so addSizesForUnit catches it just like the
            // explicit throws.
            adSize = AdSize.BANNER
            adSize = AdSize(sizeValues[0].toInt(), sizeValues[1].toInt())
        }
        // The flags are substring tests on the whole entry, not on single parts, so their order in
        // the string does not matter.
        val isPad = size.contains("pad")
        val isPhone = size.contains("phone")
        val isPortrait = size.contains("portrait")
        val isLandscape = size.contains("landscape")
        // The four flags are passed in the order pad, phone, portrait, landscape.
        return DfpSize(adSize, isPad, isPhone, isPortrait, isLandscape)
    }

    /**
     * Skips the fetch once the map holds any unit. A successful or fallback load fills it, so in
     * practice this fetches once per instance.
     */
    suspend fun fetchAdSizesIfNeed(adsParameters: UnityAdsParameters) {
        if (adSizes.isEmpty()) {
            fetchAdSizes(adsParameters)
        }
    }

    /**
     * A null argument means "use what is cached". A non-null one is treated as a fresh response
     * and cached before use.
     */
    private fun submitSizes(sizes: String?) {
        // Mode 0 is Context.MODE_PRIVATE. With nothing cached yet, getString returns
        // DEFAULT_AD_SIZES, so the first launch with no network still gets sizes.
        if (sizes == null) {
            //ad sizes could not be fetched, use the cached version
            val value = context.getSharedPreferences(ADS_PREF, 0)
                .getString(AD_SIZES_KEY, DEFAULT_AD_SIZES)
            setAdSizes(value)
        } else {
            // apply() writes asynchronously. The in-memory map is set right after from the same
            // string, so it does not wait for the write.
            context.getSharedPreferences(ADS_PREF, 0).edit().putString(AD_SIZES_KEY, sizes)
                .apply()
            setAdSizes(sizes)
        }
    }

    /**
     * Replaces the whole map from a JSON string. Null or empty input is ignored and keeps the
     * current map. Input that does not parse falls back to the defaults.
     */
    fun setAdSizes(response: String?) {
        if (response == null || response.isEmpty()) return

        // The monitor is reentrant, so the recursive call in the catch block can take it again on
        // the same thread.
        synchronized(adSizes) {
            // Clearing first means units missing from the new JSON are removed instead of kept
            // from the previous load.
            adSizes.clear()

            try {
                // Throws if the text is not valid JSON or its top level is not an object; the
                // catch below then loads the defaults.
                val jObject = JsonParser.parseString(response).asJsonObject

                // Each top-level key becomes one map entry. A value that is not an array makes
                // getAsJsonArray throw, which also ends in the default fallback.
                for (key in jObject.keySet()) {
                    val jSizes = jObject.getAsJsonArray(key)
                    addSizesForUnit(key, jSizes)
                }
            } catch (throwable: Throwable) {
                // The nested call clears any units already added from the failed response, so the
                // map never mixes a partial response with the defaults.
                setAdSizes(DEFAULT_AD_SIZES)
            }
        }
    }

    /**
     * Parses one unit's array into a same-length DfpSize array. Bad entries are logged and left
     * null, so indexes still match the JSON positions.
     */
    private fun addSizesForUnit(key: String, jSizes: JsonArray) {
        // The array starts all null, and only entries that parse get filled.
        val sizes = arrayOfNulls<DfpSize>(jSizes.size())
        val size = jSizes.size()
        // Only IllegalArgumentException is caught per entry. A non-string element makes asString
        // throw a different exception, which leaves this method and makes setAdSizes fall back to
        // the defaults.
        for (i in 0 until size) {
            try {
                val sizeString = jSizes[i].asString
                sizes[i] = parseSize(sizeString)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        // Uses plain HashMap assignment, so a repeated key from the JSON replaces the earlier
        // array.
        adSizes[key] = sizes
    }

    /**
     * Maps an ad unit id to the key of its size list, or returns null for unknown units.
     */
    fun getAllDfpSizes(adUnitId: String, cellType: String? = null, isTablet: Boolean? = null): Array<DfpSize?>? {
        // Takes the first matching branch, so more specific patterns must stay above broader ones.
        // Example: "/x/paid-inside-full-pos2" matches "paid-inside-full-pos" before the broad
        // "paid-inside-full-" branch, and "/x/inside-full-sport" passes every earlier test and
        // lands on "inside-full-categoryname".
        val searchString = when {
            // This key is not in DEFAULT_AD_SIZES, so the lookup finds it only when the remote or
            // Firebase JSON provides it; otherwise the result is null.
            adUnitId.contains("paid-inside-full-top") -> "paid-inside-full-top"
            adUnitId.contains("paid-inside-full-pos") -> "paid-inside-full-pos"
            // Any other paid full-width unit shares one list; this must stay below the two
            // specific paid branches.
            adUnitId.contains("paid-inside-full-") -> "paid-inside-full-categoryname"
            // Ids containing "inside-sticky" are served from the "inside-full-sticky" list.
            adUnitId.contains("inside-sticky") -> "inside-full-sticky"
            adUnitId.contains("inside-brandday") -> "inside-full-brandday"
            adUnitId.contains("inside-full-top") -> "inside-full-top"
            // Recommender units share the content-end list.
            adUnitId.contains("inside-full-content-end") || adUnitId.contains("inside-full-recommender") -> "inside-full-content-end"
            adUnitId.contains("inside-full-content-pos") -> "inside-full-content-pos"
            adUnitId.contains("inside-half") -> "inside-half"
            // The result is a path-like key, matching the gallery key in the JSON.
            adUnitId.contains("gallery") -> "/gallery/socialview/leserbilder"
            adUnitId.contains("inside-full-comment") -> "inside-full-comment"
            adUnitId.contains("inside-top") -> "inside-top"
            // Only a cellType of exactly "big" picks the big list; null or any other value picks
            // the small one. An id like "inside-full-pos" does not contain "inside-pos", so it
            // does not reach this branch.
            adUnitId.contains("inside-pos") -> if (cellType == "big") "inside-pos-big" else "inside-pos-small"
            adUnitId.contains("inside-full-pos") || adUnitId.contains("content-ad") -> "inside-full-pos"
            // This catch-all for full-width category units must come after every more specific
            // "inside-full-" branch above.
            adUnitId.contains("inside-full-") -> "inside-full-categoryname"
            // "inside-quarter-pos" does not contain "inside-pos", which is why it needs its own
            // branch here.
            adUnitId.contains("inside-quarter-pos") -> "inside-quarter"
            else -> return null
        }

        // Returns the stored array itself, with any null slots. A later setAdSizes stores new
        // arrays and does not change one already handed out. The result is null when the chosen
        // key is not in the current map.
        return synchronized(adSizes) { adSizes[searchString] }
    }

    /**
     * Names for the SharedPreferences cache, plus the fallback JSON used when no cache, remote or
     * Firebase data exists or when data fails to parse.
     */
    companion object {
        /**
         * Name of the preferences file that holds the cached response.
         */
        const val ADS_PREF = "ADS_PREF"
        /**
         * Preference key under which the last remote response string is stored.
         */
        const val AD_SIZES_KEY = "KEY_ADS_SIZES"

        /**
         * Uses the same format as the remote response: unit key to entries of "WIDTHxHEIGHT" or
         * "fluid" followed by ", "-separated flags. The default list for "inside-pos-big" includes
         * "320x480, pad, phone, portrait, landscape"; the missing tabs before it are only
         * whitespace and parse the same.
         */
        const val DEFAULT_AD_SIZES =
            "{\n" +
                    "\t\"inside-full-top\": [\n" +
                    "\t\t\"300x50, phone, portrait, landscape\",\n" +
                    "\t\t\"300x250, phone, portrait, landscape\",\n" +
                    "\t\t\"320x64, phone, portrait, landscape\",\n" +
                    "\t\t\"320x160, phone, portrait, landscape\",\n" +
                    "\t\t\"336x280, phone, portrait, landscape\",\n" +
                    "\t\t\"728x90, phone, portrait, landscape\",\n" +
                    "\t\t\"760x190, pad, phone, portrait\",\n" +
                    "\t\t\"760x420, pad, phone, portrait\",\n" +
                    "\t\t\"828x910, phone, portrait, landscape\",\n" +
                    "\t\t\"890x107, phone, portrait, landscape\",\n" +
                    "\t\t\"960x800, phone, portrait, landscape\",\n" +
                    "\t\t\"970x250, phone, portrait, landscape\",\n" +
                    "\t\t\"994x118, phone, portrait, landscape\",\n" +
                    "\t\t\"994x250, pad, phone, landscape\",\n" +
                    "\t\t\"994x550, pad, phone, landscape\",\n" +
                    "\t\t\"728x250, pad, phone, portrait\",\n" +
                    "\t\t\"fluid, pad, phone, portrait, landscape\"\n" +
                    "\t],\n" +
                    "\n" +
                    "\t\"inside-top\": [\n" +
                    "\t\t\"300x50, phone, portrait, landscape\",\n" +
                    "\t\t\"300x250, phone, portrait, landscape\",\n" +
                    "\t\t\"320x64, phone, portrait, landscape\",\n" +
                    "\t\t\"320x160, phone, portrait, landscape\",\n" +
                    "\t\t\"336x280, phone, portrait, landscape\",\n" +
                    "\t\t\"728x90, phone, portrait, landscape\",\n" +
                    "\t\t\"760x190, pad, phone, portrait\",\n" +
                    "\t\t\"760x420, pad, phone, portrait\",\n" +
                    "\t\t\"828x910, phone, portrait, landscape\",\n" +
                    "\t\t\"890x107, phone, portrait, landscape\",\n" +
                    "\t\t\"960x800, phone, portrait, landscape\",\n" +
                    "\t\t\"970x250, phone, portrait, landscape\",\n" +
                    "\t\t\"994x118, phone, portrait, landscape\",\n" +
                    "\t\t\"994x250, pad, phone, landscape\",\n" +
                    "\t\t\"994x550, pad, phone, landscape\",\n" +
                    "\t\t\"728x250, pad, phone, portrait\",\n" +
                    "\t\t\"fluid, pad, phone, portrait, landscape\"\n" +
                    "\t],\n" +
                    "\n" +
                    "\t\"inside-full-content-end\": [\n" +
                    "\t\t\"300x50, phone, portrait, landscape\",\n" +
                    "\t\t\"300x250, phone, portrait, landscape\",\n" +
                    "\t\t\"300x250, pad, portrait, landscape\",\n" +
                    "\t\t\"320x160, pad, portrait, landscape\",\n" +
                    "\t\t\"320x416, pad, portrait, landscape\",\n" +
                    "\t\t\"336x280, pad, portrait, landscape\",\n" +
                    "\t\t\"320x64, phone, portrait, landscape\",\n" +
                    "\t\t\"320x160, phone, portrait, landscape\",\n" +
                    "\t\t\"336x280, phone, portrait, landscape\",\n" +
                    "\t\t\"728x90, phone, portrait, landscape\",\n" +
                    "\t\t\"760x190, pad, phone, portrait\",\n" +
                    "\t\t\"760x420, pad, phone, portrait\",\n" +
                    "\t\t\"828x910, phone, portrait, landscape\",\n" +
                    "\t\t\"890x107, phone, portrait, landscape\",\n" +
                    "\t\t\"960x800, phone, portrait, landscape\",\n" +
                    "\t\t\"970x250, phone, portrait, landscape\",\n" +
                    "\t\t\"994x118, phone, portrait, landscape\",\n" +
                    "\t\t\"994x250, pad, phone, landscape\",\n" +
                    "\t\t\"994x550, pad, phone, landscape\",\n" +
                    "\t\t\"728x250, pad, phone, portrait\",\n" +
                    "\t\t\"fluid, pad, phone, portrait, landscape\"\n" +
                    "\n" +
                    "\t],\n" +
                    "\n" +
                    "\t\"inside-half\": [\n" +
                    "\t\t\"468x400, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"640x400, pad, phone, portrait, landscape\"\n" +
                    "\t],\n" +
                    "\n" +
                    "\t\"inside-full-pos\": [\n" +
                    "\t\t\"300x50, phone, portrait, landscape\",\n" +
                    "\t\t\"300x250, phone, portrait, landscape\",\n" +
                    "\t\t\"300x600, phone, portrait\",\n" +
                    "\t\t\"320x64, phone, portrait, landscape\",\n" +
                    "\t\t\"320x160, phone, portrait, landscape\",\n" +
                    "\t\t\"320x416, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"336x280, phone, portrait, landscape\",\n" +
                    "\t\t\"362x478, phone, portrait, landscape\",\n" +
                    "\t\t\"640x400, phone, portrait, landscape\",\n" +
                    "\t\t\"728x90, phone, portrait, landscape\",\n" +
                    "\t\t\"760x190, pad, phone, portrait\",\n" +
                    "\t\t\"760x420, pad, phone, portrait\",\n" +
                    "\t\t\"828x910, phone, portrait, landscape\",\n" +
                    "\t\t\"890x107, phone, portrait, landscape\",\n" +
                    "\t\t\"960x800, phone, portrait, landscape\",\n" +
                    "\t\t\"970x250, phone, portrait, landscape\",\n" +
                    "\t\t\"994x118, phone, portrait, landscape\",\n" +
                    "\t\t\"994x250, pad, phone, landscape\",\n" +
                    "\t\t\"994x550, pad, phone, landscape\",\n" +
                    "\t\t\"728x250, pad, phone, portrait\",\n" +
                    "\t\t\"fluid, pad, phone, portrait, landscape\"\n" +
                    "\n" +
                    "\t],\n" +
                    "\n" +
                    "\t\"inside-full-content-pos\": [\n" +
                    "\t\t\"300x50, phone, portrait, landscape\",\n" +
                    "\t\t\"300x250, phone, portrait, landscape\",\n" +
                    "\t\t\"300x250, pad, portrait, landscape\",\n" +
                    "\t\t\"320x160, pad, portrait, landscape\",\n" +
                    "\t\t\"320x416, pad, portrait, landscape\",\n" +
                    "\t\t\"336x280, pad, portrait, landscape\",\n" +
                    "\t\t\"320x64, phone, portrait, landscape\",\n" +
                    "\t\t\"320x160, phone, portrait, landscape\",\n" +
                    "\t\t\"320x416, phone, portrait, landscape\",\n" +
                    "\t\t\"336x280, phone, portrait, landscape\",\n" +
                    "\t\t\"640x400, phone, portrait, landscape\",\n" +
                    "\t\t\"728x90, phone, portrait, landscape\",\n" +
                    "\t\t\"760x190, pad, phone, portrait\",\n" +
                    "\t\t\"760x420, pad, phone, portrait\",\n" +
                    "\t\t\"828x910, phone, portrait, landscape\",\n" +
                    "\t\t\"890x107, phone, portrait, landscape\",\n" +
                    "\t\t\"960x800, phone, portrait, landscape\",\n" +
                    "\t\t\"970x250, phone, portrait, landscape\",\n" +
                    "\t\t\"994x118, phone, portrait, landscape\",\n" +
                    "\t\t\"994x250, pad, phone, landscape\",\n" +
                    "\t\t\"994x550, pad, phone, landscape\",\n" +
                    "\t\t\"728x250, pad, phone, portrait\",\n" +
                    "\t\t\"fluid, pad, phone, portrait, landscape\"\n" +
                    "\n" +
                    "\t],\n" +
                    "\t\n" +
                    "\t\"inside-pos-big\":[\n" +
                    "\t\t\"300x250, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"300x600, pad, phone, portrait\",\n" +
                    "\t\t\"320x416, pad, phone, portrait, landscape\",\n" +
                    "\"320x480, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"336x280, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"728x90, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"760x190, pad, phone, portrait\",\n" +
                    "\t\t\"760x420, pad, phone, portrait\",\n" +
                    "\t\t\"970x250, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"994x250, pad, phone, landscape\",\n" +
                    "\t\t\"994x550, pad, phone, landscape\",\n" +
                    "\t\t\"728x250, pad, phone, portrait\",\n" +
                    "\t\t\"fluid, pad, phone, portrait, landscape\"\n" +
                    "\t],\n" +
                    "\t\n" +
                    "\t\"inside-pos-small\":[\n" +
                    "\t\t\"300x50, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"300x250, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"320x64, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"320x160, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"320x416, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"336x280, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"362x478, phone, portrait, landscape\",\n" +
                    "\t\t\"fluid, pad, phone, portrait, landscape\"\t\n" +
                    "\t],\n" +
                    "\n" +
                    "\t\"paid-inside-full-pos\": [\n" +
                    "\t\t\"300x50, phone, portrait, landscape\",\n" +
                    "\t\t\"300x250, phone, portrait, landscape\",\n" +
                    "\t\t\"300x600, phone, portrait\",\n" +
                    "\t\t\"320x64, phone, portrait, landscape\",\n" +
                    "\t\t\"320x160, phone, portrait, landscape\",\n" +
                    "\t\t\"320x416, phone, portrait, landscape\",\n" +
                    "\t\t\"336x280, phone, portrait, landscape\",\n" +
                    "\t\t\"640x400, phone, portrait, landscape\",\n" +
                    "\t\t\"728x90, phone, portrait, landscape\",\n" +
                    "\t\t\"760x190, pad, phone, portrait\",\n" +
                    "\t\t\"760x420, pad, phone, portrait\",\n" +
                    "\t\t\"828x910, phone, portrait, landscape\",\n" +
                    "\t\t\"890x107, phone, portrait, landscape\",\n" +
                    "\t\t\"960x800, phone, portrait, landscape\",\n" +
                    "\t\t\"970x250, phone, portrait, landscape\",\n" +
                    "\t\t\"994x118, phone, portrait, landscape\",\n" +
                    "\t\t\"994x250, pad, phone, landscape\",\n" +
                    "\t\t\"994x550, pad, phone, landscape\",\n" +
                    "\t\t\"fluid, pad, phone, portrait, landscape\"\n" +
                    "\t],\n" +
                    "\n" +
                    "\t\"paid-inside-full-categoryname\": [\n" +
                    "\t\t\"300x250, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"320x50, pad, portrait, landscape\",\n" +
                    "\t\t\"320x64, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"320x160, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"320x416, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"336x280, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"728x90, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"760x190, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"760x420, pad, phone, portrait\",\n" +
                    "\t\t\"828x910, phone, portrait, landscape\",\n" +
                    "\t\t\"890x107, phone, portrait, landscape\",\n" +
                    "\t\t\"960x800, phone, portrait, landscape\",\n" +
                    "\t\t\"970x250, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"994x118, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"994x250, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"994x500, pad, portrait, landscape\",\n" +
                    "\t\t\"994x550, pad, portrait, landscape\",\n" +
                    "\t\t\"fluid, pad, phone, portrait, landscape\"\n" +
                    "\t],\n" +
                    "\n" +
                    "\t\"inside-full-categoryname\": [\n" +
                    "\t\t\"300x250, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"320x50, pad, portrait, landscape\",\n" +
                    "\t\t\"320x64, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"320x160, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"320x416, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"336x280, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"728x90, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"760x190, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"760x420, pad, phone, portrait\",\n" +
                    "\t\t\"828x910, phone, portrait, landscape\",\n" +
                    "\t\t\"890x107, phone, portrait, landscape\",\n" +
                    "\t\t\"960x800, phone, portrait, landscape\",\n" +
                    "\t\t\"970x250, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"994x118, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"994x250, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"994x500, pad, portrait, landscape\",\n" +
                    "\t\t\"994x550, pad, portrait, landscape\",\n" +
                    "\t\t\"fluid, pad, phone, portrait, landscape\"\n" +
                    "\t],\n" +
                    "\n" +
                    "\t\"inside-quarter\": [\n" +
                    "\t\t\"160x600, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"245x770, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"300x250, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"300x600, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"fluid, pad, phone, portrait, landscape\"\n" +
                    "\t],\n" +
                    "\n" +
                    "\t\"/gallery/socialview/leserbilder\": [\n" +
                    "\t\t\"300x250, phone, portrait\",\n" +
                    "\t\t\"320x416, phone, portrait\",\n" +
                    "\t\t\"760x420, pad, portrait\",\n" +
                    "\t\t\"994x550, pad, landscape\"\n" +
                    "\t],\n" +
                    "\n" +
                    "\t\"inside-full-comment\": [\n" +
                    "\t\t\"300x50, phone, portrait, landscape\",\n" +
                    "\t\t\"300x250, phone, portrait, landscape\",\n" +
                    "\t\t\"300x600, phone, portrait\",\n" +
                    "\t\t\"320x64, phone, portrait, landscape\",\n" +
                    "\t\t\"320x160, phone, portrait, landscape\",\n" +
                    "\t\t\"320x416, phone, portrait, landscape\",\n" +
                    "\t\t\"336x280, phone, portrait, landscape\",\n" +
                    "\t\t\"728x250, pad, phone, portrait\",\n" +
                    "\t\t\"fluid, pad, phone, portrait, landscape\"\n" +
                    "\n" +
                    "\t],\n" +
                    "\n" +
                    "\t\"inside-full-brandday\": [\n" +
                    "\t\t\"300x50, phone, portrait, landscape\",\n" +
                    "\t\t\"300x250, phone, portrait, landscape\",\n" +
                    "\t\t\"320x64, phone, portrait, landscape\",\n" +
                    "\t\t\"320x160, phone, portrait, landscape\",\n" +
                    "\t\t\"336x280, phone, portrait, landscape\",\n" +
                    "\t\t\"728x90, phone, portrait, landscape\",\n" +
                    "\t\t\"728x250, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"760x190, pad, phone, portrait\",\n" +
                    "\t\t\"760x420, pad, phone, portrait\",\n" +
                    "\t\t\"828x910, phone, portrait, landscape\",\n" +
                    "\t\t\"890x107, phone, portrait, landscape\",\n" +
                    "\t\t\"960x800, phone, portrait, landscape\",\n" +
                    "\t\t\"970x250, phone, portrait, landscape\",\n" +
                    "\t\t\"994x118, phone, portrait, landscape\",\n" +
                    "\t\t\"994x250, pad, phone, landscape\",\n" +
                    "\t\t\"994x550, pad, phone, landscape\",\n" +
                    "\t\t\"728x250, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"fluid, pad, phone, portrait, landscape\"\n" +
                    "\n" +
                    "\t],\n" +
                    "\n" +
                    "\t\"inside-brandday\": [\n" +
                    "\t\t\"300x50, phone, portrait, landscape\",\n" +
                    "\t\t\"300x250, phone, portrait, landscape\",\n" +
                    "\t\t\"320x64, phone, portrait, landscape\",\n" +
                    "\t\t\"320x160, phone, portrait, landscape\",\n" +
                    "\t\t\"336x280, phone, portrait, landscape\",\n" +
                    "\t\t\"728x90, phone, portrait, landscape\",\n" +
                    "\t\t\"728x250, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"760x190, pad, phone, portrait\",\n" +
                    "\t\t\"760x420, pad, phone, portrait\",\n" +
                    "\t\t\"828x910, phone, portrait, landscape\",\n" +
                    "\t\t\"890x107, phone, portrait, landscape\",\n" +
                    "\t\t\"960x800, phone, portrait, landscape\",\n" +
                    "\t\t\"970x250, phone, portrait, landscape\",\n" +
                    "\t\t\"994x118, phone, portrait, landscape\",\n" +
                    "\t\t\"994x250, pad, phone, landscape\",\n" +
                    "\t\t\"994x550, pad, phone, landscape\",\n" +
                    "\t\t\"728x250, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"fluid, pad, phone, portrait, landscape\"\n" +
                    "\n" +
                    "\t],\n" +
                    "\n" +
                    "\t\"inside-full-sticky\": [\n" +
                    "\t\t\"fluid, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"320x160, phone, portrait, landscape\",\n" +
                    "\t\t\"320x48, phone, portrait, landscape\",\n" +
                    "\t\t\"728x250, pad, portrait, landscape\",\n" +
                    "\t\t\"728x48, pad, portrait, landscape\"\n" +
                    "\t],\n" +
                    "\n" +
                    "\t\"inside-sticky\": [\n" +
                    "\t\t\"fluid, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"320x160, phone, portrait, landscape\",\n" +
                    "\t\t\"320x48, phone, portrait, landscape\",\n" +
                    "\t\t\"728x250, pad, portrait, landscape\",\n" +
                    "\t\t\"728x48, pad, portrait, landscape\"\n" +
                    "\t]\n" +
                    "}"
    }
}
