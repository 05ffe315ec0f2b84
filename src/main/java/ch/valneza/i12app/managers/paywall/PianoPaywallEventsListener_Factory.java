/*
 * Builds PianoPaywallEventsListener for Dagger from seven providers: the Piano overlay listener,
 * navigation, an EventBus, the paywall system manager, the Firebase events controller, email
 * utilities and deep-link handling. Providers are stored at construction. Each get() pulls one
 * value from every provider and passes them to newInstance, producing a new listener per call. The
 * empty scope metadata marks the binding as unscoped, so each injection site receives its own
 * listener.
 */
package ch.valneza.i12app.managers.paywall;

import ch.valneza.i12app.domain.firebaseEvents.TwelveAppFirebaseEventsController;
import ch.valneza.i12app.domain.paywall.PaywallSystemManager;
import ch.valneza.i12app.managers.DeepLinkManager;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.i12app.utils.TwelveAppEmailUtils;
import ch.valneza.unity.piano.ui.PianoOverlayListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PianoPaywallEventsListener_Factory implements Factory<PianoPaywallEventsListener> {
  /**
   * Held as a provider rather than an instance, so the overlay listener is not obtained until
   * get() runs.
   */
  private final Provider<PianoOverlayListener> pianoOverlayListenerProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * The greenrobot EventBus is injected rather than looked up here, so the component decides which
   * bus the listener posts to and receives from.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<TwelveAppFirebaseEventsController> twelveAppFirebaseEventsControllerProvider;

  private final Provider<TwelveAppEmailUtils> twelveAppEmailUtilsProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  public PianoPaywallEventsListener_Factory(
      Provider<PianoOverlayListener> pianoOverlayListenerProvider,
      Provider<Navigator> navigatorProvider, Provider<EventBus> eventBusProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<TwelveAppFirebaseEventsController> twelveAppFirebaseEventsControllerProvider,
      Provider<TwelveAppEmailUtils> twelveAppEmailUtilsProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    this.pianoOverlayListenerProvider = pianoOverlayListenerProvider;
    this.navigatorProvider = navigatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.twelveAppFirebaseEventsControllerProvider = twelveAppFirebaseEventsControllerProvider;
    this.twelveAppEmailUtilsProvider = twelveAppEmailUtilsProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  @Override
  public PianoPaywallEventsListener get() {
    // Resolution follows the argument list, so the overlay listener is requested first. If any
    // provider throws, the chain stops and no listener is returned.
    return newInstance(pianoOverlayListenerProvider.get(), navigatorProvider.get(), eventBusProvider.get(), paywallSystemManagerProvider.get(), twelveAppFirebaseEventsControllerProvider.get(), twelveAppEmailUtilsProvider.get(), deepLinkManagerProvider.get());
  }

  public static PianoPaywallEventsListener_Factory create(
      Provider<PianoOverlayListener> pianoOverlayListenerProvider,
      Provider<Navigator> navigatorProvider, Provider<EventBus> eventBusProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<TwelveAppFirebaseEventsController> twelveAppFirebaseEventsControllerProvider,
      Provider<TwelveAppEmailUtils> twelveAppEmailUtilsProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    return new PianoPaywallEventsListener_Factory(pianoOverlayListenerProvider, navigatorProvider, eventBusProvider, paywallSystemManagerProvider, twelveAppFirebaseEventsControllerProvider, twelveAppEmailUtilsProvider, deepLinkManagerProvider);
  }

  /**
   * Takes ready dependencies and calls the constructor directly, with no provider lookup or
   * scoping. The parameters must stay in the same order as the constructor's.
   */
  public static PianoPaywallEventsListener newInstance(
      PianoOverlayListener pianoOverlayListener, Navigator navigator, EventBus eventBus,
      PaywallSystemManager paywallSystemManager,
      TwelveAppFirebaseEventsController twelveAppFirebaseEventsController,
      TwelveAppEmailUtils twelveAppEmailUtils, DeepLinkManager deepLinkManager) {
    return new PianoPaywallEventsListener(pianoOverlayListener, navigator, eventBus, paywallSystemManager, twelveAppFirebaseEventsController, twelveAppEmailUtils, deepLinkManager);
  }
}
