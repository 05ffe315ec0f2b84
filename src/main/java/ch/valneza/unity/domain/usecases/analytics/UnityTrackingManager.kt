/*
 * Defines an analytics contract for reporting user activity and settings as tracking events. Every
 * method except two has an empty default body, so an implementation overrides only the events it
 * records and all other calls do nothing. The two exceptions forward to a sibling overload: the
 * single-argument trackOverlay and the GalleryTrackingData form of trackGallerySwipe. Overriding
 * only the target method therefore covers both call forms. The interface keeps no state; its one
 * property, tenantTrackingManager, has a default getter that yields null and a default setter that
 * throws.
 */
package ch.valneza.unity.domain.usecases.analytics

import android.os.Bundle

import ch.valneza.unity.domain.misc.tracking.GalleryTrackingData
import ch.valneza.unity.domain.usecases.analytics.model.BookmarkTrackType
import ch.valneza.unity.domain.usecases.analytics.model.OverlayTrackingExtraData
import ch.valneza.unity.domain.usecases.analytics.model.RatingPositiveTracking
import ch.valneza.unity.domain.usecases.analytics.model.TeaserTrackingDetails
import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.ContentRating
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.firebase.VideoTrackingData
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem
import ch.valneza.unitysdk.data.model.CategoryItem

/**
 * Because the defaults are empty, a caller can invoke any event on any implementation without a
 * capability check; an event the implementation does not override simply does nothing.
 */
interface UnityTrackingManager {

    /**
     * Interface properties cannot have backing fields, so the default getter always reports null
     * and nothing assigned can be kept; an implementation that exposes a nested manager must
     * override both accessors.
     */
    var tenantTrackingManager: UnityTrackingManager?
        get() = null
        set(value) {
            // Assigning through an implementation that does not override the setter throws
            // NotImplementedError at runtime, so callers must not set this property unless the
            // concrete class overrides it.
            throw NotImplementedError()
        }

    fun setUserLoggedIn(loogedIn: Boolean) {}

    fun setUserId(userId: String) {}

    fun setCid(cid: String) {}

    fun setDarkModeProperty(isDarkModeEnabled: Boolean) {}

    fun setLanguageProperty(langCode: String?, langName: String?) {}

    fun languageChange()
    {}

    fun trackFront(category: CategoryItem? = null) {}

    fun trackCategory(category: CategoryItem) {}
    /**
     * This trackCategory overload takes two nullable channel strings instead of a CategoryItem;
     * neither form forwards to the other, so an implementation must override each form it wants
     * recorded.
     */
    fun trackCategory(
        channel1: String?,
        channel2: String?
    ) {
    }

    fun trackTagNavigation(tagName: String, tagId: String?) {}

    /**
     * All optional parameters default to false or null; isContentRefreshed is a nullable Boolean,
     * so implementations receive one of three states: true, false, or null when omitted.
     */
    fun trackArticle(
        article: UnityArticle,
        pushTriggered: Boolean,
        trackingData : TrackingData?,
        isNow: Boolean = false,
        channelUnity: String? = null,
        isContentRefreshed: Boolean? = null,
        recommendedEngine: String? = null
    ) {}


    /**
     * interactionSource has no default yet follows defaulted parameters, so a caller that skips
     * any earlier optional argument must pass interactionSource by name, for example
     * trackArticleInteraction("x", interactionSource = "y").
     */
    fun trackArticleInteraction(
        interactionName: String,
        article: UnityArticle? = null,
        articleTeaser: ArticleTeaser? = null,
        interactionSource: String,
        contentRating: ContentRating? = null,
        channel: String? = null,
        articleId: String? = null,
        videoId: String? = null,
        contentType: String? = null,
        isNow: Boolean = false,
        channelUnity: String? = null,
    ) {}

    fun trackArticleLoaded(
        article: UnityArticle?,
        isNow: Boolean = false,
        channelUnity: String? = null
    ) {}

    fun trackArticleReadHalf(article: UnityArticle?, isNow: Boolean = false, channelUnity: String? = null) {}

    fun trackArticleReadFull(
        article: UnityArticle?,
        isNow: Boolean = false,
        channelUnity: String? = null
    ) {}

    fun trackArticleLinkImpression(url: String?, article: UnityArticle?) {}

    /**
     * This trackArticle overload takes only a teaser and does not forward to the UnityArticle
     * version, so overriding one leaves the other a no-op.
     */
    fun trackArticle(articleTeaser: ArticleTeaser) {}

    fun trackVideo(article: UnityArticle) {}

    fun trackAudioSettings() {}

    fun trackEmail(pageTitle: String?) {}

