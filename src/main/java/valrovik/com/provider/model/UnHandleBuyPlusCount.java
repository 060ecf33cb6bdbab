/*
 * Response type adding two int counters, auditSum and paySum, to HttpBaseResponse; both read 0
 * until set, with no checks against negatives.
 */
package valrovik.com.provider.model;

import valrovik.com.provider.http.response.HttpBaseResponse;

public class UnHandleBuyPlusCount extends HttpBaseResponse {
    private int auditSum;
    private int paySum;

    public int getAuditSum() {
        return this.auditSum;
    }

    public int getPaySum() {
        return this.paySum;
    }

    public void setAuditSum(int auditSum) {
        this.auditSum = auditSum;
    }

    public void setPaySum(int paySum) {
        this.paySum = paySum;
    }
}
