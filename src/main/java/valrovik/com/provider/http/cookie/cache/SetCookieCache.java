/*
 * Stores cookies wrapped as IdentifiableCookie in a HashSet, so IdentifiableCookie's equality
 * decides which cookies count as the same. The iterator unwraps each entry as it is read, and its
 * remove deletes from the set itself.
 */
package valrovik.com.provider.http.cookie.cache;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import okhttp3.Cookie;

/**
 * Cookie cache holding one cookie per identity (name, domain, path, secure, hostOnly); a newer
 * cookie replaces the one it matches.
 */
public class SetCookieCache implements CookieCache {

    private final Set<IdentifiableCookie> cookies = new HashSet<>();

    public SetCookieCache() {
    }

    @Override
    public void addAll(Collection<Cookie> newCookies) {
        for (IdentifiableCookie cookie : IdentifiableCookie.decorateAll(newCookies)) {
            // HashSet.add keeps an existing equal element, so the remove comes first to let the
            // newer cookie take its place.
            cookies.remove(cookie);
            cookies.add(cookie);
        }
    }

    @Override
    public void clear() {
        cookies.clear();
    }

    @Override
    public Iterator<Cookie> iterator() {
        final Iterator<IdentifiableCookie> iterator = cookies.iterator();
        return new Iterator<Cookie>() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public Cookie next() {
                return iterator.next().getCookie();
            }

            @Override
            public void remove() {
                iterator.remove();
            }
        };
    }
}
