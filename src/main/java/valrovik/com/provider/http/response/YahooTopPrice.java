/*
 * Holds four top price and tax amounts from a response with plain accessors. The two fields ending
 * in RMB are doubles while their partners are longs, so only those two can carry fractional
 * values.
 */
package valrovik.com.provider.http.response;

public class YahooTopPrice extends HttpBaseResponse {
    private long topPrice;
    private double topPriceRMB;
    private long topTaxFee;
    private double topTaxFeeRMB;

    public long getTopPrice() {
        return topPrice;
    }

    public double getTopPriceRMB() {
        return topPriceRMB;
    }

    public long getTopTaxFee() {
        return topTaxFee;
    }

    public double getTopTaxFeeRMB() {
        return topTaxFeeRMB;
    }

    public void setTopPrice(long topPrice) {
        this.topPrice = topPrice;
    }

    public void setTopPriceRMB(double topPriceRMB) {
        this.topPriceRMB = topPriceRMB;
    }

    public void setTopTaxFee(long topTaxFee) {
        this.topTaxFee = topTaxFee;
    }

    public void setTopTaxFeeRMB(double topTaxFeeRMB) {
        this.topTaxFeeRMB = topTaxFeeRMB;
    }
}
