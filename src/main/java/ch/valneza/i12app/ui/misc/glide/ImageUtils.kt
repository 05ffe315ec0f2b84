/*
 * Loads images through Glide in two ways. The first puts an article picture into an
 * ArticleFocusImageView with a placeholder colour, then sets the view's crop offset from the
 * article's focus point. The second fetches a bitmap at a given size and only tells the caller
 * when the load has ended.
 */
package ch.valneza.i12app.ui.misc.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import ch.valneza.i12app.TwelveAppApplication
import ch.valneza.i12app.entities.Feed
import ch.valneza.i12app.ui.views.custom.ArticleFocusImageView
import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

object ImageUtils {

    /**
     * Takes the URL, colour and focus point from the feed item; a null view makes the whole call
     * do nothing.
     */
    fun loadArticleCropImage(imageView: ArticleFocusImageView?, item: Feed) {
        loadArticleCrop(imageView, item.imageUrl, item.pictureColor, item.focusPoint)
    }

    fun loadArticleCrop(
        imageView: ArticleFocusImageView?,
        imageUrl: String?,
        imageColor: String?,
        focusPoint: ArticleContent.FocusPoint?
    ) {
        imageView?.loadImageWithPlaceholder(imageUrl, imageColor)
        // Without a focus point the offset goes back to the centre, so a reused view drops the
        // offset of the article it showed before.
        imageView?.setCropOffset(
            focusPoint?.x ?: ArticleFocusImageView.DEFAULT_HORIZONTAL_OFFSET,
            focusPoint?.y ?: ArticleFocusImageView.DEFAULT_VERTICAL_OFFSET
        )
    }

    fun loadImageAsBitmapInto(
        imageUrl: String?,
        width: Int,
        height: Int,
        finishCallback: (() -> Unit)?
    ) {
        // Uses the application instance, so the request is not bound to any activity's lifecycle;
        // the !! throws if get() returns null.
        Glide.with(TwelveAppApplication.get()!!)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>(width, height) {
                // Nothing to release here, because the resource is never held.
                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    finishCallback?.invoke()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    finishCallback?.invoke()
                }
            })
    }
}
