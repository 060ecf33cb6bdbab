/*
 * Declares no members of its own; everything comes from HttpBaseResponse.
 */
package valrovik.com.provider.http.response;

public class MallProduct extends HttpBaseResponse {
}
