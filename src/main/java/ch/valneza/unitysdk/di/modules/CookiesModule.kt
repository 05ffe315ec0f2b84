/*
 * Supplies a singleton cookie handler that uses an accept-all policy, and a named OkHttpClient,
 * derived from the injected client, that reads and stores its cookies through that handler.
 */
package ch.valneza.unitysdk.di.modules

import android.app.Application
import ch.valneza.unitysdk.data.remote.cookies.AcceptAllCookiePolicy
import ch.valneza.unitysdk.data.remote.cookies.WebkitCookieManagerProxy
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient

@Module
object CookiesModule {
    @Singleton
    @Provides
    fun provideWebkitCookieManagerProxy(application: Application) =
        WebkitCookieManagerProxy(null, AcceptAllCookiePolicy())

    @Singleton
    @Provides
    @Named("WebCookiesOkHttpClient")
    fun provideWebCookiesOkHttpClient(
        client: OkHttpClient,
        webkitCookieManagerProxy: WebkitCookieManagerProxy
    ): OkHttpClient {
        // newBuilder keeps the base client's interceptors, cache and timeouts; only the cookie jar
        // is replaced, so the injected client itself is left unchanged.
        val newBuilder = client.newBuilder()
        newBuilder.cookieJar(JavaNetCookieJar(webkitCookieManagerProxy))
        return newBuilder.build()
    }
}
