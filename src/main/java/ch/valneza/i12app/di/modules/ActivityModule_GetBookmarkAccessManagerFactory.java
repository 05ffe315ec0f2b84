/*
 * Turns ActivityModule.getBookmarkAccessManager into a Factory. It holds the module and four
 * dependency providers. Each get() pulls one value from every provider and passes them to the
 * module method, then rejects a null result. Whether the same BookmarkAccessManager is reused
 * depends on the scoped wrapper the component puts around this factory, not on this class.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.domain.appstatus.TwelveAppStatusProvider;
import ch.valneza.i12app.domain.bookmark.BookmarkAccessManager;
import ch.valneza.i12app.managers.accounts.AccountsProvider;
import ch.valneza.i12app.ui.DialogHelper;
import ch.valneza.i12app.ui.activities.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ActivityModule_GetBookmarkAccessManagerFactory implements Factory<BookmarkAccessManager> {
  private final ActivityModule module;

  // Supplies the concrete TwelveAppStatusProvider, matching the module parameter's type rather
  // than the AppStatusProvider interface.
  private final Provider<TwelveAppStatusProvider> appStatusProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<AccountsProvider> accountsProvider;

  public ActivityModule_GetBookmarkAccessManagerFactory(ActivityModule module,
      Provider<TwelveAppStatusProvider> appStatusProvider, Provider<Navigator> navigatorProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<AccountsProvider> accountsProvider) {
    this.module = module;
    this.appStatusProvider = appStatusProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.accountsProvider = accountsProvider;
  }

  @Override
  public BookmarkAccessManager get() {
    // The providers are queried in the module method's parameter order: status provider,
    // navigator, dialog helper, accounts. The module then reorders them for the
    // BookmarkAccessManager constructor.
    return getBookmarkAccessManager(module, appStatusProvider.get(), navigatorProvider.get(), dialogHelperProvider.get(), accountsProvider.get());
  }

  public static ActivityModule_GetBookmarkAccessManagerFactory create(ActivityModule module,
      Provider<TwelveAppStatusProvider> appStatusProvider, Provider<Navigator> navigatorProvider,
      Provider<DialogHelper> dialogHelperProvider, Provider<AccountsProvider> accountsProvider) {
    // Only stores the providers; no dependency is fetched until get() runs.
    return new ActivityModule_GetBookmarkAccessManagerFactory(module, appStatusProvider, navigatorProvider, dialogHelperProvider, accountsProvider);
  }

  public static BookmarkAccessManager getBookmarkAccessManager(ActivityModule instance,
      TwelveAppStatusProvider appStatusProvider, Navigator navigator, DialogHelper alertHelper,
      AccountsProvider accountsProvider) {
    // The DialogHelper value arrives as alertHelper, matching the module parameter name, and the
    // module's return value must not be null.
    return Preconditions.checkNotNullFromProvides(instance.getBookmarkAccessManager(appStatusProvider, navigator, alertHelper, accountsProvider));
  }
}
