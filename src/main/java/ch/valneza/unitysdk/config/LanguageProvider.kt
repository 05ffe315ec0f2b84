package ch.valneza.unitysdk.config

interface LanguageProvider {
    fun getHeadersMap(): Map<String, String>

    fun getUrlParametersMap(uriString: String): Map<String, String>
}
