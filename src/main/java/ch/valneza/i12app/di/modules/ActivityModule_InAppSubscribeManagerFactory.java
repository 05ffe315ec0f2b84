/*
 * Adapts ActivityModule.inAppSubscribeManager into a Factory for InAppSubscribeManager. It stores
 * the module and providers for the events tracker, monthly pass checker and paywall config. Each
 * get() fetches all three, calls the module method and null-checks the result. Because the module
 * method always constructs a new InAppBillingManager, the single shared instance per activity
 * comes from the scoped wrapper the component uses.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.config.PaywallConfig;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.i12app.managers.InAppSubscribeManager;
import ch.valneza.i12app.managers.MonthlyPassChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ActivityModule_InAppSubscribeManagerFactory implements Factory<InAppSubscribeManager> {
  private final ActivityModule module;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  private final Provider<MonthlyPassChecker> monthlyPassCheckerProvider;

  private final Provider<PaywallConfig> paywallConfigProvider;

  public ActivityModule_InAppSubscribeManagerFactory(ActivityModule module,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider,
      Provider<PaywallConfig> paywallConfigProvider) {
    this.module = module;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
    this.monthlyPassCheckerProvider = monthlyPassCheckerProvider;
    // Nothing is fetched yet; providers are read only inside get().
    this.paywallConfigProvider = paywallConfigProvider;
  }

  @Override
  public InAppSubscribeManager get() {
    // The three values are fetched in the module method's parameter order and passed through
    // unchanged.
    return inAppSubscribeManager(module, firebaseEventsTrackerProvider.get(), monthlyPassCheckerProvider.get(), paywallConfigProvider.get());
  }

  public static ActivityModule_InAppSubscribeManagerFactory create(ActivityModule module,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider,
      Provider<PaywallConfig> paywallConfigProvider) {
    // Creating the factory has no side effects, so components can build it eagerly at setup.
    return new ActivityModule_InAppSubscribeManagerFactory(module, firebaseEventsTrackerProvider, monthlyPassCheckerProvider, paywallConfigProvider);
  }

  public static InAppSubscribeManager inAppSubscribeManager(ActivityModule instance,
      FirebaseEventsTracker firebaseEventsTracker, MonthlyPassChecker monthlyPassChecker,
      PaywallConfig paywallConfig) {
    // The module adds its own activity field as the first constructor argument, so the manager is
    // tied to the activity the module was created with.
    return Preconditions.checkNotNullFromProvides(instance.inAppSubscribeManager(firebaseEventsTracker, monthlyPassChecker, paywallConfig));
  }
}
