/*
 * Acts as a single tracking entry point that forwards UnityTrackingManager calls to an optional
 * tenant-specific implementation held in tenantTrackingManager. No event is recorded, filtered or
 * transformed here: each override except the one-argument trackOverlay passes its arguments
 * unchanged, in the same order, to the same-named method on the tenant manager. Until a tenant
 * manager is assigned, or after it is set back to null, every call is dropped by the safe-call
 * operator without an error. Assigning a tenant manager is the only step with extra behaviour: the
 * setter pushes the current cid, user id and login state from userInfoUtils into the new manager.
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
 * The class adds no logic of its own beyond the setter below. To add a new tracking event, declare
 * it on UnityTrackingManager and forward it here the same way. Otherwise the tenant
 * implementation's version is never reached through this class.
 */
class BaseTrackingManager(val userInfoUtils: UserInfoUtils) : UnityTrackingManager {

    /**
     * Null means no tenant manager is attached, and every forwarded call becomes a no-op. The
     * property can be reassigned at any time. Each assignment re-runs the setter, so a replacement
     * manager also receives the user identity.
     */
    override var tenantTrackingManager: UnityTrackingManager? = null
        set(value) {
            // The backing field must be written first because the three calls below read
            // tenantTrackingManager through its getter. If they ran before this line, they would
            // reach the previous manager, or nothing at all.
            field = value
            // When the assigned value is null, the safe calls skip all three pushes. The values
            // always come from userInfoUtils, not from earlier setCid, setUserId or
            // setUserLoggedIn calls on this class, because those calls are not stored here.
            tenantTrackingManager?.setCid(userInfoUtils.cid)
            tenantTrackingManager?.setUserId(userInfoUtils.userId)
            tenantTrackingManager?.setUserLoggedIn(userInfoUtils.userLoggedIn)
        }

    /**
     * The two trackGallerySwipe overloads each forward to the matching overload on the tenant.
     * Neither is converted into the other here, so the tenant decides how a GalleryTrackingData
     * maps to the index-based form.
     */
    override fun trackGallerySwipe(article: UnityArticle, data: GalleryTrackingData) {
        tenantTrackingManager?.trackGallerySwipe(article, data)
    }

    override fun trackGallerySwipe(
        article: UnityArticle,
        slideShowId: String?,
        lastPictureIndex: Int,
        currentPictureIndex: Int,
        isFullscreen: Boolean
    ) {
        tenantTrackingManager?.trackGallerySwipe(article, slideShowId, lastPictureIndex, currentPictureIndex, isFullscreen)
    }

    override fun trackPushClick(pushLink: String, pushText: String) {
        tenantTrackingManager?.trackPushClick(pushLink, pushText)
    }

    override fun trackGalleryFullscreen(article: UnityArticle, slideShowId: String?) {
        tenantTrackingManager?.trackGalleryFullscreen(article, slideShowId)
    }

    override fun trackSearchClick(pageTitle: String?, pageType: String?) {
        tenantTrackingManager?.trackSearchClick(pageTitle, pageType)
    }

    /**
     * The cid is only forwarded, never kept. A tenant manager assigned later gets
     * userInfoUtils.cid from the setter instead of the value passed here.
     */
    override fun setCid(cid: String) {
        tenantTrackingManager?.setCid(cid)
    }

    /**
     * Like setCid, this only forwards. The value is lost for any tenant manager attached
     * afterwards unless userInfoUtils also holds it.
     */
    override fun setUserId(userId: String) {
        tenantTrackingManager?.setUserId(userId)
    }

    override fun setUserLoggedIn(loogedIn: Boolean) {
        tenantTrackingManager?.setUserLoggedIn(loogedIn)
    }

    /**
     * All seven arguments are passed through positionally, nullable ones included. A null
     * trackingData or recommendedEngine therefore reaches the tenant as null, with no default
     * filled in.
     */
    override fun trackArticle(
        article: UnityArticle,
        pushTriggered: Boolean,
        trackingData: TrackingData?,
        isNow: Boolean,
        channelUnity: String?,
        isContentRefreshed: Boolean?,
        recommendedEngine: String?
    ) {
        tenantTrackingManager?.trackArticle(article, pushTriggered, trackingData, isNow, channelUnity, isContentRefreshed, recommendedEngine)
    }

    /**
     * This overload for a teaser is separate from the article overload above. The tenant receives
     * the ArticleTeaser object itself.
     */
    override fun trackArticle(articleTeaser: ArticleTeaser) {
        tenantTrackingManager?.trackArticle(articleTeaser)
    }

    override fun trackTeaserClick(details: TeaserTrackingDetails) {
        tenantTrackingManager?.trackTeaserClick(details)
    }

