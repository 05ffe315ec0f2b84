/*
 * Exposes the ConnectivityListenerDelegate binding that a method on UnityConnectivityModule
 * declares. get() fetches a NetworkChangeReceiver from its provider and calls
 * provideConnectivityListenerDelegate, which forwards to the module's method and rejects a null
 * result. The module is held directly rather than through a Provider, so every call uses the same
 * module object.
 */
package ch.valneza.unity.ui.di;

import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;
import ch.valneza.unity.ui.connectivity.NetworkChangeReceiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnityConnectivityModule_ProvideConnectivityListenerDelegateFactory implements Factory<ConnectivityListenerDelegate> {
  // This is the fixed module object passed in at creation. Its provider method is invoked on it
  // for each get().
  private final UnityConnectivityModule module;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  public UnityConnectivityModule_ProvideConnectivityListenerDelegateFactory(
      UnityConnectivityModule module,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    this.module = module;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
  }

  @Override
  public ConnectivityListenerDelegate get() {
    return provideConnectivityListenerDelegate(module, networkChangeReceiverProvider.get());
  }

  public static UnityConnectivityModule_ProvideConnectivityListenerDelegateFactory create(
      UnityConnectivityModule module,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    return new UnityConnectivityModule_ProvideConnectivityListenerDelegateFactory(module, networkChangeReceiverProvider);
  }

  public static ConnectivityListenerDelegate provideConnectivityListenerDelegate(
      UnityConnectivityModule instance, NetworkChangeReceiver networkChangeReceiver) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityListenerDelegate(networkChangeReceiver));
  }
}
