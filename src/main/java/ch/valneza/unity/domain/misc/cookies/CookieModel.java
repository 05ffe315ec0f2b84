/*
 * Renders a cookie as text. A non-null defaultOutput is returned unchanged. Otherwise the wrapped
 * OkHttp cookie is formatted by its public toString, or, when the RFC 2965 flag is set, by a
 * toString(boolean) overload invoked through reflection.
 */
package ch.valneza.unity.domain.misc.cookies;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import okhttp3.Cookie;

public class CookieModel {

    private okhttp3.Cookie cookie;
    private boolean forObsoleteRfc2965;
    private String defaultOutput;

    public CookieModel(String defaultOutput) {
        this.defaultOutput = defaultOutput;
    }

    public CookieModel(Cookie cookie, boolean forObsoleteRfc2965) {
        this.cookie = cookie;
        this.forObsoleteRfc2965 = forObsoleteRfc2965;
    }

    @Override
    public String toString() {
        String value = defaultOutput;
        // defaultOutput takes priority, so the cookie constructor must receive a non-null cookie.
        if (defaultOutput == null) {
            if(forObsoleteRfc2965) {
                value = okhttpCookiesToString();
            } else {
                value = cookie.toString();
            }
        }
        return value;
    }

    private String okhttpCookiesToString() {
        try {
            Method m = cookie.getClass().getDeclaredMethod("toString", boolean.class);
            m.setAccessible(true);
            return (String) m.invoke(cookie, (Boolean) forObsoleteRfc2965);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // Reached after any lookup, access or invocation error, each of which is printed. Callers
        // get an empty string, not an exception.
        return "";
    }

}