    fun trackPhonenumbers(pageTitle: String?) {}

    fun trackCockpit() {}

    /**
     * Omitting navClickCategoryId supplies the string "0", whereas passing null explicitly
     * delivers null, so implementations can receive either value.
     */
    fun trackNavigation(
        navClickLevel: String?,
        navClickName: String?,
        navClickCategoryId: String? = "0",
        channel: String? = null
    ) {
    }

    /**
     * isPremium defaults to false, so callers that omit it send false.
     */
    fun trackOther(pageTitle: String?,isPremium: Boolean = false) {}

    fun trackWidgetClick(articleTeaser: ArticleTeaser, widget: String) {}

    fun trackBookmark(
        isBookmarked: Boolean,
        type: BookmarkTrackType,
        article: UnityArticle?,
        bookmarkItem: BookmarkItem? = null,
        articleTeaser: ArticleTeaser? = null,
        articleLength: Int? = null
    ) {
    }

    /**
     * Calls the two-argument overload with an explicit null. Kotlin prefers a candidate that needs
     * no default values, so trackOverlay(type) resolves here, and an implementation that overrides
     * only the two-argument form still receives these calls.
     */
    fun trackOverlay(eventType: String) {
        trackOverlay(eventType, null)
    }

    /**
     * Even though extraData has a default, a one-argument call never lands here directly; it
     * reaches this method only through the forwarding overload above.
     */
    fun trackOverlay(eventType: String, extraData: OverlayTrackingExtraData? = null) {}

    fun trackArticleComment(
        articleTitle: String?,
        storyId: String?,
        isNow: Boolean = false,
        channelUnity: String? = null
    ) {}

    fun trackAllCommentsClick(article: UnityArticle?) {}

    fun trackSendCommentButtonClick(contentId: String) {}

    fun trackLeftHanded() {}

    fun trackRightHanded() {}

    fun trackChangeTextSize() {}

    fun trackLocationInteraction(eventKey: String?) {}

    fun trackLocationEnable(hasGranted: Boolean) {}

    fun trackLocationHit(eventKey: String?) {}

    fun trackArticleBottom(article: UnityArticle?, isNow: Boolean = false, channelUnity: String? = null) {}

    fun trackUserLogin() {}

    fun trackSearchClick(pageTitle: String?, pageType: String?) {}

    /**
     * UnityTrackingData has no import, so it resolves from this same package.
     */
    fun trackLeserbilder(trackingData: UnityTrackingData?) {}

    fun trackQuizView(quizName: String?, quizId: String) {}

    fun trackQuizAnswer(quizName: String?, quizAnswer: String, quizId: String) {}

    fun trackQuizAd(quizName: String?, destination: String?) {}

    fun trackQuizShare(quizName: String?, score: Int) {}

    fun trackSearch(searchTerm: String) {}

    fun trackGalleryFullscreen(article: UnityArticle, slideShowId: String?) {}

    /**
     * Unpacks the four fields of GalleryTrackingData into the positional overload below and passes
     * the article unchanged, so implementations record swipes by overriding only that overload.
     */
    fun trackGallerySwipe(
        article: UnityArticle,
        galleryTrackingData: GalleryTrackingData
    ) {
        trackGallerySwipe(
            article,
            galleryTrackingData.slideShowId,
            galleryTrackingData.lastPictureIndex,
            galleryTrackingData.currentPictureIndex,
            galleryTrackingData.isFullscreen
        )
    }

    /**
     * lastPictureIndex and currentPictureIndex are passed as given; the interface does not check
     * their range or order.
     */
    fun trackGallerySwipe(
        article: UnityArticle,
        slideShowId: String?,
        lastPictureIndex: Int,
        currentPictureIndex: Int,
        isFullscreen: Boolean
    ) {
    }

    fun trackFullscreenSlideshowCustomView(gallery: UnityArticle) {}

    fun trackPollVoteClick(
        article: UnityArticle?,
        pollTitle: String,
        pollAnswer: String,
        pollTitleId: String,
        pollAnswerId: String
    ) {
    }

    fun trackInfoboxClick(clickUrl: String?, article: UnityArticle?) {}

    fun trackPodcast(
        trackName: String,
        trackChannel: String,
        episode: Int,
        playerState: String
    ) {
    }

    fun trackHitparade(
        trackName: String,
        artist: String,
        ranking: Int,
        hitparadeType: String,
        playerState: String,
        week: Int
    ) {
    }

    fun trackRateNegative() {}

    fun trackRatePositive(params: RatingPositiveTracking) {}

    fun trackRatePostponed() {}

