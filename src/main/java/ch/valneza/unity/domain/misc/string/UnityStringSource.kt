/*
 * Maps fixed text keys to string and plural resource ids and turns them into text through
 * StringProvider, so callers ask for text by key instead of by resource id. String keys and plural
 * keys live in two separate maps, read by getString and getQuantityString respectively.
 * setStringIdForKey lets callers add or replace string entries at runtime, but it never touches
 * the plurals map. Looking up an unknown key in either map throws IllegalStateException through
 * error.
 */
package ch.valneza.unity.domain.misc.string

import androidx.annotation.StringRes
import ch.valneza.unity.domain.R
import javax.inject.Inject

class UnityStringSource @Inject constructor(private val stringProvider: StringProvider) {

    /**
     * Several keys differ from the resource names they point to; for example, "Eilmeldung" maps to
     * BreakingNewsIndicator and "More Articles" contains a space. "RationaleStoragePermission"
     * appears twice with the same id, and the map keeps a single entry for it.
     */
    private val mutableMap = mutableMapOf(
        "BeforeOneHour" to R.string.BeforeOneHour,
        "BeforeSomeHours" to R.string.BeforeSomeHours,
        "CommentPostingSucceeded" to R.string.CommentPostingSucceeded,
        "CommentPostingFailed" to R.string.CommentPostingFailed,
        "VoteButton" to R.string.VoteButton,
        "AllCommentsTitle" to R.string.AllCommentsTitle,
        "AllComments" to R.string.AllComments,
        "RelatedArticles" to R.string.RelatedArticles,
        "CommentEditSend" to R.string.CommentEditSend,
        "CommentEditCancel" to R.string.CommentEditCancel,
        "EditCommentDisclaimer" to R.string.EditCommentDisclaimer,
        "Nickname" to R.string.Nickname,
        "AddComment" to R.string.AddComment,
        "ReportComment" to R.string.ReportCommentButton,
        "ReportCommentText" to R.string.ReportCommentText,
        "ReportCommentAuthor" to R.string.ReportCommentAuthor,
        "ReplyComment" to R.string.ReplyComment,
        "from" to R.string.from,
        "Close" to R.string.Close,
        "SkipAd" to R.string.SkipAd,
        "SkipIn_xx" to R.string.SkipIn_xx,
        "AdDuration_xx" to R.string.AdDuration_xx,
        "JWPlayerCCSubtitle" to R.string.JWPlayerCCSubtitle,
        "CommentsNotAllowed" to R.string.CommentsNotAllowed,
        "before" to R.string.Before,
        "Eilmeldung" to R.string.BreakingNewsIndicator,
        "OneMinute" to R.string.OneMinute,
        "SomeMinutes" to R.string.SomeMinutes,
        "UpdatedAt" to R.string.UpdatedAt,
        "LastUpdatedAt" to R.string.LastUpdatedAt,
        "PublishedAt" to R.string.PublishedAt,
        "PublishedTodayAt" to R.string.PublishedTodayAt,
        "TodayDateFormat" to R.string.TodayDateFormat,
        "PublishedDateFormat" to R.string.PublishedDateFormat,
        "InfoBoxOpen" to R.string.InfoboxShowContent,
        "InfoBoxClose" to R.string.InfoboxHideContent,
        "PollSend" to R.string.SendButton,
        "RationaleLocationPermission" to R.string.LocationPermissionDescription,
        "RationaleStoragePermission" to R.string.ChooseMediaRationale,
        "RatingsExplanation" to R.string.RatingsExplanation,
        "accessibilityYourOpinion" to R.string.accessibilityYourOpinion,
        "RationaleStoragePermission" to R.string.ChooseMediaRationale,
        "Today" to R.string.Today,
        "Yesterday" to R.string.Yesterday,
        "DayBeforeYesterday" to R.string.DayBeforeYesterday,
        "Older" to R.string.Older,
        "MenuContact" to R.string.MenuContact,
        "UpdateLater" to R.string.UpdateLater,
        "More Articles" to R.string.InfinitySection,
        "TeaserDateFormat" to R.string.TeaserDateFormat,
        "Abo" to R.string.Abo,
        "Login" to R.string.Login,
        "StoryPollLoginInfo" to R.string.StoryPollLoginInfo,
        "StoryTagsTitle" to R.string.StoryTagsTitle,
        "AuthorMoreInfo" to R.string.AuthorMoreInfo,
        "ReaderFeedbackText" to R.string.ReaderFeedbackText,
        "ReaderFeedbackLink" to R.string.ReaderFeedbackLink
    )

    /**
     * Only getQuantityString reads this map, so a key stored here cannot be reached through
     * getString, and the reverse holds too.
     */
    private val pluralsMutableMap = mutableMapOf(
        "TotalCommentCountPlural" to R.plurals.TotalCommentCount,
        "TotalParticipants" to R.plurals.TotalParticipants,
        "MinuteCount" to R.plurals.MinuteCount,
        "HoursCount" to R.plurals.HoursCount,
        "RatingsTitle" to R.plurals.Ratings,
        "Participants" to R.plurals.Participants,
        "TotalVotes" to R.plurals.TotalVotes
    )

    /**
     * mutableMapOf produces an insertion-ordered map, so removing the key before inserting it
     * moves an existing key to the end of the iteration order. The stored value ends up the same
     * as with a plain overwrite.
     */
    fun setStringIdForKey(key: String, @StringRes value: Int) {
        if (mutableMap.containsKey(key)) {
            mutableMap.remove(key)
        }
        mutableMap[key] = value
    }

    fun getString(key: String): String {
        // A key missing from the map throws IllegalStateException with "Please Add key parameter"
        // instead of returning a fallback. A found id is resolved in StringProvider's order of
        // context precedence.
        return stringProvider.getString(mutableMap[key] ?: error("Please Add key parameter"))
    }

    fun getQuantityString(key: String, value: Int): String {
        // For example, the key "MinuteCount" with value 5 selects the MinuteCount plural form for
        // 5 and formats it with 5. A missing key throws, just as in getString.
        return stringProvider.getQuantityString(pluralsMutableMap[key] ?: error("Please Add key parameter"), value)
    }
}