    override fun trackVideo(article: UnityArticle) {
        tenantTrackingManager?.trackVideo(article)
    }

    override fun setDarkModeProperty(isDarkModeEnabled: Boolean) {
        tenantTrackingManager?.setDarkModeProperty(isDarkModeEnabled)
    }

    override fun setLanguageProperty(langCode: String?, langName: String?) {
        tenantTrackingManager?.setLanguageProperty(langCode, langName)
    }

    /**
     * The CategoryItem overload and the two-string overload below each reach their own tenant
     * overload. Nothing here derives channel1 or channel2 from a CategoryItem.
     */
    override fun trackCategory(category: CategoryItem) {
        tenantTrackingManager?.trackCategory(category)
    }

    override fun trackCategory(channel1: String?, channel2: String?) {
        tenantTrackingManager?.trackCategory(channel1, channel2)
    }

    override fun trackFront(category: CategoryItem?) {
        tenantTrackingManager?.trackFront(category)
    }

    override fun trackSearch(searchTerm: String) {
        tenantTrackingManager?.trackSearch(searchTerm)

    }

    override fun trackCockpit() {
        tenantTrackingManager?.trackCockpit()
    }

    /**
     * The three navClick values and the channel are forwarded in the order declared. All four are
     * nullable Strings, so swapping two of them would still compile but would send the values into
     * the wrong fields.
     */
    override fun trackNavigation(navClickLevel: String?, navClickName: String?, navClickCategoryId: String?, channel: String?) {
        tenantTrackingManager?.trackNavigation(navClickLevel,navClickName,navClickCategoryId, channel)
    }

    /**
     * The video callbacks from here down share one shape. videoElement is required, while article,
     * articleContent and the tracking objects may be null and are forwarded as null when absent.
     */
    override fun trackVideoAdStart(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, videoTracking: VideoTrackingData?) {
        tenantTrackingManager?.trackVideoAdStart(videoElement, article, articleContent, videoTracking)
    }

    override fun trackVideoAdCompleted(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, videoTracking: VideoTrackingData?) {
        tenantTrackingManager?.trackVideoAdCompleted(videoElement, article, articleContent, videoTracking)
    }

    override fun trackVideoSwipe(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, isAutomatic: Boolean, videoTracking: VideoTrackingData?) {
        tenantTrackingManager?.trackVideoSwipe(videoElement, article, articleContent, isAutomatic, videoTracking)
    }
    /**
     * galleryImgPosition is passed as given. No bounds check against the gallery size happens
     * here.
     */
    override fun trackVideoClick(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, isOverview: Boolean, galleryImgPosition: Int ,videoTracking: VideoTrackingData?) {
        tenantTrackingManager?.trackVideoClick(videoElement, article, articleContent, isOverview, galleryImgPosition, videoTracking)
    }

    override fun trackVideoPlaying(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, trackingData: TrackingData?, videoTracking: VideoTrackingData?) {
        tenantTrackingManager?.trackVideoPlaying(videoElement, article, articleContent, trackingData, videoTracking)
    }

    /**
     * progress is a Double forwarded without clamping or rounding. The seeked and refined flags
     * travel alongside it unchanged, so any range the tenant expects must already hold at the
     * caller.
     */
    override fun trackVideoProgress(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, progress: Double, seeked: Boolean, refined: Boolean, videoTracking: VideoTrackingData?) {
        tenantTrackingManager?.trackVideoProgress(videoElement, article, articleContent, progress, seeked, refined, videoTracking)
    }

    override fun trackVideoResume(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, trackingData: TrackingData?, videoTracking: VideoTrackingData?) {
        tenantTrackingManager?.trackVideoResume(videoElement, article, articleContent, trackingData, videoTracking)
    }

    override fun trackVideoSeek(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, progress: Double, videoTracking: VideoTrackingData?) {
        tenantTrackingManager?.trackVideoSeek(videoElement, article, articleContent, progress, videoTracking)
    }

    override fun trackVideoCompleted(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, videoTracking: VideoTrackingData?) {
        tenantTrackingManager?.trackVideoCompleted(videoElement, article, articleContent, videoTracking)
    }

    override fun trackAudioSettings() {
        tenantTrackingManager?.trackAudioSettings()
    }

    override fun trackRadioPlay() {
        tenantTrackingManager?.trackRadioPlay()
    }

    override fun trackRadioPlay(category: String?, title: String?) {
        tenantTrackingManager?.trackRadioPlay(category, title)
    }

    override fun trackRadioStop() {
        tenantTrackingManager?.trackRadioStop()
    }


