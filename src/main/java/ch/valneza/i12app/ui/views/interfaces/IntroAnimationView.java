/*
 * Intro animation view contract: receives feeds for image URLs, a formatted date, progress values,
 * per-bitmap load completion by index and page changes.
 */
package ch.valneza.i12app.ui.views.interfaces;

import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.presenters.interfaces.IntroAnimationViewPresenter;

import java.util.ArrayList;

public interface IntroAnimationView {
    IntroAnimationViewPresenter getPresenter();

    void onUpdateProgressBar(int progress);

    void onCompleteImagesLoad(int bitmapIndex);

    void onChangePage(int pageNumber);

    void setImagesURL(ArrayList<Feed> feeds);

    void setDateString(String formatedDateStr);
}
