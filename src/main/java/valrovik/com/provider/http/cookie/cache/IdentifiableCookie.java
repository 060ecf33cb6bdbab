/*
 * Wraps OkHttp cookies so they can be compared by their identity fields in hashed collections, and
 * decorateAll wraps a whole collection. equals and hashCode read the same five fields, so equal
 * wrappers also hash alike. The cookie's value and expiry play no part, so a newer cookie with the
 * same identity compares equal to the older one.
 */
package valrovik.com.provider.http.cookie.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/**
 * Wraps a Cookie so that two cookies are considered the same when the following fields match:
 * name, domain, path, secure and hostOnly.
 */
class IdentifiableCookie {

    private final Cookie cookie;

    IdentifiableCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    static List<IdentifiableCookie> decorateAll(Collection<Cookie> cookies) {
        // The list is pre-sized to the input, and its order follows the collection's iteration
        // order.
        List<IdentifiableCookie> identifiableCookieList = new ArrayList<>(cookies.size());

        for (Cookie cookie : cookies) {
            identifiableCookieList.add(new IdentifiableCookie(cookie));
        }
        return identifiableCookieList;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also returns false for null, so equals(null) is false.
        if (!(other instanceof IdentifiableCookie)) return false;
        IdentifiableCookie otherIdentifiableCookie = (IdentifiableCookie) other;

        return otherIdentifiableCookie.cookie.name().equals(cookie.name())
                && otherIdentifiableCookie.cookie.domain().equals(cookie.domain())
                && otherIdentifiableCookie.cookie.path().equals(cookie.path())
                && otherIdentifiableCookie.cookie.secure() == cookie.secure()
                && otherIdentifiableCookie.cookie.hostOnly() == cookie.hostOnly();
    }
    @Override
    public int hashCode() {
        int hash = 17;
        hash = 31 * hash + cookie.name().hashCode();
        hash = 31 * hash + cookie.domain().hashCode();
        hash = 31 * hash + cookie.path().hashCode();
        // Booleans map to 0 for true and 1 for false; for example, a secure, host-only cookie adds
        // 0 in both of the last two steps.
        hash = 31 * hash + (cookie.secure() ? 0 : 1);
        hash = 31 * hash + (cookie.hostOnly() ? 0 : 1);
        return hash;
    }

    Cookie getCookie() {
        return cookie;
    }
}
