/*
 * Declares a fragment-level injector that takes activity-wide objects from ActivityComponent and
 * adds FragmentViewModule's bindings. Each inject overload fills the injectable members of one
 * fragment, dialog fragment or view type. An instance's injected members stay unset until its
 * matching inject method has been called.
 */
package ch.valneza.i12app.di.components;

import ch.valneza.i12app.di.PerFragment;
import ch.valneza.i12app.di.modules.FragmentViewModule;
import ch.valneza.i12app.ui.appreview.AppReviewPromptDialogFragment;
import ch.valneza.i12app.ui.fragments.AboActiveFragment;
import ch.valneza.i12app.ui.fragments.AboBaseFragment;
import ch.valneza.i12app.ui.fragments.AboFragment;
import ch.valneza.i12app.ui.fragments.AccountInfoFragment;
import ch.valneza.i12app.ui.fragments.HiddenSettingsFragment;
import ch.valneza.i12app.ui.fragments.LoginFragment;
import ch.valneza.i12app.ui.fragments.PaywallInfoHiddenFragment;
import ch.valneza.i12app.ui.fragments.SettingsFragment;
import ch.valneza.i12app.ui.fragments.unity.UnityStoryDetailsContainerFragment;
import ch.valneza.i12app.ui.fragments.unity.loginprompt.ReLoginPromptDialogFragment;
import ch.valneza.i12app.ui.fragments.unity.webview.WebViewFragment;
import ch.valneza.i12app.ui.loginprompt.BookmarkRequireLoginBottomSheetDialogFragment;
import ch.valneza.i12app.ui.views.DetailsViewImpl;
import ch.valneza.i12app.ui.views.EndStoryOverviewViewImpl;
import ch.valneza.i12app.ui.views.FeedViewImpl;
import ch.valneza.i12app.ui.views.IntroAnimationViewImpl;
import ch.valneza.i12app.ui.views.MenuViewImpl;

import dagger.Component;

/**
 * Bindings marked with PerFragment are created once per component instance and shared by
 * everything that component injects.
 */
@PerFragment
@Component(
        dependencies = ActivityComponent.class,
        modules = FragmentViewModule.class
)
public interface FragmentsViewComponent {

    /**
     * Dagger picks the overload by the argument's static type, so a subclass passed as its parent
     * type only gets the parent's members injected.
     */
    void inject(SettingsFragment settingsFragment);
    void inject(AccountInfoFragment accountInfoFragment);
    void inject(AboFragment aboFragment);
    void inject(AboActiveFragment aboActiveFragment);
    /**
     * AboBaseFragment has its own overload, separate from AboFragment and AboActiveFragment, so
     * calling it on a subclass reference typed as the base skips members declared only in the
     * subclass.
     */
    void inject(AboBaseFragment aboBaseFragment);
    void inject(UnityStoryDetailsContainerFragment unityStoryDetailsContainerFragment);
    void inject(WebViewFragment webViewFragment);
    void inject(HiddenSettingsFragment hiddenSettingsFragment);
    /**
     * Plain views as well as fragments are injected here, sharing the same per-fragment instances.
     */
    void inject(MenuViewImpl menuViewImpl);
    void inject(EndStoryOverviewViewImpl endStoryOverviewViewImpl);
    void inject(FeedViewImpl feedViewImpl);
    void inject(IntroAnimationViewImpl introAnimationViewImpl);
    void inject(PaywallInfoHiddenFragment paywallInfoHiddenFragment);
    void inject(BookmarkRequireLoginBottomSheetDialogFragment bookmarkRequireLoginBottomSheetDialogFragment);
    void inject(ReLoginPromptDialogFragment reLoginPromptDialogFragment);
    void inject(AppReviewPromptDialogFragment appReviewPromptDialogFragment);
    void inject(DetailsViewImpl detailsViewImpl);
    void inject(LoginFragment loginFragment);
}
