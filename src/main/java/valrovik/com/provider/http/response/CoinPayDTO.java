/*
 * Serializable bundle of coin limits, the coin total, a use flag, a scale and three tip texts.
 * Only the three coin counts have setters. All numbers and the flag are boxed, so each can be null
 * until set.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * How many coins an order may use and the texts that explain it.
 */
public class CoinPayDTO implements Serializable {
    private Integer maxUseCoin;
    private Integer miniUseCoin;
    private Integer totalCoin;
    /**
     * A Boolean that can be null, so a plain if on getUseFlag() throws NullPointerException when
     * it is unset.
     */
    private Boolean useFlag;
    private Double coinUseScale;
    private String holdTips;
    private String useTips;
    private String convertTips;

    public Integer getMaxUseCoin() {
        return maxUseCoin;
    }

    public void setMaxUseCoin(Integer maxUseCoin) {
        this.maxUseCoin = maxUseCoin;
    }

    public Integer getMiniUseCoin() {
        return miniUseCoin;
    }

    public void setMiniUseCoin(Integer miniUseCoin) {
        this.miniUseCoin = miniUseCoin;
    }

    public Integer getTotalCoin() {
        return totalCoin;
    }

    public void setTotalCoin(Integer totalCoin) {
        this.totalCoin = totalCoin;
    }

    public Boolean getUseFlag() {
        return useFlag;
    }

    public Double getCoinUseScale() {
        return coinUseScale;
    }

    public String getHoldTips() {
        return holdTips;
    }

    public String getUseTips() {
        return useTips;
    }

    public String getConvertTips() {
        return convertTips;
    }
}
