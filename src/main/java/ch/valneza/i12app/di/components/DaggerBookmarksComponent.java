/*
 * Builds the bookmarks activity graph and injects a CustomBookmarkViewImpl with a presenter, a
 * view model and a bookmark access manager. The Builder collects the two modules and the parent
 * AppComponent, then build() creates BookmarksComponentImpl. Its initialize() wires a chain of
 * providers: activity-level objects come from ActivityModule factories, while app-wide objects are
 * fetched lazily from AppComponent through small delegating Provider classes. Providers wrapped in
 * DoubleCheck hold one instance per component, so the Activity, Navigator, DialogHelper,
 * PremiumFeedGuard and BookmarkAccessManager are shared by every view injected through the same
 * component. The presenter and view model, by contrast, are rebuilt on each inject call.
 */
package ch.valneza.i12app.di.components;

import android.app.Activity;

import ch.valneza.i12app.config.PaywallConfig;
import ch.valneza.i12app.di.modules.ActivityModule;
import ch.valneza.i12app.di.modules.ActivityModule_ActivityFactory;
import ch.valneza.i12app.di.modules.ActivityModule_GetBookmarkAccessManagerFactory;
import ch.valneza.i12app.di.modules.ActivityModule_ProvideAlertHelperFactory;
import ch.valneza.i12app.di.modules.ActivityModule_ProvidePremiumFeedGuardFactory;
import ch.valneza.i12app.di.modules.BookmarksModule;
import ch.valneza.i12app.di.modules.BookmarksModule_ProvideBookmarksPresenterFactory;
import ch.valneza.i12app.di.modules.BookmarksModule_ProvideBookmarksViewModelFactory;
import ch.valneza.i12app.domain.appstatus.TwelveAppStatusProvider;
import ch.valneza.i12app.domain.appstatus.TwelveAppStatusProvider_Factory;
import ch.valneza.i12app.domain.bookmark.BookmarkAccessManager;
import ch.valneza.i12app.domain.paywall.PaywallSystemManager;
import ch.valneza.i12app.domain.paywall.UserAccountConfigProvider;
import ch.valneza.i12app.managers.MetaFeedsManager;
import ch.valneza.i12app.managers.MonthlyPassChecker;
import ch.valneza.i12app.managers.PremiumFeedGuard;
import ch.valneza.i12app.managers.accounts.AccountsProvider;
import ch.valneza.i12app.managers.unity.UnityLoadedFeeds;
import ch.valneza.i12app.presenters.BookmarksViewPresenterImpl;
import ch.valneza.i12app.presenters.interfaces.BookmarksViewPresenter;
import ch.valneza.i12app.services.db.BookmarksViewModel;
import ch.valneza.i12app.ui.DialogHelper;
import ch.valneza.i12app.ui.DialogHelperImpl;
import ch.valneza.i12app.ui.DialogHelperImpl_Factory;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.i12app.ui.activities.Navigator_Factory;
import ch.valneza.i12app.ui.views.CustomBookmarkViewImpl;
import ch.valneza.i12app.ui.views.CustomBookmarkViewImpl_MembersInjector;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBookmarksComponent {
  // No instances are made; the class only hosts builder() and the nested implementation.
  private DaggerBookmarksComponent() {
  }

  // Each call returns a fresh Builder, so separate activities get separate components and their
  // own DoubleCheck caches.
  public static Builder builder() {
    return new Builder();
  }

  // Setters may be called in any order, and a repeated call overwrites the earlier value; only
  // build() checks completeness.
  public static final class Builder {
    private ActivityModule activityModule;

    private BookmarksModule bookmarksModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module throws NullPointerException here rather than at build time.
     */
    public Builder activityModule(ActivityModule module) {
      this.activityModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder bookmarksModule(BookmarksModule module) {
      this.bookmarksModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Required, because the component reaches every app-wide object through this parent; build()
     * rejects a builder where it was never set.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException when activityModule or appComponent is missing;
     * BookmarksModule alone is optional because it can be constructed with no arguments.
     */
    public BookmarksComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Example: builder().activityModule(m).appComponent(c).build() succeeds and gets a default
      // BookmarksModule, while omitting appComponent fails at the check below even if
      // bookmarksModule was set.
      if (bookmarksModule == null) {
        this.bookmarksModule = new BookmarksModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BookmarksComponentImpl(activityModule, bookmarksModule, appComponent);
    }
  }

  // Holds the parent component and the provider graph; one instance corresponds to one build()
  // call.
  private static final class BookmarksComponentImpl implements BookmarksComponent {
    private final AppComponent appComponent;

    private final BookmarksComponentImpl bookmarksComponentImpl = this;

    private final BookmarksModule bookmarksModule;

    /**
     * The provider fields are assigned in initialize() rather than in their declarations, because
     * several providers take other providers as constructor arguments.
     */
    private Provider<Activity> activityProvider;

    private Provider<AccountsProvider> accountsProvider;

    private Provider<BookmarkAccessManager> getBookmarkAccessManagerProvider;

    private Provider<DialogHelper> provideAlertHelperProvider;

    private Provider<DialogHelperImpl> dialogHelperImplProvider;

    private Provider<PaywallConfig> providePaywallConfigProvider;

    private Provider<PaywallSystemManager> providePaywallSystemManagerProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<UnityLoadedFeeds> loadedFeedsProvider;

    private Provider<PremiumFeedGuard> providePremiumFeedGuardProvider;

    private Provider<MetaFeedsManager> metaFeedsManagerProvider;

    private Provider<MonthlyPassChecker> monthlyPassCheckerProvider;

    private Provider<UserAccountConfigProvider> provideUserAccountConfigProvider;

    private Provider<UnityPreferenceUtils> provideUnitPreferenceUtilsProvider;

    private Provider<TwelveAppStatusProvider> twelveAppStatusProvider;

    private Provider<EventBus> eventBusProvider;

    /**
     * Fields are stored before initialize() runs. bookmarksModule is kept because the presenter
     * and view model factories use it on every injection, while activityModule is needed only
     * while wiring providers.
     */
    private BookmarksComponentImpl(ActivityModule activityModuleParam,
        BookmarksModule bookmarksModuleParam, AppComponent appComponentParam) {
      this.bookmarksModule = bookmarksModuleParam;
      this.appComponent = appComponentParam;
      initialize(activityModuleParam, bookmarksModuleParam, appComponentParam);
    }

    /**
     * Builds a new presenter on each call. App-wide managers are read from AppComponent at this
     * moment and null-checked, while Navigator, PremiumFeedGuard and DialogHelper come from cached
     * providers, so all presenters from one component share those three.
     */
    private BookmarksViewPresenterImpl bookmarksViewPresenterImpl() {
      return new BookmarksViewPresenterImpl(Preconditions.checkNotNullFromComponent(appComponent.bookmarksManager()), navigatorProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.editionsReedManager()), providePremiumFeedGuardProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.eventBus()), Preconditions.checkNotNullFromComponent(appComponent.firebaseDBManager()), provideAlertHelperProvider.get());
    }

    /**
     * BookmarksModule decides which BookmarksViewPresenter the view gets, given the freshly built
     * implementation.
     */
    private BookmarksViewPresenter bookmarksViewPresenter() {
      return BookmarksModule_ProvideBookmarksPresenterFactory.provideBookmarksPresenter(bookmarksModule, bookmarksViewPresenterImpl());
    }

    /**
     * Also rebuilt on every call; a null context, DAO or manager from AppComponent throws
     * NullPointerException before the module method runs.
     */
    private BookmarksViewModel bookmarksViewModel() {
      return BookmarksModule_ProvideBookmarksViewModelFactory.provideBookmarksViewModel(bookmarksModule, Preconditions.checkNotNullFromComponent(appComponent.applicationContext()), Preconditions.checkNotNullFromComponent(appComponent.bookmarksDao()), Preconditions.checkNotNullFromComponent(appComponent.bookmarksManager()));
    }

    // Providers are created in dependency order: each one is built only after the providers it wraps.
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam,
        final BookmarksModule bookmarksModuleParam, final AppComponent appComponentParam) {
      // The Activity from ActivityModule is cached, so Navigator, DialogHelperImpl and
      // TwelveAppStatusProvider all see the same object.
      this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
      // Delegating providers do not cache: each get() calls AppComponent again, so reuse depends
      // on how the parent scopes the binding.
      this.metaFeedsManagerProvider = new MetaFeedsManagerProvider(appComponentParam);
      this.loadedFeedsProvider = new LoadedFeedsProvider(appComponentParam);
      this.providePaywallConfigProvider = new ProvidePaywallConfigProvider(appComponentParam);
      this.providePaywallSystemManagerProvider = new ProvidePaywallSystemManagerProvider(appComponentParam);
      this.eventBusProvider = new EventBusProvider(appComponentParam);
      this.provideUserAccountConfigProvider = new ProvideUserAccountConfigProviderProvider(appComponentParam);
      // Navigator is created once per component on the first get(); that same instance then
      // reaches DialogHelperImpl, the bookmark access manager and every presenter.
      this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create(activityProvider, metaFeedsManagerProvider, loadedFeedsProvider, providePaywallConfigProvider, providePaywallSystemManagerProvider, eventBusProvider, provideUserAccountConfigProvider));
      // Unscoped, so each get() makes a new DialogHelperImpl. It is read only by the cached
      // alert-helper provider on the next line, so in practice one exists per component.
      this.dialogHelperImplProvider = DialogHelperImpl_Factory.create(activityProvider, navigatorProvider);
      this.provideAlertHelperProvider = DoubleCheck.provider(ActivityModule_ProvideAlertHelperFactory.create(activityModuleParam, dialogHelperImplProvider));
      // The guard's factory takes provideAlertHelperProvider as an argument; if these two lines
      // were swapped, the still-null field would be captured and the first get() would fail.
      this.providePremiumFeedGuardProvider = DoubleCheck.provider(ActivityModule_ProvidePremiumFeedGuardFactory.create(activityModuleParam, provideAlertHelperProvider));
      this.monthlyPassCheckerProvider = new MonthlyPassCheckerProvider(appComponentParam);
      this.provideUnitPreferenceUtilsProvider = new ProvideUnitPreferenceUtilsProvider(appComponentParam);
      // Unscoped status provider; it is consumed only by the cached access manager below, so it is
      // built once, on the first request for that manager.
      this.twelveAppStatusProvider = TwelveAppStatusProvider_Factory.create(activityProvider, monthlyPassCheckerProvider, provideUnitPreferenceUtilsProvider);
      this.accountsProvider = new AccountsProviderProvider(appComponentParam);
      // The access manager combines app status, Navigator, DialogHelper and AccountsProvider, and
      // it is cached, so views injected through one component share it.
      this.getBookmarkAccessManagerProvider = DoubleCheck.provider(ActivityModule_GetBookmarkAccessManagerFactory.create(activityModuleParam, twelveAppStatusProvider, navigatorProvider, provideAlertHelperProvider, accountsProvider));
    }

    @Override
    public void inject(CustomBookmarkViewImpl mainFragment) {
      injectCustomBookmarkViewImpl(mainFragment);
    }

    @CanIgnoreReturnValue
    private CustomBookmarkViewImpl injectCustomBookmarkViewImpl(CustomBookmarkViewImpl instance) {
      // Injection runs in this order: presenter, view model, then access manager. Example:
      // injecting two views through one component gives them two presenters and two view models,
      // but a single BookmarkAccessManager, Navigator and DialogHelper.
      CustomBookmarkViewImpl_MembersInjector.injectBookmarksViewPresenter(instance, bookmarksViewPresenter());
      CustomBookmarkViewImpl_MembersInjector.injectBookmarksViewModel(instance, bookmarksViewModel());
      CustomBookmarkViewImpl_MembersInjector.injectBookmarkAccessManager(instance, getBookmarkAccessManagerProvider.get());
      return instance;
    }

    /**
     * Each nested provider reads one AppComponent provision method per get() and turns a null
     * result into NullPointerException via checkNotNullFromComponent. Together they let
     * initialize() treat parent objects like any other provider.
     */
    private static final class ProvideUserAccountConfigProviderProvider implements Provider<UserAccountConfigProvider> {
      private final AppComponent appComponent;

      ProvideUserAccountConfigProviderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UserAccountConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideUserAccountConfigProvider());
      }
    }

    /**
     * EventBus reaches Navigator through this provider, while the presenter fetches it from
     * AppComponent directly.
     */
    private static final class EventBusProvider implements Provider<EventBus> {
      private final AppComponent appComponent;

      EventBusProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public EventBus get() {
        return Preconditions.checkNotNullFromComponent(appComponent.eventBus());
      }
    }

    /**
     * Only the cached bookmark access manager uses this, so it is read at most once per component.
     */
    private static final class AccountsProviderProvider implements Provider<AccountsProvider> {
      private final AppComponent appComponent;

      AccountsProviderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AccountsProvider get() {
        return Preconditions.checkNotNullFromComponent(appComponent.accountsProvider());
      }
    }

    private static final class MetaFeedsManagerProvider implements Provider<MetaFeedsManager> {
      private final AppComponent appComponent;

      MetaFeedsManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MetaFeedsManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.metaFeedsManager());
      }
    }

    private static final class LoadedFeedsProvider implements Provider<UnityLoadedFeeds> {
      private final AppComponent appComponent;

      LoadedFeedsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UnityLoadedFeeds get() {
        return Preconditions.checkNotNullFromComponent(appComponent.loadedFeeds());
      }
    }

    private static final class ProvidePaywallConfigProvider implements Provider<PaywallConfig> {
      private final AppComponent appComponent;

      ProvidePaywallConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public PaywallConfig get() {
        return Preconditions.checkNotNullFromComponent(appComponent.providePaywallConfig());
      }
    }

    private static final class ProvidePaywallSystemManagerProvider implements Provider<PaywallSystemManager> {
      private final AppComponent appComponent;

      ProvidePaywallSystemManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public PaywallSystemManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.providePaywallSystemManager());
      }
    }

    /**
     * Read when TwelveAppStatusProvider is built, which happens once per component through the
     * cached access manager.
     */
    private static final class MonthlyPassCheckerProvider implements Provider<MonthlyPassChecker> {
      private final AppComponent appComponent;

      MonthlyPassCheckerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MonthlyPassChecker get() {
        return Preconditions.checkNotNullFromComponent(appComponent.monthlyPassChecker());
      }
    }

    private static final class ProvideUnitPreferenceUtilsProvider implements Provider<UnityPreferenceUtils> {
      private final AppComponent appComponent;

      ProvideUnitPreferenceUtilsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UnityPreferenceUtils get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideUnitPreferenceUtils());
      }
    }
  }
}
