/*
 * Top-up result holding an account change log id, a charge date kept as a string and a charge
 * status string, each exposed by a plain getter and setter with no checks or conversion.
 */
package valrovik.com.provider.http.response;

/**
 * @apiNote 充值响应
 */
public class AdditionPayResponse extends HttpBaseResponse {

    /**
     * 账户变动id
     */
    private long accountChangeLogId;

    /**
     * 充值日期；
     */
    private String chargeDate;

    /**
     * 充值状态
     */
    private String chargeStatusE;

    public long getAccountChangeLogId() {
        return accountChangeLogId;
    }

    public String getChargeDate() {
        return chargeDate;
    }

    public String getChargeStatusE() {
        return chargeStatusE;
    }

    public void setAccountChangeLogId(long accountChangeLogId) {
        this.accountChangeLogId = accountChangeLogId;
    }

    public void setChargeDate(String chargeDate) {
        this.chargeDate = chargeDate;
    }

    public void setChargeStatusE(String chargeStatusE) {
        this.chargeStatusE = chargeStatusE;
    }
}
