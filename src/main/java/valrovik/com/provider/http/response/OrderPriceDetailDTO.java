/*
 * The price detail of an order: coin payment data, the real amount paid and the foreign insured
 * fee. Both amounts are nullable Integers with getters only.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

public class OrderPriceDetailDTO implements Serializable {
    private CoinPayDTO coinPayDTO;
    private Integer realPayAmount;
    private Integer foreignInsuredFee;

    public CoinPayDTO getCoinPayDTO() {
        return coinPayDTO;
    }

    public void setCoinPayDTO(CoinPayDTO coinPayDTO) {
        this.coinPayDTO = coinPayDTO;
    }

    public Integer getRealPayAmount() {
        return realPayAmount;
    }

    public Integer getForeignInsuredFee() {
        return foreignInsuredFee;
    }
}
