/*
 * Supplies WhatsAppUtils objects to the dependency graph. Both get() and newInstance() call the
 * no-argument constructor, so each request yields a fresh object, while create() returns one
 * shared factory.
 */
package ch.valneza.unity.ui.misc.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WhatsAppUtils_Factory implements Factory<WhatsAppUtils> {
  @Override
  public WhatsAppUtils get() {
    return newInstance();
  }

  public static WhatsAppUtils_Factory create() {
    // The holder class is loaded only on first access, so the shared factory is built once and
    // only when needed.
    return InstanceHolder.INSTANCE;
  }

  public static WhatsAppUtils newInstance() {
    return new WhatsAppUtils();
  }

  private static final class InstanceHolder {
    private static final WhatsAppUtils_Factory INSTANCE = new WhatsAppUtils_Factory();
  }
}
