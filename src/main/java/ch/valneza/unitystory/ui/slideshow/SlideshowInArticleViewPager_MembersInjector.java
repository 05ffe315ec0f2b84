/*
 * Fills the four dependency fields of a SlideshowInArticleViewPager from Dagger providers. The
 * providers are kept from construction onward. injectMembers pulls one value from each provider
 * and hands it to a static inject method that writes the matching field on the pager. Because the
 * inject methods are static and public, code holding ready values can set single fields without
 * building this injector.
 */
package ch.valneza.unitystory.ui.slideshow;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitystory.ui.viewmodel.SlideshowViewPagerViewModel;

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
public final class SlideshowInArticleViewPager_MembersInjector implements MembersInjector<SlideshowInArticleViewPager> {
  // The view model is taken with a plain get() on this provider, so the pager holds whatever
  // instance the provider returns.
  private final Provider<SlideshowViewPagerViewModel> slideshowViewPagerViewModelProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  // Uses the same link-style type that the fullscreen fragment's injector supplies.
  private final Provider<LinkStyleProvider> linkStyleProvider;

  public SlideshowInArticleViewPager_MembersInjector(
      Provider<SlideshowViewPagerViewModel> slideshowViewPagerViewModelProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<LinkStyleProvider> linkStyleProvider) {
    this.slideshowViewPagerViewModelProvider = slideshowViewPagerViewModelProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.linkStyleProvider = linkStyleProvider;
  }

  public static MembersInjector<SlideshowInArticleViewPager> create(
      Provider<SlideshowViewPagerViewModel> slideshowViewPagerViewModelProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<LinkStyleProvider> linkStyleProvider) {
    return new SlideshowInArticleViewPager_MembersInjector(slideshowViewPagerViewModelProvider, unityTargetConfigProvider, unityPreferenceUtilsProvider, linkStyleProvider);
  }

  // Order is fixed: view model, target config, preference utils, link style. If a provider throws,
  // the fields assigned before it keep their new values and the later ones stay untouched. A null
  // pager fails at the first assignment, after the first provider has been called.
  @Override
  public void injectMembers(SlideshowInArticleViewPager instance) {
    injectSlideshowViewPagerViewModel(instance, slideshowViewPagerViewModelProvider.get());
    injectUnityTargetConfig(instance, unityTargetConfigProvider.get());
    injectUnityPreferenceUtils(instance, unityPreferenceUtilsProvider.get());
    injectLinkStyle(instance, linkStyleProvider.get());
  }

  // A direct field write, so slideshowViewPagerViewModel on the pager must be reachable from this
  // package.
  @InjectedFieldSignature("ch.valneza.unitystory.ui.slideshow.SlideshowInArticleViewPager.slideshowViewPagerViewModel")
  public static void injectSlideshowViewPagerViewModel(SlideshowInArticleViewPager instance,
      SlideshowViewPagerViewModel slideshowViewPagerViewModel) {
    instance.slideshowViewPagerViewModel = slideshowViewPagerViewModel;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.slideshow.SlideshowInArticleViewPager.unityTargetConfig")
  public static void injectUnityTargetConfig(SlideshowInArticleViewPager instance,
      UnityTargetConfig unityTargetConfig) {
    instance.unityTargetConfig = unityTargetConfig;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.slideshow.SlideshowInArticleViewPager.unityPreferenceUtils")
  public static void injectUnityPreferenceUtils(SlideshowInArticleViewPager instance,
      UnityPreferenceUtils unityPreferenceUtils) {
    instance.unityPreferenceUtils = unityPreferenceUtils;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.slideshow.SlideshowInArticleViewPager.linkStyle")
  public static void injectLinkStyle(SlideshowInArticleViewPager instance,
      LinkStyleProvider linkStyle) {
    instance.linkStyle = linkStyle;
  }
}
