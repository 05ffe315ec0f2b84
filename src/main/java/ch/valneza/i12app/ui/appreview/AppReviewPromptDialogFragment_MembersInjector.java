/*
 * Dagger-generated injector that fills the two injected fields of an AppReviewPromptDialogFragment
 * once the fragment already exists. It holds one Provider per field. injectMembers asks each
 * provider for a value at the moment of injection and passes it to the matching static inject
 * method, which assigns the field directly. The static methods can also be called on their own to
 * set a single field, and the InjectedFieldSignature annotation names the target field of each
 * one.
 */
package ch.valneza.i12app.ui.appreview;

import ch.valneza.i12app.services.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AppReviewPromptDialogFragment_MembersInjector implements MembersInjector<AppReviewPromptDialogFragment> {
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<UnityTrackingManager> firebaseStatisticsManagerProvider;

  public AppReviewPromptDialogFragment_MembersInjector(
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<UnityTrackingManager> firebaseStatisticsManagerProvider) {
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.firebaseStatisticsManagerProvider = firebaseStatisticsManagerProvider;
  }

  public static MembersInjector<AppReviewPromptDialogFragment> create(
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<UnityTrackingManager> firebaseStatisticsManagerProvider) {
    return new AppReviewPromptDialogFragment_MembersInjector(firebaseConfigValuesProvider, firebaseStatisticsManagerProvider);
  }

  @Override
  public void injectMembers(AppReviewPromptDialogFragment instance) {
    // The config provider is set before the tracking manager, and get() is called once per field
    // on every injection, so what each call returns is up to the provider.
    injectFirebaseConfigValuesProvider(instance, firebaseConfigValuesProvider.get());
    injectFirebaseStatisticsManager(instance, firebaseStatisticsManagerProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.appreview.AppReviewPromptDialogFragment.firebaseConfigValuesProvider")
  public static void injectFirebaseConfigValuesProvider(AppReviewPromptDialogFragment instance,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider) {
    // This is a direct field assignment, so the target field must be visible from this package and
    // must not be final.
    instance.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.appreview.AppReviewPromptDialogFragment.firebaseStatisticsManager")
  public static void injectFirebaseStatisticsManager(AppReviewPromptDialogFragment instance,
      UnityTrackingManager firebaseStatisticsManager) {
    instance.firebaseStatisticsManager = firebaseStatisticsManager;
  }
}
