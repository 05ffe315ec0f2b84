/*
 * Builds the object graph that fills the injected fields of menu, feed, details, settings,
 * subscription, login, web-view and prompt-dialog screens, drawing most values from a parent
 * ActivityComponent. A Builder takes that required parent and an optional FragmentViewModule and
 * hands both to a private implementation, whose constructor wires a chain of Provider objects
 * once. Each public inject overload then routes to a private method that pushes values into the
 * target through its members-injector helpers. Those values come from the providers, from direct
 * calls on the parent, or from helper methods that construct a new object on every call.
 * Presenters obtained through the module are cached per component instance, so screens injected by
 * the same component share them.
 */
package ch.valneza.i12app.di.components;

import android.app.Activity;

import ch.valneza.i12app.config.PaywallConfig;
import ch.valneza.i12app.di.modules.FragmentViewModule;
import ch.valneza.i12app.di.modules.FragmentViewModule_ProvideAboActivePresenterFactory;
import ch.valneza.i12app.di.modules.FragmentViewModule_ProvideAboBasePresenterFactory;
import ch.valneza.i12app.di.modules.FragmentViewModule_ProvideAboScreenPresenterFactory;
import ch.valneza.i12app.di.modules.FragmentViewModule_ProvideAccountInfoPresenterFactory;
import ch.valneza.i12app.di.modules.FragmentViewModule_ProvideFeedsViewPresenterFactory;
import ch.valneza.i12app.di.modules.FragmentViewModule_ProvideIntroAnimationPresenterFactory;
import ch.valneza.i12app.di.modules.FragmentViewModule_ProvideLoginFragmentPresenterFactory;
import ch.valneza.i12app.di.modules.FragmentViewModule_ProvideMenuPresenterFactory;
import ch.valneza.i12app.di.modules.FragmentViewModule_ProvideSettingsPresenterFactory;
import ch.valneza.i12app.di.modules.FragmentViewModule_ProvidesDetailsViewPresenterFactory;
import ch.valneza.i12app.di.modules.FragmentViewModule_ProvidesEndStoryOverviewPresenterFactory;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.i12app.domain.analytics.tda.TDATracker;
import ch.valneza.i12app.domain.emergency.EmergencyModeController;
import ch.valneza.i12app.managers.BookmarksManager;
import ch.valneza.i12app.managers.DeepLinkManager;
import ch.valneza.i12app.managers.EditionsReadManager;
import ch.valneza.i12app.managers.PaywallLogsManager;
import ch.valneza.i12app.managers.PaywallManager;
import ch.valneza.i12app.managers.PremiumFeedGuard;
import ch.valneza.i12app.managers.PremiumFeedGuard_Factory;
import ch.valneza.i12app.managers.StatisticsManager;
import ch.valneza.i12app.managers.analytics.BaseStatisticsManager;
import ch.valneza.i12app.managers.interfaces.BookmarkReminderManager;
import ch.valneza.i12app.managers.interfaces.CommunitiesManager;
import ch.valneza.i12app.managers.interfaces.ShareManager;
import ch.valneza.i12app.misc.bundler.BundleService;
import ch.valneza.i12app.presenters.AboActivePresenterImpl;
import ch.valneza.i12app.presenters.AboActivePresenterImpl_Factory;
import ch.valneza.i12app.presenters.AboBasePresenterImpl;
import ch.valneza.i12app.presenters.AboBasePresenterImpl_Factory;
import ch.valneza.i12app.presenters.AboScreenPresenterImpl;
import ch.valneza.i12app.presenters.AboScreenPresenterImpl_Factory;
import ch.valneza.i12app.presenters.AccountInfoPresenterImpl;
import ch.valneza.i12app.presenters.AccountInfoPresenterImpl_Factory;
import ch.valneza.i12app.presenters.DetailsViewPresenterImpl;
import ch.valneza.i12app.presenters.DetailsViewPresenterImpl_Factory;
import ch.valneza.i12app.presenters.EndStoryOverviewPresenterImpl;
import ch.valneza.i12app.presenters.EndStoryOverviewPresenterImpl_Factory;
import ch.valneza.i12app.presenters.FeedsViewPresenterImpl;
import ch.valneza.i12app.presenters.FeedsViewPresenterImpl_Factory;
import ch.valneza.i12app.presenters.IntroAnimationViewPresenterImpl;
import ch.valneza.i12app.presenters.IntroAnimationViewPresenterImpl_Factory;
import ch.valneza.i12app.presenters.LoginFragmentPresenterImpl;
import ch.valneza.i12app.presenters.LoginFragmentPresenterImpl_Factory;
import ch.valneza.i12app.presenters.MenuViewPresenterImpl;
import ch.valneza.i12app.presenters.MenuViewPresenterImpl_Factory;
import ch.valneza.i12app.presenters.SettingsPresenterImpl;
import ch.valneza.i12app.presenters.SettingsPresenterImpl_Factory;
import ch.valneza.i12app.presenters.UnityStoryDetailsPresenterImpl;
import ch.valneza.i12app.presenters.interfaces.AboActivePresenter;
import ch.valneza.i12app.presenters.interfaces.AboBasePresenter;
import ch.valneza.i12app.presenters.interfaces.AboScreenPresenter;
import ch.valneza.i12app.presenters.interfaces.AccountInfoPresenter;
import ch.valneza.i12app.presenters.interfaces.DetailsViewPresenter;
import ch.valneza.i12app.presenters.interfaces.EndStoryOverviewPresenter;
import ch.valneza.i12app.presenters.interfaces.FeedsViewPresenter;
import ch.valneza.i12app.presenters.interfaces.IntroAnimationViewPresenter;
import ch.valneza.i12app.presenters.interfaces.LoginFragmentPresenter;
import ch.valneza.i12app.presenters.interfaces.MenuViewPresenter;
import ch.valneza.i12app.presenters.interfaces.SettingsPresenter;
import ch.valneza.i12app.ui.DialogHelper;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.i12app.ui.appreview.AppReviewPromptDialogFragment;
import ch.valneza.i12app.ui.appreview.AppReviewPromptDialogFragment_MembersInjector;
import ch.valneza.i12app.ui.controllers.FeedsDataController;
import ch.valneza.i12app.ui.dialogs.AccountDialogController;
import ch.valneza.i12app.ui.fragments.AboActiveFragment;
import ch.valneza.i12app.ui.fragments.AboActiveFragment_MembersInjector;
import ch.valneza.i12app.ui.fragments.AboBaseFragment;
import ch.valneza.i12app.ui.fragments.AboBaseFragment_MembersInjector;
import ch.valneza.i12app.ui.fragments.AboFragment;
import ch.valneza.i12app.ui.fragments.AboFragment_MembersInjector;
import ch.valneza.i12app.ui.fragments.AccountInfoFragment;
import ch.valneza.i12app.ui.fragments.AccountInfoFragment_MembersInjector;
import ch.valneza.i12app.ui.fragments.HiddenSettingsFragment;
import ch.valneza.i12app.ui.fragments.HiddenSettingsFragment_MembersInjector;
import ch.valneza.i12app.ui.fragments.LoginFragment;
import ch.valneza.i12app.ui.fragments.LoginFragment_MembersInjector;
import ch.valneza.i12app.ui.fragments.PaywallInfoHiddenFragment;
import ch.valneza.i12app.ui.fragments.PaywallInfoHiddenFragment_MembersInjector;
import ch.valneza.i12app.ui.fragments.SettingsFragment;
import ch.valneza.i12app.ui.fragments.SettingsFragment_MembersInjector;
import ch.valneza.i12app.ui.fragments.unity.UnityStoryDetailsContainerFragment;
import ch.valneza.i12app.ui.fragments.unity.UnityStoryDetailsContainerFragment_MembersInjector;
import ch.valneza.i12app.ui.fragments.unity.loginprompt.ReLoginPromptDialogFragment;
import ch.valneza.i12app.ui.fragments.unity.loginprompt.ReLoginPromptDialogFragment_MembersInjector;
import ch.valneza.i12app.ui.fragments.unity.webview.WebViewFragment;
import ch.valneza.i12app.ui.fragments.unity.webview.WebViewFragment_MembersInjector;
import ch.valneza.i12app.ui.fragments.unity.webview.WebViewSharingDelegate;
import ch.valneza.i12app.ui.fragments.unity.webview.WebViewViewModel;
import ch.valneza.i12app.ui.loginprompt.BookmarkRequireLoginBottomSheetDialogFragment;
import ch.valneza.i12app.ui.loginprompt.BookmarkRequireLoginBottomSheetDialogFragment_MembersInjector;
import ch.valneza.i12app.ui.views.DetailsViewImpl;
import ch.valneza.i12app.ui.views.DetailsViewImpl_MembersInjector;
import ch.valneza.i12app.ui.views.EndStoryOverviewViewImpl;
import ch.valneza.i12app.ui.views.EndStoryOverviewViewImpl_MembersInjector;
import ch.valneza.i12app.ui.views.FeedViewImpl;
import ch.valneza.i12app.ui.views.FeedViewImpl_MembersInjector;
import ch.valneza.i12app.ui.views.IntroAnimationViewImpl;
import ch.valneza.i12app.ui.views.IntroAnimationViewImpl_MembersInjector;
import ch.valneza.i12app.ui.views.MenuViewImpl;
import ch.valneza.i12app.ui.views.MenuViewImpl_MembersInjector;
import ch.valneza.i12app.utils.TwelveAppEmailUtils;
import ch.valneza.i12app.utils.analytics.TDATrackingUtils;
import ch.valneza.i12app.utils.unity.UnityStoryUrlProvider;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import com.melrefen.analytics.IAnalyticsSdk;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The outer class has no state of its own; builder() is its only entry point, and the nested
 * Builder and implementation classes do all the work.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFragmentsViewComponent {
  // Private so the outer class cannot be instantiated; callers must go through builder().
  private DaggerFragmentsViewComponent() {
  }

  // Each call returns an independent Builder, so two builders never share a module or parent
  // reference.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the two inputs before construction. Setters return this for chaining and may be
  // called more than once, with the last value winning.
  public static final class Builder {
    /**
     * Stays null unless the setter is called; build() then substitutes a module made with its
     * no-argument constructor.
     */
    private FragmentViewModule fragmentViewModule;

    /**
     * Required input with no fallback: build() refuses to proceed while this is still null.
     */
    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * Null is rejected here with a NullPointerException. Without that check a null argument would
     * silently fall back to the default module in build().
     */
    public Builder fragmentViewModule(FragmentViewModule fragmentViewModule) {
      this.fragmentViewModule = Preconditions.checkNotNull(fragmentViewModule);
      return this;
    }

    /**
     * Passing null fails here at once, while never calling this setter fails later in build() with
     * a different exception type.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Returns a new implementation on every call. Two build() calls therefore yield two components
     * whose cached presenters are separate objects.
     */
    public FragmentsViewComponent build() {
      // The default module is stored back into the builder's field, so a second build() on the
      // same builder reuses that module object rather than creating another.
      if (fragmentViewModule == null) {
        this.fragmentViewModule = new FragmentViewModule();
      }
      // Throws IllegalStateException naming ActivityComponent when activityComponent(...) was
      // never called. This check runs after the module default has been set, so that default is
      // not undone by the failure.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      // The module is used only during wiring in initialize. The parent is kept for the whole
      // lifetime of the component.
      return new FragmentsViewComponentImpl(fragmentViewModule, activityComponent);
    }
  }

  // The component implementation. All provider fields are assigned exactly once, by initialize()
  // during construction, and are never reassigned, so after the constructor returns they are
  // effectively fixed. Providers fall into three kinds: adapters that forward to the parent on
  // every get(), Impl factories that build a new presenter on every get(), and DoubleCheck
  // wrappers that build once and then return the same presenter.
  private static final class FragmentsViewComponentImpl implements FragmentsViewComponent {
    /**
     * Used by the helper factories and the inject methods for lookups made at injection time. The
     * provider adapters each hold their own reference to the same parent object.
     */
    private final ActivityComponent activityComponent;

    private final FragmentsViewComponentImpl fragmentsViewComponentImpl = this;

    /**
     * Adapter-backed fields such as this one cache nothing: every get() makes a fresh call on the
     * parent and null-checks the result.
     */
    private Provider<FeedsDataController> provideFeedsDataControllerProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<BookmarksManager> bookmarksManagerProvider;

    /**
     * The field and adapter names spell the parent's editionsReedManager() method, while the value
     * type is EditionsReadManager; both spellings must be kept as they are to match.
     */
    private Provider<EditionsReadManager> editionsReedManagerProvider;

    private Provider<FirebaseEventsTracker> providefirebaseEventsTrackerProvider;

    private Provider<BundleService> getBundleServiceProvider;

    private Provider<TDATracker> provideTDATrackerProvider;

    private Provider<PaywallConfig> providePaywallConfigProvider;

    private Provider<EmergencyModeController> provideEmergencyModeControllerProvider;

    /**
     * The Impl factory builds a new menu presenter on each get(). Only the module-wrapped provider
     * declared next caches one.
     */
    private Provider<MenuViewPresenterImpl> menuViewPresenterImplProvider;

    /**
     * DoubleCheck makes the first get() create the presenter and every later get() return that
     * same object, with locking so that concurrent first calls still yield a single instance.
     */
    private Provider<MenuViewPresenter> provideMenuPresenterProvider;

    private Provider<DialogHelper> dialogHelperProvider;

    /**
     * Not cached: each get() builds a new PremiumFeedGuard around whatever the parent's dialog
     * helper returns at that moment.
     */
    private Provider<PremiumFeedGuard> premiumFeedGuardProvider;

    /**
     * The feed presenter's own factory pulls one guard from premiumFeedGuardProvider each time it
     * builds a presenter. Because of the caching below, that happens only once per component.
     */
    private Provider<FeedsViewPresenterImpl> feedsViewPresenterImplProvider;

    private Provider<FeedsViewPresenter> provideFeedsViewPresenterProvider;

    private Provider<EndStoryOverviewPresenterImpl> endStoryOverviewPresenterImplProvider;

    private Provider<EndStoryOverviewPresenter> providesEndStoryOverviewPresenterProvider;

    private Provider<IntroAnimationViewPresenterImpl> introAnimationViewPresenterImplProvider;

    private Provider<IntroAnimationViewPresenter> provideIntroAnimationPresenterProvider;

    /**
     * The next three adapters exist only to feed the settings presenter factory.
     */
    private Provider<BookmarkReminderManager> getBookmarkReminderProvider;

    private Provider<IAnalyticsSdk> provideIAnalyticsSdkProvider;

    private Provider<AccountDialogController> accountDialogControllerProvider;

    private Provider<SettingsPresenterImpl> settingsPresenterImplProvider;

    private Provider<SettingsPresenter> provideSettingsPresenterProvider;

    private Provider<AboBasePresenterImpl> aboBasePresenterImplProvider;

    private Provider<AboBasePresenter> provideAboBasePresenterProvider;

    /**
     * The screen-view tracker adapter is shared by the subscription-screen, account-info and login
     * presenter factories.
     */
    private Provider<FirebaseScreenViewTracker> provideFirebaseScreenViewTrackerProvider;

    private Provider<AboScreenPresenterImpl> aboScreenPresenterImplProvider;

    private Provider<AboScreenPresenter> provideAboScreenPresenterProvider;

    private Provider<DeepLinkManager> provideDeepLinkManagerProvider;

    /**
     * Supplies the parent's activity(), a different parent method from the fragmentActivity() that
     * the email helper uses.
     */
    private Provider<Activity> activityProvider;

    private Provider<AboActivePresenterImpl> aboActivePresenterImplProvider;

    private Provider<AboActivePresenter> provideAboActivePresenterProvider;

    private Provider<OIDCLoginController> provideOIDCLoginControllerProvider;

    private Provider<AccountInfoPresenterImpl> accountInfoPresenterImplProvider;

    private Provider<AccountInfoPresenter> provideAccountInfoPresenterProvider;

    private Provider<PaywallManager> paywallManagerProvider;

    /**
     * BaseStatisticsManager here and StatisticsManager further down come from two separate parent
     * methods, baseStatisticsManager() and getStatisticsManager(), and feed different presenters.
     */
    private Provider<BaseStatisticsManager> baseStatisticsManagerProvider;

    private Provider<LoginFragmentPresenterImpl> loginFragmentPresenterImplProvider;

    private Provider<LoginFragmentPresenter> provideLoginFragmentPresenterProvider;

    private Provider<CommunitiesManager> communitiesManagerProvider;

    private Provider<ShareManager> getShareManagerProvider;

    private Provider<StatisticsManager> getStatisticsManagerProvider;

    private Provider<DetailsViewPresenterImpl> detailsViewPresenterImplProvider;

    /**
     * The last provider wired. Each DetailsViewImpl injected through this component receives the
     * same cached presenter from it.
     */
    private Provider<DetailsViewPresenter> providesDetailsViewPresenterProvider;

    /**
     * The parent is stored before wiring starts. Nothing is requested from it during construction,
     * because the adapters created in initialize defer every lookup until their get() is called.
     */
    private FragmentsViewComponentImpl(FragmentViewModule fragmentViewModuleParam,
        ActivityComponent activityComponentParam) {
      this.activityComponent = activityComponentParam;
      // Receives the same parent object that was just stored in the field. Wiring reads the
      // parameter rather than the field.
      initialize(fragmentViewModuleParam, activityComponentParam);

    }

    /**
     * Builds a new email helper on each call from the parent's fragment activity and remote-config
     * values. A null from either lookup throws NullPointerException before the constructor runs.
     */
    private TwelveAppEmailUtils twelveAppEmailUtils() {
      return new TwelveAppEmailUtils(Preconditions.checkNotNullFromComponent(activityComponent.fragmentActivity()), Preconditions.checkNotNullFromComponent(activityComponent.firebaseConfigValuesProvider()));
    }

    /**
     * Each call creates a new preference helper. Every caller gets its own instance, including
     * unityStoryUrlProvider() and three inject methods.
     */
    private UnityPreferenceUtils unityPreferenceUtils() {
      return new UnityPreferenceUtils(Preconditions.checkNotNullFromComponent(activityComponent.application()), Preconditions.checkNotNullFromComponent(activityComponent.unityDataConfig()));
    }

    /**
     * A fresh view model per WebViewFragment injection, so two web-view fragments never share one.
     */
    private WebViewViewModel webViewViewModel() {
      return new WebViewViewModel(Preconditions.checkNotNullFromComponent(activityComponent.networkUtils()));
    }

    /**
     * The direct construction path, used only by the story-details presenter. Like
     * premiumFeedGuardProvider it does not cache, so the feed presenter and each story-details
     * presenter hold different guard objects.
     */
    private PremiumFeedGuard premiumFeedGuard() {
      return new PremiumFeedGuard(Preconditions.checkNotNullFromComponent(activityComponent.dialogHelper()));
    }

    /**
     * Calls unityPreferenceUtils() internally, so each URL provider owns a preference helper
     * separate from any other.
     */
    private UnityStoryUrlProvider unityStoryUrlProvider() {
      return new UnityStoryUrlProvider(Preconditions.checkNotNullFromComponent(activityComponent.unityTargetConfig()), unityPreferenceUtils(), Preconditions.checkNotNullFromComponent(activityComponent.unityFBConfigValuesProvider()));
    }

    /**
     * Wraps the parent's loaded feeds in a new tracking helper on each call.
     */
    private TDATrackingUtils tDATrackingUtils() {
      return new TDATrackingUtils(Preconditions.checkNotNullFromComponent(activityComponent.loadedFeeds()));
    }

    /**
     * Assembles the story-details presenter by hand, passing twelve arguments in constructor
     * order. Nothing here is cached, so every call also builds a new guard, URL provider and
     * tracking helper. loadedFeeds() is requested twice: once inside tDATrackingUtils() and once
     * as the last argument.
     */
    private UnityStoryDetailsPresenterImpl unityStoryDetailsPresenterImpl() {
      return new UnityStoryDetailsPresenterImpl(Preconditions.checkNotNullFromComponent(activityComponent.paywallManager()), Preconditions.checkNotNullFromComponent(activityComponent.navigator()), Preconditions.checkNotNullFromComponent(activityComponent.editionsReedManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseScreenViewTracker()), Preconditions.checkNotNullFromComponent(activityComponent.providefirebaseEventsTracker()), Preconditions.checkNotNullFromComponent(activityComponent.provideTDATracker()), premiumFeedGuard(), Preconditions.checkNotNullFromComponent(activityComponent.bookmarksManager()), unityStoryUrlProvider(), Preconditions.checkNotNullFromComponent(activityComponent.ttsController()), tDATrackingUtils(), Preconditions.checkNotNullFromComponent(activityComponent.loadedFeeds()));
    }

    /**
     * Order matters here. Each factory call receives provider fields assigned on earlier lines, so
     * moving a line above the assignment of a provider it takes would pass null into that factory.
     * For example, the menu presenter line must follow the nine adapter assignments before it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FragmentViewModule fragmentViewModuleParam,
        final ActivityComponent activityComponentParam) {
      // Creating the adapters calls nothing on the parent. A missing or null parent binding
      // therefore surfaces only on the first get(), not while the component is being constructed.
      this.provideFeedsDataControllerProvider = new ProvideFeedsDataControllerProvider(activityComponentParam);
      this.navigatorProvider = new NavigatorProvider(activityComponentParam);
      this.bookmarksManagerProvider = new BookmarksManagerProvider(activityComponentParam);
      this.editionsReedManagerProvider = new EditionsReedManagerProvider(activityComponentParam);
      this.providefirebaseEventsTrackerProvider = new ProvidefirebaseEventsTrackerProvider(activityComponentParam);
      this.getBundleServiceProvider = new GetBundleServiceProvider(activityComponentParam);
      this.provideTDATrackerProvider = new ProvideTDATrackerProvider(activityComponentParam);
      this.providePaywallConfigProvider = new ProvidePaywallConfigProvider(activityComponentParam);
      this.provideEmergencyModeControllerProvider = new ProvideEmergencyModeControllerProvider(activityComponentParam);
      // The menu presenter takes nine providers, all of them adapters over the parent, so it reads
      // its collaborators from the parent at the moment it is built.
      this.menuViewPresenterImplProvider = MenuViewPresenterImpl_Factory.create(provideFeedsDataControllerProvider, navigatorProvider, bookmarksManagerProvider, editionsReedManagerProvider, providefirebaseEventsTrackerProvider, getBundleServiceProvider, provideTDATrackerProvider, providePaywallConfigProvider, provideEmergencyModeControllerProvider);
      // The module factory wraps the uncached Impl provider. DoubleCheck on the outside is what
      // limits the result to one presenter per component.
      this.provideMenuPresenterProvider = DoubleCheck.provider(FragmentViewModule_ProvideMenuPresenterFactory.create(fragmentViewModuleParam, menuViewPresenterImplProvider));
      // Assigned just before the guard factory, which is its first consumer. The settings and
      // account-info factories further down use it too.
      this.dialogHelperProvider = new DialogHelperProvider(activityComponentParam);
      this.premiumFeedGuardProvider = PremiumFeedGuard_Factory.create(dialogHelperProvider);
      // The feed presenter draws a navigator, a bundle service and a guard, and each of these is
      // resolved when the presenter is first built.
      this.feedsViewPresenterImplProvider = FeedsViewPresenterImpl_Factory.create(navigatorProvider, getBundleServiceProvider, premiumFeedGuardProvider);
      this.provideFeedsViewPresenterProvider = DoubleCheck.provider(FragmentViewModule_ProvideFeedsViewPresenterFactory.create(fragmentViewModuleParam, feedsViewPresenterImplProvider));
      // The end-story presenter shares the navigator and bookmarks adapters already wired for the
      // menu presenter.
      this.endStoryOverviewPresenterImplProvider = EndStoryOverviewPresenterImpl_Factory.create(navigatorProvider, bookmarksManagerProvider);
      this.providesEndStoryOverviewPresenterProvider = DoubleCheck.provider(FragmentViewModule_ProvidesEndStoryOverviewPresenterFactory.create(fragmentViewModuleParam, endStoryOverviewPresenterImplProvider));
      this.introAnimationViewPresenterImplProvider = IntroAnimationViewPresenterImpl_Factory.create(navigatorProvider);
      this.provideIntroAnimationPresenterProvider = DoubleCheck.provider(FragmentViewModule_ProvideIntroAnimationPresenterFactory.create(fragmentViewModuleParam, introAnimationViewPresenterImplProvider));
      // These three adapters are declared here, right before the settings factory that consumes
      // them, to keep the assign-before-use order.
      this.getBookmarkReminderProvider = new GetBookmarkReminderProvider(activityComponentParam);
      this.provideIAnalyticsSdkProvider = new ProvideIAnalyticsSdkProvider(activityComponentParam);
      this.accountDialogControllerProvider = new AccountDialogControllerProvider(activityComponentParam);
      // The settings presenter is the only presenter factory here that takes no navigator
      // provider.
      this.settingsPresenterImplProvider = SettingsPresenterImpl_Factory.create(dialogHelperProvider, providefirebaseEventsTrackerProvider, getBookmarkReminderProvider, provideIAnalyticsSdkProvider, accountDialogControllerProvider);
      this.provideSettingsPresenterProvider = DoubleCheck.provider(FragmentViewModule_ProvideSettingsPresenterFactory.create(fragmentViewModuleParam, settingsPresenterImplProvider));
      // The subscription base presenter needs only the navigator. Its cached instance is shared by
      // four fragment types below.
      this.aboBasePresenterImplProvider = AboBasePresenterImpl_Factory.create(navigatorProvider);
      this.provideAboBasePresenterProvider = DoubleCheck.provider(FragmentViewModule_ProvideAboBasePresenterFactory.create(fragmentViewModuleParam, aboBasePresenterImplProvider));
      this.provideFirebaseScreenViewTrackerProvider = new ProvideFirebaseScreenViewTrackerProvider(activityComponentParam);
      this.aboScreenPresenterImplProvider = AboScreenPresenterImpl_Factory.create(navigatorProvider, provideFirebaseScreenViewTrackerProvider, providePaywallConfigProvider);
      this.provideAboScreenPresenterProvider = DoubleCheck.provider(FragmentViewModule_ProvideAboScreenPresenterFactory.create(fragmentViewModuleParam, aboScreenPresenterImplProvider));
      this.provideDeepLinkManagerProvider = new ProvideDeepLinkManagerProvider(activityComponentParam);
      // The activity adapter is used only by the active-subscription presenter factory.
      this.activityProvider = new ActivityProvider(activityComponentParam);
      this.aboActivePresenterImplProvider = AboActivePresenterImpl_Factory.create(navigatorProvider, provideDeepLinkManagerProvider, activityProvider);
      this.provideAboActivePresenterProvider = DoubleCheck.provider(FragmentViewModule_ProvideAboActivePresenterFactory.create(fragmentViewModuleParam, aboActivePresenterImplProvider));
      this.provideOIDCLoginControllerProvider = new ProvideOIDCLoginControllerProvider(activityComponentParam);
      // The account-info presenter reuses the screen-view, deep-link and dialog adapters created
      // earlier and adds the login controller adapter from the previous line.
      this.accountInfoPresenterImplProvider = AccountInfoPresenterImpl_Factory.create(navigatorProvider, provideFirebaseScreenViewTrackerProvider, provideDeepLinkManagerProvider, dialogHelperProvider, provideOIDCLoginControllerProvider);
      this.provideAccountInfoPresenterProvider = DoubleCheck.provider(FragmentViewModule_ProvideAccountInfoPresenterFactory.create(fragmentViewModuleParam, accountInfoPresenterImplProvider));
      this.paywallManagerProvider = new PaywallManagerProvider(activityComponentParam);
      this.baseStatisticsManagerProvider = new BaseStatisticsManagerProvider(activityComponentParam);
      // The login presenter combines the paywall and statistics adapters from the two lines before
      // with the Firebase adapters created earlier.
      this.loginFragmentPresenterImplProvider = LoginFragmentPresenterImpl_Factory.create(navigatorProvider, paywallManagerProvider, baseStatisticsManagerProvider, provideFirebaseScreenViewTrackerProvider, providefirebaseEventsTrackerProvider);
      this.provideLoginFragmentPresenterProvider = DoubleCheck.provider(FragmentViewModule_ProvideLoginFragmentPresenterFactory.create(fragmentViewModuleParam, loginFragmentPresenterImplProvider));
      this.communitiesManagerProvider = new CommunitiesManagerProvider(activityComponentParam);
      this.getShareManagerProvider = new GetShareManagerProvider(activityComponentParam);
      this.getStatisticsManagerProvider = new GetStatisticsManagerProvider(activityComponentParam);
      // The details presenter is the last to be wired. It needs the three adapters assigned just
      // above plus the navigator adapter.
      this.detailsViewPresenterImplProvider = DetailsViewPresenterImpl_Factory.create(navigatorProvider, communitiesManagerProvider, getShareManagerProvider, getStatisticsManagerProvider);
      this.providesDetailsViewPresenterProvider = DoubleCheck.provider(FragmentViewModule_ProvidesDetailsViewPresenterFactory.create(fragmentViewModuleParam, detailsViewPresenterImplProvider));
    }

    /**
     * Each public overload only delegates to the matching private method and discards the instance
     * it returns. Java selects the overload by the argument's static type, so a subclass passed as
     * its base type gets only the base-type injection.
     */
    @Override
    public void inject(MenuViewImpl mainFragment) {
      injectMenuViewImpl(mainFragment);
    }

    @Override
    public void inject(FeedViewImpl mainFragment) {
      injectFeedViewImpl(mainFragment);
    }

    @Override
    public void inject(EndStoryOverviewViewImpl mainFragment) {
      injectEndStoryOverviewViewImpl(mainFragment);
    }

    @Override
    public void inject(IntroAnimationViewImpl view) {
      injectIntroAnimationViewImpl(view);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    @Override
    public void inject(HiddenSettingsFragment HiddenSettingsFragment) {
      injectHiddenSettingsFragment(HiddenSettingsFragment);
    }

    @Override
    public void inject(PaywallInfoHiddenFragment fragment) {
      injectPaywallInfoHiddenFragment(fragment);
    }

    @Override
    public void inject(AboFragment aboFragment) {
      injectAboFragment(aboFragment);
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    @Override
    public void inject(AboActiveFragment fragment) {
      injectAboActiveFragment(fragment);
    }

    @Override
    public void inject(AboBaseFragment fragment) {
      injectAboBaseFragment(fragment);
    }

    @Override
    public void inject(AccountInfoFragment fragment) {
      injectAccountInfoFragment(fragment);
    }

    /**
     * Unlike most overloads, this path draws on no cached presenter: each container fragment
     * receives a newly built presenter graph.
     */
    @Override
    public void inject(UnityStoryDetailsContainerFragment fragment) {
      injectUnityStoryDetailsContainerFragment(fragment);
    }

    @Override
    public void inject(ReLoginPromptDialogFragment fragment) {
      injectReLoginPromptDialogFragment(fragment);
    }

    @Override
    public void inject(BookmarkRequireLoginBottomSheetDialogFragment fragment) {
      injectBookmarkRequireLoginBottomSheetDialogFragment(fragment);
    }

    @Override
    public void inject(AppReviewPromptDialogFragment fragment) {
      injectAppReviewPromptDialogFragment(fragment);
    }

    @Override
    public void inject(DetailsViewImpl view) {
      injectDetailsViewImpl(view);
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    /**
     * The annotation tells static checkers that callers may ignore the returned instance, which
     * every inject overload does.
     */
    @CanIgnoreReturnValue
    private MenuViewImpl injectMenuViewImpl(MenuViewImpl instance) {
      // The first menu view injected causes the menu presenter to be created and cached; later
      // menu views get that same object.
      MenuViewImpl_MembersInjector.injectMenuViewPresenter(instance, provideMenuPresenterProvider.get());
      // The config comes straight from the parent here. The presenter receives it through
      // providePaywallConfigProvider instead, which calls the same parent method.
      MenuViewImpl_MembersInjector.injectPaywallConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePaywallConfig()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FeedViewImpl injectFeedViewImpl(FeedViewImpl instance) {
      // All feed views injected by this component share one presenter.
      FeedViewImpl_MembersInjector.injectPresenter(instance, provideFeedsViewPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EndStoryOverviewViewImpl injectEndStoryOverviewViewImpl(EndStoryOverviewViewImpl instance) {
      // The first injection creates the end-story presenter; later ones reuse it.
      EndStoryOverviewViewImpl_MembersInjector.injectPresenter(instance, providesEndStoryOverviewPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private IntroAnimationViewImpl injectIntroAnimationViewImpl(
        IntroAnimationViewImpl instance) {
      // The intro view receives the cached presenter, which was built with only a navigator.
      IntroAnimationViewImpl_MembersInjector.injectPresenter(instance, provideIntroAnimationPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // The presenter comes from the cache, and the other six values are fetched from the parent
      // or built fresh at each injection, in this order. A null from any parent lookup throws
      // NullPointerException partway through, leaving the fields set before it in place.
      SettingsFragment_MembersInjector.injectPresenter(instance, provideSettingsPresenterProvider.get());
      SettingsFragment_MembersInjector.injectUnityDomainConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.unityDomainConfig()));
      SettingsFragment_MembersInjector.injectUnityFBConfigValuesProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.unityFBConfigValuesProvider()));
      SettingsFragment_MembersInjector.injectFirebaseConfigValuesProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.firebaseConfigValuesProvider()));
      SettingsFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(activityComponent.navigator()));
      SettingsFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(activityComponent.eventBus()));
      // Each settings fragment gets its own email helper.
      SettingsFragment_MembersInjector.injectTwelveAppEmailUtils(instance, twelveAppEmailUtils());
      return instance;
    }

    @CanIgnoreReturnValue
    private HiddenSettingsFragment injectHiddenSettingsFragment(
        HiddenSettingsFragment instance) {
      // No providers are involved: all three values are resolved at injection time, and the
      // preference helper is a new instance.
      HiddenSettingsFragment_MembersInjector.injectPreferenceUtils(instance, unityPreferenceUtils());
      HiddenSettingsFragment_MembersInjector.injectUnityTamediaManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTamediaManager()));
      HiddenSettingsFragment_MembersInjector.injectIAnalyticsSdk(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideIAnalyticsSdk()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PaywallInfoHiddenFragment injectPaywallInfoHiddenFragment(
        PaywallInfoHiddenFragment instance) {
      // As with the hidden settings, every value is resolved directly. Only the preference helper
      // is freshly built.
      PaywallInfoHiddenFragment_MembersInjector.injectUnityPreferenceUtils(instance, unityPreferenceUtils());
      PaywallInfoHiddenFragment_MembersInjector.injectPaywallSystemManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePaywallSystemManager()));
      PaywallInfoHiddenFragment_MembersInjector.injectOidcLoginController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideOIDCLoginController()));
      PaywallInfoHiddenFragment_MembersInjector.injectPianoEntitlementController(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePianoEntitlementController()));
      return instance;
    }

    @CanIgnoreReturnValue
    private AboFragment injectAboFragment(AboFragment instance) {
      // The base-class injector runs first, then the subclass's own. The fragment receives two
      // presenters: the shared base presenter and the cached subscription-screen presenter.
      AboBaseFragment_MembersInjector.injectPresenter(instance, provideAboBasePresenterProvider.get());
      AboFragment_MembersInjector.injectPresenter(instance, provideAboScreenPresenterProvider.get());
      // The billing and events values come straight from the parent and are not cached by this
      // component.
      AboFragment_MembersInjector.injectBillingManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideInAppSubscribeManager()));
      AboFragment_MembersInjector.injectFirebaseEventsController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTwelveAppFirebaseEventsController()));
      return instance;
    }

    @CanIgnoreReturnValue
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      // Builds a new view model around the parent's network utilities.
      WebViewFragment_MembersInjector.injectViewModel(instance, webViewViewModel());
      WebViewFragment_MembersInjector.injectUserAgentUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.userAgentUtils()));
      // The sharing delegate is created with its no-argument constructor, one per fragment.
      WebViewFragment_MembersInjector.injectSharingDelegate(instance, new WebViewSharingDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private AboActiveFragment injectAboActiveFragment(AboActiveFragment instance) {
      // This is the same base presenter instance that AboFragment, AboBaseFragment and
      // AccountInfoFragment receive from this component.
      AboBaseFragment_MembersInjector.injectPresenter(instance, provideAboBasePresenterProvider.get());
      // The active-subscription presenter is cached, and it was built with the parent's activity()
      // at that first creation.
      AboActiveFragment_MembersInjector.injectPresenter(instance, provideAboActivePresenterProvider.get());
      AboActiveFragment_MembersInjector.injectPaywallSystemManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePaywallSystemManager()));
      AboActiveFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(activityComponent.eventBus()));
      return instance;
    }

    @CanIgnoreReturnValue
    private AboBaseFragment injectAboBaseFragment(AboBaseFragment instance) {
      // Only the shared base presenter is injected. A fragment of a subclass type gets more only
      // through its own overload.
      AboBaseFragment_MembersInjector.injectPresenter(instance, provideAboBasePresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AccountInfoFragment injectAccountInfoFragment(AccountInfoFragment instance) {
      // The account-info screen gets the shared base presenter plus its own cached presenter.
      AboBaseFragment_MembersInjector.injectPresenter(instance, provideAboBasePresenterProvider.get());
      AccountInfoFragment_MembersInjector.injectPresenter(instance, provideAccountInfoPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private UnityStoryDetailsContainerFragment injectUnityStoryDetailsContainerFragment(
        UnityStoryDetailsContainerFragment instance) {
      // Calls the helper that constructs a whole new presenter, guard, URL provider and tracking
      // helper for this fragment.
      UnityStoryDetailsContainerFragment_MembersInjector.injectDetailsFragmentPresenter(instance, unityStoryDetailsPresenterImpl());
      // The same parent lookups as the presenter makes, requested again here. Whether they return
      // the same objects depends on the parent.
      UnityStoryDetailsContainerFragment_MembersInjector.injectUnityLoadedFeeds(instance, Preconditions.checkNotNullFromComponent(activityComponent.loadedFeeds()));
      UnityStoryDetailsContainerFragment_MembersInjector.injectTtsController(instance, Preconditions.checkNotNullFromComponent(activityComponent.ttsController()));
      // This preference helper is a different object from the one inside the presenter's URL
      // provider, because each call to the helper creates a new one.
      UnityStoryDetailsContainerFragment_MembersInjector.injectUnityPreferenceUtils(instance, unityPreferenceUtils());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReLoginPromptDialogFragment injectReLoginPromptDialogFragment(
        ReLoginPromptDialogFragment instance) {
      // The navigator is the only dependency, taken from the parent at injection time.
      ReLoginPromptDialogFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(activityComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private BookmarkRequireLoginBottomSheetDialogFragment injectBookmarkRequireLoginBottomSheetDialogFragment(
        BookmarkRequireLoginBottomSheetDialogFragment instance) {
      // All three values come straight from the parent. A null from any of them throws and stops
      // the remaining lookups.
      BookmarkRequireLoginBottomSheetDialogFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(activityComponent.navigator()));
      BookmarkRequireLoginBottomSheetDialogFragment_MembersInjector.injectPaywallSubscriptionStatusNotifier(instance, Preconditions.checkNotNullFromComponent(activityComponent.paywallSubscriptionStatusNotifier()));
      BookmarkRequireLoginBottomSheetDialogFragment_MembersInjector.injectUserStatusProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.twelveAppStatusProvider()));
      return instance;
    }

    @CanIgnoreReturnValue
    private AppReviewPromptDialogFragment injectAppReviewPromptDialogFragment(
        AppReviewPromptDialogFragment instance) {
      // Both values are read from the parent at injection time. The statistics field is filled
      // from the parent's unityTrackingManager().
      AppReviewPromptDialogFragment_MembersInjector.injectFirebaseConfigValuesProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.firebaseConfigValuesProvider()));
      AppReviewPromptDialogFragment_MembersInjector.injectFirebaseStatisticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.unityTrackingManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private DetailsViewImpl injectDetailsViewImpl(DetailsViewImpl instance) {
      // The presenter is cached, while the web-view utilities are fetched from the parent on each
      // injection.
      DetailsViewImpl_MembersInjector.injectPresenter(instance, providesDetailsViewPresenterProvider.get());
      DetailsViewImpl_MembersInjector.injectPianoWebViewUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePianoWebViewUtils()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      // The first login fragment creates the cached login presenter. The three remaining fields
      // are parent lookups made on every injection.
      LoginFragment_MembersInjector.injectPresenter(instance, provideLoginFragmentPresenterProvider.get());
      LoginFragment_MembersInjector.injectPaywallLogsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.paywallLogsManager()));
      LoginFragment_MembersInjector.injectFirebaseConfigValuesProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.firebaseConfigValuesProvider()));
      LoginFragment_MembersInjector.injectPianoWebViewUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePianoWebViewUtils()));
      return instance;
    }

    /**
     * Each adapter holds the parent and calls a single parent method per get(), turning a null
     * result into NullPointerException. Being static nested classes, they keep no reference to the
     * enclosing component.
     */
    private static final class ProvideFeedsDataControllerProvider implements Provider<FeedsDataController> {
      private final ActivityComponent activityComponent;

      ProvideFeedsDataControllerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public FeedsDataController get() {
        // Only the menu presenter factory takes this adapter.
        return Preconditions.checkNotNullFromComponent(activityComponent.provideFeedsDataController());
      }
    }

    private static final class NavigatorProvider implements Provider<Navigator> {
      private final ActivityComponent activityComponent;

      NavigatorProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public Navigator get() {
        // Every presenter factory wired in initialize except the settings one draws its navigator
        // through this adapter.
        return Preconditions.checkNotNullFromComponent(activityComponent.navigator());
      }
    }

    private static final class BookmarksManagerProvider implements Provider<BookmarksManager> {
      private final ActivityComponent activityComponent;

      BookmarksManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public BookmarksManager get() {
        // Used by both the menu and end-story presenter factories. Each get() repeats the parent
        // call.
        return Preconditions.checkNotNullFromComponent(activityComponent.bookmarksManager());
      }
    }

    private static final class EditionsReedManagerProvider implements Provider<EditionsReadManager> {
      private final ActivityComponent activityComponent;

      EditionsReedManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public EditionsReadManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.editionsReedManager());
      }
    }

    private static final class ProvidefirebaseEventsTrackerProvider implements Provider<FirebaseEventsTracker> {
      private final ActivityComponent activityComponent;

      ProvidefirebaseEventsTrackerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public FirebaseEventsTracker get() {
        // Shared by the menu, settings and login presenter factories.
        return Preconditions.checkNotNullFromComponent(activityComponent.providefirebaseEventsTracker());
      }
    }

    private static final class GetBundleServiceProvider implements Provider<BundleService> {
      private final ActivityComponent activityComponent;

      GetBundleServiceProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public BundleService get() {
        // Feeds both the menu and feed presenter factories.
        return Preconditions.checkNotNullFromComponent(activityComponent.getBundleService());
      }
    }

    private static final class ProvideTDATrackerProvider implements Provider<TDATracker> {
      private final ActivityComponent activityComponent;

      ProvideTDATrackerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public TDATracker get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.provideTDATracker());
      }
    }

    private static final class ProvidePaywallConfigProvider implements Provider<PaywallConfig> {
      private final ActivityComponent activityComponent;

      ProvidePaywallConfigProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public PaywallConfig get() {
        // Used by the menu and subscription-screen presenter factories. The menu view also gets a
        // value from the same parent method through a direct call.
        return Preconditions.checkNotNullFromComponent(activityComponent.providePaywallConfig());
      }
    }

    private static final class ProvideEmergencyModeControllerProvider implements Provider<EmergencyModeController> {
      private final ActivityComponent activityComponent;

      ProvideEmergencyModeControllerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public EmergencyModeController get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.provideEmergencyModeController());
      }
    }

    private static final class DialogHelperProvider implements Provider<DialogHelper> {
      private final ActivityComponent activityComponent;

      DialogHelperProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public DialogHelper get() {
        // Feeds the guard factory and the settings and account-info presenter factories. Since the
        // guard is uncached, each guard built calls this again.
        return Preconditions.checkNotNullFromComponent(activityComponent.dialogHelper());
      }
    }

    private static final class GetBookmarkReminderProvider implements Provider<BookmarkReminderManager> {
      private final ActivityComponent activityComponent;

      GetBookmarkReminderProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public BookmarkReminderManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.getBookmarkReminder());
      }
    }

    private static final class ProvideIAnalyticsSdkProvider implements Provider<IAnalyticsSdk> {
      private final ActivityComponent activityComponent;

      ProvideIAnalyticsSdkProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public IAnalyticsSdk get() {
        // Used only by the settings presenter factory. The hidden settings fragment calls the same
        // parent method directly.
        return Preconditions.checkNotNullFromComponent(activityComponent.provideIAnalyticsSdk());
      }
    }

    private static final class AccountDialogControllerProvider implements Provider<AccountDialogController> {
      private final ActivityComponent activityComponent;

      AccountDialogControllerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public AccountDialogController get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.accountDialogController());
      }
    }

    private static final class ProvideFirebaseScreenViewTrackerProvider implements Provider<FirebaseScreenViewTracker> {
      private final ActivityComponent activityComponent;

      ProvideFirebaseScreenViewTrackerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public FirebaseScreenViewTracker get() {
        // Each get() repeats the parent lookup. Presenters that receive the tracker keep whatever
        // object the call returned at their creation.
        return Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseScreenViewTracker());
      }
    }

    private static final class ProvideDeepLinkManagerProvider implements Provider<DeepLinkManager> {
      private final ActivityComponent activityComponent;

      ProvideDeepLinkManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public DeepLinkManager get() {
        // Feeds the active-subscription and account-info presenter factories.
        return Preconditions.checkNotNullFromComponent(activityComponent.provideDeepLinkManager());
      }
    }

    private static final class ActivityProvider implements Provider<Activity> {
      private final ActivityComponent activityComponent;

      ActivityProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public Activity get() {
        // Returns the parent's activity(), which the active-subscription presenter receives once
        // when it is first built.
        return Preconditions.checkNotNullFromComponent(activityComponent.activity());
      }
    }

    private static final class ProvideOIDCLoginControllerProvider implements Provider<OIDCLoginController> {
      private final ActivityComponent activityComponent;

      ProvideOIDCLoginControllerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public OIDCLoginController get() {
        // Also requested directly by the paywall-info injection. This adapter serves only the
        // account-info presenter factory.
        return Preconditions.checkNotNullFromComponent(activityComponent.provideOIDCLoginController());
      }
    }
      private static final class PaywallManagerProvider implements Provider<PaywallManager> {
      private final ActivityComponent activityComponent;

      PaywallManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public PaywallManager get() {
        // Serves the login presenter factory. The story-details helper calls the same parent
        // method without going through this adapter.
        return Preconditions.checkNotNullFromComponent(activityComponent.paywallManager());
      }
    }

    private static final class BaseStatisticsManagerProvider implements Provider<BaseStatisticsManager> {
      private final ActivityComponent activityComponent;

      BaseStatisticsManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public BaseStatisticsManager get() {
        // Used only by the login presenter factory.
        return Preconditions.checkNotNullFromComponent(activityComponent.baseStatisticsManager());
      }
    }

    private static final class CommunitiesManagerProvider implements Provider<CommunitiesManager> {
      private final ActivityComponent activityComponent;

      CommunitiesManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public CommunitiesManager get() {
        // Together with the next two adapters, this supplies the details presenter factory.
        return Preconditions.checkNotNullFromComponent(activityComponent.communitiesManager());
      }
    }

    private static final class GetShareManagerProvider implements Provider<ShareManager> {
      private final ActivityComponent activityComponent;

      GetShareManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public ShareManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.getShareManager());
      }
    }

    private static final class GetStatisticsManagerProvider implements Provider<StatisticsManager> {
      private final ActivityComponent activityComponent;

      GetStatisticsManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public StatisticsManager get() {
        // The last adapter. Like the others it caches nothing, so caching happens only in the
        // DoubleCheck-wrapped presenter that consumes it.
        return Preconditions.checkNotNullFromComponent(activityComponent.getStatisticsManager());
      }
    }
  }
}
