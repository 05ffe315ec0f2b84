/*
 * Fills the dependency fields of a MainActivity for Dagger. The constructor, or the static create
 * method, stores one Provider per field. injectMembers then asks each provider for a value and
 * passes it to the matching static inject method. That method writes the field directly, which
 * works because the fields are not private and this class shares MainActivity's package. The
 * static inject methods can also be called alone to set a single field, and the stored providers
 * are the only state the injector keeps between calls.
 */
package ch.valneza.i12app.ui.activities;

import ch.valneza.i12app.domain.analytics.firebase.FirebaseTrackerController;
import ch.valneza.i12app.domain.firebaseEvents.TwelveAppFirebaseEventsController;
import ch.valneza.i12app.domain.locale.LanguageApiSetupInitializer;
import ch.valneza.i12app.domain.story.StoryPollCookiesAPIImpl;
import ch.valneza.i12app.managers.C1ReLoginManager;
import ch.valneza.i12app.managers.InAppSubscribeManager;
import ch.valneza.i12app.misc.controller.MainActivityStateController;
import ch.valneza.i12app.misc.permission.RuntimePermissionManager;
import ch.valneza.i12app.presenters.interfaces.MainActivityPresenter;
import ch.valneza.i12app.ui.activities.navigation.TwelveAppNavigator;
import ch.valneza.unity.piano.ui.PianoOverlayListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the object written to MainActivity.navigator; Navigator_Factory in this package
   * builds Navigator instances from seven dependencies.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<MainActivityPresenter> presenterProvider;

  private final Provider<InAppSubscribeManager> inAppSubscribeManagerProvider;

  private final Provider<RuntimePermissionManager> permissionManagerProvider;

  private final Provider<MainActivityStateController> mainActivityStateControllerProvider;

  /**
   * This provider and twelveAppFirebaseEventsControllerProvider feed two separate fields of
   * different types, so each must be bound on its own.
   */
  private final Provider<FirebaseTrackerController> firebaseTrackerControllerProvider;

  /**
   * Distinct from navigatorProvider: this one supplies a TwelveAppNavigator for the appNavigator
   * field, so the activity ends up holding two navigation objects.
   */
  private final Provider<TwelveAppNavigator> appNavigatorProvider;

  private final Provider<StoryPollCookiesAPIImpl> storyPollCookiesAPIImplProvider;

  private final Provider<C1ReLoginManager> c1ReLoginManagerProvider;

  private final Provider<PianoOverlayListener> listenerProvider;

  private final Provider<LanguageApiSetupInitializer> initializerProvider;

  private final Provider<TwelveAppFirebaseEventsController> twelveAppFirebaseEventsControllerProvider;

  /**
   * Stores the twelve providers without calling them, so nothing is built until injectMembers
   * runs. The argument order must match create and any caller that passes providers by position.
   */
  public MainActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<MainActivityPresenter> presenterProvider,
      Provider<InAppSubscribeManager> inAppSubscribeManagerProvider,
      Provider<RuntimePermissionManager> permissionManagerProvider,
      Provider<MainActivityStateController> mainActivityStateControllerProvider,
      Provider<FirebaseTrackerController> firebaseTrackerControllerProvider,
      Provider<TwelveAppNavigator> appNavigatorProvider,
      Provider<StoryPollCookiesAPIImpl> storyPollCookiesAPIImplProvider,
      Provider<C1ReLoginManager> c1ReLoginManagerProvider,
      Provider<PianoOverlayListener> listenerProvider,
      Provider<LanguageApiSetupInitializer> initializerProvider,
      Provider<TwelveAppFirebaseEventsController> twelveAppFirebaseEventsControllerProvider) {
    // Each provider is kept in a final field, so one injector can be reused to fill several
    // MainActivity instances.
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.inAppSubscribeManagerProvider = inAppSubscribeManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.mainActivityStateControllerProvider = mainActivityStateControllerProvider;
    this.firebaseTrackerControllerProvider = firebaseTrackerControllerProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.storyPollCookiesAPIImplProvider = storyPollCookiesAPIImplProvider;
    this.c1ReLoginManagerProvider = c1ReLoginManagerProvider;
    this.listenerProvider = listenerProvider;
    this.initializerProvider = initializerProvider;
    this.twelveAppFirebaseEventsControllerProvider = twelveAppFirebaseEventsControllerProvider;
  }

  /**
   * Static entry point that only forwards the providers to the constructor in the same order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<MainActivityPresenter> presenterProvider,
      Provider<InAppSubscribeManager> inAppSubscribeManagerProvider,
      Provider<RuntimePermissionManager> permissionManagerProvider,
      Provider<MainActivityStateController> mainActivityStateControllerProvider,
      Provider<FirebaseTrackerController> firebaseTrackerControllerProvider,
      Provider<TwelveAppNavigator> appNavigatorProvider,
      Provider<StoryPollCookiesAPIImpl> storyPollCookiesAPIImplProvider,
      Provider<C1ReLoginManager> c1ReLoginManagerProvider,
      Provider<PianoOverlayListener> listenerProvider,
      Provider<LanguageApiSetupInitializer> initializerProvider,
      Provider<TwelveAppFirebaseEventsController> twelveAppFirebaseEventsControllerProvider) {
    return new MainActivity_MembersInjector(
        navigatorProvider, 
        presenterProvider, 
        inAppSubscribeManagerProvider, 
        permissionManagerProvider, 
        mainActivityStateControllerProvider, 
        firebaseTrackerControllerProvider, 
        appNavigatorProvider, 
        storyPollCookiesAPIImplProvider, 
        c1ReLoginManagerProvider, 
        listenerProvider, 
        initializerProvider, 
        twelveAppFirebaseEventsControllerProvider);
  }

  /**
   * Writes the fields in a fixed order and calls get() once per provider on every call, so whether
   * a field receives a shared or a fresh object depends on the provider. If any get() throws, the
   * fields written before it stay set and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectInAppSubscribeManager(instance, inAppSubscribeManagerProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectMainActivityStateController(instance, mainActivityStateControllerProvider.get());
    injectFirebaseTrackerController(instance, firebaseTrackerControllerProvider.get());
    injectAppNavigator(instance, appNavigatorProvider.get());
    injectStoryPollCookiesAPIImpl(instance, storyPollCookiesAPIImplProvider.get());
    injectC1ReLoginManager(instance, c1ReLoginManagerProvider.get());
    injectListener(instance, listenerProvider.get());
    injectInitializer(instance, initializerProvider.get());
    injectTwelveAppFirebaseEventsController(instance, twelveAppFirebaseEventsControllerProvider.get());
  }

  /**
   * Each inject method below does one thing: it writes its argument into the field named in the
   * annotation, with no null check, so passing null clears that field.
   */
  @InjectedFieldSignature("ch.valneza.i12app.ui.activities.MainActivity.navigator")
  public static void injectNavigator(MainActivity instance, Navigator navigator) {
    // This is a direct field write rather than a setter call, so it relies on
    // MainActivity.navigator staying visible within the package.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.activities.MainActivity.presenter")
  public static void injectPresenter(MainActivity instance, MainActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.activities.MainActivity.inAppSubscribeManager")
  public static void injectInAppSubscribeManager(MainActivity instance,
      InAppSubscribeManager inAppSubscribeManager) {
    instance.inAppSubscribeManager = inAppSubscribeManager;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.activities.MainActivity.permissionManager")
  public static void injectPermissionManager(MainActivity instance,
      RuntimePermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.activities.MainActivity.mainActivityStateController")
  public static void injectMainActivityStateController(MainActivity instance,
      MainActivityStateController mainActivityStateController) {
    instance.mainActivityStateController = mainActivityStateController;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.activities.MainActivity.firebaseTrackerController")
  public static void injectFirebaseTrackerController(MainActivity instance,
      FirebaseTrackerController firebaseTrackerController) {
    instance.firebaseTrackerController = firebaseTrackerController;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.activities.MainActivity.appNavigator")
  public static void injectAppNavigator(MainActivity instance, TwelveAppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.activities.MainActivity.storyPollCookiesAPIImpl")
  public static void injectStoryPollCookiesAPIImpl(MainActivity instance,
      StoryPollCookiesAPIImpl storyPollCookiesAPIImpl) {
    instance.storyPollCookiesAPIImpl = storyPollCookiesAPIImpl;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.activities.MainActivity.c1ReLoginManager")
  public static void injectC1ReLoginManager(MainActivity instance,
      C1ReLoginManager c1ReLoginManager) {
    instance.c1ReLoginManager = c1ReLoginManager;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.activities.MainActivity.listener")
  public static void injectListener(MainActivity instance, PianoOverlayListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.activities.MainActivity.initializer")
  public static void injectInitializer(MainActivity instance,
      LanguageApiSetupInitializer initializer) {
    instance.initializer = initializer;
  }

  /**
   * This is the last write in injectMembers; once it returns, every field listed in this class has
   * been assigned.
   */
  @InjectedFieldSignature("ch.valneza.i12app.ui.activities.MainActivity.twelveAppFirebaseEventsController")
  public static void injectTwelveAppFirebaseEventsController(MainActivity instance,
      TwelveAppFirebaseEventsController twelveAppFirebaseEventsController) {
    instance.twelveAppFirebaseEventsController = twelveAppFirebaseEventsController;
  }
}
