/*
 * Builds DetailsViewPresenterImpl objects from four injected providers: a navigator, a communities
 * manager, a share manager and a statistics manager. The factory holds the providers rather than
 * their values, so each call to get() asks every provider again and passes the results to the
 * presenter's constructor through newInstance. create() and the public constructor are two ways to
 * build the same factory. newInstance lets a caller that already holds the four values skip the
 * providers.
 */
package ch.valneza.i12app.presenters;

import ch.valneza.i12app.managers.StatisticsManager;
import ch.valneza.i12app.managers.interfaces.CommunitiesManager;
import ch.valneza.i12app.managers.interfaces.ShareManager;
import ch.valneza.i12app.ui.activities.Navigator;

import javax.inject.Provider;

public final class DetailsViewPresenterImpl_Factory implements Provider<DetailsViewPresenterImpl> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<CommunitiesManager> communitiesManagerProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<StatisticsManager> statisticsManagerProvider;

  public DetailsViewPresenterImpl_Factory(
      Provider<Navigator> navigatorProvider,
      Provider<CommunitiesManager> communitiesManagerProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<StatisticsManager> statisticsManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.communitiesManagerProvider = communitiesManagerProvider;
    this.shareManagerProvider = shareManagerProvider;
    this.statisticsManagerProvider = statisticsManagerProvider;
  }

  @Override
  public DetailsViewPresenterImpl get() {
    // All four providers are queried, in constructor-argument order, on every call. A provider
    // that hands out new objects therefore gives each presenter its own dependencies, and no
    // presenter is cached here.
    return newInstance(navigatorProvider.get(), communitiesManagerProvider.get(), shareManagerProvider.get(), statisticsManagerProvider.get());
  }

  public static DetailsViewPresenterImpl_Factory create(
      Provider<Navigator> navigatorProvider,
      Provider<CommunitiesManager> communitiesManagerProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<StatisticsManager> statisticsManagerProvider) {
    return new DetailsViewPresenterImpl_Factory(navigatorProvider, communitiesManagerProvider, shareManagerProvider, statisticsManagerProvider);
  }

  public static DetailsViewPresenterImpl newInstance(Navigator navigator, CommunitiesManager communitiesManager, ShareManager shareManager, StatisticsManager statisticsManager) {
    return new DetailsViewPresenterImpl(navigator, communitiesManager, shareManager, statisticsManager);
  }
}
