/*
 * Creates LanguageApiSetupInitializer objects from two providers, the multi-language API and an
 * UpdateLocaleDelegate. get resolves both, the API first, and passes them to newInstance. The
 * constructor and create only store the providers, and newInstance lets callers build the
 * initializer from values they already hold.
 */
package ch.valneza.i12app.domain.locale;

import ch.valneza.unitysdk.language.UnityMultiLanguageApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageApiSetupInitializer_Factory implements Factory<LanguageApiSetupInitializer> {
  private final Provider<UnityMultiLanguageApi> unityMultiLanguageApiProvider;

  private final Provider<UpdateLocaleDelegate> updateLocaleDelegateProvider;

  public LanguageApiSetupInitializer_Factory(
      Provider<UnityMultiLanguageApi> unityMultiLanguageApiProvider,
      Provider<UpdateLocaleDelegate> updateLocaleDelegateProvider) {
    this.unityMultiLanguageApiProvider = unityMultiLanguageApiProvider;
    this.updateLocaleDelegateProvider = updateLocaleDelegateProvider;
  }

  @Override
  public LanguageApiSetupInitializer get() {
    // No scope is recorded, so each call builds a new initializer. When the delegate provider is
    // UpdateLocaleDelegate_Factory, each call also receives a new delegate rather than a shared
    // one.
    return newInstance(unityMultiLanguageApiProvider.get(), updateLocaleDelegateProvider.get());
  }

  public static LanguageApiSetupInitializer_Factory create(
      Provider<UnityMultiLanguageApi> unityMultiLanguageApiProvider,
      Provider<UpdateLocaleDelegate> updateLocaleDelegateProvider) {
    return new LanguageApiSetupInitializer_Factory(unityMultiLanguageApiProvider, updateLocaleDelegateProvider);
  }

  public static LanguageApiSetupInitializer newInstance(
      UnityMultiLanguageApi unityMultiLanguageApi, UpdateLocaleDelegate updateLocaleDelegate) {
    return new LanguageApiSetupInitializer(unityMultiLanguageApi, updateLocaleDelegate);
  }
}
