/*
 * Shows one image. addImage clears earlier children and creates a full-size ImageView. It builds
 * an ImageLoader with this view as listener, starts loading the Uri into the ImageView, then adds
 * the ImageView.
 */
package tv.melsadex.sdk.android.infeed.template

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import tv.melsadex.sdk.android.infeed.imageManager.ImageLoader

class MediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ImageLoader.Listener {

    fun addImage(uri: Uri) {
        // Clearing first keeps only one image when addImage is called again.
        removeAllViews()
        val imageView = ImageView(this.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        val imageLoader = ImageLoader.Builder(context)
            .setListener(this)
            .build()

        imageLoader.loadUri(uri).load(imageView)
        addView(imageView)
    }
}
