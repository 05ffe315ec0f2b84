/*
 * Dagger factory for EditionsCacheManagerImpl that keeps Providers for its CacheManager and
 * ObjectToStringConverter. Each get() call resolves both providers and builds a new instance, and
 * the AppScope annotation only records the intended scope. The static create method wraps
 * providers, and newInstance builds from ready objects.
 */
package ch.valneza.i12app.managers;

import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ch.valneza.unity.di.AppScope")
public final class EditionsCacheManagerImpl_Factory implements Factory<EditionsCacheManagerImpl> {
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  /**
   * Only stores the two providers; neither is called until get().
   */
  public EditionsCacheManagerImpl_Factory(Provider<CacheManager> cacheManagerProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
  }

  @Override
  public EditionsCacheManagerImpl get() {
    // Resolves the cache manager before the converter, matching the constructor's argument order.
    return newInstance(cacheManagerProvider.get(), objectToStringConverterProvider.get());
  }

  public static EditionsCacheManagerImpl_Factory create(
      Provider<CacheManager> cacheManagerProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    return new EditionsCacheManagerImpl_Factory(cacheManagerProvider, objectToStringConverterProvider);
  }

  public static EditionsCacheManagerImpl newInstance(CacheManager cacheManager,
      ObjectToStringConverter objectToStringConverter) {
    return new EditionsCacheManagerImpl(cacheManager, objectToStringConverter);
  }
}
