package ch.valneza.unitysdk.config

interface AdUnitPrefixProvider {
    fun getBaseAdUnitWithPrefix(baseAdUnit: String): String?
}
