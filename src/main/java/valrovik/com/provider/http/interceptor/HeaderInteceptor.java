/*
 * Builds the outgoing headers for each request. It copies every entry stored through putHeader,
 * then adds a Referer and sometimes a User-Agent chosen by substrings of the URL, and finally the
 * site-type, app-name and version headers. putHeader and intercept lock the same map, so headers
 * can change from another thread while calls run.
 */
package valrovik.com.provider.http.interceptor;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.wangjie.androidbucket.application.ABApplication;
import com.wangjie.androidbucket.utils.ABAppUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import valrovik.com.provider.dal.preferences.UserPreferenceConfig;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInteceptor implements Interceptor {
  private HashMap<String, String> headerMap = new HashMap<>();

  /**
   * Returns the literal text null for a null value and drops newlines. If any control or non-ASCII
   * character is found, it URL-encodes the whole value as UTF-8; a plain ASCII string is returned
   * as is.
   */
  private String getValueEncoded(String value) {
    if (value == null) {
      return "null";
    }
    value = value.replace("\n", "");

    int length = value.length();

    // Header values may only hold printable ASCII; otherwise URL-encode the whole value.
    for (int i = 0; i < length; i++) {
      char c = value.charAt(i);
      if ((c <= '\u001f' || c >= '\u007f')) {
        try {
          return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
          e.printStackTrace();
        }
      }
    }
    return value;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {

    Request request = chain.request();
    Request.Builder builder = request.newBuilder();

    synchronized (headerMap) {
      Iterator<Map.Entry<String, String>> iterator = headerMap.entrySet().iterator();
      while (iterator.hasNext()) {
        Map.Entry<String, String> entry = iterator.next();
        // addHeader appends rather than replaces, so a stored key that the caller also sent yields
        // two header lines.
        builder.addHeader(entry.getKey(), entry.getValue());
      }
    }

    HttpUrl resourceUrl = request.url();
    if (resourceUrl != null) {
      // Branches are tried in order and only the first matching substring applies; URLs containing
      // the cart insert path get no Referer at all.
      if (resourceUrl.toString().contains("api/cart/product")) {
        SharedPreferences sharedPreferences = ABApplication.getInstance().getSharedPreferences("associaeId_url", Context.MODE_PRIVATE);
        String associateUrl = sharedPreferences.getString("params_associate_id", "");
        // The stored associate URL is sent as the Referer only when it is non-empty and contains
        // one of two store fragments; otherwise the default app page is sent.
        if (!TextUtils.isEmpty(associateUrl) && (associateUrl.contains("examplestore") || associateUrl.contains("exampleshop"))) {
          builder.addHeader("Referer", getValueEncoded(associateUrl));
        } else {
          builder.addHeader("Referer", "https://www.examplestore.example/app.htm");
        }
      } else if (resourceUrl.toString().contains("kuaidi100")) {
        // Removing first replaces the caller's User-Agent instead of duplicating it; the next
        // branch adds without removing.
        builder.removeHeader("User-Agent");
        builder.addHeader("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/79.0.3945.117 Safari/537.36");
      } else if (resourceUrl.toString().contains("myip.ipip.net")) {
        builder.addHeader("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_5) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/86.0.4240.193 Safari/537.36");
        builder.addHeader("Referer", "https://www.examplestore.example/app.htm");
      } else if (!resourceUrl.toString().contains("api/cart/insert")) {
        builder.addHeader("Referer", "https://www.examplestore.example/app.htm");
      }
    }

    String version = String.valueOf(ABAppUtil.getAppVersionCode());

    // mainMall() sets both headers together: domestic with valrovikLiteApp, or global with
    // valrovikApp.
    builder.addHeader("site-type", UserPreferenceConfig.mainMall() ? "domestic" : "global");

    builder.addHeader("app-name", UserPreferenceConfig.mainMall() ? "valrovikLiteApp" : "valrovikApp");

    builder.addHeader("version", version);

    return chain.proceed(builder.build());

  }

  public void putHeader(String key, String value) {
    synchronized (headerMap) {
      if (headerMap.containsKey(key)) {
        // Each key holds one value, and a later call overwrites it for all subsequent requests.
        headerMap.remove(key);
      }
      headerMap.put(key, value);
    }
  }
}
