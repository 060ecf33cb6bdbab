/*
 * Cart line that holds an item detail with its chosen quantity, a selected flag and a pending
 * flag.
 */
package com.prirezo.model;

import valrovik.com.provider.model.CartItemDetail;

public class CartItemRow {
  private CartItemDetail item;
  private int quantity;
  private boolean selected;
  /**
   * Starts false and changes only through setPending.
   */
  private boolean pending = false;

  /**
   * Arguments come in the order item, selected flag, quantity; the names differ from the fields
   * they set.
   */
  public CartItemRow(CartItemDetail item, boolean checked, int q) {
    this.item = item;
    selected = checked;
    quantity = q;
  }

  public CartItemDetail getItem() {
    return item;
  }

  public int getQuantity() {
    return quantity;
  }

  public boolean isSelected() {
    return selected;
  }

  public boolean isPending() {
    return pending;
  }

  public void setItem(CartItemDetail item) {
    this.item = item;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public void setPending(boolean pending) {
    this.pending = pending;
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }
}
