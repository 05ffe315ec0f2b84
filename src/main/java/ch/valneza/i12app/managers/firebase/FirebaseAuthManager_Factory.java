/*
 * Creates FirebaseAuthManager instances for Dagger from a single AccountsProvider provider: get
 * reads the provider and calls the constructor through newInstance, and create only wraps the
 * provider. Each construction reads the current Firebase user and may start a sign-in, so calling
 * get has that side effect.
 */
package ch.valneza.i12app.managers.firebase;

import ch.valneza.i12app.managers.accounts.AccountsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseAuthManager_Factory implements Factory<FirebaseAuthManager> {
  private final Provider<AccountsProvider> accountsProvider;

  public FirebaseAuthManager_Factory(Provider<AccountsProvider> accountsProvider) {
    this.accountsProvider = accountsProvider;
  }

  @Override
  public FirebaseAuthManager get() {
    // The provider is read again on every call.
    return newInstance(accountsProvider.get());
  }

  public static FirebaseAuthManager_Factory create(Provider<AccountsProvider> accountsProvider) {
    return new FirebaseAuthManager_Factory(accountsProvider);
  }

  public static FirebaseAuthManager newInstance(AccountsProvider accountsProvider) {
    return new FirebaseAuthManager(accountsProvider);
  }
}
