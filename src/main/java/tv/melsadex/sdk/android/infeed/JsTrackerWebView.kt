/*
 * CleanWebview subclass with no behaviour of its own; JvmOverloads generates the standard View
 * constructors, so it can be inflated from XML.
 */
package tv.melsadex.sdk.android.infeed

import android.content.Context
import android.util.AttributeSet
import tv.melsadex.sdk.android.engine.ui.view.viewUtils.CleanWebview

class JsTrackerWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CleanWebview(context, attrs, defStyleAttr) {
}
