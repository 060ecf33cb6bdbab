/*
 * Records one coin change: the change type in numeric and string form, a message, the time, the
 * amount changed and the coin balance left. It is a Serializable holder with plain getters and
 * setters and no logic.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class CoinLog implements Serializable {
    /**
     * The type is kept twice, as an Integer and as a String. Nothing here keeps the two in step,
     * so each one must be set separately.
     */
    private Integer accountChangeType;
    private String accountChangeTypeE;
    private String changeMessage;
    private Long changeTime;
    /**
     * The change amount and the remaining balance are stored separately, and restCoin is never
     * computed from coinChange here.
     */
    private Integer coinChange;
    private Integer restCoin;

    public Integer getAccountChangeType() {
        return accountChangeType;
    }

    public String getAccountChangeTypeE() {
        return accountChangeTypeE;
    }

    public String getChangeMessage() {
        return changeMessage;
    }

    public Long getChangeTime() {
        return changeTime;
    }

    public Integer getCoinChange() {
        return coinChange;
    }

    public Integer getRestCoin() {
        return restCoin;
    }

    public void setAccountChangeType(Integer accountChangeType) {
        this.accountChangeType = accountChangeType;
    }

    public void setAccountChangeTypeE(String accountChangeTypeE) {
        this.accountChangeTypeE = accountChangeTypeE;
    }

    public void setChangeMessage(String changeMessage) {
        this.changeMessage = changeMessage;
    }

    public void setChangeTime(Long changeTime) {
        this.changeTime = changeTime;
    }

    public void setCoinChange(Integer coinChange) {
        this.coinChange = coinChange;
    }

    public void setRestCoin(Integer restCoin) {
        this.restCoin = restCoin;
    }
}
