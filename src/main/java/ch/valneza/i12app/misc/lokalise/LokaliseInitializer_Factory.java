/*
 * A Dagger factory that builds LokaliseInitializer from a single UnityMultiLanguageApi provider.
 * Each get call fetches the dependency and constructs a new instance. The empty ScopeMetadata
 * marks the binding as unscoped.
 */
package ch.valneza.i12app.misc.lokalise;

import ch.valneza.unitysdk.language.UnityMultiLanguageApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LokaliseInitializer_Factory implements Factory<LokaliseInitializer> {
  private final Provider<UnityMultiLanguageApi> unityMultiLangProvider;

  public LokaliseInitializer_Factory(Provider<UnityMultiLanguageApi> unityMultiLangProvider) {
    this.unityMultiLangProvider = unityMultiLangProvider;
  }

  @Override
  public LokaliseInitializer get() {
    return newInstance(unityMultiLangProvider.get());
  }

  public static LokaliseInitializer_Factory create(
      Provider<UnityMultiLanguageApi> unityMultiLangProvider) {
    return new LokaliseInitializer_Factory(unityMultiLangProvider);
  }

  // Static so the initializer can be built directly when the dependency is already available.
  public static LokaliseInitializer newInstance(UnityMultiLanguageApi unityMultiLang) {
    return new LokaliseInitializer(unityMultiLang);
  }
}
