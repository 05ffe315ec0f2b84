/*
 * Navigator controls what one activity shows by adding, showing, hiding and removing tagged
 * fragments in R.id.container, and by starting other activities or opening URLs in a browser.
 * Screens are found by their tag in the FragmentManager each time they are needed, not through
 * held references; mainFragment is fetched again before each use. onBackPressed closes at most one
 * layer per call, checking overlays in a fixed order, and returns true only when it closed
 * nothing. Every transaction commits allowing state loss and then runs pending transactions, so
 * the next tag lookup already sees the change. Listeners hear about fragments shown with a tag and
 * about the paywall overlay closing.
 */
package ch.valneza.i12app.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ch.valneza.i12app.R
import ch.valneza.i12app.builders.WebViewFragmentBuilder
import ch.valneza.i12app.config.PaywallConfig
import ch.valneza.i12app.domain.paywall.PaywallSystemManager
import ch.valneza.i12app.domain.paywall.UserAccountConfigProvider
import ch.valneza.i12app.entities.Edition
import ch.valneza.i12app.entities.Feed
import ch.valneza.i12app.entities.FeedElements
import ch.valneza.i12app.entities.ReLoginCampaign
import ch.valneza.i12app.entities.SlideShow
import ch.valneza.i12app.entities.StoryDetailParams
import ch.valneza.i12app.managers.MetaFeedsManager
import ch.valneza.i12app.managers.unity.UnityLoadedFeeds
import ch.valneza.i12app.misc.events.OnDetailsScreenClose
import ch.valneza.i12app.misc.events.OnFinishActivity
import ch.valneza.i12app.misc.events.OnTrackDetails
import ch.valneza.i12app.misc.log.GrabCrashLogsAsyncTask
import ch.valneza.i12app.ui.activities.navigation.NavigatorListener
import ch.valneza.i12app.ui.appreview.AppReviewPromptDialogFragment
import ch.valneza.i12app.ui.fragments.AboActiveFragment
import ch.valneza.i12app.ui.fragments.AboFragment
import ch.valneza.i12app.ui.fragments.AccountInfoFragment
import ch.valneza.i12app.ui.fragments.MainFragment
import ch.valneza.i12app.ui.fragments.WebViewFragment
import ch.valneza.i12app.ui.fragments.unity.UnityStoryDetailsContainerFragment
import ch.valneza.i12app.ui.fragments.unity.loginprompt.ReLoginPromptDialogFragment
import ch.valneza.i12app.ui.loginprompt.BookmarkRequireLoginBottomSheetDialogFragment
import ch.valneza.i12app.utils.FeedUtils
import ch.valneza.i12app.utils.IntentUtils
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.piano.ui.PianoContainerFragment
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.misc.extensions.openExternalBrowser
import ch.valneza.unity.ui.base.misc.extensions.openInternalBrowser
import ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment
import de.greenrobot.event.EventBus
import io.piano.android.composer.model.Event
import io.piano.android.composer.model.events.ShowTemplate
import java.util.Stack
import javax.inject.Inject

/**
 * Scoped to one activity by the injector, so listeners and detailsStack last as long as that
 * activity's graph. The Activity passed in must be a FragmentActivity, because fragmentManager
 * casts it on every access.
 */
