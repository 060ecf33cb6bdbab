/*
 * Copies cookies persisted by MMKVCookiePersistor into the WebView cookie store for one target
 * URL. initCookie first clears all WebView cookies, then loads every stored cookie and sets each
 * one whose domain matches the URL's host.
 */
package valrovik.com.provider.http.cookie.persistence

import android.content.Context
import android.webkit.CookieManager
import java.net.URI
import java.net.URISyntaxException
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class WebViewCookieManager {

    companion object {
        @JvmStatic
        /**
         * 刷新WebView中的cookie
         */
        fun initCookie(context: Context, targetUrl: String) {
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookies(null)
            cookieManager.setAcceptCookie(true)
            try {
                val uri = URI(targetUrl)
                val host = uri.host
                val cookies = MMKVCookiePersistor.getInstance(context).loadAll()
                val httpUrl = targetUrl.toHttpUrlOrNull()
                for (cookie in cookies) {
                    if (cookie != null && httpUrl != null && domainMatches(httpUrl.host, cookie)) {
                        // Cookies are always set under https with the host from java.net.URI,
                        // whatever scheme the target URL has.
                        cookieManager.setCookie("https://$host", cookie.toString())
                    }
                }
            } catch (exception: URISyntaxException) {
                // A malformed URL leaves the WebView store cleared, with nothing copied into it.
                exception.printStackTrace()
            }
        }

        private fun domainMatches(host: String, cookie: Cookie): Boolean {
            if (host == cookie.domain) return true
            // A host-only cookie matches only its exact domain; otherwise a subdomain matches too,
            // e.g. host a.example.com with domain example.com.
            return !cookie.hostOnly && host.endsWith("." + cookie.domain)
        }
    }
}
