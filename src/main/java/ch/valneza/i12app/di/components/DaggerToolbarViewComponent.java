/*
 * Builds the toolbar view's dependency graph. A Builder collects an optional ToolbarViewModule and
 * a required ActivityComponent, and build() returns a private ToolbarViewComponentImpl. When a
 * ToolbarViewImpl is injected, that implementation creates a new ToolbarViewPresenterImpl from
 * seven objects exposed by the activity component. It hands that presenter to the module's
 * provider method and stores the result in the view's presenter member. Nothing is cached, so each
 * inject call produces a fresh presenter.
 */
package ch.valneza.i12app.di.components;

import ch.valneza.i12app.di.modules.ToolbarViewModule;
import ch.valneza.i12app.di.modules.ToolbarViewModule_ProvideToolbarViewPresenterFactory;
import ch.valneza.i12app.presenters.ToolbarViewPresenterImpl;
import ch.valneza.i12app.presenters.interfaces.ToolbarViewPresenter;
import ch.valneza.i12app.ui.views.ToolbarViewImpl;
import ch.valneza.i12app.ui.views.ToolbarViewImpl_MembersInjector;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerToolbarViewComponent {
  private DaggerToolbarViewComponent() {
  }

  // Each call returns a new, empty builder, and its setters may be called in any order before
  // build().
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ToolbarViewModule toolbarViewModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder toolbarViewModule(ToolbarViewModule toolbarViewModule) {
      // A null argument is rejected here at once, so an explicit null never silently falls back to
      // the default module in build().
      this.toolbarViewModule = Preconditions.checkNotNull(toolbarViewModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public ToolbarViewComponent build() {
      // The module is optional: if toolbarViewModule(...) was never called, a no-argument
      // ToolbarViewModule is created.
      if (toolbarViewModule == null) {
        this.toolbarViewModule = new ToolbarViewModule();
      }
      // The activity component is mandatory, and build() fails with an exception if
      // activityComponent(...) was never called.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new ToolbarViewComponentImpl(toolbarViewModule, activityComponent);
    }
  }

  private static final class ToolbarViewComponentImpl implements ToolbarViewComponent {
    private final ToolbarViewComponentImpl toolbarViewComponentImpl = this;

    private final ActivityComponent activityComponent;

    private final ToolbarViewModule toolbarViewModule;

    private ToolbarViewComponentImpl(ToolbarViewModule toolbarViewModuleParam,
        ActivityComponent activityComponentParam) {
      this.toolbarViewModule = toolbarViewModuleParam;
      this.activityComponent = activityComponentParam;

    }

    private ToolbarViewPresenterImpl toolbarViewPresenterImpl() {
      // Each activity-component accessor result is null-checked, so an accessor returning null
      // makes injection fail here instead of leaving the presenter with a null collaborator.
      return new ToolbarViewPresenterImpl(Preconditions.checkNotNullFromComponent(activityComponent.navigator()), Preconditions.checkNotNullFromComponent(activityComponent.bookmarksManager()), Preconditions.checkNotNullFromComponent(activityComponent.getShareManager()), Preconditions.checkNotNullFromComponent(activityComponent.firebaseDBManager()), Preconditions.checkNotNullFromComponent(activityComponent.dialogHelper()), Preconditions.checkNotNullFromComponent(activityComponent.providefirebaseEventsTracker()), Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkAccessManager()));
    }

    private ToolbarViewPresenter toolbarViewPresenter() {
      // The module's provider method receives the concrete presenter and decides what the view
      // finally gets typed as ToolbarViewPresenter.
      return ToolbarViewModule_ProvideToolbarViewPresenterFactory.provideToolbarViewPresenter(toolbarViewModule, toolbarViewPresenterImpl());
    }

    @Override
    public void inject(ToolbarViewImpl toolbarViewImpl) {
      injectToolbarViewImpl(toolbarViewImpl);
    }

    @CanIgnoreReturnValue
    private ToolbarViewImpl injectToolbarViewImpl(ToolbarViewImpl instance) {
      // The view's presenter member is set through its members injector; the returned instance may
      // be ignored.
      ToolbarViewImpl_MembersInjector.injectPresenter(instance, toolbarViewPresenter());
      return instance;
    }
  }
}
