/*
 * Bridges script in the details page to native code. Each @JavascriptInterface method can be
 * called from page JavaScript on the WebView's bridge thread, so most of them post their work to a
 * main-looper Handler before touching the presenter or web view. The presenter receives page
 * lifecycle events, gallery swipes, full-screen and video requests, poll votes, ad and rating
 * positions, and share-button taps. The web view receives rectangle lists parsed from descriptor
 * strings by CommonUtils.getRectFsFromString. Many presenter calls check isAdded inside the posted
 * task, and some also check it before posting, because it can change while the task waits.
 */
package ch.valneza.i12app.ui.views.custom.javascriptInterfaces;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import ch.valneza.i12app.misc.EmbeddedElementsController;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.presenters.interfaces.DetailsViewPresenter;
import ch.valneza.i12app.ui.views.custom.DetailsWebView;
import ch.valneza.i12app.utils.CommonUtils;

import java.lang.ref.WeakReference;

public class DetailPresenterJavaScriptInterface {

    /**
     * Held weakly so the JavaScript bridge does not keep the presenter alive; each callback
     * re-reads it and skips the work once it has been collected.
     */
    protected WeakReference<DetailsViewPresenter> presenterRef;
    /**
     * Weak for the same reason as the presenter; only the rectangle setters read it.
     */
    protected WeakReference<DetailsWebView> webViewRef;

    /**
     * Milliseconds the posted story-ad task waits before asking the presenter to show ads, passed
     * to postDelayed.
     */
    public static final int DISPLAYING_ADS_DELAY = 300;

    /**
     * Stores only weak references, so the caller must keep the presenter and view strongly
     * reachable for callbacks to reach them.
     */
    public DetailPresenterJavaScriptInterface(DetailsViewPresenter presenter, DetailsWebView view) {
        presenterRef = new WeakReference<>(presenter);
        webViewRef = new WeakReference<>(view);
    }

    @JavascriptInterface
    public void onPageLoaded() {
    }

