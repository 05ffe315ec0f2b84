/*
 * Turns an article into a flat list of short text chunks for a text-to-speech queue, stores and
 * reads the speech-speed preference, and shows a dialog that offers to install TTS data.
 * prepareTTSChunks picks a header read order from the domain config and walks the article's
 * elements. Each element goes through handleElement to type-specific helpers. Those helpers end in
 * addElementChunks, which parses HTML and splits it into sentence-like pieces. The isAuthorAdded
 * field is reset at the start of each element walk, so the author line is inserted at most once
 * per article. Speed is stored as its raw value and mapped back to TTSSpeed on read.
 */
package ch.valneza.unity.domain.misc.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.text.Spanned

import androidx.core.text.HtmlCompat

import ch.valneza.unity.domain.config.TTSHeaderReadOrder
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.domain.usecases.app.tts.DownloadTTSLangDialogConfig
import ch.valneza.unity.sdk.model.data.StoryAuthor
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.TTSSpeed
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils

import javax.inject.Inject

class TTSUtils @Inject constructor(

    private val unityPreferenceUtils: UnityPreferenceUtils,
    private val unityDomainConfig: UnityDomainConfig,
    private val context: Application
) {

    /**
     * Makes sure addAuthor emits the author chunk at most once per element walk;
     * prepareTextsForDefaultOrder resets it before each walk.
     */
    private var isAuthorAdded = false

    fun prepareTTSChunks(article: UnityArticle): List<String> {
        val texts = mutableListOf<String>()
        // Chunks come out in reading order; if the configured header order matches neither
        // compared value, nothing is added and the list is returned empty.
        if (unityDomainConfig.ttsConfig.headerReadOrder == TTSHeaderReadOrder.ELEMENTS_DEFAULT) {
            prepareTextsForDefaultOrder(article, texts)
        } else if (unityDomainConfig.ttsConfig.headerReadOrder
            == TTSHeaderReadOrder.TITLE_TITLE_HEADER_LEAD
        ) {
            prepareTextsForSpecialHeaderOrder(article, texts)
        }
        return texts
    }

    private fun prepareTextsForSpecialHeaderOrder(
        article: UnityArticle,
        texts: MutableList<String>
    ) {
        // Title, title header and lead are read first here, and the element walk below is told to
        // skip elements of those types so they are not spoken twice.
        article.content?.article?.title?.let { addElementChunks(it, texts) }
        article.content?.article?.titleHeader?.let { addElementChunks(it, texts) }
        article.content?.article?.lead?.let { addElementChunks(it, texts) }
        prepareTextsForDefaultOrder(article, texts, skipTitleHeaderLead = true)
    }

    private fun prepareTextsForDefaultOrder(
        article: UnityArticle,
        texts: MutableList<String>,
        skipTitleHeaderLead: Boolean = false
    ) {
        // Reset so the author flag from a previous article does not suppress the author of this
        // one.
        isAuthorAdded = false
        article.content?.article?.elements?.forEach { element ->
            if (!shouldSkipElement(element = element, skipTitleHeaderLead = skipTitleHeaderLead)) {
                handleElement(element, texts)
            }
            // The author line follows the lead element's position in the list even when the lead
            // itself was skipped, so in the special order it comes after any elements listed
            // before the lead.
            if (element.type == "lead") {
                addAuthor(article.content?.meta?.authors, texts)
            }
        }
    }

    /**
    Here we need to add author to the tts queue after lead element.
     */
    private fun addAuthor(
        authors: List<StoryAuthor>?,
        texts: MutableList<String>
    ) {
        val authorsNotEmpty = authors.isNullOrEmpty().not()
        if (authorsNotEmpty && this.isAuthorAdded.not()) {
            // Starts from the string stored under the key "from", then appends " name," for each
            // author with a non-empty name; two named authors give "<from> A, B,", which
            // addElementChunks later splits at the ", " between the names.
            var authorString = context.getUnityString("from")
            var hasNamedAuthor = false
            authors?.filter { it.name.isNullOrEmpty().not() }?.forEach {
                authorString = authorString.plus(" ${it.name},")
                hasNamedAuthor = true
            }
            if (hasNamedAuthor) {
                addElementChunks(authorString, texts)
            }
            // Set even when no author had a name, so a later lead element does not try again.
            isAuthorAdded = true
        }
    }

    /**
     * Skipping applies only in the special header order; with the flag false every element is
     * handled.
     */
    private fun shouldSkipElement(
        element: UnityArticle.Element,
        skipTitleHeaderLead: Boolean
    ) = skipTitleHeaderLead
        && (
        element.type == "title-header"
            || element.type == "title"
            || element.type == "lead"
        )

    private fun handleElement(element: UnityArticle.Element, texts: MutableList<String>) {
        when {
            // An element with its own htmlText is read as that text alone, and the return means
            // its container, image, quote and interview branches are never reached.
            element.htmlText != null -> {
                addHtmlText(element, texts)
                return
            }
            else -> element.items?.forEach { addHtmlText(it, texts) }
        }
        when {
            // Container children are read from their own htmlText or, when that is null or empty,
            // from the html items inside each of their list items.
            element.type == "container" -> {
                element.elements?.forEach {
                    when {
                        it.htmlText.isNullOrEmpty() -> {
                            it.listItems?.forEach {
                                it.items?.forEach {
                                    addHtmlText(it, texts)
                                }
                            }
                        }
                        else -> addHtmlText(it, texts)
                    }
                }
            }
        }
        when {
            // Image captions are read only when the domain config enables it.
            element.type == "image" && unityDomainConfig.ttsReadImageCaptions ->
                addImageCaptionInfo(element, texts)
        }
        when {
            element.type == "quote" -> addQuote(element, texts)
        }
        when {
            element.type == "interviewSegment" -> addInterview(element, texts)
        }
    }

    private fun addInterview(element: UnityArticle.Element, texts: MutableList<String>) {
        // The question is read first, then each answer's items in order; answers without items
        // contribute nothing.
        element.question?.items?.forEach { addHtmlText(it, texts) }
        element.answers
            ?.flatMap { it.items ?: emptyList() }
            ?.forEach { addHtmlText(it, texts) }
    }

    private fun addQuote(element: UnityArticle.Element, texts: MutableList<String>) {
        // Quote and author are added as-is, without HTML parsing or splitting.
        element.quote?.let {
            texts.add(it)
        }
        element.author?.let {
            texts.add(it)
        }
    }

    private fun addImageCaptionInfo(element: UnityArticle.Element, texts: MutableList<String>) {
        // Caption html items are chunked, while the credit string is added unparsed.
        element.image?.caption?.elements
            ?.flatMap { it.items ?: emptyList() }
            ?.forEach { addHtmlText(it, texts) }
        element.image?.credit?.let {
            texts.add(it)
        }
    }

    private fun addHtmlText(element: UnityArticle.Element, texts: MutableList<String>) {
        element.htmlText?.let {
            addElementChunks(it, texts)
        }
    }

    private fun addElementChunks(text: String, texts: MutableList<String>) {
        // Splits the parsed text at ". " and ", " and appends a period to each non-blank piece, so
        // "One. Two, three" becomes "One.", "Two." and "three."; null input adds nothing.
        fromHtml(text)?.split(". ", ", ")
            ?.forEach {
                if (it.isNotBlank()) {
                    texts.add(it + ".")
                }
            }
    }

    /**
     * Any stored value that matches none of the listed speeds falls back to NORMAL.
     */
    fun getTTSSpeedPreference(): TTSSpeed = when (unityPreferenceUtils.ttsSpeed) {
        TTSSpeed.SLOW.value -> TTSSpeed.SLOW
        TTSSpeed.FAST.value -> TTSSpeed.FAST
        TTSSpeed.VERY_FAST.value -> TTSSpeed.VERY_FAST
        else -> TTSSpeed.NORMAL
    }

    fun setTTSSpeedPreference(speed: TTSSpeed) {
        unityPreferenceUtils.ttsSpeed = speed.value
    }

    /**
     * Returns null for null input, so callers can chain with the safe-call operator.
     */
    private fun fromHtml(html: String?): Spanned? =
        html?.let {
            HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

    fun showDownloadTTSDialog(config: DownloadTTSLangDialogConfig) {
        // A finishing activity can no longer show a window, so the dialog is not shown then.
        if (config.activity.isFinishing) {
            return
        }
        // Back or outside touch cannot dismiss the dialog; the negative button only closes it, and
        // the positive one starts the install flow.
        AlertDialog.Builder(config.activity)
            .setMessage(config.alertMessage)
            .setCancelable(false)
            .setTitle(config.alertTitle)
            .setNegativeButton(config.negativeButton, null)
            .setPositiveButton(config.positiveButton) { _, _ -> runInstallIntent(config.activity) }
            .show()
    }

    private fun runInstallIntent(activity: Activity) {
        try {
            val intent = Intent()
            // Asks the installed TTS engine to install voice data; when no activity handles the
            // action, the exception is printed and the click has no other effect.
            intent.action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    companion object {

        private const val MAX_SPEECH_ITEM_CHAR_LENGTH = 20
    }
}
