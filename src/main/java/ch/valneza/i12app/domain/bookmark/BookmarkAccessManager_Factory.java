/*
 * Assembles BookmarkAccessManager objects from a Navigator, a TwelveAppStatusProvider, a
 * DialogHelper and an AccountsProvider. Each get() call reads all four providers and passes the
 * results to newInstance, which invokes the constructor with them in the same order. create() and
 * the public constructor only store the providers. The static newInstance needs no providers at
 * all when the four dependencies are already at hand.
 */
package ch.valneza.i12app.domain.bookmark;

import ch.valneza.i12app.domain.appstatus.TwelveAppStatusProvider;
import ch.valneza.i12app.managers.accounts.AccountsProvider;
import ch.valneza.i12app.ui.DialogHelper;
import ch.valneza.i12app.ui.activities.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ActivityScope metadata records an activity-level scope for BookmarkAccessManager, yet the
 * factory stores no manager, so every get() returns a new one.
 */
@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarkAccessManager_Factory implements Factory<BookmarkAccessManager> {
  private final Provider<Navigator> navigatorProvider;

  // The field name does not match its type. It supplies the TwelveAppStatusProvider that becomes
  // the manager's second constructor argument.
  private final Provider<TwelveAppStatusProvider> userStatusProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<AccountsProvider> accountsProvider;

  public BookmarkAccessManager_Factory(Provider<Navigator> navigatorProvider,
      Provider<TwelveAppStatusProvider> userStatusProvider,
      Provider<DialogHelper> dialogHelperProvider, Provider<AccountsProvider> accountsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userStatusProvider = userStatusProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.accountsProvider = accountsProvider;
  }

  @Override
  public BookmarkAccessManager get() {
    return newInstance(navigatorProvider.get(), userStatusProvider.get(), dialogHelperProvider.get(), accountsProvider.get());
  }

  public static BookmarkAccessManager_Factory create(Provider<Navigator> navigatorProvider,
      Provider<TwelveAppStatusProvider> userStatusProvider,
      Provider<DialogHelper> dialogHelperProvider, Provider<AccountsProvider> accountsProvider) {
    return new BookmarkAccessManager_Factory(navigatorProvider, userStatusProvider, dialogHelperProvider, accountsProvider);
  }

  public static BookmarkAccessManager newInstance(Navigator navigator,
      TwelveAppStatusProvider userStatusProvider, DialogHelper dialogHelper,
      AccountsProvider accountsProvider) {
    return new BookmarkAccessManager(navigator, userStatusProvider, dialogHelper, accountsProvider);
  }
}
