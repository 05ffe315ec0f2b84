/*
 * Fills the four injectable fields of MainFragment for Dagger. The instance keeps one Provider per
 * dependency, given through the constructor or create. injectMembers pulls a value from each
 * provider and passes it to a static inject method that assigns the fragment field directly.
 * MainFragment calls this injection at the start of its onCreate, so the fields are set before it
 * uses the bundle service there. The static methods can also set a single field alone.
 */
package ch.valneza.i12app.ui.fragments;

import ch.valneza.i12app.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.i12app.misc.bundler.BundleService;
import ch.valneza.i12app.misc.controller.FeedFragmentVisibilityController;
import ch.valneza.i12app.ui.dialogs.AccountDialogController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<BundleService> bundleServiceProvider;

  private final Provider<FirebaseScreenViewTracker> screenViewTrackerProvider;

  private final Provider<AccountDialogController> accountDialogControllerProvider;

  private final Provider<FeedFragmentVisibilityController> feedFragmentVisibilityControllerProvider;

  /**
   * Keeps the providers without calling them; no value is requested until injectMembers runs.
   */
  public MainFragment_MembersInjector(Provider<BundleService> bundleServiceProvider,
      Provider<FirebaseScreenViewTracker> screenViewTrackerProvider,
      Provider<AccountDialogController> accountDialogControllerProvider,
      Provider<FeedFragmentVisibilityController> feedFragmentVisibilityControllerProvider) {
    this.bundleServiceProvider = bundleServiceProvider;
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.accountDialogControllerProvider = accountDialogControllerProvider;
    this.feedFragmentVisibilityControllerProvider = feedFragmentVisibilityControllerProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<BundleService> bundleServiceProvider,
      Provider<FirebaseScreenViewTracker> screenViewTrackerProvider,
      Provider<AccountDialogController> accountDialogControllerProvider,
      Provider<FeedFragmentVisibilityController> feedFragmentVisibilityControllerProvider) {
    return new MainFragment_MembersInjector(bundleServiceProvider, screenViewTrackerProvider, accountDialogControllerProvider, feedFragmentVisibilityControllerProvider);
  }

  /**
   * Calls get once on each provider per call, in the order bundle service, tracker, dialog
   * controller, visibility controller. If a provider throws, the later fields keep their previous
   * values. Injecting the same fragment again overwrites all four fields with fresh provider
   * results.
   */
  @Override
  public void injectMembers(MainFragment instance) {
    injectBundleService(instance, bundleServiceProvider.get());
    injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectAccountDialogController(instance, accountDialogControllerProvider.get());
    injectFeedFragmentVisibilityController(instance, feedFragmentVisibilityControllerProvider.get());
  }

  /**
   * The annotation string names the field this method writes and must match it if that field is
   * renamed.
   */
  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.MainFragment.bundleService")
  public static void injectBundleService(MainFragment instance, BundleService bundleService) {
    instance.bundleService = bundleService;
  }

  /**
   * Assigns the screen-view tracker that MainFragment uses in page selection and onResume.
   */
  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.MainFragment.screenViewTracker")
  public static void injectScreenViewTracker(MainFragment instance,
      FirebaseScreenViewTracker screenViewTracker) {
    instance.screenViewTracker = screenViewTracker;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.MainFragment.accountDialogController")
  public static void injectAccountDialogController(MainFragment instance,
      AccountDialogController accountDialogController) {
    instance.accountDialogController = accountDialogController;
  }

  /**
   * Assigns the controller whose resume and pause listeners MainFragment runs when the pager
   * enters or leaves the feeds page.
   */
  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.MainFragment.feedFragmentVisibilityController")
  public static void injectFeedFragmentVisibilityController(MainFragment instance,
      FeedFragmentVisibilityController feedFragmentVisibilityController) {
    instance.feedFragmentVisibilityController = feedFragmentVisibilityController;
  }
}
