/*
 * Dagger-generated factory that builds IntroAnimationViewPresenterImpl from a Navigator provider
 * and asks that provider again on every get. create wraps a provider, and newInstance builds from
 * a Navigator already in hand.
 */
package ch.valneza.i12app.presenters;

import ch.valneza.i12app.ui.activities.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntroAnimationViewPresenterImpl_Factory
    implements Factory<IntroAnimationViewPresenterImpl> {
  private final Provider<Navigator> navigatorProvider;

  public IntroAnimationViewPresenterImpl_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public IntroAnimationViewPresenterImpl get() {
    // Each call returns a new presenter with its own timers and counters.
    return newInstance(navigatorProvider.get());
  }

  public static IntroAnimationViewPresenterImpl_Factory create(
      Provider<Navigator> navigatorProvider) {
    return new IntroAnimationViewPresenterImpl_Factory(navigatorProvider);
  }

  public static IntroAnimationViewPresenterImpl newInstance(Navigator navigator) {
    return new IntroAnimationViewPresenterImpl(navigator);
  }
}
