/*
 * Final class that declares no fields, methods or constructors.
 */
package valrovik.com.provider.http.cookie;

public final class CookieHelper {
}
