/*
 * Supplies the ApplicationStateManager from UnityDomainModule, which needs no dependencies, so the
 * factory has no fields and a single shared instance serves every caller.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;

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
    "rawtypes",
    "deprecation"
})
public final class UnityDomainModule_ProvideApplicationStateManagerFactory implements Factory<ApplicationStateManager> {
  @Override
  public ApplicationStateManager get() {
    return provideApplicationStateManager();
  }

  public static UnityDomainModule_ProvideApplicationStateManagerFactory create() {
    // Always hands back the same factory; since the factory holds no state, sharing it costs
    // nothing.
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationStateManager provideApplicationStateManager() {
    return Preconditions.checkNotNullFromProvides(UnityDomainModule.INSTANCE.provideApplicationStateManager());
  }

  // Holder class whose static field is created the first time create() touches it; JVM class
  // initialization makes that creation happen once even with concurrent callers.
  private static final class InstanceHolder {
    private static final UnityDomainModule_ProvideApplicationStateManagerFactory INSTANCE = new UnityDomainModule_ProvideApplicationStateManagerFactory();
  }
}
