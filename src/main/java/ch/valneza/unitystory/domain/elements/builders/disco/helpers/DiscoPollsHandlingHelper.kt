/*
 * Renders one poll element into an HTML template for the disco layout. Answer id/text pairs are
 * taken from one of three element shapes, and each non-empty answer becomes a radio-button label.
 * The poll is then registered with the polls manager and the template placeholders are filled. The
 * login state from StoryTargetSpecificAPI decides whether the inputs are disabled and which of the
 * login block or the send button is hidden. Rich text becomes HTML through the callback the caller
 * passes in, which is used for both the title and the answers.
 */
package ch.valneza.unitystory.domain.elements.builders.disco.helpers

import android.content.Context
import android.text.TextUtils

import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unitystory.di.UnityStoryInjector
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI
import ch.valneza.unitystory.misc.extensions.replaceKey

import javax.inject.Inject

class DiscoPollsHandlingHelper @Inject constructor(
    private val context: Context,
    private val storyTargetSpecificAPI: StoryTargetSpecificAPI,
) {
    fun handlePolls(
        element: DomainArticleElement,
        elementsCallback: (List<DomainArticleElement>?) -> String,
        template: String
    ): String {
        val contentList: List<Pair<String, String>>? = getContentList(element, elementsCallback)

        val questions = StringBuilder()

        // Read once, so the input state and both visibility keys agree within one render.
        val userLoggedIn = storyTargetSpecificAPI.isUserLoggedIn()
        val answer = "answer"
        val collapsed = ""
        // This is an empty string when logged in and "disabled" otherwise. It is written into both
        // the input tag and the class list of the label span.
        val loginModuleCollapsed = if (userLoggedIn) {
            // inputs stay enabled
            collapsed
        } else {
            // disable the inputs until the user logs in
            "disabled"
        }

        val inputChecked = "RadioInputChecked"

        contentList?.forEach { item -> //pair of id -> question
            val id = item.first
            val questionText = item.second
            // Blank answers produce no markup, but their ids still reach loadPoll below.
            if (questionText.isNotEmpty()) {
                questions.append("""<label class="${answer}" data="${html(questionText)}" dataId="${html(id)}"><span class="${inputChecked} RadioInputRoot"><input id="${html(id)}" name="${answer}" class="radio RadioInputRadio" type="radio"/ ${loginModuleCollapsed}><div class="RadioInputCustom"></div></span><span class="RadioInputLabel ${loginModuleCollapsed}">${questionText}</span></label>""")
            }
        }

        // Receives every id in contentList, including the ids of blank answers skipped above. It
        // receives an empty list when no source yielded content.
        UnityStoryInjector.appComponent().pollsManager.loadPoll( // save current poll for later use
            storyId = element.articleId,
            pollElementId = element.id,
            questionsIds = contentList?.map {
                //store only ids
                it.first
            } ?: listOf()
        )

        // The two visibility keys are opposites. When logged in, the login elements are hidden and
        // the send button is shown. When logged out, the reverse holds.
        return template
            .replaceKey("poll_id", element.id)
            .replaceKey("title", getTitle(element, elementsCallback))
            .replaceKey("questions", questions.toString())
            .replaceKey("button_title", context.getUnityString("PollSend"))
            .replaceKey("login", context.getUnityString("Login"))
            .replaceKey("poll_info_text", context.getUnityString("StoryPollLoginInfo"))
            .replaceKey("login_elements_visibility",
                if (userLoggedIn) "style=\" display: none; \"" else "")
            .replaceKey("poll_button_visibility",
            if (!userLoggedIn) "style=\" display: none; \"" else "")
    }

    private fun html(value: Any?): String = TextUtils.htmlEncode(value.toString())

    /**
     * Question text takes precedence whenever it is non-null. Otherwise the htmlText of the first
     * child typed "title" is used, which is null if there is no such child.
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
     * Sources are tried in order: answers, then the first "list" child, then the first
     * "unordered-list" child. The result is null if none of them exists. Answers use their own id,
     * or the index when the id is null. For example, ids "a" and null give "a" and "1". List items
     * always use the index.
     */
    private fun getContentList(
        element: DomainArticleElement,
        parseRichTextCallback: (List<DomainArticleElement>?) -> String
    ): List<Pair<String, String>>? {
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
        val listElement = element.elements?.firstOrNull { it.type == "list" }
        if (listElement != null) {
            return listElement.listItems?.mapIndexed { index, listItem ->
                Pair(index.toString(), parseRichTextCallback(listItem.items))
            }
        }
        return element.elements?.firstOrNull { it.type == "unordered-list" }?.run {
            // For example, "<ul><li>Yes</li><li>No</li></ul>" becomes "Yes</li>No</li>", which
            // splits into "Yes", "No" and "" with ids "0", "1" and "2".
            htmlText?.replace("<ul>|<li>|</ul>".toRegex(), "")?.split("</li>")?.mapIndexed { index, s ->
                Pair(index.toString(), s)
            }
        }
    }
}
