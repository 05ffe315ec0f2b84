/*
 * Supplies the Singleton-scoped AssetsDataManager from a Context. get() resolves the Context
 * provider and passes the result to UnityDataMiscModule.provideAssetsManager. Which Context
 * arrives depends on the binding behind the provider, not on this factory.
 */
package ch.valneza.unitysdk.di.modules;

import android.content.Context;

import ch.valneza.unitysdk.data.local.assets.AssetsDataManager;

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
public final class UnityDataMiscModule_ProvideAssetsManagerFactory implements Factory<AssetsDataManager> {
  private final Provider<Context> contextProvider;

  public UnityDataMiscModule_ProvideAssetsManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetsDataManager get() {
    return provideAssetsManager(contextProvider.get());
  }

  public static UnityDataMiscModule_ProvideAssetsManagerFactory create(
      Provider<Context> contextProvider) {
    return new UnityDataMiscModule_ProvideAssetsManagerFactory(contextProvider);
  }

  public static AssetsDataManager provideAssetsManager(Context context) {
    // A null from the module method is turned into a NullPointerException here, so the manager
    // handed out is never null.
    return Preconditions.checkNotNullFromProvides(UnityDataMiscModule.INSTANCE.provideAssetsManager(context));
  }
}
