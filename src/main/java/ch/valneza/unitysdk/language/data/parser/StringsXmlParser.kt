package ch.valneza.unitysdk.language.data.parser

import android.util.Xml
import java.io.File
import javax.inject.Inject
import org.xmlpull.v1.XmlPullParser

/**
 * Reads the <string name="..."> entries of an Android strings.xml file.
 */
class StringsXmlParser @Inject constructor() {

    fun parse(file: File): Map<String, String> {
        val strings = LinkedHashMap<String, String>()
        file.inputStream().buffered().use { input ->
            val parser = Xml.newPullParser()
            parser.setInput(input, null)
            var name: String? = null
            val text = StringBuilder()
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> if (parser.name == "string") {
                        name = parser.getAttributeValue(null, "name")
                        text.setLength(0)
                    }
                    XmlPullParser.TEXT -> if (name != null) text.append(parser.text)
                    XmlPullParser.END_TAG -> if (parser.name == "string") {
                        name?.let { strings[it] = unescape(text.toString()) }
                        name = null
                    }
                }
            }
        }
        return strings
    }

    // Android resource escapes: \' \" \n \t \\ and @ or ? at the start
    private fun unescape(value: String): String {
        val out = StringBuilder()
        var i = 0
        while (i < value.length) {
            val c = value[i]
            if (c == '\\' && i + 1 < value.length) {
                val next = value[++i]
                out.append(
                    when (next) {
                        'n' -> '\n'
                        't' -> '\t'
                        else -> next
                    }
                )
            } else {
                out.append(c)
            }
            i++
        }
        return out.toString()
    }
}
