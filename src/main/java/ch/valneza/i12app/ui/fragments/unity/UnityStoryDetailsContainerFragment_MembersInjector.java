/*
 * Fills four fields of UnityStoryDetailsContainerFragment from javax.inject Providers. The
 * constructor, or the equivalent create factory, keeps one provider for each dependency.
 * injectMembers takes a value from each provider's get and passes it to the matching static
 * setter. Those setters assign the fragment's fields directly from this class, so the fields
 * cannot be private. Each setter can also be called on its own to set a single field.
 */
package ch.valneza.i12app.ui.fragments.unity;

import ch.valneza.i12app.features.tts.TTSController;
import ch.valneza.i12app.managers.unity.UnityLoadedFeeds;
import ch.valneza.i12app.presenters.UnityStoryDetailsPresenterImpl;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UnityStoryDetailsContainerFragment_MembersInjector implements MembersInjector<UnityStoryDetailsContainerFragment> {
  /**
   * Whether get returns a new or a shared instance depends on how the binding is scoped where
   * these providers are built.
   */
  private final Provider<UnityStoryDetailsPresenterImpl> detailsFragmentPresenterProvider;

  private final Provider<UnityLoadedFeeds> unityLoadedFeedsProvider;

  private final Provider<TTSController> ttsControllerProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  public UnityStoryDetailsContainerFragment_MembersInjector(
      Provider<UnityStoryDetailsPresenterImpl> detailsFragmentPresenterProvider,
      Provider<UnityLoadedFeeds> unityLoadedFeedsProvider,
      Provider<TTSController> ttsControllerProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider) {
    this.detailsFragmentPresenterProvider = detailsFragmentPresenterProvider;
    this.unityLoadedFeedsProvider = unityLoadedFeedsProvider;
    this.ttsControllerProvider = ttsControllerProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
  }

  /**
   * Static factory that does exactly what the constructor does, returning the injector as its
   * MembersInjector interface.
   */
  public static MembersInjector<UnityStoryDetailsContainerFragment> create(
      Provider<UnityStoryDetailsPresenterImpl> detailsFragmentPresenterProvider,
      Provider<UnityLoadedFeeds> unityLoadedFeedsProvider,
      Provider<TTSController> ttsControllerProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider) {
    return new UnityStoryDetailsContainerFragment_MembersInjector(detailsFragmentPresenterProvider, unityLoadedFeedsProvider, ttsControllerProvider, unityPreferenceUtilsProvider);
  }

  @Override
  public void injectMembers(UnityStoryDetailsContainerFragment instance) {
    // Fields are set in this fixed order: presenter, feeds, TTS controller, preferences. get is
    // called once per injection, so injecting the same fragment twice can give different instances
    // for unscoped bindings.
    injectDetailsFragmentPresenter(instance, detailsFragmentPresenterProvider.get());
    injectUnityLoadedFeeds(instance, unityLoadedFeedsProvider.get());
    injectTtsController(instance, ttsControllerProvider.get());
    injectUnityPreferenceUtils(instance, unityPreferenceUtilsProvider.get());
  }

  /**
   * The annotation records the fully qualified field name that this setter writes.
   */
  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.unity.UnityStoryDetailsContainerFragment.detailsFragmentPresenter")
  public static void injectDetailsFragmentPresenter(
      UnityStoryDetailsContainerFragment instance,
      UnityStoryDetailsPresenterImpl detailsFragmentPresenter) {
    instance.detailsFragmentPresenter = detailsFragmentPresenter;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.unity.UnityStoryDetailsContainerFragment.unityLoadedFeeds")
  public static void injectUnityLoadedFeeds(UnityStoryDetailsContainerFragment instance,
      UnityLoadedFeeds unityLoadedFeeds) {
    instance.unityLoadedFeeds = unityLoadedFeeds;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.unity.UnityStoryDetailsContainerFragment.ttsController")
  public static void injectTtsController(UnityStoryDetailsContainerFragment instance,
      TTSController ttsController) {
    instance.ttsController = ttsController;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.unity.UnityStoryDetailsContainerFragment.unityPreferenceUtils")
  public static void injectUnityPreferenceUtils(UnityStoryDetailsContainerFragment instance,
      UnityPreferenceUtils unityPreferenceUtils) {
    instance.unityPreferenceUtils = unityPreferenceUtils;
  }
}
