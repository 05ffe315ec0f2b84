/*
 * Helpers for the infeed ad views: a main-thread check, binders that register a view with a
 * NativeAd and then fill it from a NativeAsset, and a recursive hit test over a view tree. Each
 * binder calls bindAsset first, so a null asset registers nothing, and each fill step then handles
 * the null asset on its own.
 */
package tv.melsadex.sdk.android.infeed

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import tv.melsadex.sdk.android.infeed.core.model.NativeAsset
import tv.melsadex.sdk.android.infeed.imageManager.ImageLoader
import tv.melsadex.sdk.android.infeed.template.MediaView

fun checkMainThread() {
    // The check compares the main Looper's thread with the calling thread.
    if (!isMainThread()) {
        throw IllegalStateException("Method call should happen from the main thread.")
    }
}

fun isMainThread(): Boolean {
    return Looper.getMainLooper().thread == Thread.currentThread()
}

fun bindAsset(view: View, asset: NativeAsset?, ad: NativeAd) {
    // A null asset leaves the view unregistered.
    if (asset == null) return
    ad.registerAssetView(view, asset)
}

fun bindText(view: TextView, asset: NativeAsset?, ad: NativeAd) {
    bindAsset(view, asset, ad)
    // A null asset clears any text already in the view.
    view.text = asset?.text
}

fun bindMedia(view: MediaView, asset: NativeAsset?, ad: NativeAd) {
    bindAsset(view, asset, ad)

    // Returns before parsing when the asset or its URL is null, so no image is added.
    val uri = Uri.parse(asset?.url ?: return)
    view.addImage(uri)
}

fun bindImage(view: ImageView, asset: NativeAsset?, ad: NativeAd) {
    bindAsset(view, asset, ad)
    asset?.url?.let {
        // An empty URL is skipped, so nothing is loaded into the view.
        if (it.isNotEmpty()) {
            ImageLoader
                .Builder(view.context)
                .a()
                .a(it)
                .apply { a(ImageView.ScaleType.CENTER_INSIDE) }
                .a(view)
        }
    }
}

/**
 * Returns true if the point (x, y), relative to [root], hits one of its children.
 * Nested groups other than [MediaView] are searched recursively.
 */
fun hitTestChildren(root: ViewGroup, x: Float, y: Float): Boolean {
    for (i in 0 until root.childCount) {
        val child = root.getChildAt(i)

        val childMinX = child.x
        val childMaxX = child.x + child.width
        val childMinY = child.y
        val childMaxY = child.y + child.height

        // Bounds are inclusive and use child.x and child.y, so a point exactly on an edge counts
        // as a hit.
        if (x >= childMinX && x <= childMaxX && y >= childMinY && y <= childMaxY) {
            if (child is ViewGroup && child !is MediaView) {
                // The point is shifted into the child's coordinates: a child at x = 10 hit at x =
                // 30 is searched at x = 20. A group whose own children miss does not count as hit,
                // and the loop moves on to the next sibling.
                if (!hitTestChildren(child, x - child.x, y - child.y)) {
                    continue
                }
            }
            return true
        }
    }
    return false
}
