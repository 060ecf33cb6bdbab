/*
 * Holds the coin's JPY and RMB rates as public strings, with no accessors or parsing.
 */
package valrovik.com.provider.http.response;

public class CoinRate extends HttpBaseResponse {
    public String coinToJPY;
    public String coinToRMB;
}
