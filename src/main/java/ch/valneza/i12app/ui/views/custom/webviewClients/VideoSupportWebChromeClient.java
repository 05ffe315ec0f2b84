/*
 * Shows full-screen custom views that a WebView requests, such as video, by adding them to the
 * activity's decor view and hiding that view's first child. Hiding the custom view removes it and
 * brings the first child back. The shown view, its callback and the decor container are the state
 * that the show and hide paths share. The class also inflates a video loading view once and reuses
 * it. It drives an outside page-loading progress view from onProgressChanged unless
 * setProgressBarHidden has turned that off.
 */
package ch.valneza.i12app.ui.views.custom.webviewClients;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import ch.valneza.i12app.R;

/**
 * Video Support Web Chrome Client
 */
@SuppressWarnings("unused")
public class VideoSupportWebChromeClient extends WebChromeClient {

    private View mCustomView;
    private Context mContext;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private View mLoadingProgressView;
    private View mVideoProgressView;
    private ViewGroup mCustomViewContainer;
    private boolean isProgressBarHidden;

    public VideoSupportWebChromeClient(View progress, Context context) {
        this.init(progress, context);
    }

    private void init(View progress, Context context) {
        this.mLoadingProgressView = progress;
        this.mContext = context;
        // The context must be an Activity or this cast throws ClassCastException. The decor view
        // then holds every custom view this client adds.
        this.mCustomViewContainer = (ViewGroup) ((Activity) context).getWindow().getDecorView();
    }

    public boolean inCustomView() {
        return (mCustomView != null);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // These two steps come before the duplicate check, so a rejected second show call still
        // turns the background black and hides the first child.
        mCustomViewContainer.setBackgroundColor(Color.BLACK);
        mCustomViewContainer.getChildAt(0).setVisibility(View.GONE);
        if (mCustomView != null) {
            //Browser is trying to show a custom view multiple times.
            callback.onCustomViewHidden();
            return;
        }
        mCustomViewContainer.addView(view);
        mCustomView = view;
        mCustomViewCallback = callback;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onHideCustomView() {
        if (mCustomViewContainer != null) {
            mCustomViewContainer.setBackgroundColor(Color.WHITE);
        }
        // The removal is posted to a Handler on the calling thread's looper, so it runs after this
        // method returns. The white background is set at once.
        new Handler().post(() -> {
            if (mCustomView == null) {
                // No video view to remove.
                return;
            }
            mCustomView.setVisibility(View.GONE);
            mCustomViewContainer.removeView(mCustomView);
            mCustomView = null;
            if (mCustomViewCallback != null && !mCustomViewCallback.getClass().getName().contains(".chromium.")) {
                mCustomViewCallback.onCustomViewHidden();
            }
            mCustomViewContainer.getChildAt(0).setVisibility(View.VISIBLE);
        });
    }

    @Override
    public View getVideoLoadingProgressView() {
        if (mVideoProgressView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            mVideoProgressView = inflater.inflate(R.layout.video_loading_progress, null, false);
        }
        return mVideoProgressView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        // While the flag is set, updates leave the view alone. At 100 the view is hidden, and
        // below 100 it is made visible again.
        if (mLoadingProgressView != null && !isProgressBarHidden) {
            if (newProgress == 100) {
                mLoadingProgressView.setVisibility(View.GONE);
            } else {
                if (mLoadingProgressView.getVisibility() != View.VISIBLE) {
                    mLoadingProgressView.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * The flag is stored before it is applied, so later onProgressChanged calls follow it too.
     */
    public void setProgressBarHidden(boolean isProgressBarHidden) {
        this.isProgressBarHidden = isProgressBarHidden;
        if (this.isProgressBarHidden) {
            hideLoadingProgress();
        } else {
            showLoadingProgress();
        }
    }

    public void hideLoadingProgress() {
        if (mLoadingProgressView != null) {
            mLoadingProgressView.setVisibility(View.GONE);
        }
    }

    public void showLoadingProgress() {
        if (mLoadingProgressView != null) {
            mLoadingProgressView.setVisibility(View.VISIBLE);
        }
    }
}
