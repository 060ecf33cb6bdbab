/*
 * Carries a points-account reply of three integer credit counts and a double balance, all
 * primitive, so unset values read as zero.
 */
package valrovik.com.provider.http.response;

public class PointsAccountResponse extends HttpBaseResponse {


    private int activityCredit;
    private double balance;
    private int credit;
    private int totalCredit;

    /**
     * Package-private, so code outside this package must build it with the totalCredit
     * constructor.
     */
    PointsAccountResponse() {
    }

    public int getActivityCredit() {
        return activityCredit;
    }

    public double getBalance() {
        return balance;
    }

    public int getCredit() {
        return credit;
    }

    public int getTotalCredit() {
        return totalCredit;
    }

    public void setActivityCredit(int activityCredit) {
        this.activityCredit = activityCredit;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public void setTotalCredit(int totalCredit) {
        this.totalCredit = totalCredit;
    }

    /**
     * Sets only totalCredit; activityCredit, credit and balance stay at zero until their setters
     * run.
     */
    public PointsAccountResponse(int totalCredit) {
        this.totalCredit = totalCredit;
    }
}