    /**
     * The six hit-parade values go through untouched. ranking and week are plain Ints with no
     * validation here, so zero or negative values reach the tenant as they are.
     */
    override fun trackHitparade(
        trackName: String,
        artist: String,
        ranking: Int,
        hitparadeType: String,
        playerState: String,
        week: Int
    ) {
        tenantTrackingManager?.trackHitparade(trackName, artist, ranking, hitparadeType, playerState, week)
    }

    /**
     * episode is forwarded as an Int without checks. playerState is a free-form String whose
     * accepted values are defined by the tenant, not here.
     */
    override fun trackPodcast(
        trackName: String,
        trackChannel: String,
        episode: Int,
        playerState: String
    ) {
        tenantTrackingManager?.trackPodcast(trackName, trackChannel, episode, playerState)
    }

    override fun trackEmail(pageTitle: String?) {
        tenantTrackingManager?.trackEmail(pageTitle)
    }

    override fun trackPhonenumbers(pageTitle: String?) {
        tenantTrackingManager?.trackPhonenumbers(pageTitle)
    }

    /**
     * The read-progress calls trackArticleReadHalf, trackArticleLoaded, trackArticleReadFull and
     * trackArticleBottom all take a nullable article plus isNow and channelUnity. Each forwards to
     * its own tenant method, with no ordering between them enforced by this class.
     */
    override fun trackArticleReadHalf(
        article: UnityArticle?,
        isNow: Boolean,
        channelUnity: String?
    ) {
        tenantTrackingManager?.trackArticleReadHalf(article, isNow, channelUnity)
    }

    override fun trackArticleLoaded(article: UnityArticle?, isNow: Boolean, channelUnity: String?) {
        tenantTrackingManager?.trackArticleLoaded(article, isNow, channelUnity)
    }

    override fun trackArticleReadFull(
        article: UnityArticle?,
        isNow: Boolean,
        channelUnity: String?
    ) {
        tenantTrackingManager?.trackArticleReadFull(article, isNow, channelUnity)
    }

    override fun trackArticleBottom(article: UnityArticle?, isNow: Boolean, channelUnity: String?) {
        tenantTrackingManager?.trackArticleBottom(article, isNow, channelUnity)
    }

    /**
     * The eleven parameters are forwarded strictly in declaration order. Several neighbouring ones
     * are nullable Strings (channel, articleId, videoId, contentType, channelUnity). When editing
     * this call, keep the positional order matching the interface, because the compiler will not
     * catch a swap between them.
     */
    override fun trackArticleInteraction(
        interactionName: String,
        article: UnityArticle?,
        articleTeaser: ArticleTeaser?,
        interactionSource: String,
        contentRating: ContentRating?,
        channel: String?,
        articleId: String?,
        videoId: String?,
        contentType: String?,
        isNow: Boolean,
        channelUnity: String?
    ) {
        tenantTrackingManager?.trackArticleInteraction(
            interactionName,
            article,
            articleTeaser,
            interactionSource,
            contentRating,
            channel,
            articleId,
            videoId,
            contentType,
            isNow,
            channelUnity)
    }

    override fun trackUserLogin() {
        tenantTrackingManager?.trackUserLogin()
    }

    override fun trackLeftHanded() {
        tenantTrackingManager?.trackLeftHanded()
    }

    override fun trackRightHanded() {
        tenantTrackingManager?.trackRightHanded()
    }

    /**
     * Only a title and story id are forwarded, not an article object. A comment event can
     * therefore be tracked even when no UnityArticle is at hand.
     */
    override fun trackArticleComment(
        articleTitle: String?,
        storyId: String?,
        isNow: Boolean,
        channelUnity: String?
    ) {
        tenantTrackingManager?.trackArticleComment(articleTitle, storyId, isNow, channelUnity)
    }

    override fun trackOther(pageTitle: String?, isPremium: Boolean) {
        tenantTrackingManager?.trackOther(pageTitle, isPremium)
    }

    override fun onCustomMessageShown(name: String?) {
        tenantTrackingManager?.onCustomMessageShown(name)
    }

    override fun onCustomMessageInteraction(name: String?, isCancelled: Boolean) {
        tenantTrackingManager?.onCustomMessageInteraction(name, isCancelled)
    }

    /**
     * This overload does not call the tenant directly. It routes through this class's own
     * two-argument overload with null extraData, so the tenant only ever receives the two-argument
     * form of trackOverlay.
     */
    override fun trackOverlay(eventType: String) {
        trackOverlay(eventType, null)
    }

    override fun trackOverlay(eventType: String, extraData: OverlayTrackingExtraData?) {
        tenantTrackingManager?.trackOverlay(eventType, extraData)
    }

