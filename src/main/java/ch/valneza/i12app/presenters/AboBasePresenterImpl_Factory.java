/*
 * Dagger factory for AboBasePresenterImpl, which needs only a Navigator. get() reads the provider
 * on every call and passes the value to newInstance, so each call returns a new presenter.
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
public final class AboBasePresenterImpl_Factory implements Factory<AboBasePresenterImpl> {
  private final Provider<Navigator> navigatorProvider;

  public AboBasePresenterImpl_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AboBasePresenterImpl get() {
    // A new presenter per call; the Navigator may still be shared if its provider is scoped.
    return newInstance(navigatorProvider.get());
  }

  public static AboBasePresenterImpl_Factory create(Provider<Navigator> navigatorProvider) {
    return new AboBasePresenterImpl_Factory(navigatorProvider);
  }

  /**
   * Builds the presenter straight from a Navigator, bypassing the provider.
   */
  public static AboBasePresenterImpl newInstance(Navigator navigator) {
    return new AboBasePresenterImpl(navigator);
  }
}
