package ch.valneza.unitysdk.config

interface UserAgentProvider {
    val userAgent: String?
}
