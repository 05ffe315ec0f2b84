/*
 * Supplies C1ReLoginManager instances for Dagger from five providers: event bus, Firebase config
 * values, navigator, Firebase config manager and paywall initializer. create wraps the providers.
 * get resolves each provider once per call and hands the values to newInstance, which invokes the
 * constructor in that same order. The ScopeMetadata marks the binding as ActivityScope, but this
 * class keeps no instance itself, so every get call builds a new manager.
 */
package ch.valneza.i12app.managers;

import ch.valneza.i12app.domain.paywall.PaywallPianoInitializer;
import ch.valneza.i12app.services.firebase.FirebaseConfigValuesProvider;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
public final class C1ReLoginManager_Factory implements Factory<C1ReLoginManager> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<FirebaseConfigManager> fbConfigManagerProvider;

  private final Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

  public C1ReLoginManager_Factory(Provider<EventBus> eventBusProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<Navigator> navigatorProvider, Provider<FirebaseConfigManager> fbConfigManagerProvider,
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.navigatorProvider = navigatorProvider;
    this.fbConfigManagerProvider = fbConfigManagerProvider;
    this.paywallPianoInitializerProvider = paywallPianoInitializerProvider;
  }

  @Override
  public C1ReLoginManager get() {
    // All five providers are resolved on every call, so a provider that creates new objects yields
    // fresh dependencies each time.
    return newInstance(eventBusProvider.get(), firebaseConfigValuesProvider.get(), navigatorProvider.get(), fbConfigManagerProvider.get(), paywallPianoInitializerProvider.get());
  }

  public static C1ReLoginManager_Factory create(Provider<EventBus> eventBusProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<Navigator> navigatorProvider, Provider<FirebaseConfigManager> fbConfigManagerProvider,
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    return new C1ReLoginManager_Factory(eventBusProvider, firebaseConfigValuesProvider, navigatorProvider, fbConfigManagerProvider, paywallPianoInitializerProvider);
  }

  /**
   * Direct construction path with no providers involved.
   */
  public static C1ReLoginManager newInstance(EventBus eventBus,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider, Navigator navigator,
      FirebaseConfigManager fbConfigManager, PaywallPianoInitializer paywallPianoInitializer) {
    return new C1ReLoginManager(eventBus, firebaseConfigValuesProvider, navigator, fbConfigManager, paywallPianoInitializer);
  }
}
