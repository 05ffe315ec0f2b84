/*
 * Dagger Factory that builds a new MainFragmentBundleService on every get() call. The scope
 * metadata records AppScope for the component that uses it. One factory object is shared through a
 * nested holder class.
 */
package ch.valneza.i12app.misc.bundler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainFragmentBundleService_Factory implements Factory<MainFragmentBundleService> {
  @Override
  public MainFragmentBundleService get() {
    return newInstance();
  }

  public static MainFragmentBundleService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainFragmentBundleService newInstance() {
    return new MainFragmentBundleService();
  }

  // INSTANCE is created only when create() first loads this class, and JVM class initialisation
  // makes that creation thread-safe.
  private static final class InstanceHolder {
    private static final MainFragmentBundleService_Factory INSTANCE = new MainFragmentBundleService_Factory();
  }
}
