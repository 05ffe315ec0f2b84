package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.di.PerFragment;
import ch.valneza.i12app.presenters.AboActivePresenterImpl;
import ch.valneza.i12app.presenters.AboBasePresenterImpl;
import ch.valneza.i12app.presenters.AboScreenPresenterImpl;
import ch.valneza.i12app.presenters.AccountInfoPresenterImpl;
import ch.valneza.i12app.presenters.EndStoryOverviewPresenterImpl;
import ch.valneza.i12app.presenters.FeedsViewPresenterImpl;
import ch.valneza.i12app.presenters.IntroAnimationViewPresenterImpl;
import ch.valneza.i12app.presenters.MenuViewPresenterImpl;
import ch.valneza.i12app.presenters.SettingsPresenterImpl;
import ch.valneza.i12app.presenters.interfaces.AboActivePresenter;
import ch.valneza.i12app.presenters.interfaces.AboBasePresenter;
import ch.valneza.i12app.presenters.interfaces.AboScreenPresenter;
import ch.valneza.i12app.presenters.interfaces.AccountInfoPresenter;
import ch.valneza.i12app.presenters.interfaces.EndStoryOverviewPresenter;
import ch.valneza.i12app.presenters.interfaces.FeedsViewPresenter;
import ch.valneza.i12app.presenters.interfaces.IntroAnimationViewPresenter;
import ch.valneza.i12app.presenters.interfaces.MenuViewPresenter;
import ch.valneza.i12app.presenters.interfaces.SettingsPresenter;

import dagger.Provides;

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

    /**
     * The method name is the only link to its factory, so renaming it also changes which factory
     * the component uses.
     */
    @PerFragment
    @Provides
    EndStoryOverviewPresenter providesEndStoryOverviewPresenter(EndStoryOverviewPresenterImpl endStoryOverviewPresenter){
        return endStoryOverviewPresenter;
    }
}
