/*
 * Dagger factory for OpenAppReminderManager. create wraps the WorkManagerController provider, and
 * get fetches a controller from it on each call and hands it to newInstance, which calls the
 * injected constructor. The empty scope metadata marks the manager as unscoped, so each get yields
 * a new manager.
 */
package ch.valneza.i12app.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OpenAppReminderManager_Factory implements Factory<OpenAppReminderManager> {
  private final Provider<WorkManagerController> workManagerControllerProvider;

  public OpenAppReminderManager_Factory(
      Provider<WorkManagerController> workManagerControllerProvider) {
    this.workManagerControllerProvider = workManagerControllerProvider;
  }

  @Override
  public OpenAppReminderManager get() {
    return newInstance(workManagerControllerProvider.get());
  }

  public static OpenAppReminderManager_Factory create(
      Provider<WorkManagerController> workManagerControllerProvider) {
    return new OpenAppReminderManager_Factory(workManagerControllerProvider);
  }

  public static OpenAppReminderManager newInstance(WorkManagerController workManagerController) {
    return new OpenAppReminderManager(workManagerController);
  }
}
