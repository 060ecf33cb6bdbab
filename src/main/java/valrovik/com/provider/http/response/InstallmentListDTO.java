/*
 * One installment option from a pay type's list: the number of periods, the principal and fee for
 * each period as doubles, and an interest-free flag.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * One installment plan: number of periods and the amounts per period.
 */
public class InstallmentListDTO implements Serializable {
    /**
     * Primitive int, so an option missing from the body reads 0 periods.
     */
    private int num;
    /**
     * The amounts are doubles, so sums of them can carry binary rounding error.
     */
    private double eachPrincipal;
    private double eachHandlingFee;
    private boolean interestFree;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getEachPrincipal() {
        return eachPrincipal;
    }

    public double getEachHandlingFee() {
        return eachHandlingFee;
    }

    public void setEachHandlingFee(double eachHandlingFee) {
        this.eachHandlingFee = eachHandlingFee;
    }

    public boolean getInterestFree() {
        return interestFree;
    }
}
