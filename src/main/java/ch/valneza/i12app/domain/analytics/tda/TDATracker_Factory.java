/*
 * Builds TDATracker objects for Dagger injection. The factory holds one Provider per constructor
 * dependency, and each get() call pulls a value from both, AccountsProvider first, and passes them
 * to newInstance, which calls the TDATracker constructor directly. create() is the entry point for
 * wiring the factory, while newInstance lets callers that already hold both dependencies skip the
 * providers.
 */
package ch.valneza.i12app.domain.analytics.tda;

import ch.valneza.i12app.managers.accounts.AccountsProvider;
import ch.valneza.unity.domain.usecases.tda.UnityTamediaManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks TDATracker as unscoped, and the factory keeps no instance of its
 * own, so every get() returns a new tracker.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TDATracker_Factory implements Factory<TDATracker> {
  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<UnityTamediaManager> unityTamediaManagerProvider;

  public TDATracker_Factory(Provider<AccountsProvider> accountsProvider,
      Provider<UnityTamediaManager> unityTamediaManagerProvider) {
    this.accountsProvider = accountsProvider;
    this.unityTamediaManagerProvider = unityTamediaManagerProvider;
  }

  @Override
  public TDATracker get() {
    return newInstance(accountsProvider.get(), unityTamediaManagerProvider.get());
  }

  public static TDATracker_Factory create(Provider<AccountsProvider> accountsProvider,
      Provider<UnityTamediaManager> unityTamediaManagerProvider) {
    return new TDATracker_Factory(accountsProvider, unityTamediaManagerProvider);
  }

  public static TDATracker newInstance(AccountsProvider accountsProvider,
      UnityTamediaManager unityTamediaManager) {
    return new TDATracker(accountsProvider, unityTamediaManager);
  }
}
