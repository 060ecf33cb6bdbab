/*
 * Shows digital orders in a recycler list with a load-more view, binding date, status, order
 * number, product, price and per-status actions for each row. Cancel and delete go from a prompt
 * shown through the presenter to a presenter request whose subscription is handed back to the
 * presenter, and the responses update the list or show errors. Paying opens
 * PayDigitalOrderActivity for the order number. destroy() drops the context and items and sets
 * destroyed, which makes late responses return without touching the list.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.customviews.ProductItemView;
import com.prirezo.ui.digital.DigitalOrderListPresenter;
import com.prirezo.ui.digital.PayDigitalOrderActivity;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.httperror.ResponseHandlers;
import com.prirezo.util.upload.ColorResolver;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.List;

import valrovik.com.provider.http.response.DigitalOrderResponse;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.model.CurrencyType;
import valrovik.com.provider.model.DigitalOrderStatus;
import valrovik.com.provider.utlis.ABTimeUtil;

/**
 * Adapter for Digital Order Item
 */
public class DigitalOrderRvAdapter extends CommonRvAdapter<DigitalOrderResponse> implements View.OnClickListener {

    private static final String TAG = "DigitalOrderRvAdapter";

    /**
     * Set only by the second constructor; while it is null the delete and cancel prompts return
     * early, so no cancel or delete request is made.
     */
    private DigitalOrderListPresenter presenter;

    private boolean compact = false;

    /**
     * Set by destroy(); the response handlers check it first because a request can finish after
     * items has been set to null.
     */
    private boolean destroyed = false;

    public interface OnOrderCancelledListener {
        void onOrderCancelled(String digitalOrderNo, int position);
    }

    private OnOrderCancelledListener listener;

    public DigitalOrderRvAdapter(Context context, @NonNull List<DigitalOrderResponse> items, View loadMoreView, boolean compact) {
        super(context, items, null, loadMoreView);
        this.compact = compact;
    }

    public DigitalOrderRvAdapter(Context context, @NonNull List<DigitalOrderResponse> items, DigitalOrderListPresenter presenter, View loadMoreView) {
        super(context, items, null, loadMoreView);

        this.presenter = presenter;
    }

    private void cancelOrder(String orderNo, int pos) {
        // The subscription goes to the presenter so it is disposed with the presenter's other
        // work; pos is the data position read when the user confirmed.
        presenter.addDisposable(presenter.cancelOrder(orderNo, pos)
                .subscribe(resp -> onCancelResponse(pos, orderNo, resp),
                        exp -> onCancelError(exp)));
    }

