/*
 * Renders one poll element into an HTML template. Each non-empty answer becomes a clickable div
 * that reports the poll id, answer id, title and answer text through onPollAction on
 * callToAnAndroidFunction. Answers come from one of three element shapes, and rich text becomes
 * HTML through the caller's callback. After the markup is built, the poll and the current user id
 * are registered with the polls manager. The template then gets the element id under three keys, a
 * zero-count votes text, the title and the answer markup.
 */
package ch.valneza.unitystory.domain.elements.builders.helper

import android.content.Context
import android.text.TextUtils

import ch.valneza.unity.domain.misc.extensions.getUnityQuantityString
import ch.valneza.unitystory.di.UnityStoryInjector
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI
import ch.valneza.unitystory.misc.extensions.replaceKey

import javax.inject.Inject

class PollsHandlingHelper @Inject constructor(
    private val context: Context,
    private val storyTargetSpecificAPI: StoryTargetSpecificAPI,

    ) {
    fun handlePolls(
        element: DomainArticleElement,
        elementsCallback: (List<DomainArticleElement>?) -> String,
        template: String
    ): String {

        // Computed before the loop because every answer's onclick embeds it. A null title becomes
        // the text "null" there.
        val title = getTitle(element, elementsCallback)
        val contentList: List<Pair<String, String>>? = getContentList(element, elementsCallback)

        val questions = StringBuilder()
        contentList?.forEach { item -> //pair of id -> question
            val id = item.first
            val questionText = item.second
            // Blank answers produce no div, but their ids are still passed to loadPoll.
            if (questionText.isNotEmpty()) {
                // The answer text is HTML-encoded in the data attribute but inserted unchanged as
                // the div's content.
                questions.append("""
                    <div 
                         onClick="callToAnAndroidFunction.onPollAction('${jsArg(element.id)}','${jsArg(id)}','${jsArg(title)}','${jsArg(questionText)}')"
                         class="poll-element-item-unselected" 
                         data="${html(questionText)}"
                         id="${html(id)}"
                         dataId="${html(id)}">
                         ${questionText}
                         </div>
                    """)
            }
        }

        // Unlike the disco variant, this call also stores the user id from StoryTargetSpecificAPI.
        UnityStoryInjector.appComponent().pollsManager.loadPoll( // save current poll for later use
            storyId = element.articleId,
            pollElementId = element.id,
            questionsIds = contentList?.map {
                //store only ids
                it.first
            } ?: listOf(),
            userId = storyTargetSpecificAPI.getUserId()
        )

        return template
            .replaceKey("poll_id", element.id)
            .replaceKey("poll_id_votes", element.id)
            .replaceKey("poll_id_root", element.id)
            .replaceKey("pool_votes_text", context.getUnityQuantityString("TotalVotes", 0))
            .replaceKey("title", title)
            .replaceKey("questions", questions.toString())
    }

    private fun html(value: Any?): String = TextUtils.htmlEncode(value.toString())

    /**
     * Escapes the value for a single-quoted JS string, then HTML-encodes it for the double-quoted
     * onclick attribute. Backslashes go first so the escapes added later are not doubled. For
     * example, a\b becomes a\\b.
     */
    private fun jsArg(value: Any?): String = TextUtils.htmlEncode(
        value.toString()
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\"", "\\\"")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")
    )

    /**
     * Title can be taken from many different.named objects in tree.
     */
    private fun getTitle(
        element: DomainArticleElement, parseRichTextCallback: (List<DomainArticleElement>?) -> String
    ): String? =
        if (element.question?.text != null) { //take from question text
            parseRichTextCallback(element.question?.text?.items)
        } else { // take from title
            element.elements?.firstOrNull { it.type == "title" }?.htmlText
        }

    /**
     * Questions can be taken from many different.named objects in tree.
     */
    private fun getContentList(
        element: DomainArticleElement,
        parseRichTextCallback: (List<DomainArticleElement>?) -> String
    ): List<Pair<String, String>>? {
        // Answers win over the list children even when the answer list is empty, and each answer
        // id falls back to its index.
        if (element.answers != null) {
            return element.answers?.mapIndexed { index, answer ->
                Pair(answer.id ?: index.toString(), answer.text)
            }?.map { item ->
                Pair(
                    item.first,
                    parseRichTextCallback(item.second?.items)
                )
            }
        }
        // List items get ids "0", "1" and so on in their order.
        val listElement = element.elements?.firstOrNull { it.type == "list" }
        if (listElement != null) {
            return listElement.listItems?.mapIndexed { index, listItem ->
                Pair(index.toString(), parseRichTextCallback(listItem.items))
            }
        }
        return element.elements?.firstOrNull { it.type == "unordered-list" }?.run {
            // For example, "<ul><li>A</li></ul>" becomes "A</li>", which splits into "A" and "".
            // The empty entry produces no div, but id "1" still reaches loadPoll.
            htmlText?.replace("<ul>|<li>|</ul>".toRegex(), "")?.split("</li>")?.mapIndexed { index, s ->
                Pair(index.toString(), s)
            }
        }
    }
}
