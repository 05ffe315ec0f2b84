/*
 * Supplies a SettingsPresenter to the injection graph. get() pulls a SettingsPresenterImpl from
 * presenterProvider and passes it to FragmentViewModule.provideSettingsPresenter through the
 * static helper below. The result comes back typed as the interface.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.presenters.SettingsPresenterImpl;
import ch.valneza.i12app.presenters.interfaces.SettingsPresenter;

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
public final class FragmentViewModule_ProvideSettingsPresenterFactory implements Factory<SettingsPresenter> {
  private final FragmentViewModule module;

  // Source of the implementation object. It is queried once per get() call, never at construction.
  private final Provider<SettingsPresenterImpl> presenterProvider;

  public FragmentViewModule_ProvideSettingsPresenterFactory(FragmentViewModule module,
      Provider<SettingsPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SettingsPresenter get() {
    // The factory itself stores no result, so each call makes a new request to presenterProvider.
    return provideSettingsPresenter(module, presenterProvider.get());
  }

  public static FragmentViewModule_ProvideSettingsPresenterFactory create(
      FragmentViewModule module, Provider<SettingsPresenterImpl> presenterProvider) {
    return new FragmentViewModule_ProvideSettingsPresenterFactory(module, presenterProvider);
  }

  public static SettingsPresenter provideSettingsPresenter(FragmentViewModule instance,
      SettingsPresenterImpl presenter) {
    // A null from the module method makes checkNotNullFromProvides throw, so injection sites never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsPresenter(presenter));
  }
}
