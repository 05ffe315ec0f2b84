/*
 * Hosts an inline article slideshow by inflating a layout chosen by tenant group and handing
 * images, story and event handler to the contained view pager. The previous and next views page
 * it, and both are resized to a 16:9 height whenever the width changes.
 */
package ch.valneza.unitystory.ui.slideshow

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.misc.extensions.getUnityTargetConfig
import ch.valneza.unitystory.R
import ch.valneza.unitystory.di.UnityStoryComponent
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler

/**
 * The constructor takes extra arguments, so this view is built only in code and not inflated from
 * XML.
 */
@SuppressLint("ViewConstructor")
internal class SlideshowInArticleView(
    val slideshowId: String,
    context: Context,
    images: List<Image?>,
    story: UnityArticle?,
    eventHandler: UnityArticleEventsHandler,
    unityStoryComponent: UnityStoryComponent
): FrameLayout(context) {

    /**
     * Starting at -1 makes the first measured width differ, so sizing always runs once.
     */
    var cachedWidth: Int = -1

    init {
        val view = inflate(
            context,
            if(context.getUnityTargetConfig().unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
                R.layout.unity_story_inline_slideshow
            } else {
                R.layout.unity_story_inline_disco_slideshow
            },
            this
        )

        val viewPager: SlideshowInArticleViewPager? = view.findViewById(R.id.usisViewPager)
        // Lookups tolerate null, so a layout lacking the pager or the arrows simply skips that
        // wiring.
        viewPager?.init(slideshowId, images, story, eventHandler, unityStoryComponent)
        view.findViewById<View>(R.id.usisPrevView)?.setOnClickListener {
            viewPager?.arrowScroll(FOCUS_LEFT)
        }
        view.findViewById<View>(R.id.usisNextView)?.setOnClickListener {
            viewPager?.arrowScroll(FOCUS_RIGHT)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Equal widths are skipped, so height-only changes don't repost the resize.
        if (cachedWidth != w) {
            cachedWidth = w
            setViewHeight(findViewById(R.id.usisPrevView), w)
            setViewHeight(findViewById(R.id.usisNextView), w)
        }
    }

    private fun setViewHeight(view: View?, w: Int) {
        view?.let {
            // Posting applies the new layout params after the current layout pass rather than
            // during it. For example, w = 1080 gives 1080 * 9 / 16 = 607.5, which is truncated to
            // 607.
            it.post {
                val layoutParamsPrev = it.layoutParams
                layoutParamsPrev.height = (w * 9.0 / 16.0).toInt()
                it.layoutParams = layoutParamsPrev
            }
        }
    }

    fun addNewItems(items: List<Image?>) {
        findViewById<SlideshowInArticleViewPager>(R.id.usisViewPager)?.addNewItems(items)
    }
}
