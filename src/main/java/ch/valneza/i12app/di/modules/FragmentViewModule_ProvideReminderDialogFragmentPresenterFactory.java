/*
 * Supplies a ReminderDialogFragmentPresenter by taking the ReminderDialogFragmentPresenterImpl
 * from presenterProvider and passing it through
 * FragmentViewModule.provideReminderDialogFragmentPresenter. get() resolves the implementation and
 * calls the static method, which also serves callers who already hold both the module and a
 * presenter.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.presenters.ReminderDialogFragmentPresenterImpl;
import ch.valneza.i12app.presenters.interfaces.ReminderDialogFragmentPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * PerFragment appears only as metadata here; QualifierMetadata is empty, so the binding is
 * unqualified.
 */
@ScopeMetadata("ch.valneza.i12app.di.PerFragment")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentViewModule_ProvideReminderDialogFragmentPresenterFactory implements Factory<ReminderDialogFragmentPresenter> {
  private final FragmentViewModule module;

  // Queried once per get(); whether that yields a new presenter each time is up to this provider.
  private final Provider<ReminderDialogFragmentPresenterImpl> presenterProvider;

  public FragmentViewModule_ProvideReminderDialogFragmentPresenterFactory(
      FragmentViewModule module,
      Provider<ReminderDialogFragmentPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ReminderDialogFragmentPresenter get() {
    return provideReminderDialogFragmentPresenter(module, presenterProvider.get());
  }

  public static FragmentViewModule_ProvideReminderDialogFragmentPresenterFactory create(
      FragmentViewModule module,
      Provider<ReminderDialogFragmentPresenterImpl> presenterProvider) {
    return new FragmentViewModule_ProvideReminderDialogFragmentPresenterFactory(module, presenterProvider);
  }

  public static ReminderDialogFragmentPresenter provideReminderDialogFragmentPresenter(
      FragmentViewModule instance, ReminderDialogFragmentPresenterImpl presenter) {
    // A null presenter from the module causes a NullPointerException rather than a null injection.
    return Preconditions.checkNotNullFromProvides(instance.provideReminderDialogFragmentPresenter(presenter));
  }
}
