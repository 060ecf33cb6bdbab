/*
 * Serializable snapshot of credit data: a numeric level with its name, a limit and a number kept
 * as text, and whether credit is open.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * The user's credit with the auction service.
 */
public class CreditStatus implements Serializable {
    /**
     * Primitive int, so a missing level reads as 0.
     */
    private int creditLevel;
    private String creditLevelName;
    private String creditLimit;
    private String creditNumber;
    /**
     * Defaults to false, and among these methods it is only read, through isOpenCredit.
     */
    private boolean openCredit;

    public int getCreditLevel() {
        return creditLevel;
    }

    public void setCreditLevel(int creditLevel) {
        this.creditLevel = creditLevel;
    }

    public String getCreditLevelName() {
        return creditLevelName;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    public String getCreditNumber() {
        return creditNumber;
    }

    public void setCreditNumber(String creditNumber) {
        this.creditNumber = creditNumber;
    }

    public boolean isOpenCredit() {
        return openCredit;
    }
}
