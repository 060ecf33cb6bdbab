/*
 * Labelled count paired with a limit.
 */
package com.prirezo.model;

public class QuantityInfo {

    private String label;

    private int count;

    private int limit;

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public int getLimit() {
        return limit;
    }

    /**
     * True when either value is exactly zero, e.g. limit 5 with count 0. Negative values do not
     * count as unavailable.
     */
    public boolean isUnavailable() {
        return count == 0 || limit == 0;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Takes the limit first, then the count.
     */
    public void setLimitAndCount(int limit, int count) {
        this.limit = limit;
        this.count = count;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
