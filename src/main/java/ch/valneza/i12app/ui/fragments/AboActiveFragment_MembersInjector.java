/*
 * Fills AboActiveFragment's injected fields from providers. injectMembers first sets the presenter
 * field inherited from AboBaseFragment through that class's injector, then sets the active-screen
 * presenter, the paywall manager and the event bus. Each provider is asked once per injection, so
 * whether objects are shared depends on the providers. The static inject methods assign
 * package-private fields directly, which requires this class to be in the fragment's package.
 */
package ch.valneza.i12app.ui.fragments;

import ch.valneza.i12app.domain.paywall.PaywallSystemManager;
import ch.valneza.i12app.presenters.interfaces.AboActivePresenter;
import ch.valneza.i12app.presenters.interfaces.AboBasePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboActiveFragment_MembersInjector implements MembersInjector<AboActiveFragment> {
  // Supplies the AboBasePresenter for the inherited presenter field. The subclass's own presenter
  // field, typed AboActivePresenter, hides that field.
  private final Provider<AboBasePresenter> basePresenterProvider;

  private final Provider<AboActivePresenter> presenterProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public AboActiveFragment_MembersInjector(Provider<AboBasePresenter> basePresenterProvider,
      Provider<AboActivePresenter> presenterProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<EventBus> eventBusProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<AboActiveFragment> create(
      Provider<AboBasePresenter> basePresenterProvider,
      Provider<AboActivePresenter> presenterProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new AboActiveFragment_MembersInjector(basePresenterProvider, presenterProvider, paywallSystemManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(AboActiveFragment instance) {
    // The base and subclass presenter fields share a name but are separate fields, so both must be
    // set; the base one is set first.
    AboBaseFragment_MembersInjector.injectPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPaywallSystemManager(instance, paywallSystemManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.AboActiveFragment.presenter")
  public static void injectPresenter(AboActiveFragment instance, AboActivePresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.AboActiveFragment.paywallSystemManager")
  public static void injectPaywallSystemManager(AboActiveFragment instance,
      PaywallSystemManager paywallSystemManager) {
    instance.paywallSystemManager = paywallSystemManager;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.AboActiveFragment.eventBus")
  public static void injectEventBus(AboActiveFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
