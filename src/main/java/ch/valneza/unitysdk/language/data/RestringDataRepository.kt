package ch.valneza.unitysdk.language.data

import ch.valneza.unitysdk.language.UnityMultiLangFactory
import ch.valneza.unitysdk.language.data.parser.StringsXmlParser
import dev.b3nedikt.restring.Restring
import java.io.File
import java.util.Locale
import javax.inject.Inject

/**
 * Hands the strings of a downloaded language archive to Restring: "values" holds the default
 * strings, "values-<lang>" those of one language.
 */
class RestringDataRepository @Inject constructor(
    private val parser: StringsXmlParser,
    private val localDataRepository: FirebaseFilePrefs
) {

    fun updateStringsFromCache(languageDirName: String) {
        val prefix = localDataRepository.prefixReplacement
        File(languageDirName).walkTopDown()
            .filter { it.isFile && it.extension == "xml" && it.parentFile?.name?.startsWith("values") == true }
            .forEach { file ->
                val language = file.parentFile!!.name.removePrefix("values").removePrefix("-")
                val locale = if (language.isEmpty()) UnityMultiLangFactory.LOCALE_DEFAULT else Locale(language)
                val strings = parser.parse(file).mapKeys { (name, _) ->
                    if (prefix.isNullOrEmpty()) name else name.removePrefix(prefix)
                }
                Restring.putStrings(locale, strings)
                localDataRepository.addLanguageToSet(locale.language)
            }
    }
}
