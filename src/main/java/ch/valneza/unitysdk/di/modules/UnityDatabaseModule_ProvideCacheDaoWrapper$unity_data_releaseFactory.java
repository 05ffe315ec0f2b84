/*
 * Supplies a CacheDaoWrapper, which needs two inputs: a UnityDatabase and an
 * ObjectToStringConverter. Each input arrives through its own Provider, and both are resolved only
 * when get() runs. They are then passed together to UnityDatabaseModule.INSTANCE, and the wrapper
 * it returns must be non-null. The static method keeps the same argument order and check for
 * callers that already hold both objects.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDatabaseModule_ProvideCacheDaoWrapper$unity_data_releaseFactory implements Factory<CacheDaoWrapper> {
  /**
   * The database input, resolved on each get() rather than when the factory is built.
   */
  private final Provider<UnityDatabase> unityDatabaseProvider;

  /**
   * The converter input, also resolved lazily on each get().
   */
  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  public UnityDatabaseModule_ProvideCacheDaoWrapper$unity_data_releaseFactory(
      Provider<UnityDatabase> unityDatabaseProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    this.unityDatabaseProvider = unityDatabaseProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
  }

  @Override
  public CacheDaoWrapper get() {
    // Java evaluates arguments left to right, so the database provider is queried before the
    // converter provider on every call.
    return provideCacheDaoWrapper$unity_data_release(unityDatabaseProvider.get(), objectToStringConverterProvider.get());
  }

  public static UnityDatabaseModule_ProvideCacheDaoWrapper$unity_data_releaseFactory create(
      Provider<UnityDatabase> unityDatabaseProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    return new UnityDatabaseModule_ProvideCacheDaoWrapper$unity_data_releaseFactory(unityDatabaseProvider, objectToStringConverterProvider);
  }

  public static CacheDaoWrapper provideCacheDaoWrapper$unity_data_release(
      UnityDatabase unityDatabase, ObjectToStringConverter objectToStringConverter) {
    // If the module returns null, checkNotNullFromProvides throws, so a null wrapper never reaches
    // a caller.
    return Preconditions.checkNotNullFromProvides(UnityDatabaseModule.INSTANCE.provideCacheDaoWrapper$unity_data_release(unityDatabase, objectToStringConverter));
  }
}
