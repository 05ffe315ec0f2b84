/*
 * Dagger factory that builds MainActivityPresenterImpl from eleven Providers, one for each
 * constructor parameter. create wraps the providers in a factory. get pulls one value from each
 * provider and passes them through newInstance, and newInstance calls the presenter constructor
 * directly for callers that already hold the dependencies. The argument order in all three methods
 * matches the presenter constructor's parameter order, so a change to that constructor needs the
 * fields and all three methods updated together.
 */
package ch.valneza.i12app.presenters;

import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.i12app.managers.AppOpenController;
import ch.valneza.i12app.managers.AppRatingManager;
import ch.valneza.i12app.managers.BookmarksManager;
import ch.valneza.i12app.managers.DeepLinkManager;
import ch.valneza.i12app.managers.OpenAppReminderManager;
import ch.valneza.i12app.managers.paywall.PianoPaywallEventsListener;
import ch.valneza.i12app.services.firebase.FirebaseConfigValuesProvider;
import ch.valneza.i12app.ui.DialogHelper;
import ch.valneza.i12app.ui.activities.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainActivityPresenterImpl_Factory implements Factory<MainActivityPresenterImpl> {
  /**
   * Each field holds a Provider rather than the dependency itself, so dependencies are resolved on
   * every get call instead of once when the factory is built.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BookmarksManager> bookmarksManagerProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<OpenAppReminderManager> openAppReminderManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppOpenController> appOpenControllerProvider;

  private final Provider<AppRatingManager> appRatingManagerProvider;

  private final Provider<PianoPaywallEventsListener> pianoPaywallEventsListenerProvider;

  /**
   * Despite the name, this is a Provider of FirebaseConfigValuesProvider and is resolved through
   * get like the other fields.
   */
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  /**
   * Stores the providers as given; nothing is resolved or checked for null at this point.
   */
  public MainActivityPresenterImpl_Factory(
      Provider<Navigator> navigatorProvider,
      Provider<BookmarksManager> bookmarksManagerProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<OpenAppReminderManager> openAppReminderManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AppOpenController> appOpenControllerProvider,
      Provider<AppRatingManager> appRatingManagerProvider,
      Provider<PianoPaywallEventsListener> pianoPaywallEventsListenerProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.bookmarksManagerProvider = bookmarksManagerProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.openAppReminderManagerProvider = openAppReminderManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.appOpenControllerProvider = appOpenControllerProvider;
    this.appRatingManagerProvider = appRatingManagerProvider;
    this.pianoPaywallEventsListenerProvider = pianoPaywallEventsListenerProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  @Override
  public MainActivityPresenterImpl get() {
    // Each call constructs a new presenter. Each new presenter registers itself on the bus it
    // receives and replaces the bookmarks manager's first-time listener inside its constructor, so
    // repeated get calls leave several registered presenters until each one gets onDestroy.
    return newInstance(navigatorProvider.get(), bookmarksManagerProvider.get(), dialogHelperProvider.get(), openAppReminderManagerProvider.get(), eventBusProvider.get(), appOpenControllerProvider.get(), appRatingManagerProvider.get(), pianoPaywallEventsListenerProvider.get(), firebaseConfigValuesProvider.get(), firebaseEventsTrackerProvider.get(), deepLinkManagerProvider.get());
  }

  /**
   * Only wraps the providers; no provider is called until get runs.
   */
  public static MainActivityPresenterImpl_Factory create(
      Provider<Navigator> navigatorProvider,
      Provider<BookmarksManager> bookmarksManagerProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<OpenAppReminderManager> openAppReminderManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AppOpenController> appOpenControllerProvider,
      Provider<AppRatingManager> appRatingManagerProvider,
      Provider<PianoPaywallEventsListener> pianoPaywallEventsListenerProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    return new MainActivityPresenterImpl_Factory(navigatorProvider, bookmarksManagerProvider, dialogHelperProvider, openAppReminderManagerProvider, eventBusProvider, appOpenControllerProvider, appRatingManagerProvider, pianoPaywallEventsListenerProvider, firebaseConfigValuesProvider, firebaseEventsTrackerProvider, deepLinkManagerProvider);
  }

  /**
   * Skips the providers and forwards ready-made dependencies to the constructor in the same order,
   * so it has the same constructor side effects as get.
   */
  public static MainActivityPresenterImpl newInstance(Navigator navigator,
      BookmarksManager bookmarksManager, DialogHelper dialogHelper,
      OpenAppReminderManager openAppReminderManager, EventBus eventBus,
      AppOpenController appOpenController, AppRatingManager appRatingManager,
      PianoPaywallEventsListener pianoPaywallEventsListener,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider,
      FirebaseEventsTracker firebaseEventsTracker, DeepLinkManager deepLinkManager) {
    return new MainActivityPresenterImpl(navigator, bookmarksManager, dialogHelper, openAppReminderManager, eventBus, appOpenController, appRatingManager, pianoPaywallEventsListener, firebaseConfigValuesProvider, firebaseEventsTracker, deepLinkManager);
  }
}
