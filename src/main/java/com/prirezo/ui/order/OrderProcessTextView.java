package com.prirezo.ui.order;

import valrovik.com.provider.model.Order;

/**
 * An order screen that shows results as rows and short texts: an updated order at its position,
 * and a message text.
 */
public interface OrderProcessTextView extends OrderBaseView {

    void showOrderResult(Order order, int position);

    void showText(String message);
}
