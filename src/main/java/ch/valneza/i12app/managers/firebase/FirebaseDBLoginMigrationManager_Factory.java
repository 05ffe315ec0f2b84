/*
 * Dagger factory for FirebaseDBLoginMigrationManager that asks its Provider for an
 * AccountsProvider on each get call and builds a new manager from it, without caching either.
 */
package ch.valneza.i12app.managers.firebase;

import ch.valneza.i12app.managers.accounts.AccountsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseDBLoginMigrationManager_Factory implements Factory<FirebaseDBLoginMigrationManager> {
  private final Provider<AccountsProvider> accountsProvider;

  public FirebaseDBLoginMigrationManager_Factory(Provider<AccountsProvider> accountsProvider) {
    this.accountsProvider = accountsProvider;
  }

  @Override
  public FirebaseDBLoginMigrationManager get() {
    return newInstance(accountsProvider.get());
  }

  public static FirebaseDBLoginMigrationManager_Factory create(
      Provider<AccountsProvider> accountsProvider) {
    return new FirebaseDBLoginMigrationManager_Factory(accountsProvider);
  }

  // Takes an already resolved AccountsProvider, so a component can build the manager without
  // wrapping the dependency in a Provider.
  public static FirebaseDBLoginMigrationManager newInstance(AccountsProvider accountsProvider) {
    return new FirebaseDBLoginMigrationManager(accountsProvider);
  }
}
