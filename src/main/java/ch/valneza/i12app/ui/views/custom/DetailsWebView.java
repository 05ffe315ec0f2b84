/*
 * Extends an HTML5 web view so that touches over regions the page reports are handled specially.
 * These regions are gallery, any-direction, linked-article and social-bar rects, held as lists of
 * RectF set from outside in page coordinates. Each touch Y is shifted by the scroll offset before
 * hit testing. A down inside a gallery or any-direction rect stops ancestors from intercepting; a
 * tracked gallery touch later keeps or releases the gesture depending on which axis first passes a
 * pixel threshold. Article and social-bar hits run page JavaScript that highlights the element by
 * list index, and up or cancel removes it; scroll and layout changes go to registered listeners.
 */
package ch.valneza.i12app.ui.views.custom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.RectF;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import ch.valneza.i12app.misc.events.OnGalleryTouchEvent;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.ui.views.custom.webviewClients.ITagiWebViewClientListener;
import ch.valneza.i12app.ui.views.custom.webviewClients.VideoSupportWebChromeClient;
import ch.valneza.i12app.utils.AndroidUtils;
import ch.valneza.i12app.utils.WebViewUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DetailsWebView extends HTML5WebView {

    /**
     * Bezel widths in dp for each orientation; setBezelValue converts the one that matches the
     * screen shape into bezelSwipeInPx.
     */
    private static final int BEZEL_SWIPE_IN_LANDSCAPE = 36;
    private static final int BEZEL_SWIPE_IN_PORTRAIT = 72;
    private static final int THRESHOLD_TO_START_SCROLL_Y_IN_DP = 10;
    /**
     * Static, so every instance reads the same pixel value; each init call overwrites it from the
     * 10 dp constant.
     */
    public static int threholdToStartScroll;

    private int bezelSwipeInPx;
    private boolean isScrollEnabled;
    /**
     * Raw screen coordinates of the latest down event, compared in onTouchEvent with raw move
     * coordinates to pick the drag axis.
     */
    private float mx, my;
    /**
     * View-relative Y of the latest down, move or up event; workaroundOfEvent places synthesized
     * events at this Y.
     */
    private float lastKnownYPosition;
    /**
     * Set on a down inside a gallery rect that is not also inside an any-direction rect; cleared
     * on the first move that passes the threshold on either axis, or on a down outside both lists.
     */
    private boolean isTouchTracked;
    private boolean isHaveHrzSrolableContent = true;
    private ITagiWebViewClientListener webViewClientListener;
    /**
     * list of rect for handle touch events.
     */
    private ArrayList<RectF> galleryRectFs = new ArrayList<>();
    /**
     * Touches here are kept from ancestors for the whole gesture without axis tracking, unlike
     * gallery rects.
     */
    private ArrayList<RectF> inAnyDirectionsRects = new ArrayList<>();
    /**
     * The position of a rect in this list and in socialBarItemRects is the index handed to the
     * page's highlight scripts.
     */
    private ArrayList<RectF> linkedArticleRects = new ArrayList<>();
    private ArrayList<RectF> socialBarItemRects = new ArrayList<>();

    private OnWebViewChangesListener onWebViewChangesListener;

    private List<OnScrollListener> scrollListeners = new ArrayList<>();

    /**
     * Each item holds the index of the element currently highlighted in the page, or -1 when none
     * is.
     */
    private HighlightItem highlightItemArticle = new HighlightItem();
    private HighlightItem highlightItemSocialBar = new HighlightItem();
    boolean silentFlag = false;

    public DetailsWebView(final Context context) {
        super(context);
        init(context);
    }

    public DetailsWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            init(context);
        }
    }

    public DetailsWebView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        threholdToStartScroll = AndroidUtils.convertDpToPixels(THRESHOLD_TO_START_SCROLL_Y_IN_DP);
        setBezelValue();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (blogMotionEvent(event)) {
            return super.onInterceptTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // A down inside a gallery or any-direction rect posts an OnGalleryTouchEvent on
                // the default EventBus and stops ancestors from intercepting this gesture; any
                // other down lets them intercept again.
                if (isGalleryOnTouch(event.getX(), event.getY()) || isAnyDirectionsOnTouch(event.getX(), event.getY())) {
                    isScrollEnabled = true;
                    EventBus.getDefault().post(new OnGalleryTouchEvent());
                    requestDisallowInterceptTouchEvent(true);
                } else {
                    requestDisallowInterceptTouchEvent(false);
                }

                // At most one highlight per down, with linked articles checked first;
                // isElementTouch stores the hit index in the matching HighlightItem, and that
                // index is formatted into the JavaScript call.
                if (isLinkedArticleTouch(event.getX(), event.getY())) {
                    loadUrl(String.format("javascript:highlightElementByPos(%d, 'linkedArticle')", highlightItemArticle.hightLightId));
                } else if (isSocialBarItemTouch(event.getX(), event.getY())) {
                    loadUrl(String.format("javascript:highlightElementByPos(%d, 'socialBarItem')", highlightItemSocialBar.hightLightId));
                }

                break;
            case  MotionEvent.ACTION_UP:
                isScrollEnabled = false;
                removeHighlightFromArticle();
                removeHighlightFromSocialBarButton();
                requestDisallowInterceptTouchEvent(false);
                break;
            // Cancel clears the scroll state and highlights, then returns false without calling
            // super.
            case  MotionEvent.ACTION_CANCEL:
                isScrollEnabled = false;
                requestDisallowInterceptTouchEvent(false);
                removeHighlightFromArticle();
                removeHighlightFromSocialBarButton();
                return false;
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (blogMotionEvent(event)) {
            return super.onTouchEvent(event);
        }
        // Only down and move fill these values, and only a move reaches the axis test below, so
        // the zeros never take part in it.
        float curX = 0, curY = 0;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                curX = event.getRawX();
                curY = event.getRawY();
                my = event.getRawY();
                mx = event.getRawX();
                lastKnownYPosition = event.getY();
                if (isGalleryOnTouch(event.getX(), event.getY()) || isAnyDirectionsOnTouch(event.getX(), event.getY())) {
                    isScrollEnabled = true;
                    requestDisallowInterceptTouchEvent(true);
                    // Tracking is only switched on for gallery hits; a point that is also in an
                    // any-direction rect leaves isTouchTracked as it was.
                    if (!isAnyDirectionsOnTouch(event.getX(), event.getY()))
                        isTouchTracked = true;
                } else {
                    isScrollEnabled = false;
                    requestDisallowInterceptTouchEvent(false);
                    isTouchTracked = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                lastKnownYPosition = event.getY();
                curX = event.getRawX();
                curY = event.getRawY();
                break;
            // If the gesture was captured, a synthesized up at the last known Y goes to the web
            // view and false is returned; otherwise a synthesized cancel goes through and its
            // result is returned.
            case MotionEvent.ACTION_CANCEL:
                requestDisallowInterceptTouchEvent(false);
                removeHighlightFromArticle();
                removeHighlightFromSocialBarButton();
                if (isScrollEnabled) {
                    isScrollEnabled = false;
                    workaroundOfEvent(event, MotionEvent.ACTION_UP);
                    return false;
                } else {
                    return workaroundOfEvent(event, MotionEvent.ACTION_CANCEL);
                }
            case MotionEvent.ACTION_UP:
                lastKnownYPosition = event.getY();
                removeHighlightFromArticle();
                removeHighlightFromSocialBarButton();
                requestDisallowInterceptTouchEvent(false);
                isScrollEnabled = false;
                curX = curY = 0;
                break;

        }
        // Horizontal movement past the threshold keeps the gesture from ancestors, and vertical
        // movement hands it back. With a threshold of 30: a down at (100, 500) and a move to (140,
        // 510) gives dx 40, so the view keeps it. A move to (105, 540) gives dx 5 and dy 40, which
        // releases it. X is tested first, so when both pass, horizontal wins.
        if (isTouchTracked && event.getAction() == MotionEvent.ACTION_MOVE) {
            if (Math.abs(mx - curX) > threholdToStartScroll) {
                requestDisallowInterceptTouchEvent(true);
                isTouchTracked = false;
            } else if (Math.abs(my - curY) > threholdToStartScroll) {
                L.v("event gallery");
                requestDisallowInterceptTouchEvent(false);
                isTouchTracked = false;
            }
        }
        return super.onTouchEvent(event);
    }

    private void removeHighlightFromArticle() {
        removeHighLightForElement(highlightItemArticle, "'linkedArticle'");
    }

    private void removeHighlightFromSocialBarButton() {
        removeHighLightForElement(highlightItemSocialBar, "'socialBarItem'");
    }

    /**
     * The removal script runs only when an index is set and the view is attached; the index is
     * then reset to -1, so up and cancel together send it once. whoRemove arrives already quoted
     * for the script.
     */
    private void removeHighLightForElement(HighlightItem item, String whoRemove) {
        if (item.hightLightId >= 0 && isAttachedToWindow()) {
            loadUrl(String.format("javascript:removeHighlightOfElementByPos(%d, %s)", item.hightLightId, whoRemove));
            item.hightLightId = -1;
        }
    }
    
    /**
     * @param currentY - event current position
     * @return true if event on some of rect's.
     */
    private boolean isGalleryOnTouch(float currentX, float currentY) {
        // The rects are in page coordinates, so only Y is shifted by the scroll offset; X is used
        // as given.
        currentY = getActualY(currentY);
        for (RectF rect : galleryRectFs) {
            if (rect.contains(currentX, currentY)) {
                L.v("touch gallery");
                return true;
            }
        }
        return false;
    }

    private boolean isAnyDirectionsOnTouch(float currentX, float currentY) {
        currentY = getActualY(currentY);
        for (RectF rect : getInAnyDirectionsRects()) {
            if (rect.contains(currentX, currentY)) {
                return true;
            }
        }
        return false;
    }

    private boolean isLinkedArticleTouch(float currentX, float currentY) {
        return isElementTouch(currentX, currentY, highlightItemArticle, getLinkedArticleRects());
    }

    private boolean isSocialBarItemTouch(float currentX, float currentY) {
        return isElementTouch(currentX, currentY, highlightItemSocialBar, getSocialBarItemRects());
    }

    /**
     * Returns on the first containing rect in list order and stores its index. If rects 0 and 1
     * both contain the point, index 0 is stored. On a miss the item keeps whatever index it had.
     */
    private boolean isElementTouch(float currentX, float currentY, HighlightItem item, ArrayList<RectF> rectFs) {
        currentY = getActualY(currentY);
        int index = 0;
        for (RectF rect : rectFs) {
            if (rect.contains(currentX, currentY)) {
                item.hightLightId = index;
                return true;
            }
            index++;
        }
        return false;
    }

    /**
     * For example, a touch at view Y 200 with scrollY 1500 maps to page Y 1700.
     */
    private float getActualY(float currentY) {
        return currentY + getScrollY();
    }

    /**
     * Passes a copy of the event, moved to the last known Y position and with the given action, to the web view.
     * @param event current motion event onTouchEvent.
     */
    private boolean workaroundOfEvent(MotionEvent event, int action) {
        // Works on an obtained copy so the caller's event is left unchanged, and recycles the copy
        // once super has handled it.
        MotionEvent emulatedMESeq = MotionEvent.obtain(event);
        emulatedMESeq.setLocation(event.getX(), lastKnownYPosition);
        emulatedMESeq.setAction(action);
        boolean handled = super.onTouchEvent(emulatedMESeq);
        emulatedMESeq.recycle();
        return handled;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Every listener receives the new and old offsets plus the current view height (bottom
        // minus top). An exception from super or a listener is logged and skips the remaining
        // listeners.
        try {
            super.onScrollChanged(l, t, oldl, oldt);
            if (scrollListeners != null && !scrollListeners.isEmpty()) {
                for (OnScrollListener listener : scrollListeners) {
                    listener.onScrollChanged(l, t, oldl, oldt, getBottom() - getTop());
                }
            }
        } catch (Exception e) {
            L.printStackTrace(e);
        }
    }

    public void setWebCustomChromeClient(View progressView) {

        // Stored in the inherited field so that setProgressBarHidden can reach this client later.
        mWebChromeClient = new CustomChromeWebClient(progressView, this.getContext());
        setWebChromeClient(mWebChromeClient);
    }

    public ArrayList<RectF> getArrayListRectFs() {
        return galleryRectFs;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list take part
     * in hit testing.
     */
    public void setArrayListRectFs(ArrayList<RectF> galleryRectFs) {
        this.galleryRectFs = galleryRectFs;
    }

    public ArrayList<RectF> getLinkedArticleRects() {
        return linkedArticleRects;
    }

    public void setLinkedArticleRects(ArrayList<RectF> linkedArticleRects) {
        this.linkedArticleRects = linkedArticleRects;
    }

    public void setWebViewClientListener(ITagiWebViewClientListener webViewClientListener) {
        this.webViewClientListener = webViewClientListener;
    }

    public void setOnWebViewChangesListener(OnWebViewChangesListener onWebViewChangesListener) {
        this.onWebViewChangesListener = onWebViewChangesListener;
    }

    public ArrayList<RectF> getSocialBarItemRects() {
        return socialBarItemRects;
    }

    public void setSocialBarItemRects(ArrayList<RectF> socialBarItemRects) {
        this.socialBarItemRects = socialBarItemRects;
    }

    /**
     * Has no effect until a chrome client has been stored in mWebChromeClient, for example by
     * setWebCustomChromeClient.
     */
    public void setProgressBarHidden(boolean hidden) {
        if (mWebChromeClient != null) {
            mWebChromeClient.setProgressBarHidden(hidden);
        }
    }

    public ArrayList<RectF> getInAnyDirectionsRects() {
        return inAnyDirectionsRects;
    }

    public void setInAnyDirectionsRects(ArrayList<RectF> inAnyDirectionsRects) {
        this.inAnyDirectionsRects = inAnyDirectionsRects;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Reports the current top after every layout pass, whether or not the bounds changed.
        super.onLayout(changed, left, top, right, bottom);
        if (onWebViewChangesListener != null) {
            onWebViewChangesListener.onTopPositionChanged(getTop());
        }
    }

    /**
     * Adds a location-permission prompt and routes new-window requests to the client listener
     * instead of opening a window.
     */
    private class CustomChromeWebClient extends VideoSupportWebChromeClient {

        public CustomChromeWebClient(View progressView, Context context) {
            super(progressView, context);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // OK grants and the cancel button or cancelling the dialog denies; a failure to show
            // the dialog also denies. The final false argument asks WebView not to retain the
            // choice.
            try {
                new AlertDialog.Builder(DetailsWebView.this.getContext())
                        .setMessage(origin + " would like to use your current location.")
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .show();
            } catch (RuntimeException e) {
                L.printStackTrace(e);
                callback.invoke(origin, false, false);
            }
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // The hit-test extra, the link under the touch, is passed to the listener when it is
            // non-empty; returning false tells WebView that no window was created.
            try {
                WebView clickContents = view;
                String clickData = clickContents.getHitTestResult().getExtra();
                if (webViewClientListener != null && Strings.isNotEmpty(clickData))
                    WebViewUtils.handleOpenUrl(webViewClientListener, clickData);
            } catch (Throwable theException) {
            }
            return false;
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
        }
    }

    /**
     * We setting value of bezel swipe depends of orientation, if it portrait we just double value
     */
    private void setBezelValue() {
        // Landscape means width is greater than height; a square screen takes the portrait value.
        if (AndroidUtils.getWidth() > AndroidUtils.getHeight()) {
            bezelSwipeInPx = AndroidUtils.convertDpToPixels(BEZEL_SWIPE_IN_LANDSCAPE);
        } else {
            bezelSwipeInPx = AndroidUtils.convertDpToPixels(BEZEL_SWIPE_IN_PORTRAIT);
        }
    }

    public void setIsHaveScrollableContent(boolean isHaveHrzSrolableContent) {
        this.isHaveHrzSrolableContent = isHaveHrzSrolableContent;
    }

    /**
     * The bezel width is otherwise fixed at construction, so it is recomputed here when
     * orientation changes.
     */
    public void onOrientationChanged() {
        setBezelValue();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        // Duplicates by equals are ignored, so a listener is notified once per scroll change.
        if (!scrollListeners.contains(listener)) {
            scrollListeners.add(listener);
        }
    }

    public void removeOnScrollListeners(OnScrollListener listener) {
        if (scrollListeners.contains(listener))
            scrollListeners.remove(listener);
    }

    private boolean blogMotionEvent(MotionEvent event) {
        return false;
    }

    public interface OnWebViewChangesListener {
        void onTopPositionChanged(int top);
    }
    // contain information about element in webView to hightlight it. (idx, that mean position)
    public static class HighlightItem {
        public int hightLightId = -1;
    }
}