@ActivityScope
class Navigator @Inject constructor(
    activityContext: Activity,
    private val metaFeedsManager: MetaFeedsManager,
    private val unityLoadedFeeds: UnityLoadedFeeds,
    private val paywallConfig: PaywallConfig,
    val paywallSystemManager: PaywallSystemManager,
    val eventBus: EventBus,
    private val userAccountConfigProvider: UserAccountConfigProvider
) {

    /**
     * Holds only the latest lookup; every method that uses it reads it again from the
     * FragmentManager first, so a value left over from an earlier call is never relied on.
     */
    private var mainFragment: MainFragment? = null
    /**
     * Kept as a plain Context; the code casts it to Activity or FragmentActivity where those APIs
     * are needed.
     */
    val activityContext: Context = activityContext
    /**
     * A getter, not a stored value, so each access asks the activity for its current support
     * FragmentManager.
     */
    private val fragmentManager: FragmentManager
        get() = (activityContext as FragmentActivity).supportFragmentManager

    /**
     * Navigation subscribers and the tags of additionally opened details screens
     */
    private val listeners: MutableList<NavigatorListener> = ArrayList()
    /**
     * Holds tags of extra story details screens that showArticleDetails stacks over an existing
     * one. Each tag is DETAILS_FRAGMENT_TAG plus the fragment's hashCode, for example
     * "details_fragment_tag" and 12345 give "details_fragment_tag12345". onBackPressed pops the
     * last tag, so the newest screen closes first.
     */
    private val detailsStack: MutableList<String> = Stack()

    /**
     * A listener that is already registered is not added again, so it is still notified once per
     * event.
     */
    fun addNavigatorListener(listener: NavigatorListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    /**
     * Called only from showFragment, and only when a non-null tag is passed.
     */
    private fun notifyAboutBackNavigation(backNavigationFragmentTag: String) {
        for (listener in listeners) {
            listener.backNavigationScreenChanged(backNavigationFragmentTag)
        }
    }

    /**
     * Called from closePianoFragment only when the story details close along with the overlay.
     */
    private fun notifyOverlayClosed() {
        for (listener in listeners) {
            listener.onOverlayClosed()
        }
    }

    fun saveInstanceState(outState: Bundle?) {
    }

    /**
     * Init Main view
     */
    fun initFragments(isFromBookmarkReminder: Boolean) {
        // The main screen is the bottom layer; every other screen is added on top of it in the
        // same container and hides or shows it.
        addFragmentWithoutAddingToBackStack(MainFragment(), MAIN_FRAGMENT_TAG)
        // Settings is started right after the main screen is added, with the bookmarks flag set.
        if (isFromBookmarkReminder) {
            showSettingsActivity(true)
        }
    }

    private fun showMainFragment() {
        // Shows the main screen only if it is still added; if it is missing or already removed,
        // nothing happens.
        mainFragment = fragmentManager.findFragmentByTag(MAIN_FRAGMENT_TAG) as MainFragment?
        if (isFragmentAvailable(mainFragment)) {
            showFragment(mainFragment, MAIN_FRAGMENT_TAG)
        }
    }

    /**
     * Passes the data to the main screen; if the main screen is not added, the call does nothing
     * and the data is dropped.
     */
    fun showFeedsViewFragment(edition: Edition?, feedElements: FeedElements?, nextEdition: Edition?) {
        mainFragment = fragmentManager.findFragmentByTag(MAIN_FRAGMENT_TAG) as MainFragment?
        if (isFragmentAvailable(mainFragment)) {
            mainFragment!!.showFeedsViewFragment(
                edition,
                feedElements,
                nextEdition
            )
        }
    }

    fun showFeedsViewFragment() {
        mainFragment = fragmentManager.findFragmentByTag(MAIN_FRAGMENT_TAG) as MainFragment?
        if (isFragmentAvailable(mainFragment)) {
            mainFragment!!.showFeedsViewFragment()
        }
    }

    /**
     * Same lookup and guard as showFeedsViewFragment; the update is skipped while the main screen
     * is not added.
     */
    fun updateFeedsViewFragment(edition: Edition?, feedElements: FeedElements?, nextEdition: Edition?) {
        mainFragment = fragmentManager.findFragmentByTag(MAIN_FRAGMENT_TAG) as MainFragment?
        if (isFragmentAvailable(mainFragment)) {
            mainFragment!!.updateFeedsViewFragment(
                edition,
                feedElements,
                nextEdition
            )
        }
    }

    fun showMenuViewFragment() {
        mainFragment = fragmentManager.findFragmentByTag(MAIN_FRAGMENT_TAG) as MainFragment?
        if (isFragmentAvailable(mainFragment)) mainFragment!!.showMenuViewFragment()
    }

    fun showBookmarkViewFragment() {
        mainFragment = fragmentManager.findFragmentByTag(MAIN_FRAGMENT_TAG) as MainFragment?
        if (isFragmentAvailable(mainFragment)) mainFragment!!.showBookmarkViewFragment()
    }

    fun showSettingsActivity(isNeedShowBookmarksSetting: Boolean) {
        val intent = Intent(activityContext, SettingsActivity::class.java)
        if (isNeedShowBookmarksSetting) {
            // The extra is put only when true, so in the other case SettingsActivity gets no extra
            // rather than false.
            intent.putExtra("IS_NEED_SHOW_BOOKMARKS_SETTING", true)
        }
        activityContext.startActivity(intent)
    }

    fun showHelpScreen() = activityContext.startActivity(Intent(activityContext, HelpScreenActivity::class.java))
    /**
     * Adds a new AboFragment and hides the main and account info screens under it. From an iframe,
     * the details, login and paywall screens are also hidden; isBackAboFragment shows them again
     * on back.
     */
    fun showAbonnementFragment(isFromIFrame: Boolean, articleId: String? = null) {
        val aboFragment = AboFragment.getInstance(articleId)
        addFragmentWithoutAddingToBackStack(aboFragment, ABONNEMENT_FRAGMENT)
        hideMainFragment()
        hideFragment(fragmentManager.findFragmentByTag(ACCOUNT_INFO_FRAGMENT))
        if (isFromIFrame) {
            hideFragment(fragmentManager.findFragmentByTag(DETAILS_FRAGMENT_TAG))
            hideFragment(fragmentManager.findFragmentByTag(LOGIN_FRAGMENT))
            hideFragment(fragmentManager.findFragmentByTag(PIANO_FRAGMENT_TAG))
        }
    }

    /**
     * A visible abo screen is removed first, so back from the active subscription screen cannot
     * land on it. The new screen is then added with the main screen hidden.
     */
    fun showAboActiveFragment() {
        val fragment = fragmentManager.findFragmentByTag(ABONNEMENT_FRAGMENT)
        if (fragment != null && fragment.isVisible) closeAbonnementFragment()
        addFragmentWithHideMainFragment(
            AboActiveFragment(),
            ABO_ACTIVE_FRAGMENT
        )
        hideMainFragment()
    }

    /**
     * Reuses an account info screen that is already added by showing it, which also notifies
     * listeners with its tag; otherwise it adds a new one and hides the main screen.
     */
    fun showAccountInfoFragment() {
        val accountInfoFragment = fragmentManager.findFragmentByTag(ACCOUNT_INFO_FRAGMENT)
        if (isFragmentAvailable(accountInfoFragment)) {
            showFragment(accountInfoFragment, ACCOUNT_INFO_FRAGMENT)
            hideFragment(fragmentManager.findFragmentByTag(MAIN_FRAGMENT_TAG))
        } else {
            addFragmentWithHideMainFragment(
                AccountInfoFragment(),
                ACCOUNT_INFO_FRAGMENT
            )
        }
    }

    fun openMyAccountScreen() {
        // The link comes from the user account config and opens outside the app.
        val myAccountPage = userAccountConfigProvider.getMyAccountLink()
        activityContext.openExternalBrowser(myAccountPage, true)
    }

    /**
     * With OIDC login, the login URL, built with the optional email, opens in the external
     * browser, and a null URL opens nothing. Without OIDC, this only hides the account info and
     * active subscription screens and adds nothing.
     */
    fun showLoginScreenOverlay(email: String? = null) {
        if (paywallSystemManager.isOIDCLogin()) {
            paywallSystemManager.getOIDCLoginUrl(email)?.let {
                activityContext.openExternalBrowser(it, true)
            }
        } else {
            hideFragment(fragmentManager.findFragmentByTag(ACCOUNT_INFO_FRAGMENT))
            hideFragment(fragmentManager.findFragmentByTag(ABO_ACTIVE_FRAGMENT))
        }
    }

    /**
     * Add fragment and hides main fragment
     *
     * @param newFragment fragment that will be used for adding to the screen
     * @param tag         fragments tag
     */
    private fun addFragmentWithHideMainFragment(newFragment: Fragment, tag: String) {
        addFragmentWithoutAddingToBackStack(newFragment, tag)
        hideMainFragment()
    }

    /**
     * The gallery runs as its own activity. requestType is also the request code, so the
     * activity's result callback can tell the callers apart.
     */
    fun showFullScreenGallery(slideShow: SlideShow, storyId: String?, position: Int, requestType: Int) {
        val intent = Intent(activityContext, PhotoViewerActivity::class.java)
            .putExtra(PhotoViewerActivity.SLIDESHOW_OBJECT, slideShow)
            .putExtra(PhotoViewerActivity.STORY_ID, storyId)
            .putExtra(PhotoViewerActivity.POSITION, position)
            .putExtra(PhotoViewerActivity.REQUEST_TYPE, requestType)
        (activityContext as Activity).startActivityForResult(intent, requestType)
    }

    /**
     * The URL goes in as an extra unchanged, even when it is null.
     */
    fun showHtml5Video(url: String?) = activityContext.startActivity(
        Intent(activityContext, VideoViewActivity::class.java).putExtra(VideoViewActivity.VIDEO_URL, url)
    )

    /**
     * Tagged SLIDESHOW, so isBackSlideshowFragment removes it before any other screen on back.
     */
    fun showGalleryFullScreenFragment() {
        addFragmentWithHideMainFragment(
            FullscreenSlideshowFragment(),
            SLIDESHOW
        )
        fragmentManager.executePendingTransactions()
    }

    fun hideIntroAnimationView() {
        mainFragment = fragmentManager.findFragmentByTag(MAIN_FRAGMENT_TAG) as MainFragment?
        if (isFragmentAvailable(mainFragment)) mainFragment!!.hideIntroAnimationView()
    }

    /**
     * resetNavigation runs first so that web view, abo and account screens are closed before the
     * intro plays, but only when the main screen is added.
     */
    fun showIntroAnimationView(edition: Edition?, feedElements: FeedElements?) {
        mainFragment = fragmentManager.findFragmentByTag(MAIN_FRAGMENT_TAG) as MainFragment?
        if (isFragmentAvailable(mainFragment)) {
            resetNavigation()
            mainFragment!!.showIntroAnimationView(edition, feedElements)
        }
    }

    private fun closeAbonnementFragment() {
        removeFragment(fragmentManager.findFragmentByTag(ABONNEMENT_FRAGMENT))
    }

    private fun closeAboActivFragment() {
        removeFragment(fragmentManager.findFragmentByTag(ABO_ACTIVE_FRAGMENT))
    }

    /**
     * Counts a fragment only if it is non-null and added; the String overload below checks just
     * that the tag exists.
     */
    private fun isFragmentAvailable(fragment: Fragment?): Boolean {
        return fragment != null && fragment.isAdded
    }

    fun showNoDataHasBeenLoaded() {
        mainFragment = fragmentManager.findFragmentByTag(MAIN_FRAGMENT_TAG) as MainFragment?
        if (isFragmentAvailable(mainFragment)) mainFragment!!.showNoFeedDataLoaded()
    }

    /**
     * Be sure that all additional views removed from the screen
     */
    private fun resetNavigation() {
        // One onBackPressed closes one layer. With a web view over account info, the first call
        // removes the web view and shows account info, then the check below removes account info
        // and shows the main screen.
        if (isFragmentAvailable(WEB_VIEW_FRAGMENT_TAG) || isFragmentAvailable(LOGIN_FRAGMENT)
            || isFragmentAvailable(ABONNEMENT_FRAGMENT)
            || isFragmentAvailable(ABO_ACTIVE_FRAGMENT)
            || isFragmentAvailable(ACCOUNT_INFO_FRAGMENT)
        ) {
            onBackPressed()
        }
        if (isFragmentAvailable(ACCOUNT_INFO_FRAGMENT)) onBackPressed()
        // In every case the feed view is shown again at the end, if the main screen is added.
        mainFragment = fragmentManager.findFragmentByTag(MAIN_FRAGMENT_TAG) as MainFragment?
        if (isFragmentAvailable(mainFragment)) mainFragment!!.showFeedsViewFragment()
    }

    /**
     * Wraps one feed in a one-item list with a single-element edition at index 0, after closing
     * the other overlays.
     */
    fun showArticleDetails(feed: Feed, isExternalArticle: Boolean, isDeepLink: Boolean) {
        resetNavigation()
        val feeds: MutableList<Feed?> = ArrayList()
        feeds.add(feed)
        val storyDetailParams = StoryDetailParams(
            feeds,
            FeedUtils.getSingleElementEdition(), 0
        )
        storyDetailParams.setIsAppOpenedByCurrentArticleClickEvent(isExternalArticle)
        storyDetailParams.isDeepLink = isDeepLink
        // If a details screen already exists, the new one goes on top under a unique tag and is
        // pushed on detailsStack. Otherwise it becomes the base details screen with the plain tag.
        if (isFragmentAvailable(DETAILS_FRAGMENT_TAG)) {
            val storyDetailsFragment = UnityStoryDetailsContainerFragment.newInstance(storyDetailParams)
            val tag = DETAILS_FRAGMENT_TAG + storyDetailsFragment.hashCode()
            addFragmentWithoutAddingToBackStack(storyDetailsFragment, tag)
            detailsStack.add(tag)
        } else {
            openStoryDetailsFragment(storyDetailParams)
        }
    }

    /**
     * Nothing happens when params.feeds is null. The main screen is hidden before the details
     * screen is added.
     */
    fun openStoryDetailsFragment(params: StoryDetailParams) {
        if (params.feeds != null) {
            val storyDetailsFragment =
                UnityStoryDetailsContainerFragment.newInstance(params)
            hideMainFragment()
            addFragmentWithoutAddingToBackStack(storyDetailsFragment, DETAILS_FRAGMENT_TAG)
        }
    }

    private fun hideMainFragment() {
        mainFragment = fragmentManager.findFragmentByTag(MAIN_FRAGMENT_TAG) as MainFragment?
        hideFragment(mainFragment)
    }

    fun openFaqFragment() {
        openScreenByType(FAQ_SCREEN)
    }

    fun openImpressumFragment() {
        openScreenByType(IMPRESSUM_SCREEN)
    }

    fun openDisclaimerFragment() {
        openScreenByType(DISCLAIMER_SCREEN)
    }


    fun openPrivacyPolicyFragment() {
        openScreenByType(PRIVACY_POLICY_SCREEN)
    }


    /**
     * Returns without opening anything while the meta feed is not loaded. A type that matches no
     * branch is also ignored. The type is passed on as the web view's screen type.
     */
    private fun openScreenByType(type: String?) {
        val metaFeed = metaFeedsManager.metaFeed ?: return
        when (type) {
            FAQ_SCREEN -> openWebViewFragment(metaFeed.faqUrl, type)
            IMPRESSUM_SCREEN -> openWebViewFragment(metaFeed.impressumUrl, type)
            DISCLAIMER_SCREEN -> openWebViewFragment(metaFeed.disclaimerUrl, type)
            PRIVACY_POLICY_SCREEN -> openWebViewFragment(metaFeed.policy, type)
        }
    }

    fun sendEventsLogsIntent() {
        IntentUtils.sendEmailWithAlviFile(activityContext)
    }

    /**
     * Starts the crash log task with this activity as its context.
     */
    fun sendAppLogs() {
        GrabCrashLogsAsyncTask(activityContext).execute()
    }


    /**
     * JvmOverloads gives Java callers a form without screenType.
     */
    @JvmOverloads
    fun openWebViewFragment(url: String?, screenType: String? = null) {
        val webViewFragment = WebViewFragment()
        val builder = WebViewFragmentBuilder(webViewFragment).setLoadingUrl(url)
            .setIsBottomNavBarVisible(true).setIsUseProgressBar(true).setScreenType(screenType)
        // Only the base details screen is checked here, not ones stacked under hashed tags. If it
        // is visible, the web view is marked so that back returns to it, and it is hidden instead
        // of the main screen.
        val storyDetailsFragment =
            fragmentManager.findFragmentByTag(DETAILS_FRAGMENT_TAG) as UnityStoryDetailsContainerFragment?
        if (storyDetailsFragment != null && storyDetailsFragment.isVisible) {
            builder.setIsOpenFromStoryDetails(true)
            hideFragment(storyDetailsFragment)
        } else {
            hideMainFragment()
        }
        addFragmentWithoutAddingToBackStack(builder.build(), WEB_VIEW_FRAGMENT_TAG)
    }

    /**
     * No back stack entry is made, so back is handled only by onBackPressed here. Allowing state
     * loss lets this run after the activity saved its state, and running pending transactions at
     * once lets the next tag lookup find the fragment.
     */
    private fun addFragmentWithoutAddingToBackStack(fragment: Fragment, tag: String) {
        val ft = fragmentManager.beginTransaction()
        ft.add(R.id.container, fragment, tag).commitAllowingStateLoss()
        fragmentManager.executePendingTransactions()
    }

    /**
     * If the base details screen was opened from an external article, every screen is left open.
     * Otherwise one layer closes, then account info if it is still there. In both cases
     * OnFinishActivity is posted on the default EventBus, not on the injected eventBus.
     */
    fun resetToDefaultState() {
        var isFromExternalLink = false
        if (isFragmentAvailable(DETAILS_FRAGMENT_TAG)) {
            val detailsFragment =
                fragmentManager.findFragmentByTag(DETAILS_FRAGMENT_TAG) as UnityStoryDetailsContainerFragment?
            if (detailsFragment != null) {
                val presenter = detailsFragment.getPresenter()
                if (presenter != null) {
                    isFromExternalLink = presenter.isAppOpenedFromExternalArticle
                }
            }
        }
        if (!isFromExternalLink) {
            // Close all screens, with web view
            onBackPressed()
            if (isFragmentAvailable(ACCOUNT_INFO_FRAGMENT)) {
                // close account screen
                onBackPressed()
            }
        }
        EventBus.getDefault().post(OnFinishActivity())
    }

    /**
     * Unless the details screen shows bookmarks, the main feed scrolls to the article open in the
     * details before the details are removed. OnDetailsScreenClose is posted even when no details
     * fragment was found.
     */
    private fun closeStoryDetailsFragment() {
        val detailsFragment =
            fragmentManager.findFragmentByTag(DETAILS_FRAGMENT_TAG) as UnityStoryDetailsContainerFragment?
        var isNeedChangePosition = false
        if (detailsFragment != null) {
            val fragmentPresenter = detailsFragment.detailsFragmentPresenter
            isNeedChangePosition = fragmentPresenter != null && !fragmentPresenter.isBookmarkDetails
        }
        if (isNeedChangePosition) {
            val presenter = detailsFragment!!.detailsFragmentPresenter
            if (presenter != null) {
                // scrolls feed at the current article
                showFeedPosition(presenter.currentPosition)
            }
        }
        removeFragment(detailsFragment)
        EventBus.getDefault().post(OnDetailsScreenClose())
    }

    fun resetFeedPagePosition() {
        showFeedPosition(0)
    }

    private fun showFeedPosition(position: Int) {
        mainFragment = fragmentManager.findFragmentByTag(MAIN_FRAGMENT_TAG) as MainFragment?
        if (isFragmentAvailable(mainFragment)) mainFragment!!.showFeedPage(position)
    }

    /**
     * Returns false when it closed or handled something, and true when nothing was open, so the
     * caller can do its default back handling.
     */
    fun onBackPressed(): Boolean {
        val webViewFragment =
            fragmentManager.findFragmentByTag(WEB_VIEW_FRAGMENT_TAG) as WebViewFragment?
        if (webViewFragment != null) {
            // Read before removal, because this flag decides which screen below the web view is
            // shown again.
            val isOpenFromStoryDetails = webViewFragment.isOpenFromStoryDetails
            removeFragment(webViewFragment)
            // The web view branch always consumes back. It shows the first screen it finds in this
            // order: details, only when opened from them, then abo, then account info, then the
            // main screen.
            if (isFragmentAvailable(DETAILS_FRAGMENT_TAG) && isOpenFromStoryDetails) {
                showFragment(
                    fragmentManager.findFragmentByTag(DETAILS_FRAGMENT_TAG),
                    DETAILS_FRAGMENT_TAG
                )
                return false
            } else if (isFragmentAvailable(ABONNEMENT_FRAGMENT)) {
                showFragment(
                    fragmentManager.findFragmentByTag(ABONNEMENT_FRAGMENT),
                    ABONNEMENT_FRAGMENT
                )
                return false
            } else if (isFragmentAvailable(ACCOUNT_INFO_FRAGMENT)) {
                showFragment(
                    fragmentManager.findFragmentByTag(ACCOUNT_INFO_FRAGMENT),
                    ACCOUNT_INFO_FRAGMENT
                )
                return false
            } else {
                showFragment(
                    fragmentManager.findFragmentByTag(MAIN_FRAGMENT_TAG),
                    MAIN_FRAGMENT_TAG
                )
                return false
            }
        }
        // Each check acts only when its fragment is visible, and the first one that closes
        // something ends the call, so this order sets the priority of the overlays.
        if (isBackSlideshowFragment()) return false
        if (isBackAccountInfoFragment()) return false
        if (isBackAboFragment()) return false
        if (isBackAboActiveFragment()) return false
        if (isBackFromPianoFragment()) return false
        // The open story page is asked first: a fullscreen video leaves fullscreen.
        val topDetails = fragmentManager.findFragmentByTag(detailsStack.lastOrNull() ?: DETAILS_FRAGMENT_TAG)
        // The top stacked details screen, or the base one when the stack is empty, gets first
        // chance; true from it means it handled back itself.
        if (topDetails is UnityStoryDetailsContainerFragment && topDetails.isVisible && topDetails.onBackPressed()) return false
        // A popped tag whose fragment is gone is only dropped, and handling moves on to the base
        // details screen.
        if (!detailsStack.isEmpty()) {
            val detailsTag = detailsStack.removeAt(detailsStack.size - 1)
            val detailsFragment = fragmentManager.findFragmentByTag(detailsTag)
            if (detailsFragment != null) {
                removeFragment(detailsFragment)
                return false
            }
        }
        // Reaching here with no visible base details screen means nothing was closed.
        return if (isBackDetailsFragment()) false else true
    }

    private fun isBackAccountInfoFragment(): Boolean {
        val accountInfoFragment = fragmentManager.findFragmentByTag(
            ACCOUNT_INFO_FRAGMENT
        )
        // Removes the visible account info screen and always returns to the main screen.
        if (accountInfoFragment != null && accountInfoFragment.isVisible) {
            removeFragment(accountInfoFragment)
            showFragment(
                fragmentManager.findFragmentByTag(MAIN_FRAGMENT_TAG),
                MAIN_FRAGMENT_TAG
            )
            return true
        }
        return false
    }

    private fun isBackSlideshowFragment(): Boolean {
        val slideshowFragment = fragmentManager.findFragmentByTag(
            SLIDESHOW
        )
        if (slideshowFragment != null && slideshowFragment.isVisible) {
            removeFragment(slideshowFragment)
            return true
        }
        return false
    }

    private fun isBackAboFragment(): Boolean {
        val aboFragment = fragmentManager.findFragmentByTag(
            ABONNEMENT_FRAGMENT
        )
        // After the abo screen closes, the layers under it come back. Login is shown over details,
        // with details shown without a tag so that listeners hear only about login. Failing that,
        // the paywall is shown over details. Otherwise account info, or else the main screen.
        if (aboFragment != null && aboFragment.isVisible) {
            closeAbonnementFragment()
            if (fragmentManager.findFragmentByTag(LOGIN_FRAGMENT) != null) {
                showFragment(fragmentManager.findFragmentByTag(DETAILS_FRAGMENT_TAG), null)
                showFragment(
                    fragmentManager.findFragmentByTag(LOGIN_FRAGMENT),
                    LOGIN_FRAGMENT
                )
                return true
            } else {
                val pianoFragment = fragmentManager.findFragmentByTag(PIANO_FRAGMENT_TAG)
                if (pianoFragment != null) {
                    // Return to the details screen with the piano overlay
                    showFragment(
                        fragmentManager.findFragmentByTag(DETAILS_FRAGMENT_TAG),
                        DETAILS_FRAGMENT_TAG
                    )
                    showFragment(
                        pianoFragment,
                        PIANO_FRAGMENT_TAG
                    )
                    return true
                } else {
                    showMainFragmentIfAccountInfoNotAvailable()
                    return true
                }
            }
        }
        return false
    }

    private fun isBackAboActiveFragment(): Boolean {
        val aboActiveFragment = fragmentManager.findFragmentByTag(
            ABO_ACTIVE_FRAGMENT
        )
        // Removes the active subscription, abo and account info screens together. If a paywall
        // overlay exists, it is removed without closing the story, the details screen is shown
        // without notifying listeners, and OnTrackDetails is posted on the injected bus; otherwise
        // the main screen is shown.
        if (aboActiveFragment != null && aboActiveFragment.isVisible) {
            closeAboActivFragment()
            closeAbonnementFragment()
            removeFragment(
                fragmentManager.findFragmentByTag(ACCOUNT_INFO_FRAGMENT)
            )
            // With a piano overlay present, return to the details screen
            return if (fragmentManager.findFragmentByTag(PIANO_FRAGMENT_TAG) != null) {
                closePianoFragment(false)
                showFragment(
                    fragmentManager.findFragmentByTag(DETAILS_FRAGMENT_TAG),
                    null
                )
                eventBus.post(OnTrackDetails())
                true
            } else {
                showFragment(
                    fragmentManager.findFragmentByTag(MAIN_FRAGMENT_TAG),
                    MAIN_FRAGMENT_TAG
                )
                true
            }
        }
        return false
    }

    private fun isBackFromPianoFragment(): Boolean {
        val pianoFragment = fragmentManager.findFragmentByTag(PIANO_FRAGMENT_TAG)
        // The paywall fragment runs its own back handling before it is removed, and the story
        // details close with it.
        if (pianoFragment != null && pianoFragment.isVisible) {
            closePianoFragment(true, true)
            return true
        }
        return false
    }

    private fun showMainFragmentIfAccountInfoNotAvailable() {
        val infoFragment =
            fragmentManager.findFragmentByTag(ACCOUNT_INFO_FRAGMENT)
        // Prefers an account info screen that is still added over the main screen.
        if (isFragmentAvailable(infoFragment)) {
            showFragment(infoFragment, ACCOUNT_INFO_FRAGMENT)
        } else showMainFragment()
    }

    private fun isBackDetailsFragment(): Boolean {
        val detailsFragment =
            fragmentManager.findFragmentByTag(DETAILS_FRAGMENT_TAG) as UnityStoryDetailsContainerFragment?
        if (detailsFragment != null && detailsFragment.isVisible) {
            closeDetailsWithOpenMainScreen()
            return true
        }
        return false
    }

    /**
     * Method that grants, that after the detailsScreen is closed, Main screen (FrontPage) will open
     */
    private fun closeDetailsWithOpenMainScreen() {
        // Shows the main screen after the details close and notifies listeners with its tag; when
        // the main screen is not found, showFragment ignores the null.
        closeStoryDetailsFragment()
        mainFragment = fragmentManager.findFragmentByTag(MAIN_FRAGMENT_TAG) as MainFragment?
        showFragment(mainFragment, MAIN_FRAGMENT_TAG)
    }

    /**
     * Show fragment that already was added to transaction stack.
     *
     * @param newFragment an existing fragment in transaction stack
     */
    private fun showFragment(newFragment: Fragment?, backNavigationFragmentTag: String?) {
        // A null fragment is ignored. commitNow runs the show at once. Callers pass a null tag to
        // show a screen under another overlay without notifying listeners.
        if (newFragment == null) return
        val ft = fragmentManager.beginTransaction()
        ft.show(newFragment)
        ft.commitNowAllowingStateLoss()
        fragmentManager.executePendingTransactions()
        if (backNavigationFragmentTag != null) notifyAboutBackNavigation(backNavigationFragmentTag)
    }

    /**
     * Hide fragment that already was added to transaction stack.
     *
     * @param oldFragment an existing fragment in transaction stack
     */
    private fun hideFragment(oldFragment: Fragment?) {
        // A null fragment is ignored, so callers can pass a tag lookup straight in.
        if (oldFragment == null) return
        val ft = fragmentManager.beginTransaction()
        ft.hide(oldFragment)
        ft.commitAllowingStateLoss()
        fragmentManager.executePendingTransactions()
    }

    private fun removeFragment(oldFragment: Fragment?) {
        // A null fragment is ignored, so closing a screen that is not there does nothing.
        if (oldFragment == null) return
        val ft = fragmentManager.beginTransaction()
        ft.remove(oldFragment)
        ft.commitAllowingStateLoss()
        fragmentManager.executePendingTransactions()
    }

    /**
     * True as soon as any fragment has the tag, even if it is hidden or not added.
     */
    private fun isFragmentAvailable(id: String): Boolean {
        return fragmentManager.findFragmentByTag(id) != null
    }

    /**
     * A null or unknown tag gives false, and a fragment that is found but hidden also gives false.
     */
    fun isFragmentVisible(id: String?): Boolean {
        val isVisibleFragment = fragmentManager.findFragmentByTag(id)
        return if (isVisibleFragment != null) {
            isVisibleFragment.isVisible
        } else false
    }

    fun openAppPageOnGooglePlay() {
        IntentUtils.openAppRating(activityContext)
    }

    fun showReLoginDialog(reLoginCampaign: ReLoginCampaign, email: String?) {
        // The re-login dialog is itself shown under the review prompt's tag, so a re-login or
        // review dialog already present blocks both this dialog and the review prompt.
        if (fragmentManager.findFragmentByTag("AppReviewPromptDialogFragment") != null) {
            return
        }
        val reLoginPromptDialogFragment = ReLoginPromptDialogFragment.newInstance(reLoginCampaign, email)
        reLoginPromptDialogFragment.show(fragmentManager, "AppReviewPromptDialogFragment")
    }

    fun showBookmarkRequireLoginDialog() {
        // Skipped while a fragment with the review prompt tag exists. This sheet uses its own tag,
        // so it does not block the dialogs that check for the review prompt tag.
        if (fragmentManager.findFragmentByTag("AppReviewPromptDialogFragment") != null) {
            return
        }
        val loginFragment = BookmarkRequireLoginBottomSheetDialogFragment.newInstance()
        loginFragment.show(fragmentManager, "LoginBottomSheetDialogFragment")
    }

    /**
     * Shows Application Review Bottom Sheet Dialog
     * which provides user with possibility to rate the app
     */
    fun showAppReviewBottomSheetDialog() {
        // Skipped while a review prompt or re-login dialog with this tag is present, so only one
        // of them shows at a time.
        if (fragmentManager.findFragmentByTag("AppReviewPromptDialogFragment") != null) {
            return
        }
        val appReviewFragment = AppReviewPromptDialogFragment()
        appReviewFragment.show(fragmentManager, "AppReviewPromptDialogFragment")
    }

    fun openPianoContainer(event: Event<ShowTemplate>, article: UnityArticle) {

        val fragment = fragmentManager.findFragmentByTag(PIANO_FRAGMENT_TAG)
        // A visible paywall overlay blocks a second one. A hidden one does not block it, and the
        // new fragment is added under the same tag.
        if (fragment != null && fragment.isVisible) {
            return
        }

        val pianoContainerFragment = PianoContainerFragment.newInstance(event, article)
        addFragmentWithoutAddingToBackStack(pianoContainerFragment, PIANO_FRAGMENT_TAG)
    }

    /**
     * With isBackPressed, the paywall fragment gets its own back callback before it is removed; a
     * fragment of another type or none is cast to null and skipped. With isNeedCloseStoryDetails,
     * listeners hear that the overlay closed, then the details close and the main screen is shown.
     */
    fun closePianoFragment(isNeedCloseStoryDetails: Boolean, isBackPressed: Boolean = false) {
        val pianoContainerFragment = fragmentManager.findFragmentByTag(PIANO_FRAGMENT_TAG)
        if (isBackPressed) {
            (pianoContainerFragment as? PianoContainerFragment)?.onBackPressed()
        }
        removeFragment(pianoContainerFragment)
        if (isNeedCloseStoryDetails) {
            notifyOverlayClosed()
            closeDetailsWithOpenMainScreen()
        }
    }

    fun closeLoginFragment(isNeedCloseStoryDetails: Boolean) {
        removeFragment(fragmentManager.findFragmentByTag(LOGIN_FRAGMENT))
        // Without the flag, the details screen below the login stays open.
        if (isNeedCloseStoryDetails) closeDetailsWithOpenMainScreen()
    }

    /**
     * With closePaywall, the paywall overlay and its story close along with the login screen.
     */
    fun closeLoginFragmentOnError(closePaywall: Boolean) {
        // Login is always removed with the story kept. With closePaywall, closePianoFragment(true)
        // also removes the paywall, notifies listeners and closes the details back to the main
        // screen.
        closeLoginFragment(false)
        if (closePaywall) closePianoFragment(true)
    }

    fun openOIDCLogout() {
        paywallSystemManager.getOIDCLogoutUrl()?.let { activityContext.openExternalBrowser(it, true) }
    }

    fun openPianoOverlayUrl(url: String) {
        // Nothing opens while the C1 paywall overlay is active. Otherwise OIDC login uses the
        // external browser and other logins use the in-app browser.
        if (paywallSystemManager.isOIDCLogin() && !paywallSystemManager.isC1PaywallOverlayActive()) {
            activityContext.openExternalBrowser(url, true)
        } else if (!paywallSystemManager.isC1PaywallOverlayActive()) {
            activityContext.openInternalBrowser(url)
        }
    }

    /**
     * Opens the OIDC registration page, otherwise the login overlay
     */
    fun openRegistrationScreen() {
        // Without OIDC, or when the registration URL is null under OIDC, no registration page is
        // opened; without OIDC the call falls back to showLoginScreenOverlay.
        if (paywallSystemManager.isOIDCLogin()) {
            paywallSystemManager.getOIDCRegistrationUrl()?.let {
                activityContext.openExternalBrowser(it, true)
            }
        } else {
            showLoginScreenOverlay()
        }
    }


    fun openDeleteAccountPage() {
        // A null link from the config opens nothing.
        userAccountConfigProvider.getDeleteAccountLink()?.let {
            activityContext.openExternalBrowser(it, true)
        }
    }

    /**
     * The tag constants are exact FragmentManager tags, so their case matters. The *_SCREEN values
     * are only passed as the web view's screen type, never as fragment tags.
     */
    companion object {
        const val MAIN_FRAGMENT_TAG = "main_fragment_tag"
        const val DETAILS_FRAGMENT_TAG = "details_fragment_tag"
        const val WEB_VIEW_FRAGMENT_TAG = "web_view_fragment_tag"
        const val PIANO_FRAGMENT_TAG = "piano_fragment_tag"
        const val ABONNEMENT_FRAGMENT = "abonnement_fragment"
        const val ABO_ACTIVE_FRAGMENT = "abo_active_fragment"
        const val ACCOUNT_INFO_FRAGMENT = "ACCOUNT_INFO_FRAGMENT"
        const val LOGIN_FRAGMENT = "login_fragment"
        const val DISCLAIMER_SCREEN = "DISCLAIMER_SCREEN"
        const val IMPRESSUM_SCREEN = "IMPRESSUM_SCREEN"
        const val PRIVACY_POLICY_SCREEN = "PRIVACY_POLICY_SCREEN"
        const val FAQ_SCREEN = "FAQ_SCREEN"
        const val SLIDESHOW = "SLIDESHOW"
    }

}
