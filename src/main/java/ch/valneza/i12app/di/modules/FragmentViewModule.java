/*
 * Binds the presenter, interactor and controller interfaces used by fragments to concrete
 * implementations, each of which the dependency graph constructs and passes in. Every method
 * returns its argument unchanged, so the module only maps an interface to one implementation and
 * builds nothing itself. All bindings carry the PerFragment scope. Within one fragment-scoped
 * component, each interface therefore resolves to a single shared instance, while separate
 * fragment components get separate instances. To change which implementation backs an interface,
 * change the parameter type of the matching method.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.di.PerFragment;
import ch.valneza.i12app.models.BaseInteractor;
import ch.valneza.i12app.models.DeletePaywallLogoutInteractor;
import ch.valneza.i12app.models.FeedElementsDBInteractor;
import ch.valneza.i12app.models.FeedsElementsInteractor;
import ch.valneza.i12app.models.GetFeedsElementsDBInteractor;
import ch.valneza.i12app.models.GetFeedsElementsInteractor;
import ch.valneza.i12app.presenters.AboActivePresenterImpl;
import ch.valneza.i12app.presenters.AboBasePresenterImpl;
import ch.valneza.i12app.presenters.AboScreenPresenterImpl;
import ch.valneza.i12app.presenters.AccountInfoPresenterImpl;
import ch.valneza.i12app.presenters.DetailsViewPresenterImpl;
import ch.valneza.i12app.presenters.EndStoryOverviewPresenterImpl;
import ch.valneza.i12app.presenters.FeedsViewPresenterImpl;
import ch.valneza.i12app.presenters.IntroAnimationViewPresenterImpl;
import ch.valneza.i12app.presenters.LoginFragmentPresenterImpl;
import ch.valneza.i12app.presenters.MenuViewPresenterImpl;
import ch.valneza.i12app.presenters.ReminderDialogFragmentPresenterImpl;
import ch.valneza.i12app.presenters.SettingsPresenterImpl;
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
import ch.valneza.i12app.presenters.interfaces.ReminderDialogFragmentPresenter;
import ch.valneza.i12app.presenters.interfaces.SettingsPresenter;
import ch.valneza.i12app.ui.controllers.FeedsDataController;
import ch.valneza.i12app.ui.controllers.FeedsDataControllerImpl;

import dagger.Provides;

/**
 * Must be installed in a component carrying the PerFragment scope, because Dagger rejects scoped
 * bindings in a component whose scope differs.
 */
@dagger.Module
public class FragmentViewModule {

    @PerFragment
    @Provides
    AboBasePresenter provideAboBasePresenter(AboBasePresenterImpl aboBasePresenter) {
        return aboBasePresenter;
    }

    @PerFragment
    @Provides
    AboActivePresenter provideAboActivePresenter(AboActivePresenterImpl aboActivePresenter) {
        return aboActivePresenter;
    }

    @PerFragment
    @Provides
    AboScreenPresenter provideAboScreenPresenter(AboScreenPresenterImpl aboScreenPresenter) {
        return aboScreenPresenter;
    }

    @PerFragment
    @Provides
    AccountInfoPresenter provideAccountInfoPresenter(AccountInfoPresenterImpl accountInfoPresenter){
        return accountInfoPresenter;
    }

    @PerFragment
    @Provides
    FeedsViewPresenter provideFeedsViewPresenter(FeedsViewPresenterImpl feedsViewPresenter){
        return feedsViewPresenter;
    }

    @PerFragment
    @Provides
    IntroAnimationViewPresenter provideIntroAnimationPresenter(IntroAnimationViewPresenterImpl introAnimationViewPresenter){
        return introAnimationViewPresenter;
    }

    @PerFragment
    @Provides
    MenuViewPresenter provideMenuPresenter(MenuViewPresenterImpl menuViewPresenter){
        return menuViewPresenter;
    }

    @PerFragment
    @Provides
    SettingsPresenter provideSettingsPresenter(SettingsPresenterImpl settingsPresenter){
        return settingsPresenter;
    }

    @PerFragment
    @Provides
    EndStoryOverviewPresenter providesEndStoryOverviewPresenter(EndStoryOverviewPresenterImpl endStoryOverviewPresenter){
        return endStoryOverviewPresenter;
    }

    /**
     * Exposes DeletePaywallLogoutInteractor under the general BaseInteractor type, so it is the
     * implementation any fragment receives when it asks for BaseInteractor. A second
     * BaseInteractor binding in the same component would be a duplicate-binding error.
     */
    @PerFragment
    @Provides
    BaseInteractor provideDeletePaywallLogoutInteractor(DeletePaywallLogoutInteractor interactor) {
        return interactor;
    }

    /**
     * Maps FeedsElementsInteractor to GetFeedsElementsInteractor, and the next method maps
     * FeedElementsDBInteractor to GetFeedsElementsDBInteractor. Because the interface types
     * differ, both bindings coexist and a fragment can inject either one.
     */
    @PerFragment
    @Provides
    FeedsElementsInteractor provideFeedElements(GetFeedsElementsInteractor interactor) {
        return interactor;
    }

    @PerFragment
    @Provides
    FeedElementsDBInteractor provideFeedElementsFromDB(GetFeedsElementsDBInteractor interactor) {
        return interactor;
    }

    /**
     * Because of the scope, two objects in the same fragment component that both inject
     * FeedsDataController share one FeedsDataControllerImpl.
     */
    @PerFragment
    @Provides
    FeedsDataController provideFeedsDataController(FeedsDataControllerImpl controller) {
        return controller;
    }

    @PerFragment
    @Provides
    LoginFragmentPresenter provideLoginFragmentPresenter(LoginFragmentPresenterImpl presenter) {
        return presenter;
    }

    @PerFragment
    @Provides
    ReminderDialogFragmentPresenter provideReminderDialogFragmentPresenter(ReminderDialogFragmentPresenterImpl presenter) {
        return presenter;
    }

    /**
     * The provide and provides prefixes vary between methods. Only the return type determines the
     * binding, but the static entry points of the matching factories reuse these exact method
     * names.
     */
    @PerFragment
    @Provides
    DetailsViewPresenter providesDetailsViewPresenter(DetailsViewPresenterImpl presenter) {
        return presenter;
    }
}
