/*
 * Supplies PaywallPianoInitializer objects built from seven dependency providers, among them an
 * Android Context and an OkHttpClient. Nothing is resolved until get runs, which asks each
 * provider in parameter order and passes the results to newInstance. create and the constructor
 * only store the providers. Each get call constructs a new initializer, since the factory keeps no
 * instance of its own.
 */
package ch.valneza.i12app.domain.paywall;

import android.content.Context;

import ch.valneza.i12app.managers.firebase.migration.OIDCBookmarksMigrationManager;
import ch.valneza.i12app.services.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unity.piano.ui.PianoOverlayListener;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PaywallPianoInitializer_Factory implements Factory<PaywallPianoInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<FirebaseConfigValuesProvider> fbValuesProvider;

  private final Provider<FirebaseConfigManager> fbConfigManagerProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  /**
   * Typed against PianoOverlayListener rather than a concrete class, so which listener the
   * initializer receives is decided by the binding behind this provider.
   */
  private final Provider<PianoOverlayListener> pianoOverListenerProvider;

  private final Provider<OIDCBookmarksMigrationManager> oidcBookmarksMigrationManagerProvider;

  public PaywallPianoInitializer_Factory(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FirebaseConfigValuesProvider> fbValuesProvider,
      Provider<FirebaseConfigManager> fbConfigManagerProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<PianoOverlayListener> pianoOverListenerProvider,
      Provider<OIDCBookmarksMigrationManager> oidcBookmarksMigrationManagerProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.fbValuesProvider = fbValuesProvider;
    this.fbConfigManagerProvider = fbConfigManagerProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.pianoOverListenerProvider = pianoOverListenerProvider;
    this.oidcBookmarksMigrationManagerProvider = oidcBookmarksMigrationManagerProvider;
  }

  @Override
  public PaywallPianoInitializer get() {
    // Providers are asked left to right, from the Context to the migration manager. The
    // OkHttpClient provider, for instance, is called once per initializer built.
    return newInstance(contextProvider.get(), okHttpClientProvider.get(), fbValuesProvider.get(), fbConfigManagerProvider.get(), unityPreferenceUtilsProvider.get(), pianoOverListenerProvider.get(), oidcBookmarksMigrationManagerProvider.get());
  }

  public static PaywallPianoInitializer_Factory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FirebaseConfigValuesProvider> fbValuesProvider,
      Provider<FirebaseConfigManager> fbConfigManagerProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<PianoOverlayListener> pianoOverListenerProvider,
      Provider<OIDCBookmarksMigrationManager> oidcBookmarksMigrationManagerProvider) {
    return new PaywallPianoInitializer_Factory(contextProvider, okHttpClientProvider, fbValuesProvider, fbConfigManagerProvider, unityPreferenceUtilsProvider, pianoOverListenerProvider, oidcBookmarksMigrationManagerProvider);
  }

  /**
   * Builds the initializer straight from resolved values. Every parameter type is distinct, so the
   * compiler checks the argument order.
   */
  public static PaywallPianoInitializer newInstance(Context context, OkHttpClient okHttpClient,
      FirebaseConfigValuesProvider fbValuesProvider, FirebaseConfigManager fbConfigManager,
      UnityPreferenceUtils unityPreferenceUtils, PianoOverlayListener pianoOverListener,
      OIDCBookmarksMigrationManager oidcBookmarksMigrationManager) {
    return new PaywallPianoInitializer(context, okHttpClient, fbValuesProvider, fbConfigManager, unityPreferenceUtils, pianoOverListener, oidcBookmarksMigrationManager);
  }
}
