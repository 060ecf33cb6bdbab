/*
 * Base class for swipe-back order screens that share one OrderProcessPresenter. It supplies the
 * presenter, turns order messages into dialogs and runs the Nyaa Plus confirmation flow, while
 * subclasses build their views in setupViews. A message may carry a title before its first
 * asterisk; that part is split off and shown as the dialog title. A confirmed Nyaa Plus request
 * goes back to the presenter with the same order id, order number and list position it arrived
 * with.
 */
package com.prirezo.ui.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prirezo.R;
import com.prirezo.ui.adapter.OrderRvAdapter;
import com.prirezo.ui.customviews.ThirdPartyTipsView;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.wangjie.androidbucket.customviews.MaterialDialog;

import app.cart.CheckableOrder;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.model.Order;
import valrovik.com.provider.model.OrderThirdPartyProductInfo;

public abstract class SwipeOrderProcessActivity extends SwipeBackBaseActivity<OrderProcessPresenter> implements OrderBaseView{
    protected static final int STATUS_ENABLED = 1;
    protected static final int STATUS_DISABLED = 0;
    protected static final int ACTION_CONFIRM = 1;
    protected static final int ACTION_CANCEL = 0;
    /**
     * Adapter and its backing list of checkable orders, which subclasses fill and bind.
     */
    protected OrderRvAdapter orderAdapter;
    protected List<CheckableOrder> orderItems = new ArrayList<>();
    @Override
    public void updateOrder(final Order order, int position) {

    }

    @Override
    public void showDeliverDialog(final long orderId, final String orderNO, final CommonListResponse<String> commonListResponse, final int position) {
        // A failed response shows its error text instead of the confirmation. For example, "Limit
        // reached*Try tomorrow" splits at index 13 into the title "Limit reached" and the body
        // "Try tomorrow"; text with no asterisk keeps an empty title.
        if (!commonListResponse.isSuccess()) {
            String text = commonListResponse.getError();
            String title = "";
            int index = text.indexOf("*");
            if (-1 != index) {
                title = text.substring(0, text.indexOf("*"));
                text = text.substring(index + 1);
            }
            showMessageDialog(title,text);
            return;
        }

        // The confirm button runs applyNyaaPlus with the order id, order number and position
        // captured from this call.
        showDialogWithAction(getString(R.string.confirm_request_nyaa_plus),
                             getString(R.string.confirm_apply_for_nyaa_plus_tip),
                             getString(R.string.confirm_in_lottery),
                             getString(R.string.cancel),
                view -> applyNyaaPlus(orderId, orderNO ,position, view));
    }

    @Override
    public void showOrderHint(String message) {
        showMessage(message);
    }

    @Override
    public void showThirdPartyProduct(final OrderThirdPartyProductInfo thirdPartyProductInfo) {
        // The third-party info is shown in a custom view placed inside a dialog that closes on an
        // outside touch.
        ThirdPartyTipsView thirdPartTipsView = new ThirdPartyTipsView(this);
        thirdPartTipsView.bindProductInfo(thirdPartyProductInfo);
        new MaterialDialog(this).setTitle(getString(R.string.third_party_info))
                            .setContentView(thirdPartTipsView)
                            .setPositiveButton(getString(R.string.confirm), null)
                            .setCanceledOnTouchOutside(true)
                            .show();
    }

    @Override
    public void showMessage(String message) {
        // A null or empty message shows no dialog at all.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        String title = "";
        int index = message.indexOf("*");
        // Only the first asterisk splits the text; later asterisks stay in the body, so "A*b*c"
        // gives the title "A" and the body "b*c".
        if (-1 != index) {
            title = message.substring(0, message.indexOf("*"));
            message = message.substring(index + 1);
        }
        showMessageDialog(title, message);
    }

    @Override
    public OrderProcessPresenter createPresenter() {
        return new OrderProcessPresenter(this);
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // setupViews runs only after the base onCreate has returned.
        super.onCreate(savedInstanceState);
        setupViews();
    }

    protected abstract void setupViews();

    private void applyNyaaPlus(long orderId, String orderNO, int position, View v) {

        // Passes the order id, number and list position through unchanged to the presenter's
        // confirmation check.
        presenter.checkNyaaRequestConfirm(orderId, orderNO, position);
    }
}
