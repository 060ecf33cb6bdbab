/*
 * Serializable wrapper that adds expanded, visible and tracking-number state to an order.
 */
package com.prirezo.model;

import java.io.Serializable;

import valrovik.com.provider.model.Order;

public class OrderWrapper implements Serializable {
  private Order order;
  private boolean expanded;
  private boolean visible;
  private String trackingNo;


  /**
   * New wrappers start collapsed and visible. trackingNo stays null until setTrackingNo is called.
   */
  public OrderWrapper(Order order) {
    this.order = order;
    expanded = false;
    visible = true;
  }

  public Order getOrder() {
    return order;
  }

  public String getTrackingNo() {
    return trackingNo;
  }

  public boolean isVisible() {
    return visible;
  }

  public boolean isExpanded() {
    return expanded;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public void setOrder(Order order) {
    this.order = order;
  }

  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
  }

  public void setTrackingNo(String trackingNo) {
    this.trackingNo = trackingNo;
  }

}
