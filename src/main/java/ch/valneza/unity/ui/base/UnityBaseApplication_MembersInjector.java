/*
 * Writes dependencies into the fields of a UnityBaseApplication that already exists, instead of
 * creating the object. Four providers are stored at construction. injectMembers draws one value
 * from each provider and hands it to a static injector that assigns the matching field. The static
 * inject methods can also be called on their own to set a single field without touching the
 * others.
 */
package ch.valneza.unity.ui.base;

import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unity.ui.base.initializers.UnityInitializers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnityBaseApplication_MembersInjector implements MembersInjector<UnityBaseApplication> {
  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<FirebaseConfigManager> firebaseConfigManagerProvider;

  private final Provider<UnityAdsManager> adsManagerProvider;

  private final Provider<UnityInitializers> unityInitializersProvider;

  public UnityBaseApplication_MembersInjector(
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<UnityAdsManager> adsManagerProvider,
      Provider<UnityInitializers> unityInitializersProvider) {
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.firebaseConfigManagerProvider = firebaseConfigManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.unityInitializersProvider = unityInitializersProvider;
  }

  // Returns the injector typed as MembersInjector rather than the concrete class, so callers see
  // only injectMembers.
  public static MembersInjector<UnityBaseApplication> create(
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<UnityAdsManager> adsManagerProvider,
      Provider<UnityInitializers> unityInitializersProvider) {
    return new UnityBaseApplication_MembersInjector(applicationStateManagerProvider, firebaseConfigManagerProvider, adsManagerProvider, unityInitializersProvider);
  }

  @Override
  public void injectMembers(UnityBaseApplication instance) {
    injectApplicationStateManager(instance, applicationStateManagerProvider.get());
    injectFirebaseConfigManager(instance, firebaseConfigManagerProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    injectUnityInitializers(instance, unityInitializersProvider.get());
  }

  // The annotation names the target field. The plain assignment below needs that field to be
  // visible from this package, so making it private would stop this class from compiling.
  @InjectedFieldSignature("ch.valneza.unity.ui.base.UnityBaseApplication.applicationStateManager")
  public static void injectApplicationStateManager(UnityBaseApplication instance,
      ApplicationStateManager applicationStateManager) {
    instance.applicationStateManager = applicationStateManager;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.base.UnityBaseApplication.firebaseConfigManager")
  public static void injectFirebaseConfigManager(UnityBaseApplication instance,
      FirebaseConfigManager firebaseConfigManager) {
    instance.firebaseConfigManager = firebaseConfigManager;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.base.UnityBaseApplication.adsManager")
  public static void injectAdsManager(UnityBaseApplication instance, UnityAdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.base.UnityBaseApplication.unityInitializers")
  public static void injectUnityInitializers(UnityBaseApplication instance,
      UnityInitializers unityInitializers) {
    instance.unityInitializers = unityInitializers;
  }
}
