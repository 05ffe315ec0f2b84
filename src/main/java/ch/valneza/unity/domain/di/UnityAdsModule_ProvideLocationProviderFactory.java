/*
 * Dagger factory for UnityLocationWrapper, which the module builds without dependencies. create
 * always returns one shared factory from a lazily initialised holder. Each get calls
 * UnityAdsModule.INSTANCE.provideLocationProvider again, with a null check, so any Singleton
 * caching has to happen outside this class.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityAdsModule_ProvideLocationProviderFactory implements Factory<UnityLocationWrapper> {
  @Override
  public UnityLocationWrapper get() {
    return provideLocationProvider();
  }

  public static UnityAdsModule_ProvideLocationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnityLocationWrapper provideLocationProvider() {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UnityAdsModule.INSTANCE.provideLocationProvider());
  }

  private static final class InstanceHolder {
    private static final UnityAdsModule_ProvideLocationProviderFactory INSTANCE = new UnityAdsModule_ProvideLocationProviderFactory();
  }
}
