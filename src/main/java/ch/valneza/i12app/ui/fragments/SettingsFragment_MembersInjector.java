/*
 * Sets the SettingsFragment's injected fields from Dagger providers. The constructor or create
 * stores one provider per field; each injectMembers call asks every provider for a value and
 * assigns it through a static setter, one per field. The setters write the package-private fields
 * of the fragment directly, which is why this class shares the fragment's package.
 */
package ch.valneza.i12app.ui.fragments;

import ch.valneza.i12app.presenters.interfaces.SettingsPresenter;
import ch.valneza.i12app.services.firebase.FirebaseConfigValuesProvider;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.i12app.utils.TwelveAppEmailUtils;
import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * One provider per injected field; a new value is requested from each on every injectMembers
   * call, so scoping decides whether instances are shared.
   */
  private final Provider<SettingsPresenter> presenterProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<TwelveAppEmailUtils> twelveAppEmailUtilsProvider;

  /**
   * Stores the providers as given without calling them, so no dependency is created until
   * injectMembers runs.
   */
  public SettingsFragment_MembersInjector(
      Provider<SettingsPresenter> presenterProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<Navigator> navigatorProvider,
      Provider<EventBus> busProvider,
      Provider<TwelveAppEmailUtils> twelveAppEmailUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.navigatorProvider = navigatorProvider;
    this.busProvider = busProvider;
    this.twelveAppEmailUtilsProvider = twelveAppEmailUtilsProvider;
  }

  /**
   * Factory with the same parameter order as the constructor; callers must pass providers in this
   * order, since several share no type and a swap of two of the same type would not be caught.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsPresenter> presenterProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<Navigator> navigatorProvider,
      Provider<EventBus> busProvider,
      Provider<TwelveAppEmailUtils> twelveAppEmailUtilsProvider) {
    return new SettingsFragment_MembersInjector(presenterProvider, unityDomainConfigProvider, unityFBConfigValuesProvider, firebaseConfigValuesProvider, navigatorProvider, busProvider, twelveAppEmailUtilsProvider);
  }

  /**
   * Fills all seven fields in a fixed order, presenter first and email helper last; a provider
   * that throws leaves the fields after it unset.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectUnityDomainConfig(instance, unityDomainConfigProvider.get());
    injectUnityFBConfigValuesProvider(instance, unityFBConfigValuesProvider.get());
    injectFirebaseConfigValuesProvider(instance, firebaseConfigValuesProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectBus(instance, busProvider.get());
    injectTwelveAppEmailUtils(instance, twelveAppEmailUtilsProvider.get());
  }

  /**
   * The annotation names the fragment field this setter writes; each setter replaces the field's
   * value without any check, so a null passed in is stored as is.
   */
  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.SettingsFragment.presenter")
  public static void injectPresenter(SettingsFragment instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.SettingsFragment.unityDomainConfig")
  public static void injectUnityDomainConfig(SettingsFragment instance,
      UnityDomainConfig unityDomainConfig) {
    instance.unityDomainConfig = unityDomainConfig;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.SettingsFragment.unityFBConfigValuesProvider")
  public static void injectUnityFBConfigValuesProvider(SettingsFragment instance,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider) {
    instance.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.SettingsFragment.firebaseConfigValuesProvider")
  public static void injectFirebaseConfigValuesProvider(SettingsFragment instance,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider) {
    instance.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.SettingsFragment.navigator")
  public static void injectNavigator(SettingsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Writes the event bus used by the fragment for register and unregister.
   */
  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.SettingsFragment.bus")
  public static void injectBus(SettingsFragment instance, EventBus bus) {
    instance.bus = bus;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.SettingsFragment.twelveAppEmailUtils")
  public static void injectTwelveAppEmailUtils(SettingsFragment instance,
      TwelveAppEmailUtils twelveAppEmailUtils) {
    instance.twelveAppEmailUtils = twelveAppEmailUtils;
  }
}
