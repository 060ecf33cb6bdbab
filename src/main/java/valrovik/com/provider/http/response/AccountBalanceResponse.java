/*
 * Account balance response holding the yen balance as the server's text and the yuan balance as a
 * number.
 */
package valrovik.com.provider.http.response;

/**
 * @apiNote 账户余额
 */
public class AccountBalanceResponse extends HttpBaseResponse {

    /**
     * 日元余额
     */
    private String jpyBalance;

    /**
     * 人民币余额
     */
    private double rmbBalance;

    public String getJpyBalance() {
        return jpyBalance;
    }

    /**
     * Parses the yen text on each call; null or non-numeric text such as "abc" yields 0 instead of
     * throwing.
     */
    public double getJpyBalanceNumber() {
        try {
            return Double.valueOf(jpyBalance);
        }catch (Exception e){
            return 0;
        }
    }

    public double getRmbBalance() {
        return rmbBalance;
    }

    public void setJpyBalance(String jpyBalanceStr) {
        this.jpyBalance = jpyBalanceStr;
    }

    public void setRmbBalance(double rmbBalance) {
        this.rmbBalance = rmbBalance;
    }
}
