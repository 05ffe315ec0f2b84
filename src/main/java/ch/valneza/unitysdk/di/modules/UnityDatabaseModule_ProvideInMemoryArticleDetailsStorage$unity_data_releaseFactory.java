/*
 * Supplies an InMemoryArticleDetailsStorage that needs no inputs, so the factory holds no
 * providers at all. Every call to get() goes to UnityDatabaseModule.INSTANCE for a non-null
 * storage object.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDatabaseModule_ProvideInMemoryArticleDetailsStorage$unity_data_releaseFactory implements Factory<InMemoryArticleDetailsStorage> {
  @Override
  public InMemoryArticleDetailsStorage get() {
    return provideInMemoryArticleDetailsStorage$unity_data_release();
  }

  public static UnityDatabaseModule_ProvideInMemoryArticleDetailsStorage$unity_data_releaseFactory create(
      ) {
    // With no state to differ between instances, create() hands out one shared factory instead of
    // allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryArticleDetailsStorage provideInMemoryArticleDetailsStorage$unity_data_release(
      ) {
    // checkNotNullFromProvides throws if the module returns null storage.
    return Preconditions.checkNotNullFromProvides(UnityDatabaseModule.INSTANCE.provideInMemoryArticleDetailsStorage$unity_data_release());
  }

  /**
   * The nested holder delays building the shared factory until create() first touches it, because
   * the JVM initializes this class only once, on first use.
   */
  private static final class InstanceHolder {
    private static final UnityDatabaseModule_ProvideInMemoryArticleDetailsStorage$unity_data_releaseFactory INSTANCE = new UnityDatabaseModule_ProvideInMemoryArticleDetailsStorage$unity_data_releaseFactory();
  }
}
