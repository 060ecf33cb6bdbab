/*
 * A Serializable holder of the values an order payment sends with its request.
 * OrderBalancePayPresenter copies each of them into the payment parameters.
 */
package com.prirezo.payment;

import java.io.Serializable;
import java.util.List;

/**
 * What an order payment sends: the orders' ids, ship type, pay type, exchange rate, terminal and
 * whether foreign shipping insurance is taken.
 */
public class OrderPayInfo implements Serializable {
    /**
     * The ids stay null and terminalType stays null until they are set. The numbers default to 0
     * and foreignInsuredFlag to false, and these defaults are sent as they are when left unset.
     */
    private List<String> ids;
    private int shipType;
    private int payType;
    /**
     * A double, so the rate is passed as it is set, with no rounding here.
     */
    private double exchangeRate;
    private String terminalType;
    private boolean foreignInsuredFlag;

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public int getShipType() {
        return shipType;
    }

    public void setShipType(int shipType) {
        this.shipType = shipType;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public boolean isForeignInsuredFlag() {
        return foreignInsuredFlag;
    }

    public void setForeignInsuredFlag(boolean foreignInsuredFlag) {
        this.foreignInsuredFlag = foreignInsuredFlag;
    }
}
