/*
 * Supplies a ToolbarViewPresenter by asking presenterProvider for a ToolbarViewPresenterImpl and
 * passing it to ToolbarViewModule.provideToolbarViewPresenter. That module method returns the
 * implementation as is, so the result is the same object the Provider gave.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.presenters.ToolbarViewPresenterImpl;
import ch.valneza.i12app.presenters.interfaces.ToolbarViewPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ToolbarViewModule_ProvideToolbarViewPresenterFactory implements Factory<ToolbarViewPresenter> {
  private final ToolbarViewModule module;

  private final Provider<ToolbarViewPresenterImpl> presenterProvider;

  public ToolbarViewModule_ProvideToolbarViewPresenterFactory(ToolbarViewModule module,
      Provider<ToolbarViewPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ToolbarViewPresenter get() {
    // A new implementation is requested on every call, because nothing is stored in the factory.
    return provideToolbarViewPresenter(module, presenterProvider.get());
  }

  public static ToolbarViewModule_ProvideToolbarViewPresenterFactory create(
      ToolbarViewModule module, Provider<ToolbarViewPresenterImpl> presenterProvider) {
    return new ToolbarViewModule_ProvideToolbarViewPresenterFactory(module, presenterProvider);
  }

  public static ToolbarViewPresenter provideToolbarViewPresenter(ToolbarViewModule instance,
      ToolbarViewPresenterImpl presenter) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideToolbarViewPresenter(presenter));
  }
}
