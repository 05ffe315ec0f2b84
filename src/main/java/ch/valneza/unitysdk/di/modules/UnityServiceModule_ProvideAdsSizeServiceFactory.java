package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.AdSizeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnityServiceModule_ProvideAdsSizeServiceFactory implements Factory<AdSizeService> {
  public UnityServiceModule_ProvideAdsSizeServiceFactory() {
  }

  @Override
  public AdSizeService get() {
    return provideAdsSizeService();
  }

  public static UnityServiceModule_ProvideAdsSizeServiceFactory create() {
    return new UnityServiceModule_ProvideAdsSizeServiceFactory();
  }

  public static AdSizeService provideAdsSizeService() {
    return Preconditions.checkNotNullFromProvides(UnityServiceModule.INSTANCE.provideAdsSizeService());
  }
}