    override fun trackLeserReporter(numberOfImages: Int, numberOfVideos: Int) {
        tenantTrackingManager?.trackLeserReporter(numberOfImages, numberOfVideos)
    }

    override fun trackQuizView(quizName: String?, quizId: String) {
        tenantTrackingManager?.trackQuizView(quizName, quizId)
    }

    override fun trackQuizAnswer(quizName: String?, quizAnswer: String, quizId: String) {
        tenantTrackingManager?.trackQuizAnswer(quizName, quizAnswer, quizId)
    }

    override fun trackQuizShare(quizName: String?, score: Int) {
        tenantTrackingManager?.trackQuizShare(quizName, score)
    }

    override fun trackQuizAd(quizName: String?, destination: String?) {
        tenantTrackingManager?.trackQuizAd(quizName, destination)
    }

    /**
     * UnityTrackingData is referenced without an import, so it is resolved from this same package.
     * A null value is forwarded as null.
     */
    override fun trackLeserbilder(trackingData: UnityTrackingData?) {
        tenantTrackingManager?.trackLeserbilder(trackingData)
    }

    override fun trackFullscreenSlideshowCustomView(gallery: UnityArticle) {
        tenantTrackingManager?.trackFullscreenSlideshowCustomView(gallery)
    }

    /**
     * The positive rating carries a parameter object. The negative and postponed variants below
     * take no arguments, so any extra context for them must come from the tenant itself.
     */
    override fun trackRatePositive(params: RatingPositiveTracking) {
        tenantTrackingManager?.trackRatePositive(params)
    }

    override fun trackRateNegative() {
        tenantTrackingManager?.trackRateNegative()
    }

    override fun trackRatePostponed() {
        tenantTrackingManager?.trackRatePostponed()
    }

    override fun trackVideoPaused(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        trackingData: TrackingData?,
        videoTracking: VideoTrackingData?
    ) {
        tenantTrackingManager?.trackVideoPaused(videoElement, article, articleContent, trackingData, videoTracking)
    }

    override fun trackVideoInitialized(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        videoTracking: VideoTrackingData?
    ) {
        tenantTrackingManager?.trackVideoInitialized(videoElement, article, articleContent, videoTracking)
    }

    /**
     * Both bookmarkItem and articleTeaser, as well as article, may be null. This class does not
     * require any of them to be present, and passes articleLength through even when it is null.
     */
    override fun trackBookmark(
        isBookmarked: Boolean,
        type: BookmarkTrackType,
        article: UnityArticle?,
        bookmarkItem: BookmarkItem?,
        articleTeaser: ArticleTeaser?,
        articleLength: Int?
    ) {
        tenantTrackingManager?.trackBookmark(isBookmarked, type, article, bookmarkItem, articleTeaser, articleLength)
    }

    override fun trackChangeTextSize() {
        tenantTrackingManager?.trackChangeTextSize()
    }

    override fun trackVideoError(videoElement: MediaElement?, article: UnityArticle?) {
        tenantTrackingManager?.trackVideoError(videoElement, article)
    }

    override fun trackLocationHit(eventKey: String?) {
        tenantTrackingManager?.trackLocationHit(eventKey)
    }

    override fun trackLocationEnable(hasGranted: Boolean) {
        tenantTrackingManager?.trackLocationEnable(hasGranted)
    }

    override fun trackLocationInteraction(eventKey: String?) {
        tenantTrackingManager?.trackLocationInteraction(eventKey)
    }

    override fun trackReviewHit() {
        tenantTrackingManager?.trackReviewHit()
    }

    override fun trackReviewPositiveInteraction() {
        tenantTrackingManager?.trackReviewPositiveInteraction()
    }

    override fun trackReviewSendFeedbackInteraction() {
        tenantTrackingManager?.trackReviewSendFeedbackInteraction()
    }

    override fun trackReviewSendFeedbackEmailInteraction() {
        tenantTrackingManager?.trackReviewSendFeedbackEmailInteraction()
    }

    override fun trackReviewSendFeedbackLaterInteraction() {
        tenantTrackingManager?.trackReviewSendFeedbackLaterInteraction()
    }

    override fun trackReviewCancelInteraction() {
        tenantTrackingManager?.trackReviewCancelInteraction()
    }

    /**
     * The Bundle is handed over as received, null included. Keys and values are whatever the
     * caller put in it.
     */
    override fun trackInAppPurchase(ecommerceTrackingBundle: Bundle?) {
        tenantTrackingManager?.trackInAppPurchase(ecommerceTrackingBundle)
    }

