/*
 * Holds video-ad placeholder values; encodedUrl form-encodes sharingUrl as UTF-8 on each read, so
 * "a b/c" becomes "a+b%2Fc", and null or empty gives null.
 */
package ch.valneza.unity.sdk.model.domain

import java.net.URLEncoder

data class VideoAdsPlaceholders(var sharingUrl : String? = null, var appSetAdsScope : Int? = null, var appSetAdsUUID : String? = null) {
    val encodedUrl : String?
        get() = if(sharingUrl.isNullOrEmpty()) null else URLEncoder.encode(sharingUrl, "utf-8")
}
