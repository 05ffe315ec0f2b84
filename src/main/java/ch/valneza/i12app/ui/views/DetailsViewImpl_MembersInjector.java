/*
 * Fills the two package-private injected fields of DetailsViewImpl from providers. injectMembers
 * takes one value from each provider per call and hands it to the static setters. Components can
 * also call those setters directly with values they already hold.
 */
package ch.valneza.i12app.ui.views;

import ch.valneza.i12app.presenters.interfaces.DetailsViewPresenter;
import ch.valneza.unity.piano.misc.PianoWebViewUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsViewImpl_MembersInjector implements MembersInjector<DetailsViewImpl> {
  private final Provider<DetailsViewPresenter> presenterProvider;

  private final Provider<PianoWebViewUtils> pianoWebViewUtilsProvider;

  public DetailsViewImpl_MembersInjector(
      Provider<DetailsViewPresenter> presenterProvider,
      Provider<PianoWebViewUtils> pianoWebViewUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.pianoWebViewUtilsProvider = pianoWebViewUtilsProvider;
  }

  public static MembersInjector<DetailsViewImpl> create(
      Provider<DetailsViewPresenter> presenterProvider,
      Provider<PianoWebViewUtils> pianoWebViewUtilsProvider) {
    return new DetailsViewImpl_MembersInjector(presenterProvider, pianoWebViewUtilsProvider);
  }

  @Override
  public void injectMembers(DetailsViewImpl instance) {
    // Whether get returns a new or a shared instance depends on how each provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectPianoWebViewUtils(instance, pianoWebViewUtilsProvider.get());
  }

  public static void injectPresenter(DetailsViewImpl instance, DetailsViewPresenter presenter) {
    // Direct assignment works because the target field is package-private and this class is in the
    // same package.
    instance.presenter = presenter;
  }

  public static void injectPianoWebViewUtils(
      DetailsViewImpl instance, PianoWebViewUtils pianoWebViewUtils) {
    instance.pianoWebViewUtils = pianoWebViewUtils;
  }
}
