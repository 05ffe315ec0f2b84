/*
 * Activity-scoped graph that injects a CustomBookmarkViewImpl, combining ActivityModule and
 * BookmarksModule with the objects AppComponent exposes.
 */
package ch.valneza.i12app.di.components;

import ch.valneza.i12app.di.modules.ActivityModule;
import ch.valneza.i12app.di.modules.BookmarksModule;
import ch.valneza.i12app.ui.views.CustomBookmarkViewImpl;
import ch.valneza.unity.di.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ActivityModule.class, BookmarksModule.class})
public interface BookmarksComponent {
    void inject(CustomBookmarkViewImpl mainFragment);
}
