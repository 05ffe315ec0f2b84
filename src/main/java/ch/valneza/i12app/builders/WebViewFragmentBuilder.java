package ch.valneza.i12app.builders;

import ch.valneza.i12app.ui.fragments.WebViewFragment;

/**
 * Fills a WebViewFragment through its setters before it is added.
 */
public class WebViewFragmentBuilder {

    private final WebViewFragment fragment;

    public WebViewFragmentBuilder(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    public WebViewFragmentBuilder setLoadingUrl(String url) {
        fragment.setLoadLink(url);
        return this;
    }

    public WebViewFragmentBuilder setIsBottomNavBarVisible(boolean isVisible) {
        fragment.setIsBottomNavBarVisible(isVisible);
        return this;
    }

    public WebViewFragmentBuilder setIsUseProgressBar(boolean isUseProgressBar) {
        fragment.useProgressIndicator(isUseProgressBar);
        return this;
    }

    public WebViewFragmentBuilder setScreenType(String screenType) {
        fragment.setScreenType(screenType);
        return this;
    }

    public WebViewFragmentBuilder setIsOpenFromStoryDetails(boolean isOpenFromStoryDetails) {
        fragment.setIsOpenFromStoryDetails(isOpenFromStoryDetails);
        return this;
    }

    public WebViewFragment build() {
        return fragment;
    }
}
