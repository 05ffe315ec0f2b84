/*
 * Supplies IntroAnimationViewPresenter by resolving an IntroAnimationViewPresenterImpl from its
 * provider and passing it through FragmentViewModule.provideIntroAnimationPresenter, which returns
 * the same object as the interface. The component creates the factory through create and calls get
 * whenever the presenter is injected.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.presenters.IntroAnimationViewPresenterImpl;
import ch.valneza.i12app.presenters.interfaces.IntroAnimationViewPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Carries the PerFragment scope only as metadata. This class keeps no instance, so per-fragment
 * reuse relies on the component around it.
 */
@ScopeMetadata("ch.valneza.i12app.di.PerFragment")
@QualifierMetadata
@DaggerGenerated
public final class FragmentViewModule_ProvideIntroAnimationPresenterFactory implements Factory<IntroAnimationViewPresenter> {
  private final FragmentViewModule module;

  private final Provider<IntroAnimationViewPresenterImpl> presenterProvider;

  public FragmentViewModule_ProvideIntroAnimationPresenterFactory(FragmentViewModule module,
      Provider<IntroAnimationViewPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IntroAnimationViewPresenter get() {
    // Resolves the implementation from its provider on every call, then lets the module perform
    // the interface mapping.
    return provideIntroAnimationPresenter(module, presenterProvider.get());
  }

  /**
   * Takes the same module and provider as the constructor and simply wraps them in a new factory.
   */
  public static FragmentViewModule_ProvideIntroAnimationPresenterFactory create(
      FragmentViewModule module,
      Provider<IntroAnimationViewPresenterImpl> presenterProvider) {
    return new FragmentViewModule_ProvideIntroAnimationPresenterFactory(module, presenterProvider);
  }

  public static IntroAnimationViewPresenter provideIntroAnimationPresenter(FragmentViewModule instance,
      IntroAnimationViewPresenterImpl introAnimationViewPresenter) {
    // Throws a NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideIntroAnimationPresenter(introAnimationViewPresenter));
  }
}
