/*
 * Supplies the Singleton-scoped Gson by calling
 * UnityDataMiscModule.provideGson$unity_data_release, which takes no inputs. The factory has no
 * state, so create() returns one shared object from InstanceHolder, and get() simply delegates to
 * the static provide method.
 */
package ch.valneza.unitysdk.di.modules;

import com.google.gson.Gson;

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
public final class UnityDataMiscModule_ProvideGson$unity_data_releaseFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson$unity_data_release();
  }

  public static UnityDataMiscModule_ProvideGson$unity_data_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson$unity_data_release() {
    // Because of the null check, a module that returns null fails here rather than later in code
    // that uses the Gson.
    return Preconditions.checkNotNullFromProvides(UnityDataMiscModule.INSTANCE.provideGson$unity_data_release());
  }

  private static final class InstanceHolder {
    private static final UnityDataMiscModule_ProvideGson$unity_data_releaseFactory INSTANCE = new UnityDataMiscModule_ProvideGson$unity_data_releaseFactory();
  }
}
