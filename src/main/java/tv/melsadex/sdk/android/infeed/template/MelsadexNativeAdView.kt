/*
 * Binds a NativeAd's assets into a template layout. The parent registers the container and adds
 * the AdChoices view, then the ad is stored. Each known child id is looked up and given its asset
 * as text, media, image or a generic asset.
 */
package tv.melsadex.sdk.android.infeed.template

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import tv.melsadex.sdk.android.R
import tv.melsadex.sdk.android.infeed.NativeAd
import tv.melsadex.sdk.android.infeed.bindAsset
import tv.melsadex.sdk.android.infeed.bindImage
import tv.melsadex.sdk.android.infeed.bindMedia
import tv.melsadex.sdk.android.infeed.bindText

class MelsadexNativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NativeAdView(context, attrs, defStyleAttr) {

    var nativeAd: NativeAd? = null
        private set

    /**
     * A null ad rebinds nothing: the parent skips registration and no child is touched, though
     * nativeAd still becomes null.
     */
    override fun setNativeAd(value: NativeAd?) {
        super.setNativeAd(value)
        nativeAd = value

        // The local copy smart-casts to non-null and is the ad passed to every bind call.
        val currentAd = nativeAd
        if (currentAd != null) {
            // Each view is optional, so a layout without this id just leaves that asset unbound.
            val titleView = findViewById<TextView>(R.id.melsadex_native_title)
            if (titleView != null) {
                titleView.bindText(nativeAd?.title, currentAd)
            }

            val mediaView = findViewById<MediaView>(R.id.melsadex_native_media)
            if (mediaView != null) {
                mediaView.bindMedia(nativeAd?.mainImage, currentAd)
            }

            val iconView = findViewById<ImageView>(R.id.melsadex_native_icon)
            if (iconView != null) {
                iconView.bindImage(nativeAd?.icon, currentAd)
            }

            val advertiserView = findViewById<TextView>(R.id.melsadex_native_advertiser)
            if (advertiserView != null) {
                advertiserView.bindText(nativeAd?.advertiser, currentAd)
            }

            val calToActionView = findViewById<TextView>(R.id.melsadex_native_call_to_action)
            if (calToActionView != null) {
                calToActionView.bindText(nativeAd?.callToAction, currentAd)
            }

            val priceView = findViewById<TextView>(R.id.melsadex_native_price)
            if (priceView != null) {
                priceView.bindText(nativeAd?.price, currentAd)
            }

            val bodyView = findViewById<TextView>(R.id.melsadex_native_content)
            if (bodyView != null) {
                bodyView.bindText(nativeAd?.body, currentAd)
            }

            // Star rating is looked up as a plain View, so any view type can carry it.
            val starRatingView = findViewById<View>(R.id.melsadex_native_star_rating)
            if (starRatingView != null) {
                starRatingView.bindAsset(nativeAd?.starRating, currentAd)
            }
        }
    }
}
