/*
 * Dagger factory that builds an unscoped UnityStringSource around a StringProvider, resolving the
 * provider and constructing a new source on every get().
 */
package ch.valneza.unity.domain.misc.string;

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
public final class UnityStringSource_Factory implements Factory<UnityStringSource> {
  private final Provider<StringProvider> stringProvider;

  public UnityStringSource_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public UnityStringSource get() {
    // Whether sources share one StringProvider depends on how the injected provider scopes it, not
    // on this factory.
    return newInstance(stringProvider.get());
  }

  public static UnityStringSource_Factory create(Provider<StringProvider> stringProvider) {
    return new UnityStringSource_Factory(stringProvider);
  }

  public static UnityStringSource newInstance(StringProvider stringProvider) {
    return new UnityStringSource(stringProvider);
  }
}
