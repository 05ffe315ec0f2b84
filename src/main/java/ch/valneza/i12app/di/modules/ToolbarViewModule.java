/*
 * Binds ToolbarViewPresenter to ToolbarViewPresenterImpl by returning the injected implementation
 * unchanged, with no scope on the binding.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.presenters.ToolbarViewPresenterImpl;
import ch.valneza.i12app.presenters.interfaces.ToolbarViewPresenter;

import dagger.Provides;

@dagger.Module
public class ToolbarViewModule {


    @Provides
    ToolbarViewPresenter provideToolbarViewPresenter(ToolbarViewPresenterImpl presenterImpl) {
        return presenterImpl;
    }
}
