/*
 * Dagger members injector that fills four package-visible fields of a LoginFragment from the
 * providers it is built with. injectMembers takes one value from each provider and passes it to
 * the matching static setter. Whether each get() yields a new object or a shared one depends on
 * how the provider is bound. The fields must stay non-private, because the setters assign them
 * directly.
 */
package ch.valneza.i12app.ui.fragments;

import ch.valneza.i12app.managers.PaywallLogsManager;
import ch.valneza.i12app.presenters.interfaces.LoginFragmentPresenter;
import ch.valneza.i12app.services.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unity.piano.misc.PianoWebViewUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * One provider per injected field; all four are fixed at construction and read again on every
   * injectMembers call.
   */
  private final Provider<LoginFragmentPresenter> presenterProvider;

  private final Provider<PaywallLogsManager> paywallLogsManagerProvider;

  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<PianoWebViewUtils> pianoWebViewUtilsProvider;

  public LoginFragment_MembersInjector(
      Provider<LoginFragmentPresenter> presenterProvider,
      Provider<PaywallLogsManager> paywallLogsManagerProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<PianoWebViewUtils> pianoWebViewUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.paywallLogsManagerProvider = paywallLogsManagerProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.pianoWebViewUtilsProvider = pianoWebViewUtilsProvider;
  }

  /**
   * Static factory that wraps the four providers in a new injector.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<LoginFragmentPresenter> presenterProvider,
      Provider<PaywallLogsManager> paywallLogsManagerProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<PianoWebViewUtils> pianoWebViewUtilsProvider) {
    return new LoginFragment_MembersInjector(
        presenterProvider, paywallLogsManagerProvider, firebaseConfigValuesProvider, pianoWebViewUtilsProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Fields are set in a fixed order: presenter, logs manager, config provider, web view utils. A
    // provider that throws stops the remaining fields from being set.
    injectPresenter(instance, presenterProvider.get());
    injectPaywallLogsManager(instance, paywallLogsManagerProvider.get());
    injectFirebaseConfigValuesProvider(instance, firebaseConfigValuesProvider.get());
    injectPianoWebViewUtils(instance, pianoWebViewUtilsProvider.get());
  }

  /**
   * The static setters can also be called on their own to set one field with a ready value,
   * without any provider.
   */
  public static void injectPresenter(LoginFragment instance, LoginFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPaywallLogsManager(LoginFragment instance,
      PaywallLogsManager paywallLogsManager) {
    instance.paywallLogsManager = paywallLogsManager;
  }

  public static void injectFirebaseConfigValuesProvider(LoginFragment instance,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider) {
    instance.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
  }

  public static void injectPianoWebViewUtils(LoginFragment instance,
      PianoWebViewUtils pianoWebViewUtils) {
    instance.pianoWebViewUtils = pianoWebViewUtils;
  }
}
