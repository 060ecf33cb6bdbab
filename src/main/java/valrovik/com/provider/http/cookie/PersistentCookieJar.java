/*
 * OkHttp cookie jar kept as one lazily created instance, pairing an in-memory cache with a
 * persistor built from the application context. The cache is filled from the persistor at
 * creation. Responses add every cookie to the cache but only persistent ones to storage. Requests
 * get unexpired cookies that match their URL, plus main-site cookies for crawler requests, while
 * expired cookies are dropped from both stores; all public methods are synchronized on the jar.
 */
package valrovik.com.provider.http.cookie;

import com.wangjie.androidbucket.application.ABApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.cookie.cache.CookieCache;
import valrovik.com.provider.http.cookie.cache.SetCookieCache;
import valrovik.com.provider.http.cookie.persistence.CookiePersistor;
import valrovik.com.provider.http.cookie.persistence.MMKVCookiePersistor;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements ClearableCookieJar {

    private final CookieCache cache;
    private final CookiePersistor persistor;

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and
     * ABApplication.getInstance() is evaluated at that moment.
     */
    private static class PersistentCookieJarHolder {
        static PersistentCookieJar INSTANCE = new PersistentCookieJar(
                new SetCookieCache(),
                MMKVCookiePersistor.getInstance(ABApplication.getInstance()));
    }

    public static PersistentCookieJar getInstance() {
        return PersistentCookieJarHolder.INSTANCE;
    }

    private PersistentCookieJar(CookieCache cache, CookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;
        // Stored cookies are loaded before any request, so persistent cookies survive a restart.
        this.cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cache.addAll(cookies);
        // Session cookies live only in the cache; clearSession depends on this split.
        persistor.saveAll(filterPersistentCookies(cookies));
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> expiredCookies = new ArrayList<>();
        List<Cookie> cookies = new ArrayList<>();
        HttpUrl mainSiteUrl = HttpUrl.parse(Constants.VALROVIK_URL);
        String host = url.host();
        // A request counts as a crawler request when its host is the crawler host or a subdomain
        // of it, or its URL starts with the crawler URL constant; for example, host sub.<crawler
        // host> matches by suffix.
        boolean crawlerRequest = host.equals(Constants.CRAWLER_HOST) || host.endsWith("." + Constants.CRAWLER_HOST)
                || url.toString().startsWith(Constants.MERCARI_CRAWLER_URL);

        for (Iterator<Cookie> it = cache.iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (isCookieExpired(cookie)) {
                expiredCookies.add(cookie);
                // Removal goes through the iterator itself, so the cache is not changed by another
                // path while it is being iterated.
                it.remove();
            } else if (cookie.matches(url)) {
                cookies.add(cookie);
            } else if (crawlerRequest && cookie.matches(mainSiteUrl)) {
                // 爬虫请求的域名与主站不同，附带与主站地址匹配的 cookie
                cookies.add(cookie);
            }
        }

        // Expired cookies are removed from storage only after the loop, in one batch.
        persistor.removeAll(expiredCookies);

        return cookies;
    }

    @Override
    public synchronized void clear() {
        cache.clear();
        persistor.clear();
    }

    // 清除session信息
    @Override
    public synchronized void clearSession() {
        // Reloading from storage drops session-only cookies and keeps the persisted ones.
        cache.clear();
        cache.addAll(persistor.loadAll());
    }

    private static boolean isCookieExpired(Cookie cookie) {
        // A null entry counts as expired, so loadForRequest purges it.
        return cookie == null || cookie.expiresAt() < System.currentTimeMillis();
    }

    private static List<Cookie> filterPersistentCookies(List<Cookie> cookies) {
        List<Cookie> persistentCookies = new ArrayList<>();

        for (Cookie cookie : cookies) {
            if (cookie.persistent()) {
                persistentCookies.add(cookie);
            }
        }
        return persistentCookies;
    }
}
