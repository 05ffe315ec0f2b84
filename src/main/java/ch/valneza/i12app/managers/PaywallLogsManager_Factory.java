/*
 * Provider for PaywallLogsManager: create returns one shared factory, while get and newInstance
 * build a new manager on each call.
 */
package ch.valneza.i12app.managers;

import javax.inject.Provider;

public final class PaywallLogsManager_Factory implements Provider<PaywallLogsManager> {
  @Override
  public PaywallLogsManager get() {
    return newInstance();
  }

  public static PaywallLogsManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaywallLogsManager newInstance() {
    return new PaywallLogsManager();
  }

  /**
   * The JVM initializes this holder once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final PaywallLogsManager_Factory INSTANCE = new PaywallLogsManager_Factory();
  }
}
