package ch.valneza.i12app.ui.views;

import ch.valneza.i12app.presenters.interfaces.EndStoryOverviewPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class EndStoryOverviewViewImpl_MembersInjector implements MembersInjector<EndStoryOverviewViewImpl> {
  private final Provider<EndStoryOverviewPresenter> presenterProvider;

  public EndStoryOverviewViewImpl_MembersInjector(Provider<EndStoryOverviewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EndStoryOverviewViewImpl> create(Provider<EndStoryOverviewPresenter> presenterProvider) {
    return new EndStoryOverviewViewImpl_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EndStoryOverviewViewImpl instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.views.EndStoryOverviewViewImpl.presenter")
  public static void injectPresenter(EndStoryOverviewViewImpl instance, EndStoryOverviewPresenter presenter) {
    instance.presenter = presenter;
  }
}
