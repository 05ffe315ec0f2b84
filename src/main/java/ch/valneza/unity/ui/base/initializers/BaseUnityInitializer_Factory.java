/*
 * Builds BaseUnityInitializer objects for Dagger from a StringProvider provider. create stores the
 * provider, and get() reads one StringProvider from it on each call and passes it to newInstance,
 * which runs the constructor. No scope is declared, so nothing is cached here.
 */
package ch.valneza.unity.ui.base.initializers;

import ch.valneza.unity.domain.misc.string.StringProvider;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseUnityInitializer_Factory implements Factory<BaseUnityInitializer> {
  private final Provider<StringProvider> stringProvider;

  public BaseUnityInitializer_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public BaseUnityInitializer get() {
    return newInstance(stringProvider.get());
  }

  public static BaseUnityInitializer_Factory create(
      Provider<StringProvider> stringProvider) {
    return new BaseUnityInitializer_Factory(stringProvider);
  }

  // Builds the initializer directly from an already resolved StringProvider; get() also goes
  // through this path.
  public static BaseUnityInitializer newInstance(StringProvider stringProvider) {
    return new BaseUnityInitializer(stringProvider);
  }
}
