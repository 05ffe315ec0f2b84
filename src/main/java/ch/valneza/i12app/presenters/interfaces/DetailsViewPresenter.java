/*
 * Declares the presenter contract for a DetailsView, extending the generic Presenter with
 * operations bound to one Feed at a given position and adapter position. Its methods cover
 * callbacks about the page content: page ready, main content inserted, image swaps and legends, ad
 * and rating placement, poll votes, gallery swipes and video playback. They also cover user
 * actions (share buttons, full-screen images, previous and next linked article, opening URLs) and
 * state queries such as the current feed, visibility and back handling. It also returns an
 * EmbeddedElementsController and a web view client listener.
 */
package ch.valneza.i12app.presenters.interfaces;

import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.misc.EmbeddedElementsController;
import ch.valneza.i12app.ui.views.custom.FragmentStopBackListener;
import ch.valneza.i12app.ui.views.custom.webviewClients.ITagiWebViewClientListener;
import ch.valneza.i12app.ui.views.interfaces.DetailsView;

public interface DetailsViewPresenter extends Presenter<DetailsView> {

    void initPresenter(Feed feed, int position, int adapterPosition);

    EmbeddedElementsController getEmbeddedElementsController();

    void loadUrl(String url);

    void onPageReady(String url);

    void onMainContentInserted();

    void replaceImage(String oldUri, String newUri);

    void changeImageLegend(String pictureId, String legend);

    void setRectangleAdsTopPosition(int adHeightDp, String divId);

    void setRatingTopPosition(String divId);

    void onPollVote(String surveyId, String stringAnswerId);

    void showHtml5Video(String uri, String coverImage, String coverTitle);

    void onGallerySwipe(String asset, int top);

    void injectJsForWebViewClient();

    ITagiWebViewClientListener getWebViewClientListener();

    void setStopBackListener(FragmentStopBackListener stopBackListener);

    void onLinkedArticlePrevClick();

    void onLinkedArticleNextClick();

    void showYoutubeVideo(String s);

    void onFullScreenClick(String fullScreenUrl);

    void onTopPictureFullScreen(String fullScreenUrl);

    void onEmailBtnClick();

    void onTwitterBtnClick();

    void onWhatsappBtnClick();

    void onFacebookBtnClick();

    void setLoadingFinished(boolean loadingFinished);

    Feed getCurrentFeed();

    boolean onBackListener();

    void onOpenUrl(String url);

    boolean isCurrentPositionVisibleToUser();

    boolean isAdded();

    void showStoryRectangleAds(int i);

    void onPageLoadFinishedCallback();
}
