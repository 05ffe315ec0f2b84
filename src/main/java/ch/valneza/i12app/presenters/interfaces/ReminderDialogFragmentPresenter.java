package ch.valneza.i12app.presenters.interfaces;

import android.content.Context;

/**
 * The reminder dialog: more information, or login.
 */
public interface ReminderDialogFragmentPresenter extends Presenter<Object> {

    void onMoreInfoClick(Context context);

    void onLoginClick();
}
