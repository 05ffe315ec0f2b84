/*
 * Makes PaywallPianoOverlayListenerImpl objects, which take no dependencies. create hands back one
 * shared factory, while every get call builds a new listener.
 */
package ch.valneza.i12app.domain.paywall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaywallPianoOverlayListenerImpl_Factory implements Factory<PaywallPianoOverlayListenerImpl> {
  @Override
  public PaywallPianoOverlayListenerImpl get() {
    return newInstance();
  }

  public static PaywallPianoOverlayListenerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaywallPianoOverlayListenerImpl newInstance() {
    return new PaywallPianoOverlayListenerImpl();
  }

  /**
   * Lazy holder: INSTANCE is created once, thread-safely, when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final PaywallPianoOverlayListenerImpl_Factory INSTANCE = new PaywallPianoOverlayListenerImpl_Factory();
  }
}
