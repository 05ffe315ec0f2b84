/*
 * Builds a UnityBookmarkDatabase from an Android Context. get() asks contextProvider for the
 * Context and passes it to the module's provideBookmarkDatabase. The Singleton scope is recorded
 * only as metadata here, and this class calls the module again on every get().
 */
package ch.valneza.unitysdk.di.modules;

import android.content.Context;

import ch.valneza.unitysdk.data.local.db.UnityBookmarkDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDatabaseModule_ProvideBookmarkDatabaseFactory implements Factory<UnityBookmarkDatabase> {
  private final Provider<Context> contextProvider;

  public UnityDatabaseModule_ProvideBookmarkDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UnityBookmarkDatabase get() {
    // The Context is resolved at call time rather than at construction, so the factory can be
    // built before a Context is available.
    return provideBookmarkDatabase(contextProvider.get());
  }

  public static UnityDatabaseModule_ProvideBookmarkDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new UnityDatabaseModule_ProvideBookmarkDatabaseFactory(contextProvider);
  }

  public static UnityBookmarkDatabase provideBookmarkDatabase(Context context) {
    // A null result from the module makes checkNotNullFromProvides throw instead of returning a
    // null database.
    return Preconditions.checkNotNullFromProvides(UnityDatabaseModule.INSTANCE.provideBookmarkDatabase(context));
  }
}
