/*
 * Dagger factory for the permission manager. create() hands out one shared factory held by the
 * nested holder class. get() and newInstance() build a new manager on every call, because no scope
 * is declared.
 */
package ch.valneza.i12app.misc.permission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RuntimePermissionManagerImpl_Factory implements Factory<RuntimePermissionManagerImpl> {
  @Override
  public RuntimePermissionManagerImpl get() {
    return newInstance();
  }

  public static RuntimePermissionManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RuntimePermissionManagerImpl newInstance() {
    return new RuntimePermissionManagerImpl();
  }

  private static final class InstanceHolder {
    private static final RuntimePermissionManagerImpl_Factory INSTANCE = new RuntimePermissionManagerImpl_Factory();
  }
}
