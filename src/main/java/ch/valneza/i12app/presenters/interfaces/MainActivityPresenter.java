/*
 * Main activity contract: creation and fragment setup from an Intent, resume, destroy,
 * custom-scheme links flagged as cold start or not, linked articles and a force-update check.
 */
package ch.valneza.i12app.presenters.interfaces;

import android.content.Intent;

public interface MainActivityPresenter {
    void onCreate(Intent intent);

    void initFragments(Intent intent);

    void onResume();

    void onDestroy();

    void handleCustomScheme(Intent intent, boolean isColdStart);

    void openLinkedArticle(String articleId);

    void checkForceUpdate();
}
