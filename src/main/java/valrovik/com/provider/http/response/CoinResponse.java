/*
 * Wraps a coin count as an Integer, so a missing value reads as null rather than 0.
 */
package valrovik.com.provider.http.response;

public class CoinResponse extends HttpBaseResponse {
    private Integer coin;

    public Integer getCoin() {
        return coin;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }
}
