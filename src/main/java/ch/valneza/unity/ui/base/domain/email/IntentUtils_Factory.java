/*
 * Builds IntentUtils objects for Dagger from a UnitySupportEmailBuilder provider. create wraps the
 * provider in a factory, and get() pulls one builder from it and hands it to newInstance, which
 * calls the IntentUtils constructor. The scope metadata is empty, so nothing is cached and each
 * get() yields a new IntentUtils.
 */
package ch.valneza.unity.ui.base.domain.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IntentUtils_Factory implements Factory<IntentUtils> {
  private final Provider<UnitySupportEmailBuilder> supportEmailBuilderProvider;

  public IntentUtils_Factory(Provider<UnitySupportEmailBuilder> supportEmailBuilderProvider) {
    this.supportEmailBuilderProvider = supportEmailBuilderProvider;
  }

  @Override
  public IntentUtils get() {
    // The provider is queried on each call, so whether IntentUtils objects share one builder
    // depends on that provider.
    return newInstance(supportEmailBuilderProvider.get());
  }

  public static IntentUtils_Factory create(
      Provider<UnitySupportEmailBuilder> supportEmailBuilderProvider) {
    return new IntentUtils_Factory(supportEmailBuilderProvider);
  }

  public static IntentUtils newInstance(UnitySupportEmailBuilder supportEmailBuilder) {
    return new IntentUtils(supportEmailBuilder);
  }
}
