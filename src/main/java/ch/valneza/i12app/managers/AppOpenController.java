/*
 * Works out how the app was opened or resumed and reports it once to the analytics tracker.
 * handleCustomScheme passes the intent to the deep-link handler and waits for its updateLinkStatus
 * callback. That callback sets applicationOpenStatus from the link status and sends the event at
 * once. Other listener callbacks are forwarded to the caller's listener. onResume reports a
 * background resume unless a link event was just sent. The status string, the stored dynamic link
 * and the skip flag are shared state, and sendStatusEvent clears the first two after each tracked
 * event.
 */
package ch.valneza.i12app.managers;

import android.content.Intent;
import android.net.Uri;

import ch.valneza.i12app.domain.analytics.firebase.AppStartType;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.i12app.managers.firebase.DeepLinksHandler;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.preferences.CommonPreferenceUtils;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.unity.di.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class AppOpenController {
  private FirebaseEventsTracker firebaseEventsTracker;
  private DeepLinksHandler deepLinksHandler;
  /**
   * Set after a link-driven event is sent, so the next onResume reports nothing; onResume and a
   * sendStatusEvent with nothing pending both clear it.
   */
  private boolean skipNextResumeEvent;
  private Navigator navigator;
  /**
   * Holds an event title, the HANDLE_CUSTOM_SCHEME marker while a link is being resolved, or null
   * when nothing is pending.
   */
  private String applicationOpenStatus;
  public final static String HANDLE_CUSTOM_SCHEME = "handleCustomScheme";

  private String currentDynamicLink;

  @Inject
  public AppOpenController(FirebaseEventsTracker firebaseEventsTracker, DeepLinksHandler deepLinksHandler,
      Navigator navigator) {
    this.firebaseEventsTracker = firebaseEventsTracker;
    this.deepLinksHandler = deepLinksHandler;
    this.navigator = navigator;
  }

  public void handleCustomScheme(Intent intent, final boolean isOnCreate,
      final DeepLinksHandler.DeepLinkListener deepLinkListener) {
    // Marks a link as pending. An onResume that runs before updateLinkStatus leaves this marker in
    // place, so sendStatusEvent sends nothing for that resume.
    applicationOpenStatus = HANDLE_CUSTOM_SCHEME;
    deepLinksHandler.handleCustomScheme(intent, new DeepLinksHandler.DeepLinkListener() {

      @Override
      public void onOpenArticle(String articleUrl, boolean shouldAutoOpen) {
        deepLinkListener.onOpenArticle(articleUrl, shouldAutoOpen);
      }

      @Override
      public void onOpenEdition(String editionId) {
        deepLinkListener.onOpenEdition(editionId);
      }

      @Override
      public void updateLinkStatus(int status) {
        L.d("update link status " + status);
        setAppOpenType(status, isOnCreate, intent);
      }

      @Override
      public void setCurrentDynamicLink(String currentDynamicLink) {
        // Kept for trackCampaignOpen in setAppOpenType and cleared after the next tracked event.
        AppOpenController.this.currentDynamicLink = currentDynamicLink;
      }

      @Override
      public void handleOIDCSuccessLogin(Uri uri) {
        deepLinkListener.handleOIDCSuccessLogin(uri);
      }

      @Override
      public void handleOIDCSuccessLogout() {
        deepLinkListener.handleOIDCSuccessLogout();
      }

      @Override
      public void onLogin() {
        deepLinkListener.onLogin();
      }

      @Override
      public void onLogout(Uri postLogoutRedirectUri) {
        deepLinkListener.onLogout(postLogoutRedirectUri);
      }
    });
  }

  // status: 1 bookmark, 2 reminder, 3 cancel, 4/5 custom url, -1 normal open, anything else push
  private void setAppOpenType(int status, boolean isOnCreate, Intent intent) {
    // The first-open title is only a default: every status branch below replaces it, so it
    // survives only for status -1.
    if (CommonPreferenceUtils.isFirstAppStartTracking()) {
      applicationOpenStatus = AppStartType.APP_FIRST_OPEN.getTitle();
    }
    if (status == 1) {
      applicationOpenStatus =
          isOnCreate ? "app_start_bookmark" : "app_resume_bookmark";
    } else if (status == 3) {
      // A cancelled link sends no event. It returns before the first-start flag is cleared and
      // before skipNextResumeEvent is set, so a later onResume can still report a background
      // resume.
      applicationOpenStatus = null;
      return;
    } else if (status == 2) {
      applicationOpenStatus =
          isOnCreate ? "app_start_reminder" : "app_resume_reminder";
    } else if ((status == 4
        || status == 5)) {
      // Example: status 5 during onCreate on the first tracked start tracks the campaign with the
      // stored link, reports a dynamic-link first open and shows the help screen. Status 4, or
      // status 5 on a later start, is reported as a custom-url open.
      if (isOnCreate && (status == 5)
          && CommonPreferenceUtils.isFirstAppStartTracking()) {

        firebaseEventsTracker.trackCampaignOpen(currentDynamicLink);
        applicationOpenStatus = AppStartType.APP_DYNAMIC_LINK_FIRST_OPEN.getTitle();
        navigator.showHelpScreen();
        L.check("track first app open ");
      } else {
        applicationOpenStatus =
            isOnCreate ? "app_start_customurl" : "app_resume_customurl";
      }
    } else if ((status != -1)) {
      applicationOpenStatus =
          isOnCreate ? "app_start_push" : "app_resume_push";
    }
    // Reached for status -1 when this is not a first start: the title falls back to a normal start
    // in onCreate, or to a background resume otherwise.
    if (isAppOpenStringNotSet()) {
      applicationOpenStatus = isOnCreate ? "app_start_normal" :
          "app_resume_background";
    }
    // Cleared after every status except cancel, so later calls no longer take the first-open
    // branches.
    CommonPreferenceUtils.setIsFirstAppStartTracking(false);
    L.d("update link status " + status);
    // sendStatusEvent keeps this flag because a title is set, so the following onResume is
    // swallowed instead of reporting a second open.
    skipNextResumeEvent = true;
    sendStatusEvent(intent);
  }

  /**
   * The pending marker counts as unset so it is never looked up as an event title.
   */
  private boolean isAppOpenStringNotSet() {
    return applicationOpenStatus == null
        || HANDLE_CUSTOM_SCHEME.equals(applicationOpenStatus);
  }

  public void sendStatusEvent(Intent intent) {
    if (!isAppOpenStringNotSet()) {
      L.d("application status " + applicationOpenStatus);
      // Bookmark and reminder titles have no mapping in getAppStartType, so they give null and no
      // event is tracked, though the state below is still cleared.
      AppStartType appStartType = getAppStartType(applicationOpenStatus);

      if (appStartType != null) {
        String pushID = null;

        // The push id is sent only when the intent carries a PUSH_ID extra; onResume passes a null
        // intent, so resume events carry none.
        if (intent != null && intent.getExtras() != null && intent.getExtras()
            .containsKey("PUSH_ID")) {
          pushID = intent.getExtras()
              .getString("PUSH_ID");
        }
        firebaseEventsTracker.trackAppOpen(appStartType, pushID);
      }
      currentDynamicLink = null;
      applicationOpenStatus = null;
    } else {
      L.d("application status null");
      // Nothing was pending, so any armed skip is dropped and the next onResume reports normally.
      skipNextResumeEvent = false;
    }
  }

  public void onResume() {
    if (skipNextResumeEvent) {
      skipNextResumeEvent = false;
      return;
    }
    // A pending link marker is left as it is, so a resume during link resolution sends nothing.
    if (applicationOpenStatus == null) {
      applicationOpenStatus = "app_resume_background";
    }
    sendStatusEvent(null);
  }

  /**
   * Maps the title strings built above to AppStartType constants; any other string gives null.
   */
  private AppStartType getAppStartType(String status) {
    if (status.equals("app_start_customurl")) {
      return AppStartType.APP_START_CUSTOM_URL;
    } else if (status.equals("app_resume_customurl")) {
      return AppStartType.APP_RESUME_CUSTOM_URL;
    } else if (status.equals("app_start_push")) {
      return AppStartType.APP_START_PUSH;
    } else if (status.equals("app_resume_push")) {
      return AppStartType.APP_RESUME_PUSH;
    } else if (status.equals("app_start_normal")) {
      return AppStartType.APP_START_NORMAL;
    } else if (status.equals("app_resume_background")) {
      return AppStartType.APP_RESUME_BACKGROUND;
    } else if (status.equals(AppStartType.APP_FIRST_OPEN.getTitle())) {
      return AppStartType.APP_FIRST_OPEN;
    } else if (status.equals(AppStartType.APP_DYNAMIC_LINK_FIRST_OPEN.getTitle())) {
      return AppStartType.APP_DYNAMIC_LINK_FIRST_OPEN;
    }
    return null;
  }
}
