/*
 * Extends HttpBaseResponse with two fee amounts, chinaPrice and japanPrice, held as Strings rather
 * than the ints NewFeeVO uses, so any arithmetic needs parsing first.
 */
package valrovik.com.provider.model;

import valrovik.com.provider.http.response.HttpBaseResponse;

/**
 * 手续费
 */
public class NewHandlingFee extends HttpBaseResponse {
    /**
     *	中国手续费
     */
    private String chinaPrice;

    /**
     * 日本手续费
     */
    private String japanPrice;

    public String getChinaPrice() {
        return chinaPrice;
    }

    public String getJapanPrice() {
        return japanPrice;
    }

    public void setChinaPrice(String chinaPrice) {
        this.chinaPrice = chinaPrice;
    }

    public void setJapanPrice(String japanPrice) {
        this.japanPrice = japanPrice;
    }
}
