/*
 * Supplies the StoryOverviewPresenter binding: get() resolves a StoryOverviewPresenterImpl and
 * passes it through ActivityModule.provideStoryOverviewPresenter. Its scope metadata names no
 * scope, unlike the sibling factories marked ActivityScope, so this binding is unscoped and every
 * request runs the module method again.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.presenters.StoryOverviewPresenterImpl;
import ch.valneza.i12app.presenters.interfaces.StoryOverviewPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideStoryOverviewPresenterFactory implements Factory<StoryOverviewPresenter> {
  private final ActivityModule module;

  private final Provider<StoryOverviewPresenterImpl> presenterProvider;

  public ActivityModule_ProvideStoryOverviewPresenterFactory(
      ActivityModule module, Provider<StoryOverviewPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public StoryOverviewPresenter get() {
    // With no scope, a fresh presenter impl is resolved and wrapped whenever this binding is
    // requested.
    return provideStoryOverviewPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideStoryOverviewPresenterFactory create(
      ActivityModule module, Provider<StoryOverviewPresenterImpl> presenterProvider) {
    return new ActivityModule_ProvideStoryOverviewPresenterFactory(module, presenterProvider);
  }

  public static StoryOverviewPresenter provideStoryOverviewPresenter(
      ActivityModule instance, StoryOverviewPresenterImpl presenter) {
    // A null from the module method is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideStoryOverviewPresenter(presenter));
  }
}
