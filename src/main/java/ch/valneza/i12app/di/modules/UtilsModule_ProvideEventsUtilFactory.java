/*
 * Produces an EventsUtil by calling UtilsModule.provideEventsUtil, which takes no dependencies, so
 * the factory needs only the module.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.utils.EventsUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilsModule_ProvideEventsUtilFactory implements Factory<EventsUtil> {
  // The module whose provideEventsUtil builds each value.
  private final UtilsModule module;

  public UtilsModule_ProvideEventsUtilFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public EventsUtil get() {
    // Each call invokes the module method again; this class stores no EventsUtil.
    return provideEventsUtil(module);
  }

  public static UtilsModule_ProvideEventsUtilFactory create(UtilsModule module) {
    return new UtilsModule_ProvideEventsUtilFactory(module);
  }

  public static EventsUtil provideEventsUtil(UtilsModule instance) {
    // A null from provideEventsUtil is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsUtil());
  }
}
