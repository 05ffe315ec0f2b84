/*
 * Presenter for an IntroAnimationView that takes a date string, starts loading images for a list
 * of Feed items and starts the animation.
 */
package ch.valneza.i12app.presenters.interfaces;

import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.ui.views.interfaces.IntroAnimationView;

import java.util.ArrayList;

public interface IntroAnimationViewPresenter extends ActivePresenter<IntroAnimationView> {

    void setDateString(String dateString);

    void startLoadImages(ArrayList<Feed> feedElements);

    void startAnimation();
}
