/*
 * Builds MenuViewPresenterImpl instances for Dagger from nine Providers, one for each constructor
 * dependency. create() or the public constructor stores the providers. Each get() call then pulls
 * one value from every provider and hands them to newInstance, which calls the presenter
 * constructor by position. Whether two presenters share a dependency depends on how each provider
 * is scoped, not on this class.
 */
package ch.valneza.i12app.presenters;

import ch.valneza.i12app.config.PaywallConfig;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.i12app.domain.analytics.tda.TDATracker;
import ch.valneza.i12app.domain.emergency.EmergencyModeController;
import ch.valneza.i12app.managers.BookmarksManager;
import ch.valneza.i12app.managers.EditionsReadManager;
import ch.valneza.i12app.misc.bundler.BundleService;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.i12app.ui.controllers.FeedsDataController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuViewPresenterImpl_Factory implements Factory<MenuViewPresenterImpl> {
  private final Provider<FeedsDataController> controllerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<BookmarksManager> bookmarksManagerProvider;

  private final Provider<EditionsReadManager> editionsReadManagerProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  private final Provider<BundleService> serviceProvider;

  private final Provider<TDATracker> tdaTrackerProvider;

  private final Provider<PaywallConfig> paywallConfigProvider;

  private final Provider<EmergencyModeController> emergencyModeControllerProvider;

  /**
   * Takes the providers in the same order as the presenter constructor. That matching order is
   * what lets get() and create() forward them without any mapping.
   */
  public MenuViewPresenterImpl_Factory(
      Provider<FeedsDataController> controllerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<BookmarksManager> bookmarksManagerProvider,
      Provider<EditionsReadManager> editionsReadManagerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<BundleService> serviceProvider,
      Provider<TDATracker> tdaTrackerProvider,
      Provider<PaywallConfig> paywallConfigProvider,
      Provider<EmergencyModeController> emergencyModeControllerProvider) {
    this.controllerProvider = controllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.bookmarksManagerProvider = bookmarksManagerProvider;
    this.editionsReadManagerProvider = editionsReadManagerProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
    this.serviceProvider = serviceProvider;
    this.tdaTrackerProvider = tdaTrackerProvider;
    this.paywallConfigProvider = paywallConfigProvider;
    this.emergencyModeControllerProvider = emergencyModeControllerProvider;
  }

  @Override
  public MenuViewPresenterImpl get() {
    // Each provider is asked in declaration order at call time. Any exception a provider throws
    // therefore surfaces here, on each get(), rather than when the factory is created.
    return newInstance(
        controllerProvider.get(),
        navigatorProvider.get(),
        bookmarksManagerProvider.get(),
        editionsReadManagerProvider.get(),
        firebaseEventsTrackerProvider.get(),
        serviceProvider.get(),
        tdaTrackerProvider.get(),
        paywallConfigProvider.get(),
        emergencyModeControllerProvider.get());
  }

  /**
   * Static equivalent of the public constructor; it returns a new factory on every call.
   */
  public static MenuViewPresenterImpl_Factory create(
      Provider<FeedsDataController> controllerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<BookmarksManager> bookmarksManagerProvider,
      Provider<EditionsReadManager> editionsReadManagerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<BundleService> serviceProvider,
      Provider<TDATracker> tdaTrackerProvider,
      Provider<PaywallConfig> paywallConfigProvider,
      Provider<EmergencyModeController> emergencyModeControllerProvider) {
    return new MenuViewPresenterImpl_Factory(
        controllerProvider,
        navigatorProvider,
        bookmarksManagerProvider,
        editionsReadManagerProvider,
        firebaseEventsTrackerProvider,
        serviceProvider,
        tdaTrackerProvider,
        paywallConfigProvider,
        emergencyModeControllerProvider);
  }

  /**
   * Builds a presenter directly from dependencies that are already resolved, without touching the
   * providers. Arguments are passed by position, so any reordering of the presenter's parameters
   * must be mirrored here and in get().
   */
  public static MenuViewPresenterImpl newInstance(FeedsDataController controller,
      Navigator navigator, BookmarksManager bookmarksManager,
      EditionsReadManager editionsReadManager, FirebaseEventsTracker firebaseEventsTracker,
      BundleService service, TDATracker tdaTracker, PaywallConfig paywallConfig,
      EmergencyModeController emergencyModeController) {
    return new MenuViewPresenterImpl(
        controller,
        navigator,
        bookmarksManager,
        editionsReadManager,
        firebaseEventsTracker,
        service,
        tdaTracker,
        paywallConfig,
        emergencyModeController);
  }
}
