/*
 * Abstract base for order-list screens that gives an OrderProcessPresenter to the subclass and
 * turns its results into dialogs. onCreate calls initAdapter right after super.onCreate, so each
 * subclass builds its adapter over the shared items list before it sets any content view. Message
 * text uses a "title*body" form: the part before the first asterisk becomes the dialog title.
 */
package com.prirezo.ui.order;

import android.os.Bundle;
import android.text.TextUtils;

import com.prirezo.R;
import app.cart.CheckableOrder;
import com.prirezo.ui.adapter.OrderRvAdapter;
import com.prirezo.ui.customviews.ThirdPartyTipsView;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.wangjie.androidbucket.customviews.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.model.Order;
import valrovik.com.provider.model.OrderThirdPartyProductInfo;

public abstract class OrderProcessActivity extends SwipeBackBaseActivity<OrderProcessPresenter> implements OrderProcessView{

    /**
     * Passed by subclasses as the type argument of handleApply and handleRevocationApply, to tell
     * a confirm from a deny.
     */
    protected static final int TYPE_CANCEL = 0;
    protected static final int TYPE_CONFIRM = 1;
    protected static final int FLAG_ON = 1;
    protected static final int FLAG_OFF = 0;

    /**
     * Backs the subclass adapter; subclasses change this list in place and then notify the
     * adapter.
     */
    protected List<CheckableOrder> items = new ArrayList<>();
    protected OrderRvAdapter adapter;

    @Override
    public OrderProcessPresenter createPresenter() {
        return new OrderProcessPresenter(this);
    }


    protected abstract void initAdapter();

    @Override
    public void showNyaaRequestResult(long orderId,String code,CommonListResponse<String> result,int orderPosition) {
        // On failure the error is split at the first '*', e.g. "Title*Body" gives title "Title"
        // and message "Body"; without an asterisk the title stays empty.
        if (!result.isSuccess()){
            String msg = result.getError();
            String title = "";
            if(-1!=msg.indexOf("*")){
                title = msg.substring(0,msg.indexOf("*"));
                msg = msg.substring(msg.indexOf("*")+1);
            }
            showMessageDialog(title, msg);
            return;
        }
        // Only the positive button sends the confirm request, reusing the same orderId, code and
        // row position.
        showDialogWithAction("确认申请喵急便plus?", "审核结果在订单详情中显示","确认","取消", view -> {
            presenter.checkNyaaRequestConfirm(orderId, code, orderPosition);
        });
    }



    /**
     * Does nothing here; subclasses override it to update or drop the affected row.
     */
    @Override
    public void showOrderResult(Order order, int adapterPosition) {

    }

    @Override
    public void showMessage(String msg) {
        // Null or empty text shows no dialog.
        if (TextUtils.isEmpty(msg)){
            return;
        }
        String title = "";
        if(-1!=msg.indexOf("*")){
            title = msg.substring(0,msg.indexOf("*"));
            msg = msg.substring(msg.indexOf("*")+1);
        }
        showMessageDialog(title, msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAdapter();
    }


    @Override
    public void showThirdPartyInfo(OrderThirdPartyProductInfo thirdPartyProduct) {
        // The tips view is bound to the product before it is set as the dialog content; the
        // confirm button has no listener attached.
        ThirdPartyTipsView thirdPartyTipsView = new ThirdPartyTipsView(this);
        thirdPartyTipsView.bindProductInfo(thirdPartyProduct);
        new MaterialDialog(this)
                .setTitle(getString(R.string.third_party_info))
                .setContentView(thirdPartyTipsView)
                .setPositiveButton(getString(R.string.confirm), null)
                .setCanceledOnTouchOutside(true)
                .show();


    }
}
