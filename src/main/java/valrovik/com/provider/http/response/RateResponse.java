/*
 * Holds jpyRate and usdRate as strings exactly as received. Nothing parses them, so callers must
 * convert them to numbers and handle null or malformed text.
 */
package valrovik.com.provider.http.response;

public class RateResponse extends HttpBaseResponse {
    private String jpyRate;
    private String usdRate;

    public String getJpyRate() {
        return jpyRate;
    }

    public String getUsdRate() {
        return usdRate;
    }

    public void setJpyRate(String jpyRate) {
        this.jpyRate = jpyRate;
    }

    public void setUsdRate(String usdRate) {
        this.usdRate = usdRate;
    }
}