    /**
     * Both web-event methods take a string map plus an optional article but are separate hooks, so
     * handling paywall events requires overriding trackPaywallWebEvent rather than relying on
     * trackWebEvent.
     */
    fun trackPaywallWebEvent(params: Map<String, String>, article: UnityArticle?) {}

    fun trackWebEvent(params: Map<String, String>, article: UnityArticle?) {}

    /**
     * Tracks a click on an article teaser.
     */
    fun trackTeaserClick(details: TeaserTrackingDetails) {}

    /*Firebase in-app messages*/
    fun trackFirebaseInAppHit() {}

    fun trackFirebaseInAppDismiss() {}

    fun trackFirebaseInAppInteraction(action: String?) {}

    fun trackPushClick(
        pushLink: String,
        pushText: String
    ) {
    }

    /**
     * A bare trackRadioPlay() call binds to this no-argument version because it needs no defaults;
     * the overload below is reached only when a category or title is passed, even a null one.
     */
    fun trackRadioPlay() {}

    fun trackRadioPlay(category: String? = null, title: String? = null) {}

    fun trackRadioStop() {}

    /**
     * The splash and video-ad methods take ratio as a Float; nothing here constrains its range.
     */
    fun trackNowSplashVideoPlay(ratio: Float) {}

    fun trackNowSplashVideoSkipAd(ratio: Float) {}

    fun trackNowSplashVideoClose(ratio: Float) {}

    fun trackNowSplashVideoAdComplete(ratio: Float) {}

    fun trackNowSplashVideoComplete(ratio: Float) {}

    fun trackNowVideoAdLoaded(ratio: Float, unitId: String?, pos: Int) {}

    fun trackNowVideoAdStart(ratio: Float, unitId: String?, pos: Int) {}

    fun trackNowVideoAdComplete(ratio: Float, unitId: String?, pos: Int) {}

    fun trackLeserReporter(numberOfImages: Int, numberOfVideos: Int) {}

    /**
     * Each video hook starts with a MediaElement and a nullable article, and all but
     * trackVideoError also take nullable content. Most end with an optional VideoTrackingData
     * defaulting to null. Only trackVideoPlaying, trackVideoPaused and trackVideoResume also
     * require a TrackingData argument.
     */
    fun trackVideoInitialized(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        videoTracking: VideoTrackingData? = null
    ) {}

    fun trackVideoPlaying(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        trackingData : TrackingData?,
        videoTracking: VideoTrackingData? = null
    ) {}

    /**
     * progress is a Double passed through unchanged; seeked is required, while refined defaults to
     * false for callers that omit it.
     */
    fun trackVideoProgress(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        progress: Double,
        seeked: Boolean,
        refined: Boolean = false,
        videoTracking: VideoTrackingData? = null
    ) {}

    fun trackVideoCompleted(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        videoTracking: VideoTrackingData? = null
    ) {}

    fun trackVideoPaused(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        trackingData : TrackingData?,
        videoTracking: VideoTrackingData? = null
    ) {}

    fun trackVideoSwipe(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        isAutomatic: Boolean,
        videoTracking: VideoTrackingData? = null
    ) {}

    fun trackVideoClick(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        isOverview: Boolean,
        galleryImgPosition: Int,
        videoTracking: VideoTrackingData? = null
    ) {}

    fun trackVideoResume(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        trackingData: TrackingData?,
        videoTracking: VideoTrackingData? = null
    ) {}

    /**
     * This is the only video hook whose MediaElement is nullable, so implementations must handle a
     * missing element here.
     */
    fun trackVideoError(
        videoElement: MediaElement?,
        article: UnityArticle?
    ) {}

    fun trackVideoEvent(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?
    ) {}

    fun trackVideoSeek(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        progress: Double,
        videoTracking: VideoTrackingData? = null
    ) {}

    fun trackVideoAdStart(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        videoTracking: VideoTrackingData? = null
    ) {}

    fun trackVideoAdCompleted(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        videoTracking: VideoTrackingData? = null
    ) {}

    fun trackReviewHit() {}

    fun trackReviewPositiveInteraction() {}

    fun trackReviewSendFeedbackEmailInteraction() {}

    fun trackReviewSendFeedbackInteraction() {}

    fun trackReviewCancelInteraction() {}

    fun trackReviewSendFeedbackLaterInteraction() {}

    /**
     * The Bundle may be null, so an implementation must check it before reading keys.
     */
    fun trackInAppPurchase(ecommerceTrackingBundle: Bundle?) {}

    fun onCustomMessageShown(name: String?) {}

    /**
     * isCancelled has no default, so every interaction call must state it explicitly.
     */
    fun onCustomMessageInteraction(name: String?, isCancelled: Boolean) {}
}
