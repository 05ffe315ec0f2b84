/*
 * Turns titles whose parts are joined with " | " into an HTML list, bullet lines or a list of
 * parts; titles without " |" pass through unchanged.
 */
package ch.valneza.unity.sdk.model.misc

object TitleUtils {

    fun getProcessedTitle(title: String?): String? {
        if (title != null && title.contains(" |")) {
            val resultBuilder = StringBuilder()
            resultBuilder.append("<ul>")

            // Splitting on " | " drops the spaces, so "A | B" becomes
            // <ul><li>A</li><li>B</li></ul>.
            val elements = title.split(" | ")

            for (s in elements) {
                resultBuilder.append("<li>" + s + "</li>")
            }
            resultBuilder.append("</ul>")
            return resultBuilder.toString()
        }
        return title
    }

    fun getTitleElements(title: String?): List<String>? {
        return if (title != null && title.contains(" |")) {
            title.split(" | ")
        } else null
    }

    fun getProcessedTitleDetails(title: String?): String? {
        if (title != null && title.contains(" |")) {
            // Replacing " |" keeps the space that follows it, so "A | B" gives "• A" and "• B" on
            // two lines, which the next step joins with </br>.
            var processedTitle = "\u2022 " + title.replace(" |", "\n\u2022")
            processedTitle = processedTitle.replace("\n", "</br>")
            return processedTitle
        }
        return title?.replace("\n", "</br>")
    }
}
