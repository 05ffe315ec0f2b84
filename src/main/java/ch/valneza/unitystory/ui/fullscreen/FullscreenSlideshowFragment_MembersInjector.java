/*
 * Sets the four dependency fields of a FullscreenSlideshowFragment from Dagger providers. The
 * providers are stored once, through create or the constructor, and nothing is resolved then. Each
 * injectMembers call asks every provider for one value and writes it into the matching field of
 * the given fragment through the static inject methods. Until injectMembers runs on a fragment,
 * that fragment's four fields stay unset.
 */
package ch.valneza.unitystory.ui.fullscreen;

import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitystory.ui.slideshow.LinkStyleProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FullscreenSlideshowFragment_MembersInjector implements MembersInjector<FullscreenSlideshowFragment> {
  // The four provider fields are read only in injectMembers, with one get() call each per
  // injection.
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityTrackingManager> trackingManagerProvider;

  private final Provider<LinkStyleProvider> linkStyleProvider;

  public FullscreenSlideshowFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<LinkStyleProvider> linkStyleProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.linkStyleProvider = linkStyleProvider;
  }

  // Does the same as the constructor but returns the object typed as the MembersInjector
  // interface.
  public static MembersInjector<FullscreenSlideshowFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<LinkStyleProvider> linkStyleProvider) {
    return new FullscreenSlideshowFragment_MembersInjector(vmFactoryProvider, unityTargetConfigProvider, trackingManagerProvider, linkStyleProvider);
  }

  // Resolves and assigns in a fixed order: view-model factory, target config, tracking manager,
  // link style. A null instance throws NullPointerException at the first field write. By then
  // vmFactoryProvider.get() has already run, because the argument is evaluated before the
  // assignment.
  @Override
  public void injectMembers(FullscreenSlideshowFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectUnityTargetConfig(instance, unityTargetConfigProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectLinkStyle(instance, linkStyleProvider.get());
  }

  // Writes the fragment field directly, so vmFactory must be visible from this package. A caller
  // that already holds a factory can set this one field without any provider.
  @InjectedFieldSignature("ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment.vmFactory")
  public static void injectVmFactory(FullscreenSlideshowFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment.unityTargetConfig")
  public static void injectUnityTargetConfig(FullscreenSlideshowFragment instance,
      UnityTargetConfig unityTargetConfig) {
    instance.unityTargetConfig = unityTargetConfig;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment.trackingManager")
  public static void injectTrackingManager(FullscreenSlideshowFragment instance,
      UnityTrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment.linkStyle")
  public static void injectLinkStyle(FullscreenSlideshowFragment instance,
      LinkStyleProvider linkStyle) {
    instance.linkStyle = linkStyle;
  }
}
