/*
 * Stores okhttp cookies as one MMKV string value made of newline-separated lines, each an identity
 * key, a tab and the hex text that SerializableCookie makes. Every operation reads the whole value
 * into an insertion-ordered map, changes the map and writes it all back. The methods are
 * synchronized on the one instance that getInstance hands out, so these read-modify-write rounds
 * cannot interleave. loadAll decodes each stored line and drops any that fail. saveAll overwrites
 * entries with the same key, and removeAll deletes entries by key.
 */
package valrovik.com.provider.http.cookie.persistence;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.wangjie.androidbucket.utils.MMKVManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

/**
 * Keeps persistent cookies in MMKV. All cookies live under one key as lines of
 * "identity TAB encoded cookie", the cookie encoded by SerializableCookie.
 */
public class MMKVCookiePersistor implements CookiePersistor {
    private static final String MMKV_ID = "cookie_persistence";
    private static final String KEY_COOKIES = "cookies";

    private static MMKVCookiePersistor instance;

    private final Context context;

    private MMKVCookiePersistor(Context context) {
        // Holds the application context when there is one, so the long-lived instance does not
        // keep the caller's context; falls back to the given context when getApplicationContext
        // returns null.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    /**
     * The context of the first call fixes the instance; contexts passed later are ignored.
     */
    public static synchronized MMKVCookiePersistor getInstance(Context context) {
        if (instance == null) {
            instance = new MMKVCookiePersistor(context);
        }
        return instance;
    }

    private MMKV store() {
        return MMKVManager.getInstance(context).mmkv(MMKV_ID);
    }

    private Map<String, String> readAll() {
        Map<String, String> entries = new LinkedHashMap<>();
        // A missing key gives the default "", which returns an empty map.
        String stored = store().getString(KEY_COOKIES, "");
        if (TextUtils.isEmpty(stored)) {
            return entries;
        }
        // Lines without a tab, or with the tab first (an empty key), are skipped. The newline that
        // writeAll puts after the last entry adds no entry, because split drops trailing empty
        // strings.
        for (String line : stored.split("\n")) {
            int tab = line.indexOf('\t');
            if (tab > 0) {
                entries.put(line.substring(0, tab), line.substring(tab + 1));
            }
        }
        return entries;
    }

    private void writeAll(Map<String, String> entries) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            sb.append(entry.getKey()).append('\t').append(entry.getValue()).append('\n');
        }
        store().putString(KEY_COOKIES, sb.toString());
    }

    private static String createCookieKey(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    @Override
    public synchronized List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        // One instance serves every line, because decode returns the cookie of a freshly read
        // object.
        SerializableCookie serializableCookie = new SerializableCookie();
        for (String encoded : readAll().values()) {
            Cookie cookie = serializableCookie.decode(encoded);
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    @Override
    public synchronized void saveAll(Collection<Cookie> cookies) {
        Map<String, String> entries = readAll();
        for (Cookie cookie : cookies) {
            // encode returns null when serialization fails; such a cookie is skipped and any older
            // entry under its key stays.
            String encoded = new SerializableCookie().encode(cookie);
            if (encoded != null) {
                entries.put(createCookieKey(cookie), encoded);
            }
        }
        writeAll(entries);
    }

    @Override
    public synchronized void removeAll(Collection<Cookie> cookies) {
        // An empty collection returns early, so the store is not rewritten.
        if (cookies.isEmpty()) {
            return;
        }
        Map<String, String> entries = readAll();
        for (Cookie cookie : cookies) {
            entries.remove(createCookieKey(cookie));
        }
        writeAll(entries);
    }

    @Override
    public synchronized void clear() {
        // clearAll empties every key of the MMKV instance with this id, not only KEY_COOKIES.
        store().clearAll();
    }
}
