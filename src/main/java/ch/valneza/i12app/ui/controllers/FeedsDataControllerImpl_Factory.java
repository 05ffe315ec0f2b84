/*
 * Dagger-generated factory for FeedsDataControllerImpl. It keeps one Provider for each of the
 * seven constructor dependencies. get() asks every provider for a value, in the constructor's
 * parameter order, and passes them to newInstance, which calls the constructor directly. Each
 * get() call therefore builds a new controller, and each new controller registers itself with
 * EventBus in its constructor. create is a static equivalent of the constructor, and newInstance
 * lets callers that already hold the dependencies build a controller without providers.
 */
package ch.valneza.i12app.ui.controllers;

import ch.valneza.i12app.managers.FirstStartManager;
import ch.valneza.i12app.managers.MetaFeedsManager;
import ch.valneza.i12app.managers.unity.UnityLoadedFeeds;
import ch.valneza.i12app.models.FeedElementsDBInteractor;
import ch.valneza.i12app.models.FeedsElementsInteractor;
import ch.valneza.i12app.ui.DialogHelper;
import ch.valneza.i12app.ui.activities.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedsDataControllerImpl_Factory implements Factory<FeedsDataControllerImpl> {
  /**
   * Providers are stored, not values, so nothing is resolved until get() is called.
   */
  private final Provider<FeedsElementsInteractor> feedsInteractorProvider;

  private final Provider<FeedElementsDBInteractor> feedElementsDBInteractorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<MetaFeedsManager> metaFeedsManagerProvider;

  private final Provider<FirstStartManager> firstStartManagerProvider;

  private final Provider<UnityLoadedFeeds> loadedFeedsProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  public FeedsDataControllerImpl_Factory(
      Provider<FeedsElementsInteractor> feedsInteractorProvider,
      Provider<FeedElementsDBInteractor> feedElementsDBInteractorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<MetaFeedsManager> metaFeedsManagerProvider,
      Provider<FirstStartManager> firstStartManagerProvider,
      Provider<UnityLoadedFeeds> loadedFeedsProvider,
      Provider<DialogHelper> dialogHelperProvider) {
    this.feedsInteractorProvider = feedsInteractorProvider;
    this.feedElementsDBInteractorProvider = feedElementsDBInteractorProvider;
    this.navigatorProvider = navigatorProvider;
    this.metaFeedsManagerProvider = metaFeedsManagerProvider;
    this.firstStartManagerProvider = firstStartManagerProvider;
    this.loadedFeedsProvider = loadedFeedsProvider;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  @Override
  public FeedsDataControllerImpl get() {
    // Argument order must match the constructor: interactor, database interactor, navigator, meta
    // feeds manager, first-start manager, loaded feeds, dialog helper.
    return newInstance(feedsInteractorProvider.get(), feedElementsDBInteractorProvider.get(), navigatorProvider.get(), metaFeedsManagerProvider.get(), firstStartManagerProvider.get(), loadedFeedsProvider.get(), dialogHelperProvider.get());
  }

  public static FeedsDataControllerImpl_Factory create(
      Provider<FeedsElementsInteractor> feedsInteractorProvider,
      Provider<FeedElementsDBInteractor> feedElementsDBInteractorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<MetaFeedsManager> metaFeedsManagerProvider,
      Provider<FirstStartManager> firstStartManagerProvider,
      Provider<UnityLoadedFeeds> loadedFeedsProvider,
      Provider<DialogHelper> dialogHelperProvider) {
    return new FeedsDataControllerImpl_Factory(feedsInteractorProvider, feedElementsDBInteractorProvider, navigatorProvider, metaFeedsManagerProvider, firstStartManagerProvider, loadedFeedsProvider, dialogHelperProvider);
  }

  /**
   * No caching happens here, so each call returns a distinct instance built from the given
   * arguments.
   */
  public static FeedsDataControllerImpl newInstance(FeedsElementsInteractor feedsInteractor,
      FeedElementsDBInteractor feedElementsDBInteractor, Navigator navigator,
      MetaFeedsManager metaFeedsManager, FirstStartManager firstStartManager,
      UnityLoadedFeeds loadedFeeds, DialogHelper dialogHelper) {
    return new FeedsDataControllerImpl(feedsInteractor, feedElementsDBInteractor, navigator, metaFeedsManager, firstStartManager, loadedFeeds, dialogHelper);
  }
}
