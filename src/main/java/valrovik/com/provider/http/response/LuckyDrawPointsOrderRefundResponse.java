/*
 * Carries three credit counts and a refund amount as independent fields; totalCredit is stored as
 * given and is not computed here from activityCredit and credit.
 */
package valrovik.com.provider.http.response;

public class LuckyDrawPointsOrderRefundResponse extends HttpBaseResponse {

    private int activityCredit;
    private int credit;
    /**
     * A double, so decimal amounts are held as binary approximations; 0.1, for example, is not
     * stored exactly.
     */
    private double refundAmount;
    private int totalCredit;

    public int getActivityCredit() {
        return activityCredit;
    }

    public int getCredit() {
        return credit;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public int getTotalCredit() {
        return totalCredit;
    }

    public void setActivityCredit(int activityCredit) {
        this.activityCredit = activityCredit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setTotalCredit(int totalCredit) {
        this.totalCredit = totalCredit;
    }
}
