/*
 * Shares an article as plain text through the system chooser after reporting the share to Firebase
 * analytics, the TDA tracker and the Firebase events controller. shareCommon checks the feed and
 * its share URL and sends the statistics. It then hands the URL and title to handleSharingSuccess,
 * which builds the message and starts the chooser.
 */
package ch.valneza.i12app.managers

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import ch.valneza.i12app.R
import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.i12app.domain.analytics.tda.TDATracker
import ch.valneza.i12app.domain.firebaseEvents.TwelveAppFirebaseEventsController
import ch.valneza.i12app.entities.Feed
import ch.valneza.i12app.managers.interfaces.ShareManager
import ch.valneza.i12app.misc.helpers.Strings
import ch.valneza.unity.sdk.model.domain.tda.TDAShareStoryModel
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import javax.inject.Inject

class ShareManagerImpl @Inject constructor(private val activity: Activity, private val fbConfigValuesProvider: UnityFBConfigValuesProvider, private val firebaseEventsTracker: FirebaseEventsTracker, private val tdaTracker: TDATracker, private val firebaseEventsController: TwelveAppFirebaseEventsController) : ShareManager {

    companion object {
        // region private fields
        private const val PN_FACEBOOK = "com.facebook.katana"
        private const val PN_WHATS_APP = "com.whatsapp"
        private const val PN_GMAIL = "com.google.android.gm"
        //samsung stock email client
        private const val PN_SAMSUNG_EMAIL = "com.samsung.android.email.provider"
        // endregion
    }

    /**
     * Returns without sharing or tracking when the feed is null or config gives no share URL;
     * otherwise the share is tracked before the chooser opens, so it is counted even if the user
     * cancels.
     */
    override fun shareCommon(feed: Feed?, articleLength: Int?) {
        if (feed == null) {
            return
        }
        val url = fbConfigValuesProvider.getShareUrl(feed.id)
        if (Strings.isEmpty(url))
            return

        sendStatistics(feed, url!!, articleLength)
        firebaseEventsController.onArticleShare()

        var headline = feed.title
        // A missing title becomes an empty string, which leaves the subject ending in a colon and
        // adds no headline to the text.
        if (headline == null)
            headline = ""
        handleSharingSuccess(url, headline)

    }


    private fun handleSharingSuccess(link: String, headline: String?) {
        var shareText = ""
        var subject: String? = ""

        subject = activity.getString(R.string.app_name_full) + ":" + if (headline == null) "" else headline

        shareText = activity.getString(R.string.ShareText)
        shareText = String.format(shareText, "https://www." + fbConfigValuesProvider.getWebSiteUrl())

        // The link and then the headline are appended, each after a blank line, so the text reads
        // intro, link, headline.
        if (link.length > 0) {
            shareText += " \n\n$link"
        }
        if (headline != null && headline.length != 0)
            shareText += " \n\n$headline"


        val msg = Intent(Intent.ACTION_SEND)
        msg.putExtra(Intent.EXTRA_TEXT, shareText)
        msg.putExtra(Intent.EXTRA_SUBJECT, subject)
        msg.type = "text/plain"
        // If no app can handle the chooser intent, the exception is caught and nothing is shown.
        try {
            activity.startActivity(Intent.createChooser(msg, null))
        } catch (e: ActivityNotFoundException) {

        }

    }


    private fun sendStatistics(feed: Feed, url: String, articleLength: Int?) {
        firebaseEventsTracker.trackShare(feed, url, articleLength)
        // The TDA event records the share with the channel value "native".
        tdaTracker.shareStory(TDAShareStoryModel(feed.id, url, "native"))
    }
}
