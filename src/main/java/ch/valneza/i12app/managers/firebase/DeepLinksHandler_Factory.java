/*
 * Supplies DeepLinksHandler instances for Dagger from an Activity provider and a
 * FirebaseCampaignParametersStorage provider. get draws one value from each provider per call and
 * hands both to the constructor via newInstance. Callers can also use newInstance directly with
 * ready instances, and create only wraps the two providers. Reuse within an activity scope is not
 * handled in this class, because its scope annotation only records metadata.
 */
package ch.valneza.i12app.managers.firebase;

import android.app.Activity;

import ch.valneza.i12app.domain.analytics.firebase.FirebaseCampaignParametersStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class DeepLinksHandler_Factory implements Factory<DeepLinksHandler> {
  private final Provider<Activity> mainActivityProvider;

  private final Provider<FirebaseCampaignParametersStorage> firebaseCampaignParametersStorageProvider;

  public DeepLinksHandler_Factory(Provider<Activity> mainActivityProvider,
      Provider<FirebaseCampaignParametersStorage> firebaseCampaignParametersStorageProvider) {
    this.mainActivityProvider = mainActivityProvider;
    this.firebaseCampaignParametersStorageProvider = firebaseCampaignParametersStorageProvider;
  }

  @Override
  public DeepLinksHandler get() {
    // Each call builds a new handler bound to whatever Activity the provider returns at that
    // moment.
    return newInstance(mainActivityProvider.get(), firebaseCampaignParametersStorageProvider.get());
  }

  public static DeepLinksHandler_Factory create(Provider<Activity> mainActivityProvider,
      Provider<FirebaseCampaignParametersStorage> firebaseCampaignParametersStorageProvider) {
    return new DeepLinksHandler_Factory(mainActivityProvider, firebaseCampaignParametersStorageProvider);
  }

  public static DeepLinksHandler newInstance(Activity mainActivity,
      FirebaseCampaignParametersStorage firebaseCampaignParametersStorage) {
    return new DeepLinksHandler(mainActivity, firebaseCampaignParametersStorage);
  }
}
