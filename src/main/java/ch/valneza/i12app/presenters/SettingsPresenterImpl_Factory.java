/*
 * Dagger factory that produces SettingsPresenterImpl from five Providers matching its constructor
 * parameters. It only stores providers; each get() resolves all five and calls newInstance. Every
 * call therefore builds a fresh presenter, and because that constructor registers the presenter on
 * the EventBus, each one needs a matching onDestroy.
 */
package ch.valneza.i12app.presenters;

import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.i12app.managers.interfaces.BookmarkReminderManager;
import ch.valneza.i12app.ui.DialogHelper;
import ch.valneza.i12app.ui.dialogs.AccountDialogController;

import com.melrefen.analytics.IAnalyticsSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsPresenterImpl_Factory implements Factory<SettingsPresenterImpl> {
  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  private final Provider<BookmarkReminderManager> bookmarkReminderManagerProvider;

  private final Provider<IAnalyticsSdk> iAnalyticsSdkProvider;

  private final Provider<AccountDialogController> accountDialogControllerProvider;

  /**
   * Provider order matches the presenter constructor, which get() and newInstance rely on when
   * forwarding values.
   */
  public SettingsPresenterImpl_Factory(Provider<DialogHelper> dialogHelperProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<BookmarkReminderManager> bookmarkReminderManagerProvider,
      Provider<IAnalyticsSdk> iAnalyticsSdkProvider,
      Provider<AccountDialogController> accountDialogControllerProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
    this.bookmarkReminderManagerProvider = bookmarkReminderManagerProvider;
    this.iAnalyticsSdkProvider = iAnalyticsSdkProvider;
    this.accountDialogControllerProvider = accountDialogControllerProvider;
  }

  @Override
  public SettingsPresenterImpl get() {
    // All five providers are resolved on every call, so a failure in any one of them aborts
    // construction here.
    return newInstance(
        dialogHelperProvider.get(),
        firebaseEventsTrackerProvider.get(),
        bookmarkReminderManagerProvider.get(),
        iAnalyticsSdkProvider.get(),
        accountDialogControllerProvider.get());
  }

  /**
   * Static equivalent of the public constructor; it returns a new factory on each call.
   */
  public static SettingsPresenterImpl_Factory create(
      Provider<DialogHelper> dialogHelperProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<BookmarkReminderManager> bookmarkReminderManagerProvider,
      Provider<IAnalyticsSdk> iAnalyticsSdkProvider,
      Provider<AccountDialogController> accountDialogControllerProvider) {
    return new SettingsPresenterImpl_Factory(
        dialogHelperProvider,
        firebaseEventsTrackerProvider,
        bookmarkReminderManagerProvider,
        iAnalyticsSdkProvider,
        accountDialogControllerProvider);
  }

  /**
   * Constructs the presenter from resolved dependencies without going through providers. Any
   * change to the presenter's parameter list must be mirrored here, in get() and in the provider
   * fields.
   */
  public static SettingsPresenterImpl newInstance(DialogHelper dialogHelper,
      FirebaseEventsTracker firebaseEventsTracker,
      BookmarkReminderManager bookmarkReminderManager, IAnalyticsSdk iAnalyticsSdk,
      AccountDialogController accountDialogController) {
    return new SettingsPresenterImpl(
        dialogHelper,
        firebaseEventsTracker,
        bookmarkReminderManager,
        iAnalyticsSdk,
        accountDialogController);
  }
}