    private void setCutLineVisible(CommonRvViewHolder holder, boolean visible) {
        holder.findView(R.id.digital_order_item_view_cut_line_view).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void deleteOrder(String orderNo, int pos) {
        presenter.addDisposable(presenter.deleteOrder(orderNo, pos)
                .subscribe(resp -> onDeleteResponse(pos, resp),
                        exp -> onDeleteError(exp)));
    }

    private void copyOrderNo(DigitalOrderResponse orderResponse, View view) {
        MasaTextUtil.copyTextToClipboard(orderResponse.getDigitalOrderNo(), context);
    }

    /**
     * The delete request is sent only when an OnOrderCancelledListener has been set, although that
     * listener is not called on delete.
     */
    private void onDeleteConfirmed(DigitalOrderResponse orderResponse, CommonRvViewHolder holder, View view) {
        if (listener != null) {
            deleteOrder(orderResponse.getDigitalOrderNo(), getDataPosition(holder));
        }
    }

    private void showDeleteConfirm(DigitalOrderResponse orderResponse, CommonRvViewHolder holder, View view) {
        if (presenter == null) return;
        // Passes the title, message and the two button labels to the presenter, with a callback
        // that runs onDeleteConfirmed.
        presenter.showOrderList(context.getString(R.string.confirm_delete_order),
                context.getString(R.string.delete_order_content),
                context.getString(R.string.delete),
                context.getString(R.string.cancel),
                confirm -> onDeleteConfirmed(orderResponse, holder, confirm));
    }

    private void goToPay(DigitalOrderResponse order, View view) {
        context.startActivity(PayDigitalOrderActivity.getStartIntent(context, order.getDigitalOrderNo()));
    }

    private void onCancelConfirmed(DigitalOrderResponse orderResponse, CommonRvViewHolder holder, View view) {
        cancelOrder(orderResponse.getDigitalOrderNo(), getDataPosition(holder));
    }

    private void showCancelConfirm(DigitalOrderResponse orderResponse, CommonRvViewHolder holder, View view) {
        if (presenter == null) return;
        presenter.showOrderList(context.getString(R.string.hint),
                context.getString(R.string.confirm_cancel_order),
                context.getString(R.string.confirm),
                context.getString(R.string.cancel),
                confirm -> onCancelConfirmed(orderResponse, holder, confirm));
    }

    private void onCancelResponse(int pos, String orderNo, HttpBaseResponse response) throws Exception {
        if (destroyed) return;
        if (response.isSuccess()) {
            // A position outside the current list, such as 3 in a list of 3, is ignored; the
            // listener gets the order number and the position the request was made with.
            if (items != null && items.size() > pos) {
                removeItems(items);
                if (listener != null) {
                    listener.onOrderCancelled(orderNo, pos);
                }
            }

        } else {
            // A failed response is logged and its error text shown through the presenter; a thrown
            // error goes to onCancelError instead and shows a network message as a toast.
            String errorText = response.getError();
            Logger.e(TAG, errorText);
            presenter.showErrorMessage(errorText);
        }
    }

    private void onCancelError(Throwable throwable) throws Exception {
        Logger.e(TAG, throwable);
        presenter.showToastMessage(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    private void onDeleteResponse(int pos, HttpBaseResponse response) throws Exception {
        if (destroyed) return;
        if (response.isSuccess()) {
            // Example: with 3 orders and pos 1 the second order is removed and the whole list
            // redrawn; a pos of 3 or more leaves the list unchanged.
            if (items != null && items.size() > pos) {
                items.remove(pos);
                notifyDataSetChanged();
            }
        } else {
            String errorText = response.getError();
            Logger.e(TAG, errorText);
            presenter.showErrorMessage(errorText);
        }
    }

    private void onDeleteError(Throwable throwable) throws Exception {
        Logger.e(TAG, throwable);
        presenter.showToastMessage(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    /**
     * Rebuilds the product area with a single ProductItemView. When there is no product VO, the
     * area is left empty.
     */
    private void bindProducts(CommonRvViewHolder holder, DigitalOrderResponse digitalOrderResponse) {
        LinearLayout linearLayout = holder.findView(R.id.digital_order_item_view_products_ll);
        linearLayout.removeAllViews();
        if (digitalOrderResponse.getDigitalProductSimpleVO() != null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ProductItemView productItemView = new ProductItemView(context);
            productItemView.setLayoutParams(layoutParams);
            productItemView.bindDigitalOrder(digitalOrderResponse);
            linearLayout.addView(productItemView);
        }
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, DigitalOrderResponse orderResponse) {
        // Every view state below is set on each bind because row views are recycled and may carry
        // another order's buttons, icon or listeners.
        TextView orderCreateTimeTv = holder.getItemView().findViewById(R.id.digital_order_item_view_date_tv);
        TextView orderStatusTv = holder.getItemView().findViewById(R.id.digital_order_item_view_order_status_tv);
        TextView orderNumberTv = holder.getItemView().findViewById(R.id.digital_order_item_view_order_no_tv);

        orderCreateTimeTv.setText(ABTimeUtil.millisToSimpleStringDate(orderResponse.getCreateTime()));
        orderStatusTv.setText(orderResponse.getDigitalOrderStatusE());
        orderNumberTv.setText(orderResponse.getDigitalOrderNo());

        holder.findView(R.id.copy_order_no).setOnClickListener(copy -> copyOrderNo(orderResponse, copy));

        Button payBtn = holder.getItemView().findViewById(R.id.digital_order_item_view_edit2_btn);
        Button cancelBtn = holder.getItemView().findViewById(R.id.digital_order_item_view_edit_cancel_btn);
        cancelBtn.setText(R.string.cancel_order);
        // Cancel starts hidden and is shown only in the branch for the payable status below.
        cancelBtn.setVisibility(View.GONE);

        TextView stateImageView = holder.findView(R.id.digital_order_item_view_order_status_tv);
        // For the two statuses tested here the status text gains a trailing drawable with 6dp
        // padding and becomes the tap target for delete; other statuses clear the drawable,
        // padding and click listener.
        if (orderResponse.getDigitalOrderStatus() == DigitalOrderStatus.已关闭.getValue() ||
                orderResponse.getDigitalOrderStatus() == DigitalOrderStatus.已退款.getValue()) {
            stateImageView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ColorResolver.getDrawable(R.drawable.order_recycle, context), null);
            stateImageView.setCompoundDrawablePadding(DisPlayUtils.dip2px(6));
            stateImageView.setOnClickListener(ig ->
                    showDeleteConfirm(orderResponse, holder, ig));
            cancelBtn.setVisibility(View.GONE);
        } else {
            stateImageView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            stateImageView.setCompoundDrawablePadding(0);
            stateImageView.setOnClickListener(null);
        }
        // Only this status shows the pay and cancel buttons with their handlers; for any other
        // status the pay button is hidden and the cancel button stays hidden from above.
        if (orderResponse.getDigitalOrderStatus() == DigitalOrderStatus.待付款.getValue()) {
            payBtn.setText(context.getString(R.string.go_pay));
            payBtn.setVisibility(View.VISIBLE);
            cancelBtn.setVisibility(View.VISIBLE);
            payBtn.setOnClickListener(pay -> goToPay(orderResponse, pay));
            cancelBtn.setOnClickListener(cancel -> showCancelConfirm(orderResponse, holder, cancel));
        } else {
            payBtn.setVisibility(View.GONE);
        }

        bindProducts(holder, orderResponse);

        TextView totalPriceTv = holder.getItemView().findViewById(R.id.digital_order_item_view_total_price_tv);

        // The JPY tip is used only when the product VO exists and its currency type equals the
        // constant tested here; a missing VO falls back to the CNY tip. The price is formatted
        // into the string and parsed as HTML.
        if (orderResponse.getDigitalProductSimpleVO() != null
                && orderResponse.getDigitalProductSimpleVO().getCurrencyType().equals(CurrencyType.日元.getValue())) {
            totalPriceTv.setText(Html.fromHtml(String.format(context.getString(R.string.digital_order_pay_in_jpy_tip
            ), orderResponse.getPrice())));
        } else {
            totalPriceTv.setText(Html.fromHtml(String.format(context.getString(R.string.digital_order_pay_in_cny_tip
            ), orderResponse.getPrice())));
        }

        // The divider line shows only when at least one action button is visible.
        setCutLineVisible(holder, payBtn.getVisibility() == View.VISIBLE || cancelBtn.getVisibility() == View.VISIBLE);

    }

    public void setListener(OnOrderCancelledListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        // Clearing and nulling items frees the list; afterwards the destroyed flag keeps pending
        // responses from using it.
        context = null;
        if (items != null) {
            items.clear();
            items = null;
        }
        destroyed = true;
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.digital_order_item_view, parent, false);
    }

}
