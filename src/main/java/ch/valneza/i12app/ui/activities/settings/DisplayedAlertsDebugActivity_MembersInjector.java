/*
 * Sets the viewModel field of a DisplayedAlertsDebugActivity from a provider when Dagger injects
 * members into it.
 */
package ch.valneza.i12app.ui.activities.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisplayedAlertsDebugActivity_MembersInjector implements MembersInjector<DisplayedAlertsDebugActivity> {
  private final Provider<DisplayedAlertsViewModel> viewModelProvider;

  public DisplayedAlertsDebugActivity_MembersInjector(
      Provider<DisplayedAlertsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DisplayedAlertsDebugActivity> create(
      Provider<DisplayedAlertsViewModel> viewModelProvider) {
    return new DisplayedAlertsDebugActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DisplayedAlertsDebugActivity instance) {
    // A new value is taken from the provider on each injection.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.activities.settings.DisplayedAlertsDebugActivity.viewModel")
  public static void injectViewModel(DisplayedAlertsDebugActivity instance,
      DisplayedAlertsViewModel viewModel) {
    // The field is written directly, so it must stay visible from this package rather than
    // private.
    instance.viewModel = viewModel;
  }
}
