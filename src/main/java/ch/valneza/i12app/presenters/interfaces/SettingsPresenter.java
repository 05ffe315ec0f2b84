/*
 * Handles changes a SettingsFragmentView reports: font size by index, push on or off, font
 * preference, intro animation, bookmark reminder mode, a hidden-settings click and an account
 * change. Push subscription also has explicit subscribe and unsubscribe calls, each taking a
 * Context, and trackScreen takes a screen name.
 */
package ch.valneza.i12app.presenters.interfaces;

import android.content.Context;

import ch.valneza.i12app.ui.views.interfaces.SettingsFragmentView;

public interface SettingsPresenter extends ActivePresenter<SettingsFragmentView> {
    /**
     * Font size adjustment.
     */
    void fontSizeChanged(int index);

    void pushSettingsChanged(final Context context, boolean enabled);

    void fontPreferenceSettingsChanged(boolean enabled);

    void introAnimationSettingsChanged(boolean switcherValue);

    void onBookmarkReminderModeChanged(String switcherValue, int defaultValue);

    void hiddenSettingsClicked(Context switcherValue);

    void trackScreen(String settings);

    void unSubscribePush(Context context);

    void subscribePush(Context context);

    void changeUserAccount();
    
}
