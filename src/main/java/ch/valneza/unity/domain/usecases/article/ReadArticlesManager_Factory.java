/*
 * Builds the singleton-scoped ReadArticlesManager for Dagger from five injected providers,
 * covering article activity storage, dispatchers, application state, user status and backstage
 * content. The constructor only stores the providers. get resolves all five in field order, and
 * newInstance forwards them positionally to the ReadArticlesManager constructor. create gives
 * component code the same setup as the constructor through a static call.
 */
package ch.valneza.unity.domain.usecases.article;

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.backstage.BackstageAPIContentProvider;
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears only as scope metadata. Nothing in this class caches, so two get calls yield
 * two managers unless the component wraps the factory to reuse the first.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ReadArticlesManager_Factory implements Factory<ReadArticlesManager> {
  private final Provider<ArticleActivityRepository> articleActivityRepositoryProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  /**
   * Despite its name this field is a Provider of UnityUserStatusProvider. The userStatusProvider
   * parameter of newInstance, by contrast, is the resolved UnityUserStatusProvider itself.
   */
  private final Provider<UnityUserStatusProvider> userStatusProvider;

  private final Provider<BackstageAPIContentProvider> backstageAPIContentProvider;

  public ReadArticlesManager_Factory(
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<UnityUserStatusProvider> userStatusProvider,
      Provider<BackstageAPIContentProvider> backstageAPIContentProvider) {
    this.articleActivityRepositoryProvider = articleActivityRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.userStatusProvider = userStatusProvider;
    this.backstageAPIContentProvider = backstageAPIContentProvider;
  }

  @Override
  public ReadArticlesManager get() {
    // Arguments are evaluated left to right before newInstance runs. If any provider throws, the
    // ones after it are never called and no manager is created.
    return newInstance(articleActivityRepositoryProvider.get(), dispatchersProvider.get(), applicationStateManagerProvider.get(), userStatusProvider.get(), backstageAPIContentProvider.get());
  }

  public static ReadArticlesManager_Factory create(
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<UnityUserStatusProvider> userStatusProvider,
      Provider<BackstageAPIContentProvider> backstageAPIContentProvider) {
    return new ReadArticlesManager_Factory(articleActivityRepositoryProvider, dispatchersProvider, applicationStateManagerProvider, userStatusProvider, backstageAPIContentProvider);
  }

  /**
   * Values are forwarded by position, so their order here must match the ReadArticlesManager
   * constructor.
   */
  public static ReadArticlesManager newInstance(
      ArticleActivityRepository articleActivityRepository, AppDispatchers dispatchers,
      ApplicationStateManager applicationStateManager, UnityUserStatusProvider userStatusProvider,
      BackstageAPIContentProvider backstageAPIContentProvider) {
    return new ReadArticlesManager(articleActivityRepository, dispatchers, applicationStateManager, userStatusProvider, backstageAPIContentProvider);
  }
}
