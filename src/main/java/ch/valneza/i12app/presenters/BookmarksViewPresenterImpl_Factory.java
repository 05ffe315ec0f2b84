/*
 * Dagger factory for BookmarksViewPresenterImpl, holding one provider for each of the seven
 * constructor dependencies. Each call to get() reads all seven providers in constructor order and
 * hands the values to newInstance, which runs the constructor. The constructor installs a
 * connection listener on the FirebaseDBManager, so every presenter built here replaces or adds to
 * that manager's listener. Whether the managers and the EventBus are shared between presenters
 * depends on how their providers are bound.
 */
package ch.valneza.i12app.presenters;

import ch.valneza.i12app.managers.BookmarksManager;
import ch.valneza.i12app.managers.EditionsReadManager;
import ch.valneza.i12app.managers.PremiumFeedGuard;
import ch.valneza.i12app.managers.firebase.FirebaseDBManager;
import ch.valneza.i12app.ui.DialogHelper;
import ch.valneza.i12app.ui.activities.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookmarksViewPresenterImpl_Factory implements Factory<BookmarksViewPresenterImpl> {
  /**
   * Field order matches the presenter constructor's parameter order, which get() and create() both
   * follow.
   */
  private final Provider<BookmarksManager> bookmarksManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<EditionsReadManager> editionsReadManagerProvider;

  private final Provider<PremiumFeedGuard> feedGuardProvider;

  /**
   * The bus comes from injection rather than EventBus.getDefault(), so the presenter subscribes to
   * whichever bus this provider supplies.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FirebaseDBManager> firebaseDBManagerProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  public BookmarksViewPresenterImpl_Factory(Provider<BookmarksManager> bookmarksManagerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<EditionsReadManager> editionsReadManagerProvider,
      Provider<PremiumFeedGuard> feedGuardProvider, Provider<EventBus> eventBusProvider,
      Provider<FirebaseDBManager> firebaseDBManagerProvider,
      Provider<DialogHelper> dialogHelperProvider) {
    this.bookmarksManagerProvider = bookmarksManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.editionsReadManagerProvider = editionsReadManagerProvider;
    this.feedGuardProvider = feedGuardProvider;
    this.eventBusProvider = eventBusProvider;
    this.firebaseDBManagerProvider = firebaseDBManagerProvider;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  @Override
  public BookmarksViewPresenterImpl get() {
    // Seven provider lookups in constructor order, producing a new presenter on each call.
    return newInstance(bookmarksManagerProvider.get(), navigatorProvider.get(), editionsReadManagerProvider.get(), feedGuardProvider.get(), eventBusProvider.get(), firebaseDBManagerProvider.get(), dialogHelperProvider.get());
  }

  /**
   * Wraps the providers without calling them; no dependency is created until get() runs.
   */
  public static BookmarksViewPresenterImpl_Factory create(
      Provider<BookmarksManager> bookmarksManagerProvider, Provider<Navigator> navigatorProvider,
      Provider<EditionsReadManager> editionsReadManagerProvider,
      Provider<PremiumFeedGuard> feedGuardProvider, Provider<EventBus> eventBusProvider,
      Provider<FirebaseDBManager> firebaseDBManagerProvider,
      Provider<DialogHelper> dialogHelperProvider) {
    return new BookmarksViewPresenterImpl_Factory(bookmarksManagerProvider, navigatorProvider, editionsReadManagerProvider, feedGuardProvider, eventBusProvider, firebaseDBManagerProvider, dialogHelperProvider);
  }

  /**
   * Builds the presenter from ready values; the connection listener is installed on the given
   * FirebaseDBManager at this point.
   */
  public static BookmarksViewPresenterImpl newInstance(BookmarksManager bookmarksManager,
      Navigator navigator, EditionsReadManager editionsReadManager, PremiumFeedGuard feedGuard,
      EventBus eventBus, FirebaseDBManager firebaseDBManager, DialogHelper dialogHelper) {
    return new BookmarksViewPresenterImpl(bookmarksManager, navigator, editionsReadManager, feedGuard, eventBus, firebaseDBManager, dialogHelper);
  }
}
