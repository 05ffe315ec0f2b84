// Stand-in for tv.melsadex.sdk.android.engine.ui.view.viewUtils.CleanWebview (in-read ad SDK internal): the WebView
// base class of the SDK's JsTrackerWebView (given in src/main/java).
package tv.melsadex.sdk.android.engine.ui.view.viewUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CleanWebview extends WebView {
    public CleanWebview(Context context) {
        super(context);
    }

    public CleanWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