    @JavascriptInterface
    public void onPageFinished() {
        // The presenter is fetched on the bridge thread and captured by the posted task; a null
        // here drops the event, and nothing is queued for later.
        DetailsViewPresenter presenter = presenterRef.get();
        if (presenter != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {

                    presenter.onPageLoadFinishedCallback();

                }
            });
        }
    }

    @JavascriptInterface
    public void onMainContentInserted() {
        DetailsViewPresenter presenter = presenterRef.get();
        if (presenter != null) {
            try {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        presenter.onMainContentInserted();
                    }
                });
            }catch (Exception e){

            }

        }
    }

    @JavascriptInterface
    public void onPageReady(final String feedId) {
        DetailsViewPresenter presenter = presenterRef.get();
        if (presenter != null) {
            // Forwarded only when the presenter already has a current feed at the moment the
            // script calls; this is checked on the bridge thread, not in the posted task.
            if (presenter.getCurrentFeed() != null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        presenter.onPageReady(feedId);
                    }
                });
            }
        }
    }

    @JavascriptInterface
    public void jsCheckCallback() {
        // Unlike most callbacks, the null check runs inside the posted task, so a task is posted
        // even when the presenter is already gone.
        final DetailsViewPresenter presenter = presenterRef.get();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if(presenter!= null) {
                    presenter.injectJsForWebViewClient();
                }
            }
        });
    }

    @JavascriptInterface
    public void setContentHeight(final String height) {}

    @JavascriptInterface
    public void setWebViewHeightOnLoaded(final String height) {

    }

    @JavascriptInterface
    public void slideShowItem(final String id, final String position) {
        final DetailsViewPresenter presenter = presenterRef.get();
        if (presenter != null && position != null) {
            EmbeddedElementsController embeddedElements = presenter.getEmbeddedElementsController();
            // The gallery id must already be a key in the map, because unboxing a missing entry
            // throws; a non-numeric position makes parseInt throw. Both would happen on the bridge
            // thread.
            final int curPosition = embeddedElements.getGalleryItemsHashMap().get(id);
            final int newPosition = Integer.parseInt(position);
            // Example: the map holds 2 for the id and position is "3", so the map becomes 3 and
            // the swipe is forwarded with 3; a second call with "3" does nothing. The map is
            // written here on the bridge thread before the task runs, so repeated reports of the
            // same slide are filtered even while earlier tasks are still pending.
            if (curPosition != newPosition) {
                embeddedElements.getGalleryItemsHashMap().put(id, newPosition);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if(presenter != null && presenter.isAdded()) {
                            presenter.onGallerySwipe(id, newPosition);
                            embeddedElements.loadSlidesFromPosition(id, newPosition);
                            if(embeddedElements.getEmbeddedElementById(id).slideShow == null) {

                            }
                        }
                    }
                });


            }

        }
    }

    @JavascriptInterface
    public void onLinkedArticleClick(String linkedArticleId) {
        final DetailsViewPresenter presenter = presenterRef.get();
    }

    @JavascriptInterface
    public void showFullScreen(final String imageUrl) {
        final DetailsViewPresenter presenter = presenterRef.get();
        // isAdded is checked before posting and again in the task, since it can change while the
        // task waits in the main queue.
        if (presenter != null && presenter.isAdded()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if(presenter.isAdded()) {
                        presenter.onFullScreenClick(imageUrl);
                    }
                }
            });
        }
    }
    @JavascriptInterface
    public void showFullScreenTopPicture(final String imageUrl) {
        final DetailsViewPresenter presenter = presenterRef.get();
        if (presenter != null && presenter.isAdded()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if(presenter.isAdded()) {
                        presenter.onTopPictureFullScreen( imageUrl);
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public void showYoutubeVideo(final String videoId) {
        // A null video id is ignored without even looking up the presenter.
        if (videoId != null) {
            final DetailsViewPresenter presenter = presenterRef.get();
            if (presenter != null && presenter.isAdded()) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if(presenter.isAdded()) {
                            presenter.showYoutubeVideo(videoId);
                        }
                    }
                });
            }
        }
    }

    @JavascriptInterface
    public void showHtml5Video(final String videoSrc, final String poster, final String subtitlesSrc) {
        if (videoSrc != null) {
            final DetailsViewPresenter presenter = presenterRef.get();
            if (presenter != null && presenter.isAdded()) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if(presenter.isAdded()) {
                            presenter.showHtml5Video(videoSrc, poster, subtitlesSrc);
                        }
                    }
                });
            }
        }
    }

    @JavascriptInterface
    public void logString(String message) {
        // Logs on the calling bridge thread without posting to the main looper.
        L.d(message);
    }

    @JavascriptInterface
    public void setHorizontalScrollableContentRects(final String galleriesParams, final String iframeParams) {
        final DetailsWebView webView = webViewRef.get();
        if (webView != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The old list is cleared before it is replaced, so any holder of the previous
                    // list object sees it empty. The iframe rectangles are appended only after the
                    // gallery list is set, so both sets end up in one list. Example: two gallery
                    // rects and one iframe rect give a three-element list, with the gallery ones
                    // first.
                    webView.getArrayListRectFs().clear();
                    webView.setArrayListRectFs(CommonUtils.getRectFsFromString(galleriesParams, false));
                    webView.getArrayListRectFs().addAll(CommonUtils.getRectFsFromString(iframeParams, true));
                }
            });
        }
    }

    @JavascriptInterface
    public void setBlockScrollsInAnyDirectionsRects(final String descr) {
        final DetailsWebView webView = webViewRef.get();
        if (webView != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Clear-then-replace means each call overwrites the regions from earlier calls
                    // rather than adding to them.
                    webView.getInAnyDirectionsRects().clear();
                    webView.setInAnyDirectionsRects(CommonUtils.getRectFsFromString(descr, true));
                }
            });
        }
    }

    @JavascriptInterface
    public void setLinkedArticles(final String descr) {
        final DetailsWebView webView = webViewRef.get();
        if (webView != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Same clear-then-replace pattern: only the rectangles from the newest
                    // descriptor string remain.
                    webView.getLinkedArticleRects().clear();
                    webView.setLinkedArticleRects(CommonUtils.getRectFsFromString(descr, false));
                }
            });
        }
    }

    @JavascriptInterface
    public void setSocialBarItemsPosition(final String descr) {
        final DetailsWebView webView = webViewRef.get();
        if (webView != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Again replaced wholesale on every call, so the last position report from the
                    // page wins.
                    webView.getSocialBarItemRects().clear();
                    webView.setSocialBarItemRects(CommonUtils.getRectFsFromString(descr, false));
                }
            });
        }
    }

    @JavascriptInterface
    public void setRatingPollPosition(final String topOffset) {

        final DetailsViewPresenter presenter = presenterRef.get();
        if(presenter != null) {
                // topOffset is forwarded as the raw string received from script.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if(presenter!= null && presenter.isAdded()) {
                            presenter.setRatingTopPosition(topOffset);
                        }
                    }
                });
        }
    }

    @JavascriptInterface
    public void showStoryRectangleAds() {
        final DetailsViewPresenter presenter = presenterRef.get();
    }

    @JavascriptInterface
    public void showStoryRectangleAds(final int position) {
        final DetailsViewPresenter presenter = presenterRef.get();
        if(presenter!= null ) {
            // Posted with a delay of DISPLAYING_ADS_DELAY milliseconds instead of immediately, and
            // isAdded is checked only when the delayed task finally runs.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(presenter!= null && presenter.isAdded()) {
                        presenter.showStoryRectangleAds(position);
                    }
                }
            }, DISPLAYING_ADS_DELAY);
        }
    }

    @JavascriptInterface
    public void openExternalUrl(final String url) {
        final DetailsViewPresenter presenter = presenterRef.get();
        // Strings.isNotEmpty filters out empty URLs before any task is posted. Unlike its
        // neighbours, the task itself does not check isAdded.
        if (presenter != null && Strings.isNotEmpty(url)) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if(presenter!= null ) {
                        presenter.onOpenUrl(url);
                    }
                }
            });


        }
    }

    @JavascriptInterface
    public void setRectangleAdsTopPosition(final int code, final String topOffset) {
        final DetailsViewPresenter presenter = presenterRef.get();
        if (presenter != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if(presenter!= null && presenter.isAdded()) {

                        presenter.setRectangleAdsTopPosition(code, topOffset);
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public void onPollVote(final String pollId, String voteId) {
        final DetailsViewPresenter presenter = presenterRef.get();
        // Only a non-empty poll id is forwarded; voteId is passed through without any check.
        if(presenter != null && Strings.isNotEmpty(pollId)) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if(presenter!= null && presenter.isAdded()) {
                        presenter.onPollVote(pollId, voteId);
                    }
                }
            });
        }

    }

    /**
     * The linked-article and share-button callbacks below follow one pattern. Each looks up the
     * presenter, posts to the main looper, and forwards only if the presenter still reports
     * isAdded when the task runs.
     */
    @JavascriptInterface
    public void onLinkedArticlePrevClick() {
        final DetailsViewPresenter presenter = presenterRef.get();
        if (presenter != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if(presenter!= null && presenter.isAdded()) {
                        presenter.onLinkedArticlePrevClick();
                    }
                }
            });

        }
    }

    @JavascriptInterface
    public void onLinkedArticleNextClick() {
        final DetailsViewPresenter presenter = presenterRef.get();
        if (presenter != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if(presenter!= null && presenter.isAdded()) {
                        presenter.onLinkedArticleNextClick();
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public void onFacebookBtnClick() {
        final DetailsViewPresenter presenter = presenterRef.get();
        if (presenter != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if(presenter!= null && presenter.isAdded()) {
                        presenter.onFacebookBtnClick();
                    }
                }
            });

        }
    }

    @JavascriptInterface
    public void onTwitterBtnClick() {

        final DetailsViewPresenter presenter = presenterRef.get();
        if (presenter != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if(presenter!= null && presenter.isAdded()) {
                        presenter.onTwitterBtnClick();
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public void onEmailBtnClick() {
        final DetailsViewPresenter presenter = presenterRef.get();
        if (presenter != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if(presenter!= null && presenter.isAdded()) {
                        presenter.onEmailBtnClick();
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public void onWhatsappBtnClick() {
        final DetailsViewPresenter presenter = presenterRef.get();
        if (presenter != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if(presenter!= null && presenter.isAdded()) {
                        presenter.onWhatsappBtnClick();
                    }
                }
            });
        }
    }
}
