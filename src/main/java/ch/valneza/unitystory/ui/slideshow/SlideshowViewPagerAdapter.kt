/*
 * Builds the pages of a ViewPager from a list of images. When there is more than one slide, a copy
 * of the last item goes before the first and a copy of the first goes after the last.
 * instantiateItem maps each pager position to an item through getTrueSlidePosition and inflates
 * the slide layout. It then loads an image variant, fills the caption and the page counter, and
 * routes clicks on the image and the whole page to one shared callback. Caption text and styling
 * depend on the tenant group.
 */
package ch.valneza.unitystory.ui.slideshow

import android.content.Context
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.misc.extensions.fromHtml
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholder
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitystory.R

open class SlideshowViewPagerAdapter(
    private val context: Context,
    private val items: List<Image?>,
    private val resId: Int,
    private var unityPreferenceUtils: UnityPreferenceUtils? = null,
    private val linkStyle: UnityLinkSpanTextStyle? = null,
    private val unityTenantsGroup: UnityTenantsGroup,
    private val imageKey: String? = DEFAULT_IMAGE_KEY
) : PagerAdapter() {

    companion object {
        const val DEFAULT_IMAGE_KEY = "1200px"
    }

    private val captionFontsStyler: CaptionCustomFontsSpanTextStyle by lazy { CaptionCustomFontsSpanTextStyle() }
    /**
     * The listeners read this field only when a click happens, so a callback set after pages were
     * built still applies to them.
     */
    private var slideClickCallback: ((Image?) -> Unit)? = null

    /**
     * instantiateItem returns the inflated view itself as the page key, so identity with the view
     * is enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    fun setSlideClickCallback(value: ((Image?) -> Unit)? = null) {
        slideClickCallback = value
    }

    // With more than one slide, an extra page is added at each end so the pager can wrap around
    override fun getCount() = if (items.size > 1) items.size + 2 else items.size

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // With 3 items the count is 5, and pager positions 0 to 4 map to items 2, 0, 1, 2, 0.
        val slide = items[getTrueSlidePosition(position)]
        val variants = slide?.variants
        val slideView = inflater.inflate(resId, null)

        val imageView: ImageView? = slideView.findViewById(R.id.uaslImageView)
        val captionTextView: TextView? = slideView.findViewById(R.id.uaslCaptionTextView)
        val counterTextView: TextView? = slideView.findViewById(R.id.uaslPageCounterTextView)

        // If the requested variant key is missing from the map, it falls back to the default key,
        // and the source is null when neither exists.
        val slideVariant = variants?.let {
            it[imageKey ?: DEFAULT_IMAGE_KEY] ?: it[DEFAULT_IMAGE_KEY]
        }

        imageView?.loadImageWithPlaceholder(slideVariant?.src)

        imageView?.setBackgroundResource(R.color.unityFullscreenBackgroundColor)

        // Non-PROMETHEUS tenants keep the HTML spans (links, colors). PROMETHEUS gets plain text
        // with its newlines removed, after one leading newline.
        if (unityTenantsGroup != UnityTenantsGroup.PROMETHEUS) {
            captionTextView?.text = getImageDescriptionTextSpanned(slide)
        } else {
            captionTextView?.text = "\n" + getImageDescriptionText(slide)?.replace("\n", "").orEmpty()
        }

        // The preference-scaled size is applied in raw pixels, starting from the base dimension in
        // pixels.
        unityPreferenceUtils?.let { utils ->
            captionTextView?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                utils.getStoryCalculatedDetailsFontSize(
                    slideView.context.resources.getDimensionPixelSize(R.dimen.unity_video_description_text_size)
                )
            )
        }

        // This lets link spans in the caption receive taps.
        captionTextView?.movementMethod = LinkMovementMethod.getInstance()
        counterTextView?.text = getCounterText(position)
        imageView?.setOnClickListener(getSlideClickListener(slide))

        // This must run after the caption text is set, because the styler rewrites the spans of
        // the text already in the view.
        captionTextView?.let { linkStyle?.setSlideshowCaptionStyle(it) }

        if (unityTenantsGroup == UnityTenantsGroup.TWELVE_APP && captionTextView != null) {
            captionFontsStyler.setStyle(captionTextView, slide)
        }

        // Stores the adapter position under the caption id, so code holding the page view can tell
        // which position it shows.
        slideView.setTag(R.id.uaslCaptionTextView, position)
        slideView.setOnClickListener(getSlideClickListener(slide))
        container.addView(slideView)

        return slideView
    }

    open fun getCreditColor(): String {
        return context.getString(R.string.unityStoryCreditColor)
    }

    private fun getImageDescriptionText(slide: Image?): String? {
        val description = getImageDescriptionTextSpanned(slide)
        return description?.toString()
    }

    private fun getImageDescriptionTextSpanned(slide: Image?): Spanned? {
        val html = slide?.htmlDescription(getCreditColor(),
            unityTenantsGroup != UnityTenantsGroup.PROMETHEUS) ?: return null
        return fromHtml(html)
    }

    private fun getSlideClickListener(slide: Image?): View.OnClickListener {
        return View.OnClickListener { slideClickCallback?.invoke(slide) }
    }

    /**
     * The counter is 1-based. With 3 items, position 0 shows "3 / 3", positions 1 to 3 show
     * themselves, and position 4 shows "1 / 3". A single item gives count 1, so position 0 shows
     * "1 / 1".
     */
    private fun getCounterText(adapterPosition: Int): String {
        var position = adapterPosition
        if (adapterPosition == 0) {
            position = items.size
        } else if (adapterPosition == count - 1) {
            position = 1
        }
        return getCounter(position, getCounterSize())
    }

    open fun getCounter(position: Int, size: Int): String {
        return "$position / $size"
    }

    open fun getCounterSize(): Int {
        return items.size
    }

    // Maps a pager position to an item index; the extra end pages show the last and the first item
    fun getTrueSlidePosition(adapterPosition: Int): Int {
        var position = adapterPosition
        // With one item the count is 1, so position 0 becomes 1 and then drops to index 0.
        if (position == 0) {
            position = items.size
        } else if (position == count - 1) {
            return 0
        }
        position--
        return position
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (obj is View) {
            container.removeView(obj)
        }
    }
}
