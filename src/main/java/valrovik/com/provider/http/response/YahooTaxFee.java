/*
 * Holds two long amounts from a response, read and written only through plain accessors, each 0
 * until set.
 */
package valrovik.com.provider.http.response;

public class YahooTaxFee extends HttpBaseResponse {
    private long lowPrice;
    private long taxFee;

    public long getLowPrice() {
        return lowPrice;
    }

    public long getTaxFee() {
        return taxFee;
    }

    public void setLowPrice(long lowPrice) {
        this.lowPrice = lowPrice;
    }

    public void setTaxFee(long taxFee) {
        this.taxFee = taxFee;
    }
}
