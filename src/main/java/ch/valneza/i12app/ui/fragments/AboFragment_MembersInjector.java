/*
 * Fills AboFragment's injected fields from four providers. The base class's presenter is set
 * through AboBaseFragment_MembersInjector, then the screen presenter, billing manager and events
 * controller through the static setters below. Each injectMembers call asks every provider once,
 * so whether instances are shared depends on how those providers are scoped. The setters assign
 * package-private fields directly, which requires this class to sit in the fragment's package.
 */
package ch.valneza.i12app.ui.fragments;

import ch.valneza.i12app.domain.firebaseEvents.TwelveAppFirebaseEventsController;
import ch.valneza.i12app.managers.InAppSubscribeManager;
import ch.valneza.i12app.presenters.interfaces.AboBasePresenter;
import ch.valneza.i12app.presenters.interfaces.AboScreenPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboFragment_MembersInjector implements MembersInjector<AboFragment> {
  // Supplies the base class's presenter field, which is separate from the AboScreenPresenter held
  // in AboFragment's own presenter field.
  private final Provider<AboBasePresenter> basePresenterProvider;

  private final Provider<AboScreenPresenter> screenPresenterProvider;

  private final Provider<InAppSubscribeManager> billingManagerProvider;

  private final Provider<TwelveAppFirebaseEventsController> firebaseEventsControllerProvider;

  public AboFragment_MembersInjector(Provider<AboBasePresenter> basePresenterProvider,
      Provider<AboScreenPresenter> screenPresenterProvider,
      Provider<InAppSubscribeManager> billingManagerProvider,
      Provider<TwelveAppFirebaseEventsController> firebaseEventsControllerProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.screenPresenterProvider = screenPresenterProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.firebaseEventsControllerProvider = firebaseEventsControllerProvider;
  }

  public static MembersInjector<AboFragment> create(
      Provider<AboBasePresenter> basePresenterProvider,
      Provider<AboScreenPresenter> screenPresenterProvider,
      Provider<InAppSubscribeManager> billingManagerProvider,
      Provider<TwelveAppFirebaseEventsController> firebaseEventsControllerProvider) {
    return new AboFragment_MembersInjector(basePresenterProvider, screenPresenterProvider, billingManagerProvider, firebaseEventsControllerProvider);
  }

  @Override
  public void injectMembers(AboFragment instance) {
    // The base class's field is filled before the subclass's. Both fields are named presenter, and
    // the InjectedFieldSignature annotations below tell them apart by their full names.
    AboBaseFragment_MembersInjector.injectPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, screenPresenterProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
    injectFirebaseEventsController(instance, firebaseEventsControllerProvider.get());
  }

  // Binds this setter to AboFragment.presenter and not to the inherited field of the same name.
  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.AboFragment.presenter")
  public static void injectPresenter(AboFragment instance, AboScreenPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.AboFragment.billingManager")
  public static void injectBillingManager(AboFragment instance,
      InAppSubscribeManager billingManager) {
    instance.billingManager = billingManager;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.AboFragment.firebaseEventsController")
  public static void injectFirebaseEventsController(AboFragment instance,
      TwelveAppFirebaseEventsController firebaseEventsController) {
    instance.firebaseEventsController = firebaseEventsController;
  }
}
