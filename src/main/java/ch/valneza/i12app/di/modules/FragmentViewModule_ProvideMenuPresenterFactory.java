/*
 * Supplies a MenuViewPresenter to the injection graph. get() asks presenterProvider for a
 * MenuViewPresenterImpl and passes it to FragmentViewModule.provideMenuPresenter through the
 * static helper below. Callers that already hold both objects can use that helper directly and
 * skip the Provider.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.presenters.MenuViewPresenterImpl;
import ch.valneza.i12app.presenters.interfaces.MenuViewPresenter;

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
public final class FragmentViewModule_ProvideMenuPresenterFactory implements Factory<MenuViewPresenter> {
  // Module whose provideMenuPresenter method decides which object is exposed as the interface
  // type.
  private final FragmentViewModule module;

  private final Provider<MenuViewPresenterImpl> presenterProvider;

  public FragmentViewModule_ProvideMenuPresenterFactory(FragmentViewModule module,
      Provider<MenuViewPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MenuViewPresenter get() {
    // Calls presenterProvider.get() on every call and keeps no cache, so any sharing of the
    // implementation comes from how that Provider is scoped.
    return provideMenuPresenter(module, presenterProvider.get());
  }

  public static FragmentViewModule_ProvideMenuPresenterFactory create(FragmentViewModule module,
      Provider<MenuViewPresenterImpl> presenterProvider) {
    return new FragmentViewModule_ProvideMenuPresenterFactory(module, presenterProvider);
  }

  public static MenuViewPresenter provideMenuPresenter(FragmentViewModule instance,
      MenuViewPresenterImpl presenter) {
    // checkNotNullFromProvides throws if the module method returns null, so a null presenter fails
    // here and not later where it is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuPresenter(presenter));
  }
}
