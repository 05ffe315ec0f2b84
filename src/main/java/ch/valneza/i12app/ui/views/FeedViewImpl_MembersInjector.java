package ch.valneza.i12app.ui.views;

import ch.valneza.i12app.presenters.interfaces.FeedsViewPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FeedViewImpl_MembersInjector implements MembersInjector<FeedViewImpl> {
  private final Provider<FeedsViewPresenter> presenterProvider;

  public FeedViewImpl_MembersInjector(Provider<FeedsViewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedViewImpl> create(Provider<FeedsViewPresenter> presenterProvider) {
    return new FeedViewImpl_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedViewImpl instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.views.FeedViewImpl.presenter")
  public static void injectPresenter(FeedViewImpl instance, FeedsViewPresenter presenter) {
    instance.presenter = presenter;
  }
}
