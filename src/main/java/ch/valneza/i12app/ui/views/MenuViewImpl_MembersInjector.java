/*
 * Assigns the two injected fields on MenuViewImpl from Dagger providers. injectMembers asks each
 * provider for a fresh value and passes it to a static setter. It sets the presenter first and
 * then the paywall config. The static setters can also be called on their own.
 */
package ch.valneza.i12app.ui.views;

import ch.valneza.i12app.config.PaywallConfig;
import ch.valneza.i12app.presenters.interfaces.MenuViewPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MenuViewImpl_MembersInjector implements MembersInjector<MenuViewImpl> {
  private final Provider<MenuViewPresenter> menuViewPresenterProvider;

  private final Provider<PaywallConfig> paywallConfigProvider;

  public MenuViewImpl_MembersInjector(Provider<MenuViewPresenter> menuViewPresenterProvider,
      Provider<PaywallConfig> paywallConfigProvider) {
    this.menuViewPresenterProvider = menuViewPresenterProvider;
    this.paywallConfigProvider = paywallConfigProvider;
  }

  public static MembersInjector<MenuViewImpl> create(
      Provider<MenuViewPresenter> menuViewPresenterProvider,
      Provider<PaywallConfig> paywallConfigProvider) {
    return new MenuViewImpl_MembersInjector(menuViewPresenterProvider, paywallConfigProvider);
  }

  @Override
  public void injectMembers(MenuViewImpl instance) {
    // get() is called once per injection, so whether the instance is shared depends on the
    // provider's scope.
    injectMenuViewPresenter(instance, menuViewPresenterProvider.get());
    injectPaywallConfig(instance, paywallConfigProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.views.MenuViewImpl.menuViewPresenter")
  public static void injectMenuViewPresenter(MenuViewImpl instance,
      MenuViewPresenter menuViewPresenter) {
    // Writes the package-private field directly; the field must stay non-private for this to
    // compile.
    instance.menuViewPresenter = menuViewPresenter;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.views.MenuViewImpl.paywallConfig")
  public static void injectPaywallConfig(MenuViewImpl instance, PaywallConfig paywallConfig) {
    instance.paywallConfig = paywallConfig;
  }
}
