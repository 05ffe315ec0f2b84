/*
 * Makes UpdateLocaleDelegate objects, which need no dependencies. One factory object is shared,
 * but every get call constructs a new delegate.
 */
package ch.valneza.i12app.domain.locale;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateLocaleDelegate_Factory implements Factory<UpdateLocaleDelegate> {
  @Override
  public UpdateLocaleDelegate get() {
    return newInstance();
  }

  public static UpdateLocaleDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateLocaleDelegate newInstance() {
    return new UpdateLocaleDelegate();
  }

  /**
   * Holder class: the JVM creates INSTANCE once, thread-safely, when create first touches this
   * class.
   */
  private static final class InstanceHolder {
    private static final UpdateLocaleDelegate_Factory INSTANCE = new UpdateLocaleDelegate_Factory();
  }
}
