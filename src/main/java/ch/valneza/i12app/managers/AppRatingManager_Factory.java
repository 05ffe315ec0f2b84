/*
 * Dagger factory that builds AppRatingManager from providers of the activity, repository, Rx
 * helper and event bus.
 */
package ch.valneza.i12app.managers;

import android.app.Activity;

import ch.valneza.i12app.services.network.Repository;
import ch.valneza.i12app.utils.interfaces.RxUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppRatingManager_Factory implements Factory<AppRatingManager> {
  private final Provider<Activity> contextProvider;

  private final Provider<Repository> commonRepositoryProvider;

  private final Provider<RxUtil> rxUtilProvider;

  private final Provider<EventBus> eventBusProvider;

  public AppRatingManager_Factory(Provider<Activity> contextProvider,
      Provider<Repository> commonRepositoryProvider, Provider<RxUtil> rxUtilProvider,
      Provider<EventBus> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.rxUtilProvider = rxUtilProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AppRatingManager get() {
    // Every get() resolves all four providers and calls the constructor, which registers the new
    // manager on the event bus, so each instance needs its own onDestroy call.
    return newInstance(contextProvider.get(), commonRepositoryProvider.get(), rxUtilProvider.get(), eventBusProvider.get());
  }

  // create only stores the providers; nothing is resolved until get() is called.
  public static AppRatingManager_Factory create(Provider<Activity> contextProvider,
      Provider<Repository> commonRepositoryProvider, Provider<RxUtil> rxUtilProvider,
      Provider<EventBus> eventBusProvider) {
    return new AppRatingManager_Factory(contextProvider, commonRepositoryProvider, rxUtilProvider, eventBusProvider);
  }

  // newInstance skips the providers and passes ready values straight to the constructor.
  public static AppRatingManager newInstance(Activity context, Repository commonRepository,
      RxUtil rxUtil, EventBus eventBus) {
    return new AppRatingManager(context, commonRepository, rxUtil, eventBus);
  }
}
