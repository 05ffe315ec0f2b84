/*
 * Builds TwelveAppNavigator instances for Dagger from four providers: the activity, the deep link
 * dispatcher, the URL params processor and the navigator. Each get() call resolves every provider
 * once, in constructor order, and passes the results to newInstance, which calls the constructor
 * directly. create is a static equivalent of the constructor. newInstance can also be used on its
 * own when the dependencies are already at hand.
 */
package ch.valneza.i12app.ui.activities.navigation;

import android.app.Activity;

import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor;
import ch.valneza.unity.ui.navigation.deeplink.DeepLinkDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TwelveAppNavigator_Factory implements Factory<TwelveAppNavigator> {
  // The providers are stored unresolved; nothing is fetched until get() is called.
  private final Provider<Activity> activityProvider;

  private final Provider<DeepLinkDispatcher> deepLinkDispatcherProvider;

  private final Provider<UrlParamsProcessor> urlParamsProcessorProvider;

  private final Provider<Navigator> navigatorProvider;

  public TwelveAppNavigator_Factory(Provider<Activity> activityProvider,
      Provider<DeepLinkDispatcher> deepLinkDispatcherProvider,
      Provider<UrlParamsProcessor> urlParamsProcessorProvider,
      Provider<Navigator> navigatorProvider) {
    this.activityProvider = activityProvider;
    this.deepLinkDispatcherProvider = deepLinkDispatcherProvider;
    this.urlParamsProcessorProvider = urlParamsProcessorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public TwelveAppNavigator get() {
    // Whether repeated get() calls share dependency instances depends on how each provider is
    // bound, not on this class.
    return newInstance(activityProvider.get(), deepLinkDispatcherProvider.get(), urlParamsProcessorProvider.get(), navigatorProvider.get());
  }

  public static TwelveAppNavigator_Factory create(Provider<Activity> activityProvider,
      Provider<DeepLinkDispatcher> deepLinkDispatcherProvider,
      Provider<UrlParamsProcessor> urlParamsProcessorProvider,
      Provider<Navigator> navigatorProvider) {
    return new TwelveAppNavigator_Factory(activityProvider, deepLinkDispatcherProvider, urlParamsProcessorProvider, navigatorProvider);
  }

  public static TwelveAppNavigator newInstance(Activity activity,
      DeepLinkDispatcher deepLinkDispatcher, UrlParamsProcessor urlParamsProcessor,
      Navigator navigator) {
    return new TwelveAppNavigator(activity, deepLinkDispatcher, urlParamsProcessor, navigator);
  }
}
