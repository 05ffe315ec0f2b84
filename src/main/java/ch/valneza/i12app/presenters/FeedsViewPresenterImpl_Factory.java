/*
 * Dagger-generated factory for FeedsViewPresenterImpl that holds providers for its navigator,
 * bundle service and premium feed guard. get builds a new presenter from fresh provider values.
 * Each of those presenters registers itself on the default EventBus in its constructor, so
 * onDestroy must later be called on every instance this factory makes.
 */
package ch.valneza.i12app.presenters;

import ch.valneza.i12app.managers.PremiumFeedGuard;
import ch.valneza.i12app.misc.bundler.BundleService;
import ch.valneza.i12app.ui.activities.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedsViewPresenterImpl_Factory implements Factory<FeedsViewPresenterImpl> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BundleService> bundleServiceProvider;

  private final Provider<PremiumFeedGuard> feedGuardProvider;

  public FeedsViewPresenterImpl_Factory(
      Provider<Navigator> navigatorProvider,
      Provider<BundleService> bundleServiceProvider,
      Provider<PremiumFeedGuard> feedGuardProvider) {
    this.navigatorProvider = navigatorProvider;
    this.bundleServiceProvider = bundleServiceProvider;
    this.feedGuardProvider = feedGuardProvider;
  }

  @Override
  public FeedsViewPresenterImpl get() {
    // Calls each of the three providers on every get, in the order of the constructor's arguments.
    return newInstance(
        navigatorProvider.get(), bundleServiceProvider.get(), feedGuardProvider.get());
  }

  public static FeedsViewPresenterImpl_Factory create(
      Provider<Navigator> navigatorProvider,
      Provider<BundleService> bundleServiceProvider,
      Provider<PremiumFeedGuard> feedGuardProvider) {
    return new FeedsViewPresenterImpl_Factory(
        navigatorProvider, bundleServiceProvider, feedGuardProvider);
  }

  public static FeedsViewPresenterImpl newInstance(
      Navigator navigator,
      BundleService bundleService,
      PremiumFeedGuard feedGuard) {
    // Builds the presenter directly from dependencies already in hand; it registers on the
    // EventBus in the same way as a presenter from get.
    return new FeedsViewPresenterImpl(navigator, bundleService, feedGuard);
  }
}
