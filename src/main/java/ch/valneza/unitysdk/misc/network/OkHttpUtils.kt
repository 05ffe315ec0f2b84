package ch.valneza.unitysdk.misc.network

import java.security.GeneralSecurityException
import okhttp3.OkHttpClient

object OkHttpUtils {
    /**
     * TLS 1.2 is on by default from API 20, the lowest this app supports, so the builder is left
     * as it is.
     */
    @Throws(GeneralSecurityException::class)
    fun enableTls12IfNeeded(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder
}
