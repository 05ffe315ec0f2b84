/*
 * Dependency-injection provider that builds a new AlarmManagerController from the Context given by
 * contextProvider; the static create and newInstance build the factory or the controller directly.
 */
package ch.valneza.i12app.managers;

import android.content.Context;

import javax.inject.Provider;

public final class AlarmManagerController_Factory implements Provider<AlarmManagerController> {
  private final Provider<Context> contextProvider;

  public AlarmManagerController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmManagerController get() {
    // Each call asks the provider for a Context and builds a fresh controller; nothing is cached
    // here.
    return newInstance(contextProvider.get());
  }

  public static AlarmManagerController_Factory create(Provider<Context> contextProvider) {
    return new AlarmManagerController_Factory(contextProvider);
  }

  public static AlarmManagerController newInstance(Context context) {
    return new AlarmManagerController(context);
  }
}
