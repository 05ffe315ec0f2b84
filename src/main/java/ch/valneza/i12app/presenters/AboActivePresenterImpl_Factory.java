/*
 * Dagger factory that builds AboActivePresenterImpl from three providers: a Navigator, a
 * DeepLinkManager and an Activity. get() asks each provider for a value on every call and passes
 * them to newInstance, which calls the presenter's constructor. Whether two presenters share a
 * dependency depends on how each provider is bound, not on this class.
 */
package ch.valneza.i12app.presenters;

import android.app.Activity;

import ch.valneza.i12app.managers.DeepLinkManager;
import ch.valneza.i12app.ui.activities.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboActivePresenterImpl_Factory implements Factory<AboActivePresenterImpl> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<Activity> activityProvider;

  public AboActivePresenterImpl_Factory(Provider<Navigator> navigatorProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider, Provider<Activity> activityProvider) {
    this.navigatorProvider = navigatorProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public AboActivePresenterImpl get() {
    // Each call to get() builds a new presenter, calling the providers in constructor order:
    // navigator, then deep-link manager, then activity.
    return newInstance(navigatorProvider.get(), deepLinkManagerProvider.get(), activityProvider.get());
  }

  public static AboActivePresenterImpl_Factory create(Provider<Navigator> navigatorProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider, Provider<Activity> activityProvider) {
    return new AboActivePresenterImpl_Factory(navigatorProvider, deepLinkManagerProvider, activityProvider);
  }

  /**
   * Static entry point so generated components can build the presenter from values they already
   * hold, without going through providers.
   */
  public static AboActivePresenterImpl newInstance(Navigator navigator, DeepLinkManager deepLinkManager,
      Activity activity) {
    return new AboActivePresenterImpl(navigator, deepLinkManager, activity);
  }
}
