package ch.valneza.unitysdk.data.remote.cookies

import java.net.CookiePolicy
import java.net.HttpCookie
import java.net.URI

class AcceptAllCookiePolicy : CookiePolicy {
    override fun shouldAccept(uri: URI?, cookie: HttpCookie?): Boolean = true
}
