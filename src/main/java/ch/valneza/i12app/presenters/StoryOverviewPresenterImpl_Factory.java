/*
 * Dagger factory that builds a StoryOverviewPresenterImpl from nine injected dependencies. The
 * constructor, or the static create method, stores one Provider per dependency. Each get() call
 * resolves every provider once, in constructor-parameter order, and hands the results to
 * newInstance, which calls the presenter's constructor. Nothing is cached here, so every get()
 * returns a new presenter. Whether the dependencies inside it are shared depends on how each
 * provider is scoped.
 */
package ch.valneza.i12app.presenters;

import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.i12app.features.tts.TTSController;
import ch.valneza.i12app.managers.BookmarksManager;
import ch.valneza.i12app.managers.EditionsReadManager;
import ch.valneza.i12app.managers.firebase.FirebaseDBManager;
import ch.valneza.i12app.managers.interfaces.ShareManager;
import ch.valneza.i12app.misc.controller.FeedFragmentVisibilityController;
import ch.valneza.i12app.ui.DialogHelper;
import ch.valneza.i12app.ui.activities.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata and QualifierMetadata record that the presenter carries no scope
 * annotation and that none of its constructor parameters is qualified. Dagger reads these back
 * when it wires the component.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoryOverviewPresenterImpl_Factory implements Factory<StoryOverviewPresenterImpl> {
  // Providers are kept unresolved, so no dependency is created until get() runs.
  private final Provider<BookmarksManager> bookmarksManagerProvider;

  private final Provider<EditionsReadManager> editionsReadManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<FirebaseDBManager> firebaseDBManagerProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<TTSController> ttsControllerProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  private final Provider<FeedFragmentVisibilityController> feedFragmentVisibilityControllerProvider;

  // The constructor only stores references and checks nothing, so a null provider surfaces as a
  // NullPointerException on the first get(), not here.
  public StoryOverviewPresenterImpl_Factory(Provider<BookmarksManager> bookmarksManagerProvider,
      Provider<EditionsReadManager> editionsReadManagerProvider,
      Provider<Navigator> navigatorProvider, Provider<ShareManager> shareManagerProvider,
      Provider<FirebaseDBManager> firebaseDBManagerProvider,
      Provider<DialogHelper> dialogHelperProvider, Provider<TTSController> ttsControllerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<FeedFragmentVisibilityController> feedFragmentVisibilityControllerProvider) {
    this.bookmarksManagerProvider = bookmarksManagerProvider;
    this.editionsReadManagerProvider = editionsReadManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.shareManagerProvider = shareManagerProvider;
    this.firebaseDBManagerProvider = firebaseDBManagerProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.ttsControllerProvider = ttsControllerProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
    this.feedFragmentVisibilityControllerProvider = feedFragmentVisibilityControllerProvider;
  }

  @Override
  public StoryOverviewPresenterImpl get() {
    // The argument order must match newInstance and the presenter constructor exactly. Several
    // parameters are distinct types, so a mismatch fails to compile, but reordering two providers
    // of the same type would not.
    return newInstance(bookmarksManagerProvider.get(), editionsReadManagerProvider.get(), navigatorProvider.get(), shareManagerProvider.get(), firebaseDBManagerProvider.get(), dialogHelperProvider.get(), ttsControllerProvider.get(), firebaseEventsTrackerProvider.get(), feedFragmentVisibilityControllerProvider.get());
  }

  // This static entry point is what generated component code uses. It is equivalent to calling the
  // constructor directly.
  public static StoryOverviewPresenterImpl_Factory create(
      Provider<BookmarksManager> bookmarksManagerProvider,
      Provider<EditionsReadManager> editionsReadManagerProvider,
      Provider<Navigator> navigatorProvider, Provider<ShareManager> shareManagerProvider,
      Provider<FirebaseDBManager> firebaseDBManagerProvider,
      Provider<DialogHelper> dialogHelperProvider, Provider<TTSController> ttsControllerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<FeedFragmentVisibilityController> feedFragmentVisibilityControllerProvider) {
    return new StoryOverviewPresenterImpl_Factory(bookmarksManagerProvider, editionsReadManagerProvider, navigatorProvider, shareManagerProvider, firebaseDBManagerProvider, dialogHelperProvider, ttsControllerProvider, firebaseEventsTrackerProvider, feedFragmentVisibilityControllerProvider);
  }

  // Lets a caller that already holds resolved instances, such as a test or a members-injection
  // path, build the presenter without wrapping each one in a Provider.
  public static StoryOverviewPresenterImpl newInstance(BookmarksManager bookmarksManager,
      EditionsReadManager editionsReadManager, Navigator navigator, ShareManager shareManager,
      FirebaseDBManager firebaseDBManager, DialogHelper dialogHelper, TTSController ttsController,
      FirebaseEventsTracker firebaseEventsTracker,
      FeedFragmentVisibilityController feedFragmentVisibilityController) {
    return new StoryOverviewPresenterImpl(bookmarksManager, editionsReadManager, navigator, shareManager, firebaseDBManager, dialogHelper, ttsController, firebaseEventsTracker, feedFragmentVisibilityController);
  }
}
