/*
 * Supplies the Singleton-scoped ObjectToStringConverter built from a Gson instance. get() resolves
 * the Gson provider on each call and hands it to UnityDataMiscModule, and the result is
 * null-checked before it is returned. The converter's behaviour therefore depends on whichever
 * Gson binding the component wires into gsonProvider.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

import com.google.gson.Gson;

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
public final class UnityDataMiscModule_ProvideObjectToStringConverter$unity_data_releaseFactory implements Factory<ObjectToStringConverter> {
  private final Provider<Gson> gsonProvider;

  public UnityDataMiscModule_ProvideObjectToStringConverter$unity_data_releaseFactory(
      Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ObjectToStringConverter get() {
    return provideObjectToStringConverter$unity_data_release(gsonProvider.get());
  }

  public static UnityDataMiscModule_ProvideObjectToStringConverter$unity_data_releaseFactory create(
      Provider<Gson> gsonProvider) {
    return new UnityDataMiscModule_ProvideObjectToStringConverter$unity_data_releaseFactory(gsonProvider);
  }

  // Static form for callers that already hold a Gson; it throws NullPointerException if the module
  // yields null.
  public static ObjectToStringConverter provideObjectToStringConverter$unity_data_release(
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(UnityDataMiscModule.INSTANCE.provideObjectToStringConverter$unity_data_release(gson));
  }
}