    /**
     * The paywall and generic web event methods take the same map-and-article shape but forward to
     * different tenant methods. Choose between them at the call site, since nothing here inspects
     * the map to decide.
     */
    override fun trackPaywallWebEvent(params: Map<String, String>, article: UnityArticle?) {
        tenantTrackingManager?.trackPaywallWebEvent(params, article)
    }

    override fun trackWebEvent(params: Map<String, String>, article: UnityArticle?) {
        tenantTrackingManager?.trackWebEvent(params, article)
    }

    override fun trackFirebaseInAppHit() {
        tenantTrackingManager?.trackFirebaseInAppHit()
    }

    override fun trackFirebaseInAppDismiss() {
        tenantTrackingManager?.trackFirebaseInAppDismiss()
    }

    override fun trackFirebaseInAppInteraction(action: String?) {
        tenantTrackingManager?.trackFirebaseInAppInteraction(action)
    }

    override fun trackVideoEvent(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?
    ) {
        tenantTrackingManager?.trackVideoEvent(videoElement, article, articleContent)
    }

    /**
     * widget is a free-form String identifying the source, forwarded unchanged together with the
     * teaser.
     */
    override fun trackWidgetClick(articleTeaser: ArticleTeaser, widget: String) {
        tenantTrackingManager?.trackWidgetClick(articleTeaser, widget)
    }

    override fun trackTagNavigation(tagName: String, tagId: String?) {
        tenantTrackingManager?.trackTagNavigation(tagName, tagId)
    }

    /**
     * The splash video calls forward ratio as a Float with no range check. A value of 0.5f here
     * reaches the tenant as exactly 0.5f.
     */
    override fun trackNowSplashVideoPlay(ratio: Float) {
        tenantTrackingManager?.trackNowSplashVideoPlay(ratio)
    }

    override fun trackNowSplashVideoComplete(ratio: Float) {
        tenantTrackingManager?.trackNowSplashVideoComplete(ratio)
    }

    override fun trackNowSplashVideoAdComplete(ratio: Float) {
        tenantTrackingManager?.trackNowSplashVideoAdComplete(ratio)
    }

    override fun trackNowSplashVideoSkipAd(ratio: Float) {
        tenantTrackingManager?.trackNowSplashVideoSkipAd(ratio)
    }

    /**
     * The three in-feed video-ad calls share the ratio, unitId and pos triple. pos is an Int
     * position passed without validation, and a null unitId is forwarded as null.
     */
    override fun trackNowVideoAdStart(
        ratio: Float,
        unitId: String?,
        pos: Int
    ) {
        tenantTrackingManager?.trackNowVideoAdStart(ratio, unitId, pos)
    }

    override fun trackNowVideoAdLoaded(
        ratio: Float,
        unitId: String?,
        pos: Int
    ) {
        tenantTrackingManager?.trackNowVideoAdLoaded(ratio, unitId, pos)
    }

    override fun trackNowVideoAdComplete(
        ratio: Float,
        unitId: String?,
        pos: Int
    ) {
        tenantTrackingManager?.trackNowVideoAdComplete(ratio, unitId, pos)
    }

    override fun trackNowSplashVideoClose(ratio: Float) {
        tenantTrackingManager?.trackNowSplashVideoClose(ratio)
    }

    /**
     * This only notifies the tenant. The language values themselves are sent separately through
     * setLanguageProperty.
     */
    override fun languageChange() {
        tenantTrackingManager?.languageChange()
    }

    override fun trackAllCommentsClick(article: UnityArticle?) {
        tenantTrackingManager?.trackAllCommentsClick(article)
    }

    override fun trackArticleLinkImpression(
        url: String?,
        article: UnityArticle?
    ) {
        tenantTrackingManager?.trackArticleLinkImpression(url, article)
    }

    override fun trackInfoboxClick(
        clickUrl: String?,
        article: UnityArticle?
    ) {
        tenantTrackingManager?.trackInfoboxClick(clickUrl, article)
    }

    /**
     * Title, answer and their two ids are four non-null Strings forwarded positionally. Keep the
     * order matching the interface when editing, since a swap would still type-check.
     */
    override fun trackPollVoteClick(
        article: UnityArticle?,
        pollTitle: String,
        pollAnswer: String,
        pollTitleId: String,
        pollAnswerId: String
    ) {
        tenantTrackingManager?.trackPollVoteClick(article, pollTitle, pollAnswer, pollTitleId, pollAnswerId)
    }

    /**
     * This forwards the content id only. An empty string is not rejected here.
     */
    override fun trackSendCommentButtonClick(contentId: String) {
        tenantTrackingManager?.trackSendCommentButtonClick(contentId)
    }
}
