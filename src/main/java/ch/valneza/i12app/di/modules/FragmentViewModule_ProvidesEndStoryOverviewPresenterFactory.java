/*
 * Supplies an EndStoryOverviewPresenter to the injection graph. get() obtains an
 * EndStoryOverviewPresenterImpl from presenterProvider and routes it through
 * FragmentViewModule.providesEndStoryOverviewPresenter, which returns the interface-typed
 * presenter. Callers that already have both objects can call the static helper directly.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.presenters.EndStoryOverviewPresenterImpl;
import ch.valneza.i12app.presenters.interfaces.EndStoryOverviewPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.i12app.di.PerFragment")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FragmentViewModule_ProvidesEndStoryOverviewPresenterFactory implements Factory<EndStoryOverviewPresenter> {
  // Module instance supplied by the caller; its method chooses what the interface binding returns.
  private final FragmentViewModule module;

  private final Provider<EndStoryOverviewPresenterImpl> presenterProvider;

  public FragmentViewModule_ProvidesEndStoryOverviewPresenterFactory(FragmentViewModule module,
      Provider<EndStoryOverviewPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EndStoryOverviewPresenter get() {
    // Each call requests the implementation anew and stores nothing, so any reuse depends on the
    // Provider's own scoping.
    return providesEndStoryOverviewPresenter(module, presenterProvider.get());
  }

  public static FragmentViewModule_ProvidesEndStoryOverviewPresenterFactory create(
      FragmentViewModule module, Provider<EndStoryOverviewPresenterImpl> presenterProvider) {
    return new FragmentViewModule_ProvidesEndStoryOverviewPresenterFactory(module, presenterProvider);
  }

  public static EndStoryOverviewPresenter providesEndStoryOverviewPresenter(
      FragmentViewModule instance, EndStoryOverviewPresenterImpl presenter) {
    // If the module returns null, checkNotNullFromProvides throws right here and names the
    // offending binding.
    return Preconditions.checkNotNullFromProvides(instance.providesEndStoryOverviewPresenter(presenter));
  }
}
