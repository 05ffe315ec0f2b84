/*
 * Dagger Factory whose get() builds a new ApplicationStateController, and each build registers
 * another process lifecycle observer. The scope metadata records AppScope. A single factory object
 * is shared through a lazily loaded holder class.
 */
package ch.valneza.i12app.misc.controller;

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
public final class ApplicationStateController_Factory implements Factory<ApplicationStateController> {
  @Override
  public ApplicationStateController get() {
    return newInstance();
  }

  public static ApplicationStateController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationStateController newInstance() {
    return new ApplicationStateController();
  }

  // Class loading makes this creation lazy and thread-safe.
  private static final class InstanceHolder {
    private static final ApplicationStateController_Factory INSTANCE = new ApplicationStateController_Factory();
  }
}
