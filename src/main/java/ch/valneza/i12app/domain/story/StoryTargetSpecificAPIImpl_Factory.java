/*
 * Builds StoryTargetSpecificAPIImpl objects for Dagger from a FragmentActivity, the
 * PaywallSubscriptionStatusNotifier and a Navigator. get draws one value from each provider and
 * passes them to newInstance, which calls the constructor. The annotation records ActivityScope,
 * but this factory holds no instance, so each get call returns a new object.
 */
package ch.valneza.i12app.domain.story;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.i12app.domain.paywall.PaywallSubscriptionStatusNotifier;
import ch.valneza.i12app.ui.activities.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class StoryTargetSpecificAPIImpl_Factory implements Factory<StoryTargetSpecificAPIImpl> {
  /**
   * Fetched anew on each get and passed unchanged to the constructor; liveness of the activity is
   * not checked here.
   */
  private final Provider<FragmentActivity> activityProvider;

  /**
   * Same notifier type as the cookies factory uses; its AppScope marking means both story objects
   * may receive one shared notifier.
   */
  private final Provider<PaywallSubscriptionStatusNotifier> paywallSubscriptionStatusNotifierProvider;

  private final Provider<Navigator> navigatorProvider;

  public StoryTargetSpecificAPIImpl_Factory(Provider<FragmentActivity> activityProvider,
      Provider<PaywallSubscriptionStatusNotifier> paywallSubscriptionStatusNotifierProvider,
      Provider<Navigator> navigatorProvider) {
    this.activityProvider = activityProvider;
    this.paywallSubscriptionStatusNotifierProvider = paywallSubscriptionStatusNotifierProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public StoryTargetSpecificAPIImpl get() {
    // Resolves activity, notifier and navigator in that order before construction. An exception
    // from any provider propagates and leaves no partially built object.
    return newInstance(activityProvider.get(), paywallSubscriptionStatusNotifierProvider.get(), navigatorProvider.get());
  }

  public static StoryTargetSpecificAPIImpl_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<PaywallSubscriptionStatusNotifier> paywallSubscriptionStatusNotifierProvider,
      Provider<Navigator> navigatorProvider) {
    return new StoryTargetSpecificAPIImpl_Factory(activityProvider, paywallSubscriptionStatusNotifierProvider, navigatorProvider);
  }

  /**
   * Accepts already-resolved dependencies, letting callers bypass the providers. Null arguments
   * are forwarded unchanged.
   */
  public static StoryTargetSpecificAPIImpl newInstance(FragmentActivity activity,
      PaywallSubscriptionStatusNotifier paywallSubscriptionStatusNotifier, Navigator navigator) {
    return new StoryTargetSpecificAPIImpl(activity, paywallSubscriptionStatusNotifier, navigator);
  }
}
