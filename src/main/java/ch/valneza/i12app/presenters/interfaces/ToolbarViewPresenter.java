/*
 * Drives a ToolbarView for one article: initToolbar passes the Feed, a tag, the pager position and
 * a boxed Integer type id. It supplies a scroll listener, controls shadow by scroll, and handles
 * bookmark, share, close and article length.
 */
package ch.valneza.i12app.presenters.interfaces;

import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.ui.views.custom.OnScrollListener;
import ch.valneza.i12app.ui.views.interfaces.ToolbarView;

public interface ToolbarViewPresenter extends Presenter<ToolbarView> {

    void initToolbar(Feed article, String tag, int pagerPosition, Integer typeId);

    OnScrollListener getOnScrollListener();

    void onBookmarkPressed();

    void resetToolbarPosition(int position);

    void controlShadowVisibilityBaseOnScroll(boolean enabled);

    void shareStory();

    void setArticleLength(int length);

    void closeStory();

}
