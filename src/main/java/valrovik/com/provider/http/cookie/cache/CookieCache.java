/*
 * Iterable cookie store with only bulk add and clear; entries are removed through its iterator.
 */
package valrovik.com.provider.http.cookie.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {
    void addAll(Collection<Cookie> cookies);
    void clear();
}
