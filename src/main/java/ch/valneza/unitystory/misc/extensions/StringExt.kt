/*
 * String helpers: replaceKey fills a $key$ placeholder, and fixInstagramEmbedHtml makes
 * protocol-relative Instagram script URLs https.
 */
package ch.valneza.unitystory.misc.extensions

fun String.replaceKey(key: String, value: String?): String =
    replace("$$key$", (if (value.isNullOrEmpty()) "" else value).replace("\u00a0", " "))

fun String?.fixInstagramEmbedHtml(): String? {
    return this?.replace("\"//www.instagram.com/embed.js", "\"https://www.instagram.com/embed.js")
        ?.replace(
            "\"//platform.instagram.com/en_US/embeds.js",
            "\"https://platform.instagram.com/en_US/embeds.js"
        )
}
