/*
 * Declares no members, so it has exactly DailyProduct's fields and behaviour under a separate
 * type.
 */
package valrovik.com.provider.http.response;

public class CutDailyProduct extends DailyProduct {

}
