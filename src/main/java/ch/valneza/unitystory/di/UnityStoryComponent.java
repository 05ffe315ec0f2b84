package ch.valneza.unitystory.di;

import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unity.di.AppScope;
import ch.valneza.unity.domain.usecases.app.WebViewUtils;
import ch.valneza.unity.ui.base.di.UnityBaseAppComponent;
import ch.valneza.unity.ui.di.UnityConnectivityModule;
import ch.valneza.unitystory.data.repository.PollsManager;
import ch.valneza.unitystory.di.modules.UnityContentRatingModule;
import ch.valneza.unitystory.di.modules.UnityStoryBaseModelModule;
import ch.valneza.unitystory.di.modules.UnityStoryChangeableModule;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule;
import ch.valneza.unitystory.di.modules.UnityStoryServiceModule;
import ch.valneza.unitystory.di.modules.UnityTargetSpecificModule;
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager;
import ch.valneza.unitystory.navigation.StorySlideNavigator;
import ch.valneza.unitystory.ui.UnityStoryDetailFragment;
import ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment;
import ch.valneza.unitystory.ui.rating.UnityContentRatingFragment;
import ch.valneza.unitystory.ui.slideshow.SlideshowInArticleViewPager;
import ch.valneza.unitystory.ui.viewmodel.SlideshowViewPagerViewModel;

import dagger.Component;

/**
 * The story screen's graph (implemented by DaggerUnityStoryComponent). Java, so Kotlin callers may
 * use both the property form (viewModelFactory) and the getter form (getStoryPostCommentNavigator()).
 */
@AppScope
@Component(
    dependencies = UnityBaseAppComponent.class,
    modules = {
        UnityStoryBaseModelModule.class,
        UnityStoryElementsModule.class,
        UnityStoryChangeableModule.class,
        UnityStoryServiceModule.class,
        UnityConnectivityModule.class,
        UnityContentRatingModule.class,
        UnityTargetSpecificModule.class
    })
public interface UnityStoryComponent {
  void inject(UnityStoryDetailFragment fragment);

  void inject(FullscreenSlideshowFragment fragment);

  void inject(SlideshowInArticleViewPager linearLayout);

  void inject(UnityContentRatingFragment fragment);

  ViewModelProvider.Factory getViewModelFactory();

  StorySlideNavigator getStoryPostCommentNavigator();

  SlideshowViewPagerViewModel getSlideshowViewPagerViewModel();

  WebViewUtils getWebViewUtils();

  OEmbedManager getOEmbedManager();

  PollsManager getPollsManager();

  @Component.Builder
  interface Builder {
    Builder unityAppComponent(UnityBaseAppComponent unityBaseAppComponent);

    Builder unityStoryModule(UnityStoryBaseModelModule unityStoryBaseModelModule);

    Builder unityStoryChangeableModule(UnityStoryChangeableModule unityStoryChangeableModule);

    Builder unityTargetSpecificModule(UnityTargetSpecificModule unityTargetSpecificModule);

    UnityStoryComponent build();
  }
}
