/*
 * Adds a second message-display callback to the order base view.
 */
package com.prirezo.ui.order;

public interface OrderProcessMessageView extends OrderBaseView{

    void showMessage2(String message);
}
