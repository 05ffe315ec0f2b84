/*
 * Declares a per-view injector for ToolbarViewImpl, whose presenter is assembled through
 * ToolbarViewModule from ActivityComponent dependencies.
 */
package ch.valneza.i12app.di.components;

import ch.valneza.i12app.di.PerView;
import ch.valneza.i12app.di.modules.ToolbarViewModule;
import ch.valneza.i12app.ui.views.ToolbarViewImpl;

import dagger.Component;

@PerView
@Component(
        dependencies = ActivityComponent.class,
        modules = ToolbarViewModule.class
)
public interface ToolbarViewComponent {

    void inject(ToolbarViewImpl toolbarViewImpl);
}
