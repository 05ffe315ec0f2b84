/*
 * Extension functions load remote or local images into ImageViews with Glide, each choosing its
 * own placeholder, error image, crop and caching. Loads with a color placeholder check the hosting
 * context first and wrap non-content URLs in a custom cache key. Recycler loads show a spinning
 * progress drawable instead. Results reach callers through simpleRequestListener, which stops any
 * spinner and reports an ImageLoadingState. On an empty URL some loaders clear the view while
 * others just return, leaving the old image.
 */
package ch.valneza.unity.ui.misc.extensions

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.widget.ImageViewCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import ch.valneza.unity.domain.misc.glide.GlideUrlCustomCacheKey
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unity.ui.base.misc.extensions.isValidContextForDisplayingUI
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import java.util.Calendar

fun ImageView.loadImageWithPlaceholder(
    url: String?,
    colorString: String? = null,
    keepCacheOneDay: Boolean? = false,
    successCallback: ((ImageLoadingState) -> Unit)? = null
) {
    // A null or unparseable colorString becomes 0, a fully transparent placeholder.
    this.loadImageWithPlaceholderColor(
        url = url,
        colorInt = parseColor(colorString),
        keepCacheOneDay = keepCacheOneDay,
        successCallback = successCallback
    )
}

fun ImageView.loadLocalImage(
    @DrawableRes resId: Int,
    @DrawableRes placeholderId: Int? = null
) {
    // A placeholder is set only when an id is given.
    Glide.with(this).load(resId).apply {
        placeholderId?.let { placeholder(it) }
    }.into(this)
}

fun ImageView.loadImageWithPlaceholderColor(
    url: String?,
    @ColorInt colorInt: Int?,
    keepCacheOneDay: Boolean? = false,
    successCallback: ((ImageLoadingState) -> Unit)? = null
) {
    val context = this.context
    // Prefer the hosting activity over a possibly wrapped context
    val activity = context.getActivity() ?: context
    // Returns before any Glide call when the host is not fit for UI, leaving the view as it is.
    if (!activity.isValidContextForDisplayingUI()) return
    if (url.isNullOrEmpty()) {
        // Clearing cancels any earlier request on this view, so an old image is not left showing.
        Glide.with(this).clear(this)
        return
    }
    val model = if (url?.contains("content://") == false) {
        GlideUrlCustomCacheKey(url)
    } else {
        url
    }
    // A null colorInt falls back to 0, transparent, for both placeholder and fallback; DATA caches
    // the source data on disk.
    Glide
        .with(context)
        .load(model)
        .apply {
            if (keepCacheOneDay == true)
                // Signing with the day of the year changes the cache key each day, e.g. day 45
                // gives key "45", so a cached copy is reused only within the same day.
                signature(ObjectKey(Calendar.getInstance().get(Calendar.DAY_OF_YEAR).toString()))
        }
        .listener(simpleRequestListener(successCallback))
        .apply(
            RequestOptions()
                .placeholder(ColorDrawable(colorInt ?: 0))
                .fallback(ColorDrawable(colorInt ?: 0))
                .diskCacheStrategy(DiskCacheStrategy.DATA),
        )
        .into(this)
}

fun ImageView.loadImageNoCache(
    url: String?,
    @ColorRes colorRes: Int? = null
) {
    // Options apply only when colorRes is non-null: a color placeholder, a transparent fallback
    // for a null URL, and DATA disk caching. With a null colorRes, Glide's defaults apply.
    Glide
        .with(this.context)
        .load(url)
        .apply {
            colorRes?.let {
                this.apply(
                    RequestOptions()
                        .placeholder(
                            ColorDrawable(context.getColorCompat(it))
                        )
                        .fallback(ColorDrawable(Color.TRANSPARENT))
                        .diskCacheStrategy(DiskCacheStrategy.DATA),
                )
            }
        }
        .into(this)
}

/**
 * A null or empty URL returns without clearing, so the view keeps what it showed; the loaded image
 * is cropped to a circle and error is shown on failure.
 */
fun ImageView.loadRoundImageWith(url: String?, error: Int) {
    if (TextUtils.isEmpty(url)) {
        return
    }
    Glide
        .with(this)
        .load(url)
        .error(error)
        .apply(RequestOptions.circleCropTransform())
        .into(this)
}

fun ImageView.loadRoundImageWith(url: String?, error: Int? = null) {
    if (TextUtils.isEmpty(url)) {
        return
    }
    Glide
        .with(this)
        .load(url)
        .apply {
            // Only a positive id is used as the error drawable; null or 0 sets none.
            error?.let { if (it > 0) error(it) }
            apply(RequestOptions.circleCropTransform())
        }
        .into(this)
}

fun ImageView.loadImageWithErrorHolder(url: String?, error: Int? = null) {
    if (TextUtils.isEmpty(url)) {
        return
    }
    Glide
        .with(this)
        .load(url)
        .apply {
            error?.let { if (it > 0) error(it) }
            // Scales the image to fit wholly inside the view.
            fitCenter()
        }
        .into(this)
}

/**
 * Stops any spinner left by an earlier load before starting again, so a recycled view does not
 * keep animating. Each load makes a fresh spinner, which the listener stops when the load ends.
 */
fun ImageView.loadImageRecycler(
    url: String?,
    centerCrop: Boolean = false,
    successCallback: ((ImageLoadingState) -> Unit)? = null
) {
    (drawable as? CircularProgressDrawable)?.stop()
    if (isNotPossibleToLoadURL(url)) {
        Glide.with(this).clear(this)
        return
    }
    // The same drawable goes to both the listener and the placeholder, so the listener stops
    // exactly the spinner on screen.
    val placeHolder = provideProgressPlaceholder(context)
    Glide
        .with(this.context)
        .load(url)
        .listener(simpleRequestListener(successCallback, placeHolder))
        .apply(RequestOptions().placeholder(placeHolder).diskCacheStrategy(DiskCacheStrategy.DATA))
        .apply {
            if (centerCrop) centerCrop()
        }
        .into(this)
}

/**
 * Both handlers return false, so Glide still sets the image or error drawable on the target
 * itself; the listener only observes.
 */
fun simpleRequestListener(
    successCallBack: ((ImageLoadingState) -> Unit)?,
    circularProgressDrawable: Animatable? = null,
) = object : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        circularProgressDrawable?.stop()
        successCallBack?.invoke(ImageLoadingState.Success)
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        circularProgressDrawable?.stop()
        successCallBack?.invoke(ImageLoadingState.Error(e))
        return false
    }
}

/**
 * True for a null or empty URL or an unfit context; it checks the view's own context, not its
 * activity.
 */
fun ImageView.isNotPossibleToLoadURL(url: String?): Boolean =
    url.isNullOrEmpty() || !context.isValidContextForDisplayingUI()

fun ImageView.setColorWithRes(@ColorRes colorRes: Int) {
    setColorWithValue(context.getColorCompat(colorRes))
}

fun ImageView.setColorWithValue(color: Int) {
    // Applies one tint color to every view state.
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}

/**
 * Started at once, so it spins as the placeholder until the listener stops it.
 */
private fun provideProgressPlaceholder(context: Context) = CircularProgressDrawable(context).apply {
    strokeWidth = 5f
    centerRadius = 30f
    start()
}
