/*
 * Supplies BookmarkSyncPreferenceUtils from the Android Application and UnityDataConfig. get
 * resolves both providers, application first, and passes them to newInstance, which calls the
 * constructor. No scope is recorded, so each get builds a new instance.
 */
package ch.valneza.unity.domain.usecases.bookmark;

import android.app.Application;

import ch.valneza.unitysdk.config.UnityDataConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookmarkSyncPreferenceUtils_Factory implements Factory<BookmarkSyncPreferenceUtils> {
  private final Provider<Application> applicationProvider;

  private final Provider<UnityDataConfig> unityDataConfigProvider;

  public BookmarkSyncPreferenceUtils_Factory(Provider<Application> applicationProvider,
      Provider<UnityDataConfig> unityDataConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.unityDataConfigProvider = unityDataConfigProvider;
  }

  @Override
  public BookmarkSyncPreferenceUtils get() {
    // If the application provider throws, the config provider is not queried and nothing is built.
    return newInstance(applicationProvider.get(), unityDataConfigProvider.get());
  }

  public static BookmarkSyncPreferenceUtils_Factory create(
      Provider<Application> applicationProvider,
      Provider<UnityDataConfig> unityDataConfigProvider) {
    return new BookmarkSyncPreferenceUtils_Factory(applicationProvider, unityDataConfigProvider);
  }

  public static BookmarkSyncPreferenceUtils newInstance(Application application,
      UnityDataConfig unityDataConfig) {
    // Use when both values are already at hand; this path bypasses the providers.
    return new BookmarkSyncPreferenceUtils(application, unityDataConfig);
  }
}
