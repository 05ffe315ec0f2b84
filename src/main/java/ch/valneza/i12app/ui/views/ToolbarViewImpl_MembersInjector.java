/*
 * Injector that fills ToolbarViewImpl's presenter field. Each injectMembers call asks the provider
 * for a presenter and assigns it through the static injectPresenter, which can also be called
 * directly with a ready presenter.
 */
package ch.valneza.i12app.ui.views;

import ch.valneza.i12app.presenters.interfaces.ToolbarViewPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ToolbarViewImpl_MembersInjector implements MembersInjector<ToolbarViewImpl> {
  private final Provider<ToolbarViewPresenter> presenterProvider;

  public ToolbarViewImpl_MembersInjector(Provider<ToolbarViewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ToolbarViewImpl> create(
      Provider<ToolbarViewPresenter> presenterProvider) {
    return new ToolbarViewImpl_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ToolbarViewImpl instance) {
    // The provider decides whether each call gets the same presenter or a new one. This injector
    // keeps no presenter of its own.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The signature string must match the field's fully qualified name. The field is
   * package-private, which is what lets this class assign it directly.
   */
  @InjectedFieldSignature("ch.valneza.i12app.ui.views.ToolbarViewImpl.presenter")
  public static void injectPresenter(ToolbarViewImpl instance, ToolbarViewPresenter presenter) {
    instance.presenter = presenter;
  }
}
