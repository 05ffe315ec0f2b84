/*
 * Supplies FirebaseCampaignParametersStorage objects to Dagger through a factory that needs no
 * dependencies: create() hands out one shared factory, and each get() or newInstance() call builds
 * a fresh storage object.
 */
package ch.valneza.i12app.domain.analytics.firebase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirebaseCampaignParametersStorage_Factory implements Factory<FirebaseCampaignParametersStorage> {
  @Override
  public FirebaseCampaignParametersStorage get() {
    return newInstance();
  }

  public static FirebaseCampaignParametersStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCampaignParametersStorage newInstance() {
    return new FirebaseCampaignParametersStorage();
  }

  // The JVM initializes this nested holder only when create() first reads INSTANCE, and class
  // initialization runs once, so every caller gets the same factory.
  private static final class InstanceHolder {
    private static final FirebaseCampaignParametersStorage_Factory INSTANCE = new FirebaseCampaignParametersStorage_Factory();
  }
}
