/*
 * Creates UnitySupportEmailBuilderImpl objects for Dagger without any dependencies. The factory
 * holds no state, so create returns one shared instance from InstanceHolder, while get() and
 * newInstance build a new builder on every call.
 */
package ch.valneza.unity.ui.base.domain.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnitySupportEmailBuilderImpl_Factory implements Factory<UnitySupportEmailBuilderImpl> {
  @Override
  public UnitySupportEmailBuilderImpl get() {
    return newInstance();
  }

  public static UnitySupportEmailBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnitySupportEmailBuilderImpl newInstance() {
    return new UnitySupportEmailBuilderImpl();
  }

  // The holder class is initialized on the first call to create, so the shared factory is built
  // lazily and only once.
  private static final class InstanceHolder {
    private static final UnitySupportEmailBuilderImpl_Factory INSTANCE = new UnitySupportEmailBuilderImpl_Factory();
  }
}
