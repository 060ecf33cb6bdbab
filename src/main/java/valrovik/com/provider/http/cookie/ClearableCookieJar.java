package valrovik.com.provider.http.cookie;

import okhttp3.CookieJar;

/**
 * This interface aim to expose the basic behaviors of a <strong>Persistent</strong> CookieJar
 */
public interface ClearableCookieJar extends CookieJar {
    /**
     * clear() removes all cookies, including stored ones. clearSession() keeps stored cookies.
     */
    void clear();
    void clearSession();
}
