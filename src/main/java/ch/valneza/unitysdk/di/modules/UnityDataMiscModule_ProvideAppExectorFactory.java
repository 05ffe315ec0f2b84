/*
 * Supplies the Singleton-scoped AppDispatchers by calling UnityDataMiscModule.provideAppExector
 * with no inputs. The factory is stateless, so create() hands out one shared object, held in
 * InstanceHolder and built on first use.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnityDataMiscModule_ProvideAppExectorFactory implements Factory<AppDispatchers> {
  @Override
  public AppDispatchers get() {
    return provideAppExector();
  }

  public static UnityDataMiscModule_ProvideAppExectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppDispatchers provideAppExector() {
    // The module result is null-checked, so a null AppDispatchers fails at injection time.
    return Preconditions.checkNotNullFromProvides(UnityDataMiscModule.INSTANCE.provideAppExector());
  }

  private static final class InstanceHolder {
    private static final UnityDataMiscModule_ProvideAppExectorFactory INSTANCE = new UnityDataMiscModule_ProvideAppExectorFactory();
  }
}
