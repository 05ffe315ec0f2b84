package ch.valneza.i12app.ui.views;

import ch.valneza.i12app.presenters.interfaces.IntroAnimationViewPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class IntroAnimationViewImpl_MembersInjector implements MembersInjector<IntroAnimationViewImpl> {
  private final Provider<IntroAnimationViewPresenter> presenterProvider;

  public IntroAnimationViewImpl_MembersInjector(Provider<IntroAnimationViewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IntroAnimationViewImpl> create(Provider<IntroAnimationViewPresenter> presenterProvider) {
    return new IntroAnimationViewImpl_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IntroAnimationViewImpl instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.views.IntroAnimationViewImpl.presenter")
  public static void injectPresenter(IntroAnimationViewImpl instance, IntroAnimationViewPresenter presenter) {
    instance.presenter = presenter;
  }
}
