/*
 * Holds one account change record as a Serializable bean, filled and read only through its getters
 * and setters. Every field is a reference type, so any of them may be null when the source leaves
 * it out.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class AccountChangeLog implements Serializable {
    private String accountChangeType;
    private String accountChangeTypeE;
    /**
     * This amount, like change, rest and restBalance, is kept as text exactly as supplied.
     * Arithmetic on it needs parsing first, and a non-numeric string fails at that step.
     */
    private String balanceChange;
    private String change;
    private String changeMessage;
    /**
     * Boxed so it can be absent. Assigning a null getChangeTime() to a primitive long throws
     * NullPointerException, so callers must check for null first.
     */
    private Long changeTime;
    private Long id;
    private String rest;
    private String restBalance;

    public String getAccountChangeType() {
        return accountChangeType;
    }

    public String getAccountChangeTypeE() {
        return accountChangeTypeE;
    }

    public String getBalanceChange() {
        return balanceChange;
    }

    public String getChange() {
        return change;
    }

    public String getChangeMessage() {
        return changeMessage;
    }

    public Long getChangeTime() {
        return changeTime;
    }

    public Long getId() {
        return id;
    }

    public String getRest() {
        return rest;
    }

    public String getRestBalance() {
        return restBalance;
    }

    public void setAccountChangeType(String accountChangeType) {
        this.accountChangeType = accountChangeType;
    }

    public void setAccountChangeTypeE(String accountChangeTypeE) {
        this.accountChangeTypeE = accountChangeTypeE;
    }

    public void setBalanceChange(String balanceChange) {
        this.balanceChange = balanceChange;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public void setChangeMessage(String changeMessage) {
        this.changeMessage = changeMessage;
    }

    public void setChangeTime(Long changeTime) {
        this.changeTime = changeTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRest(String rest) {
        this.rest = rest;
    }

    public void setRestBalance(String restBalance) {
        this.restBalance = restBalance;
    }
}
