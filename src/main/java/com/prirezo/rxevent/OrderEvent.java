/*
 * Holds an Order with an id and a count, filled only through setters; the boxed id stays null
 * until set, while count starts at 0.
 */
package com.prirezo.rxevent;

import valrovik.com.provider.model.Order;

public class OrderEvent {
    private Integer id;
    private Order order;
    private int count;

    public Order getOrder() {
        return order;
    }

    public int getCount() {
        return count;
    }

    public Integer getId() {
        return id;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
