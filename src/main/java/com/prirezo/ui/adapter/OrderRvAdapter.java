/*
 * Binds CheckableOrder items into order_item_view rows. Each row shows the order's date, number,
 * status, merchant, products, optional checkbox, share button and status-dependent action buttons.
 * Button clicks either go to the OrderActionCallback, post an OrderActionEvent on RxBus under the
 * callback's request tag, or start an activity, always passing the sourceType set through
 * setSourceType. A full bind runs bindItem, while a diff whose only change is check state sends a
 * Bundle payload that rebinds the checkbox alone. Action buttons are filled after the current user
 * id is read off the main thread, and a view tag drops results that reach an already recycled row.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jakewharton.rxbinding.view.RxView;
import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.rxevent.OrderActionEvent;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.community.OrderShareNoteActivity;
import com.prirezo.ui.customviews.ProductItemView;
import com.prirezo.ui.gd.GroupDeliveryDetailActivity;
import com.prirezo.ui.order.CarriageDetailActivity;
import com.prirezo.ui.order.OrderActionCallback;
import com.prirezo.ui.order.OrderDetailActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.MasaTextUtil;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;
import com.wangjie.androidbucket.utils.MasaToastUtil;
import com.wangjie.androidbucket.utils.SetUtil;

import app.cart.CheckableOrder;
import app.route.UrlRouter;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.model.Order;
import valrovik.com.provider.model.OrderPerson;
import valrovik.com.provider.model.OrderStatus;
import valrovik.com.provider.model.Product;
import valrovik.com.provider.repository.AreaFunctions;
import valrovik.com.provider.utlis.ABTimeUtil;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Rows hold the CheckableOrder wrapper, not the Order, so per-row check state and the "not
 * checkable" message travel with the order through binds and diff payloads.
 */
public class OrderRvAdapter extends CommonRvAdapter<CheckableOrder> {

    private static final String TAG = "OrderRvAdapter";
    /**
     * Bundle key used by getChangePayload to store the new item and by the payload form of
     * onBindViewHolder to read it back.
     */
    private static final String CHECK_STATE_KEY = "checkState";

    private final OrderActionCallback actionCallback;
    private final boolean selectable;
    /**
     * When null, taps on a checkable box do nothing at all; onCheckItemClicked neither toggles nor
     * notifies.
     */
    private CheckChangeListener checkChangeListener;
    /**
     * Stays null until setSourceType is called; it is forwarded unchanged into every callback call
     * and posted event.
     */
    private Integer sourceType;

    /**
     * canSelect decides for every row whether the checkbox column is shown; it cannot be changed
     * after construction.
     */
    public OrderRvAdapter(Context context, @NonNull List<CheckableOrder> list, View emptyView, boolean canSelect, OrderActionCallback actionCallback) {
        super(context, list, null, emptyView);
        this.selectable = canSelect;
        this.actionCallback = actionCallback;
    }


    /**
     * Empty payloads fall back to the full bind. Otherwise only the first payload is used, and it
     * must be the Bundle built by getChangePayload, so a check-state change updates the box
     * without rebuilding the product views.
     */
    @Override
    public void onBindViewHolder(@NonNull CommonRvViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (SetUtil.isEmpty(payloads)) {
            onBindViewHolder(holder, position);
        } else {
            Bundle payload = (Bundle) payloads.get(0);
            CheckableOrder orderBean = (CheckableOrder) payload.getSerializable(CHECK_STATE_KEY);
            CheckedTextView checkedTextView = holder.getView(R.id.order_item_view_select_cb);
            // A row without the checkbox view, or a payload without an item, is left exactly as it
            // was.
            if (null == checkedTextView || null == orderBean) {
                return;
            }
            bindCheckBox(orderBean, checkedTextView);
        }
    }

    public void setCheckListener(CheckChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Clears and nulls the shared item list and drops the context; the adapter must not be bound
     * or clicked again after this.
     */
    public void destroy() {
        this.context = null;
        if(null != items) {
            items.clear();
            items = null;
        }
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, CheckableOrder item) {
        Order order = item.getOrder();
        // An item without an order leaves the recycled row showing whatever it last held.
        if (null == order) {//防止出现NPE保护
            return;
        }
        // Mutates the item itself, so later payload binds also see it as not checkable. For
        // example, a checkable order whose stock is invalid becomes uncheckable and carries the
        // store_failed_can_not_combind_pay message, which a tap then shows as a toast.
        if (item.isCheckable() && order.isStockInvalid()) {
            item.setCheckable(false);
            item.setMessage(context.getString(R.string.store_failed_can_not_combind_pay));
        }
        CheckedTextView checkedTextView = holder.getItemView().findViewById(R.id.order_item_view_select_cb);

        //是否显示选择框
        checkedTextView.setVisibility(View.GONE);
        // The box is hidden first and only shown again here, so a recycled row never keeps a box
        // from an earlier bind.
        if (selectable) {
            checkedTextView.setVisibility(View.VISIBLE);
            bindCheckBox(item, checkedTextView);

        }
        // 创建时间
        final TextView orderItemViewDateTv = holder.getView(R.id.order_item_view_date_tv);

        // Without the checkbox column, the date gets 15dp of left padding and 10dp top and bottom,
        // converted to pixels; selectable rows keep the layout's own padding.
        if (!selectable) {
            int space15 = ABTextUtil.dip2px(context, 15);
            int space10 = ABTextUtil.dip2px(context, 10);
            orderItemViewDateTv.setPadding(space15, space10, 0, space10);
        }

        orderItemViewDateTv.setText(ABTimeUtil.millisToSimpleStringDate(order.getCreateTime()));

        // 订单号
        holder.setText(R.id.order_item_view_order_no_tv, order.getDomesticOrderNo());
        // A new listener is set on each bind so the copy always uses the order currently bound to
        // this holder.
        holder.getView(R.id.copy_order_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MasaTextUtil.copyTextToClipboard(order.getDomesticOrderNo(), context);
            }
        });
        // 订单状态
        holder.setText(R.id.order_item_view_order_status_tv, order.getOrderStatusText());

        // The badge shows for an invalid or a timed-out stock; its text is expired_store when the
        // stock is invalid, otherwise outdate_store, so a timeout alone shows outdate_store.
        holder.getView(R.id.status_outdate_store).setVisibility(order.isStockInvalid() || order.isStockTimeout() ? View.VISIBLE : View.GONE);
        holder.setText(R.id.status_outdate_store, context.getString(order.isStockInvalid() ? R.string.expired_store : R.string.outdate_store));

        // The else branch clears the drawable, padding and listener, because a recycled status
        // view may still carry them from a recycle-enabled order.
        if (order.isEnableRecycle()) {//是尼亚塔回收商品
            ((TextView) holder.getView(R.id.order_item_view_order_status_tv)).setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.order_recycle), null);
            ((TextView) holder.getView(R.id.order_item_view_order_status_tv)).setCompoundDrawablePadding(DisPlayUtils.dip2px(6));
            holder.getView(R.id.order_item_view_order_status_tv).setOnClickListener(v -> {
                onRecycleClick(holder, item, v);
            });
        } else {
            ((TextView) holder.getView(R.id.order_item_view_order_status_tv)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            ((TextView) holder.getView(R.id.order_item_view_order_status_tv)).setCompoundDrawablePadding(0);
            holder.getView(R.id.order_item_view_order_status_tv).setOnClickListener(null);
        }

        // 订单代发货信息
        boolean isBindBehalfBtn = bindBehalfButton(holder, order);

        // 一般订单商品列表
        bindProducts(holder, order);

        // 一般订单操作按钮
        bindOrderButtons(holder, order, isBindBehalfBtn);

        // 分享订单
        if (canShowShare(item)) {
            holder.getView(R.id.order_item_view_share_btn).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.order_item_view_share_btn).setVisibility(View.GONE);
        }
        // Before sharing, product names are scanned for the resend_product_flag substring, and
        // empty names never match. If any product matches, a confirm dialog must be accepted
        // before openShareNote runs, and cancel does nothing. The context must be a BaseActivity
        // for the dialog cast.
        holder.getView(R.id.order_item_view_share_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //需要弹窗告诉买手补发商品不能分享
                boolean hasResendFlag = SetUtil.hasItem(item.getOrder().getProducts(), p -> {
                    if (TextUtils.isEmpty(p.getName())) {
                        return false;
                    }
                    return p.getName().contains(OrderRvAdapter.this.getStringRes(R.string.resend_product_flag));
                });
                if (hasResendFlag) {
                    ((BaseActivity) context).showTwoButtonDialog(null,
                            OrderRvAdapter.this.getStringRes(R.string.resend_product_share_tip),
                            OrderRvAdapter.this.getStringRes(R.string.confirm),
                            OrderRvAdapter.this.getStringRes(R.string.cancel), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    openShareNote(item);
                                }
                            }, null);
                } else {
                    openShareNote(item);
                }
            }
        });
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        // Inflated with attachToRoot false; RecyclerView attaches the view itself.
        return LayoutInflater.from(context).inflate(R.layout.order_item_view, parent, false);
    }

    @Override
    public void onInit() {
        // Rows are matched by order id. An item or order that is null never matches, so the diff
        // treats it as a removal plus an insertion instead of an update.
        diffListener = new OnItemDiffListener<CheckableOrder>() {
            @Override
            public boolean areItemsTheSame(CheckableOrder oldItem, CheckableOrder newItem) {
                if (oldItem == null || newItem == null || oldItem.getOrder() == null || newItem.getOrder() == null) {
                    return false;
                }
                return Objects.equals(oldItem.getOrder().getId(), newItem.getOrder().getId());
            }

            @Override
            public Object getChangePayload(CheckableOrder oldItem, CheckableOrder newItem) {
                // Returns a payload only when the orders are equal and checkability is unchanged;
                // the Bundle then carries the new item for a checkbox-only rebind. Any other
                // difference returns null, which forces a full bindItem.
                if (oldItem.getOrder().equals(newItem.getOrder()) && oldItem.isCheckable() == newItem.isCheckable()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(CHECK_STATE_KEY, newItem);
                    return bundle;
                }
                return null;
            }
        };
    }

    //绑定代发货
    private boolean bindBehalfButton(CommonRvViewHolder holder, Order order) {
        int twoDp = ABTextUtil.dip2px(context, 10);
        int oneDp = ABTextUtil.dip2px(context, 5);
        // Returns whether the behalf button was shown; bindActionButtons uses it to decide on the
        // divider line.
        OrderStatus orderStatus = order.getBehalfDeliveryStatus();
        OrderPerson deliverUser = order.getDeliverer();
        OrderPerson ownerUser = order.getOwner();
        String gdNo = order.getGdInfoNo();
        AppCompatButton behalfSendInfoBtn = holder.getView(R.id.order_item_view_behalf_btn);
        boolean isBtnVisible = false;
        behalfSendInfoBtn.setVisibility(View.GONE);

        // The button appears only when a behalf-delivery status exists and the order has no group
        // delivery number. Its click reads the user id asynchronously and then opens the status
        // dialog.
        if (null != orderStatus && TextUtils.isEmpty(gdNo)) {
            isBtnVisible = true;
            behalfSendInfoBtn.setVisibility(View.VISIBLE);
            behalfSendInfoBtn.setText(getStringRes(R.string.dg_send_info));
            behalfSendInfoBtn.setOnClickListener(v -> onBehalfSendInfoClick(orderStatus, ownerUser, deliverUser, v));
        }
        //商家
        TextView merchantNameTv = holder.getView(R.id.order_item_view_merchantName_tv);
        LinearLayout merchantLayout = (LinearLayout) holder.getView(R.id.merchant_ll);
        // A source site id other than 23 labels the merchant with shop_name, and 23 labels it
        // purchasing_web; an empty merchant name hides the whole block.
        if (!TextUtils.isEmpty(order.getMerchantName())) {
            holder.setText(R.id.title_merchant_head, getStringRes(order.getSourceSite().getId() != 23 ? R.string.shop_name : R.string.purchasing_web));
            merchantLayout.setVisibility(View.VISIBLE);
            merchantNameTv.setText(order.getMerchantName());
        } else {
            merchantLayout.setVisibility(View.GONE);
        }
        return isBtnVisible;
    }

    // 绑定一般订单详情商品
    private void bindProducts(CommonRvViewHolder holder, Order order) {
        List<Product> products = order.getProducts();
        LinearLayout orderItemViewProductsLl = holder.getView(R.id.order_item_view_products_ll);
        // Old product views are removed first, otherwise a recycled row would accumulate the
        // products of previous orders. After that, one ProductItemView is added per product, all
        // sharing a single LayoutParams instance.
        orderItemViewProductsLl.removeAllViews();
        if (!ABTextUtil.isEmpty(products)) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            for (Product product : products) {
                ProductItemView productItemView = new ProductItemView(context);
                // The posted event carries the product's id as its id, with the THIRD_PARTY action
                // and the sourceType.
                productItemView.setOnThirdPartyTvClickListener((orderId, orderNo) -> postThirdPartyEvent(product, orderId, orderNo));
                productItemView.setLayoutParams(layoutParams);
                productItemView.bindProduct(product, order.getVersion());
                orderItemViewProductsLl.addView(productItemView);
            }
        }
    }

    // 绑定一般订单操作按钮
    private void bindOrderButtons(CommonRvViewHolder holder, Order order, boolean isBindBehalfBtn) {
        // Prepares the action area and then binds its buttons once the current user id is known.
        // The behalf result is passed through so the divider can account for it.
        final AppCompatButton orderItemViewEdit1Btn = holder.getView(R.id.order_item_view_edit_btn);
        final AppCompatButton orderItemViewEdit2Btn = holder.getView(R.id.order_item_view_edit2_btn);
        final TextView orderItemViewRemarkTv = holder.getView(R.id.order_item_view_remark_tv);
        final AppCompatButton orderItemViewEdit3Btn = holder.getView(R.id.order_item_view_edit3_btn);
        final ConstraintLayout rootNyaaPlus = holder.getView(R.id.root_nyaa_plus);
        final TextView statusNyaaPlus = holder.getView(R.id.status_nyaa_plus);
        final ImageView helpRequestNyaaPlus = holder.getView(R.id.help_request_nyaa_plus);
        final AppCompatButton requestNyaaPlus = holder.getView(R.id.request_nyaa_plus);
        final AppCompatButton orderItemViewShareBtn = holder.getView(R.id.to_share_order_btn);

        // Buttons are reset to empty text, enabled and no listener, and then hidden along with the
        // other views. bindActionButtons sets text only where a status applies and derives
        // edit1/edit2 visibility from that text, so skipping this reset would leak labels and
        // clicks from a recycled order.
        orderItemViewEdit1Btn.setText("");
        orderItemViewEdit2Btn.setText("");
        orderItemViewEdit1Btn.setEnabled(true);
        orderItemViewEdit2Btn.setEnabled(true);
        orderItemViewEdit1Btn.setOnClickListener(null);
        orderItemViewEdit2Btn.setOnClickListener(null);

        rootNyaaPlus.setVisibility(View.GONE);
        orderItemViewEdit1Btn.setVisibility(View.GONE);
        orderItemViewEdit2Btn.setVisibility(View.GONE);
        orderItemViewEdit3Btn.setVisibility(View.GONE);
        orderItemViewRemarkTv.setVisibility(View.GONE);
        orderItemViewShareBtn.setVisibility(View.GONE);

        // Both statuses are read here, before the async hop, and must be non-null on the order.
        long payStatus = order.getPayStatus().getId();
        long logisticsStatus = order.getLogisticsStatus().getId();
        // Reads "user_id" from UserPreference on a new thread, defaulting to -1, and delivers it
        // on the main thread.
        Observable<Long> observable = Observable.create(new Observable.OnSubscribe<Long>() {
            @Override
            public void call(Subscriber<? super Long> subscriber) {
                subscriber.onNext(UserPreference.getInstance().getLong("user_id", -1));
                subscriber.onCompleted();
            }
        });
        // The holder is tagged with this exact Order instance. If the holder is rebound to another
        // order before the id arrives, the identity check below fails and the stale result is
        // dropped instead of binding buttons for the wrong order.
        holder.getItemView().setTag(R.id.order_item_view_edit_btn, order);
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userId -> {
                    if (holder.getItemView().getTag(R.id.order_item_view_edit_btn) != order) {
                        return;
                    }
                    bindActionButtons(order, payStatus, logisticsStatus, orderItemViewEdit1Btn, orderItemViewEdit2Btn, holder, orderItemViewShareBtn, rootNyaaPlus, requestNyaaPlus, helpRequestNyaaPlus, orderItemViewRemarkTv, orderItemViewEdit3Btn, isBindBehalfBtn, userId);
                }, error -> {
                    logError(error);
                });
    }

    /**
     * Status checks run one after another and each sets button text and listeners, and the final
     * visibility comes from whether the text is empty. For example, pay 2000 with logistics 10000,
     * no refund type and the China area sets edit1 to select_refund_type, which opens order
     * detail, and hides edit2.
     */
    private void bindActionButtons(Order order, long payStatus, long logisticsStatus, AppCompatButton orderItemViewEdit1Btn, AppCompatButton orderItemViewEdit2Btn, CommonRvViewHolder holder, AppCompatButton orderItemViewShareBtn, ConstraintLayout rootNyaaPlus, AppCompatButton requestNyaaPlus, ImageView helpRequestNyaaPlus, TextView orderItemViewRemarkTv, AppCompatButton orderItemViewEdit3Btn, boolean isBindBehalfBtn, Long userId) {
        final OrderPerson ownerUser = order.getOwner();
        final OrderPerson deliverUser = order.getDeliverer();
        final OrderStatus orderStatus = order.getBehalfDeliveryStatus();
        String gdNo = order.getGdInfoNo();
        // 待付款
        if (payStatus == 1000L
                && logisticsStatus == 1000L) {
            // Edit1 closes after a confirm dialog. Edit2 clicks go through RxView with
            // throttleFirst(500ms), so several taps within half a second trigger a single
            // payOrder.
            orderItemViewEdit1Btn.setText(R.string.close_order);
            orderItemViewEdit2Btn.setText(getStringRes(R.string.go_pay));
            orderItemViewEdit1Btn.setOnClickListener(v -> {
                showCloseOrderDialog(holder, order, v);
            });
            RxView.clicks(orderItemViewEdit2Btn)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> {
                        payOrder(order, aVoid);
                    });
        }

        // 继续付款
        if (payStatus == 1500L
                && logisticsStatus == 1000L) {
            // The repay click first asks for confirmation, and then posts a REPAY event instead of
            // calling the callback directly.
            orderItemViewEdit2Btn.setText(getStringRes(R.string.continue_repay));
            orderItemViewEdit2Btn.setOnClickListener(v -> {
                showRepayDialog(order, holder, v);
            });
        }

        // 商品可操作状态
        if (payStatus == 2000L && logisticsStatus == 4000L) {
            // Only in this state is the order-number share button considered, and its setup runs
            // only in the China area.
            bindOrderNoCopy(orderItemViewShareBtn, order);
            if (order.getShipType() == 1000) {
                // Carriage payment is offered for ship type 1000 when there is no behalf status,
                // or when the status is 2000 and the current user is the deliverer. It is disabled
                // for invalid stock, and the Nyaa Plus block is set up only in the China area.
                if (orderStatus == null || (orderStatus.getId() == 2000L && deliverUser.getId().equals(userId))) {
                    orderItemViewEdit2Btn.setText(getStringRes(R.string.pay_carriage));
                    orderItemViewEdit2Btn.setEnabled(!order.isStockInvalid());
                    new AreaFunctions.Builder().setChina(() -> setupNyaaPlus(order, rootNyaaPlus, requestNyaaPlus, helpRequestNyaaPlus, holder)).build().invoke();
                    RxView.clicks(orderItemViewEdit2Btn)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(aVoid -> {
                                submitOrderAction(order, aVoid);
                            });
                }
            }

            // 申请代发货 - 自己成为买手帮忙发货
            if (deliverUser != null && deliverUser.getId().equals(userId)) {
                // When the current user is the deliverer, behalf status 1000, 2000 or 3000 selects
                // the handle, revoke or cancel-purchasing action for edit1; any other status id
                // leaves edit1 blank and hidden.
                if (orderStatus.getId() == 1000L) {
                    orderItemViewEdit1Btn.setText(context.getString(R.string.deal_with_behalf_request));
                    orderItemViewEdit1Btn.setOnClickListener(v -> {
                        agreeBehalfRequest(holder, order, v);
                    });
                } else if (orderStatus.getId() == 2000L) {
                    orderItemViewEdit1Btn.setText(context.getString(R.string.revoke_handle_gd));
                    orderItemViewEdit1Btn.setOnClickListener(v -> {
                        revokeBehalfRequest(holder, order, v);
                    });

                } else if (orderStatus.getId() == 3000L) {
                    orderItemViewEdit1Btn.setText(R.string.deal_wth_cancel_puchasing_request);
                    orderItemViewEdit1Btn.setOnClickListener(v -> {
                        cancelPurchaseRequest(holder, order, v);
                    });

                }
            }
        }

        final Integer refundType = order.getRefundType();
        // 售后 / 退款选择
        if (refundType == null && payStatus == 2000L && (logisticsStatus == 10000L || logisticsStatus == 11000L)) {
            // Edit1 is set only in the China area, while edit2 is hidden in every area.
            new AreaFunctions.Builder().setChina(() -> bindSelectRefundButton(orderItemViewEdit1Btn, order)).build().invoke();
            orderItemViewEdit2Btn.setVisibility(View.GONE);
        }

        if (order.getRefundType() != null) {
            // With a refund type present, the China area runs bindRefundResult and other areas run
            // hideRefundViews.
            new AreaFunctions.Builder()
                    .setChina(() -> bindRefundResult(order, orderItemViewEdit1Btn, orderItemViewEdit2Btn, orderItemViewRemarkTv))
                    .setElse(() -> hideRefundViews(orderItemViewEdit1Btn, orderItemViewEdit2Btn, orderItemViewRemarkTv))
                    .build().invoke();
        }

        // 可支付国内运费
        if (payStatus == 2500L && logisticsStatus == 4000L) {
            // The re-pay carriage click opens a dialog whose content depends on whether the order
            // belongs to a group delivery.
            bindOrderNoCopy(orderItemViewShareBtn, order);
            orderItemViewEdit2Btn.setText(R.string.re_pay_carriage);
            orderItemViewEdit2Btn.setOnClickListener(v -> showRepayShipmentDialog(gdNo, order, holder, v));
        }

        // 已生成运费订单
        Long carriageOrderId = order.getCarriageOrderId();
        // Any pay status of 3000 or more that has a carriage order id gets a check_express button
        // opening the carriage detail.
        if (payStatus >= 3000L && carriageOrderId != null) {
            orderItemViewEdit2Btn.setText(getStringRes(R.string.check_express));
            orderItemViewEdit2Btn.setOnClickListener(v -> openCarriageDetail(carriageOrderId, v));
            bindOrderNoCopy(orderItemViewShareBtn, order);
        }

        // 其他按钮
        orderItemViewEdit1Btn.setVisibility(TextUtils.isEmpty(orderItemViewEdit1Btn.getText().toString()) ? View.GONE : View.VISIBLE);
        // A button with empty text is hidden and any non-empty one is shown, so the blocks above
        // control visibility only through setText.
        orderItemViewEdit2Btn.setVisibility(TextUtils.isEmpty(orderItemViewEdit2Btn.getText().toString()) ? View.GONE : View.VISIBLE);

        // The bottom row counts as visible when any of edit1, edit2, edit3 or the remark is
        // visible; the divider then shows if either this row or the behalf button is visible.
        boolean isBottomRowVisible = !(orderItemViewEdit1Btn.getVisibility() != View.VISIBLE
                && orderItemViewEdit2Btn.getVisibility() != View.VISIBLE
                && orderItemViewEdit3Btn.getVisibility() != View.VISIBLE
                && orderItemViewRemarkTv.getVisibility() != View.VISIBLE);

        //设置分割线是否可见
        setCutLineVisible(holder, isBindBehalfBtn || isBottomRowVisible);
    }

    private static void logError(Throwable error) {
        Logger.e(TAG, error);
    }

    private void closeOrder(CommonRvViewHolder holder, Order order, View v) {
        // The position is read at click time, so it reflects any moves since the bind; it can be
        // RecyclerView.NO_POSITION if the row is already gone.
        actionCallback.closeOrder(holder.getAdapterPosition(), order, sourceType);
    }

    /**
     * Only confirm closes the order; cancel has no listener. The context must be a BaseActivity.
     */
    private void showCloseOrderDialog(CommonRvViewHolder holder, Order order, View v) {
        ((BaseActivity) context).showTwoButtonDialog(null, getStringRes(R.string.confrim_close_order),
                getStringRes(R.string.confirm), getStringRes(R.string.cancel), view -> closeOrder(holder, order, view), null);
    }

    private void cancelPurchaseRequest(CommonRvViewHolder holder, Order order, View v) {
        actionCallback.handleRevocationApply(holder.getAdapterPosition(), order, sourceType);
    }

    private void openOrderDetail(Order order, View v) {
        context.startActivity(OrderDetailActivity.newIntent(context, order.getDomesticOrderNo()));
    }

    /**
     * Returns Unit.INSTANCE so the call can serve as the body of the lambda given to
     * AreaFunctions.Builder.
     */
    private Unit bindSelectRefundButton(AppCompatButton orderItemViewEdit1Btn, Order order) {
        orderItemViewEdit1Btn.setText(context.getString(R.string.select_refund_type));
        orderItemViewEdit1Btn.setOnClickListener(v -> openOrderDetail(order, v));
        return Unit.INSTANCE;
    }

    private Unit bindRefundResult(Order order, AppCompatButton orderItemViewEdit1Btn, AppCompatButton orderItemViewEdit2Btn, TextView orderItemViewRemarkTv) {
        // Refund type 1000 shows the refund_to_balance remark and 2000 shows refund_to_alipay,
        // with both buttons hidden; any other type leaves the views unchanged.
        if (order.getRefundType() == 1000 || order.getRefundType() == 2000) {
            orderItemViewEdit1Btn.setVisibility(View.GONE);
            orderItemViewEdit2Btn.setVisibility(View.GONE);
            orderItemViewRemarkTv.setVisibility(View.VISIBLE);
            orderItemViewRemarkTv.setText(getStringRes(order.getRefundType() == 1000 ? R.string.refund_to_balance : R.string.refund_to_alipay));
        }
        return Unit.INSTANCE;
    }

    private static Unit hideRefundViews(AppCompatButton editButton1, AppCompatButton editButton2, TextView textView) {
        editButton1.setVisibility(View.GONE);
        editButton2.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    private void submitOrderAction(Order order, Void aVoid) {
        actionCallback.payCarriage(order, sourceType);
    }

    private void payOrder(Order order, Void aVoid) {
        actionCallback.payOrder(order, sourceType);
    }

    private void agreeBehalfRequest(CommonRvViewHolder holder, Order order, View v) {
        actionCallback.handleBehalfApply(holder.getAdapterPosition(), order, sourceType);
    }

    private void revokeBehalfRequest(CommonRvViewHolder holder, Order order, View v) {
        actionCallback.promptCancelConfirmedApply(holder.getAdapterPosition(), order, sourceType);
    }

    private void openGroupDelivery(String gdNo, View v) {
        context.startActivity(GroupDeliveryDetailActivity.newIntent(context, gdNo));
    }

    private void postRepayEvent(Order order, CommonRvViewHolder holder, View v) {
        // The event carries the order id, the current adapter position as its count and the
        // sourceType, and goes to RxBus under the callback's request tag.
        OrderActionEvent actionEvent = new OrderActionEvent();
        actionEvent.setId(order.getId());
        actionEvent.setCount(holder.getAdapterPosition());
        actionEvent.setAction(OrderActionEvent.OrderAction.REPAY);
        actionEvent.setStatus(sourceType);
        postOrderEvent(actionEvent);
    }

    private void showRepayDialog(Order order, CommonRvViewHolder holder, View v) {
        // The negative button only dismisses; the positive one posts the REPAY event.
        new MaterialDialog(context)
                .setTitle(getStringRes(R.string.attention))
                .setMessage(context.getString(R.string.repay_tip))
                .setNegativeButton(context.getString(R.string.cancel_repay), null)
                .setPositiveButton(context.getString(R.string.continue_repay), v1 -> {
                    postRepayEvent(order, holder, v1);
                }).show();
    }

    private void postRepayShipmentEvent(Order order, CommonRvViewHolder holder, View v) {
        OrderActionEvent actionEvent = new OrderActionEvent();
        actionEvent.setId(order.getId());
        actionEvent.setCount(holder.getAdapterPosition());
        actionEvent.setAction(OrderActionEvent.OrderAction.REPAY_SHIPMENT);
        actionEvent.setStatus(sourceType);
        postOrderEvent(actionEvent);
    }

    private void showRepayShipmentDialog(String gdNo, Order order, CommonRvViewHolder holder, View v) {
        // With no group delivery number, confirming posts a REPAY_SHIPMENT event. Otherwise the
        // message includes the number, and confirm opens that group delivery's detail; there is no
        // negative button, and a touch outside dismisses the dialog.
        if (TextUtils.isEmpty(gdNo)) {
            new MaterialDialog(context)
                    .setTitle(getStringRes(R.string.attention))
                    .setMessage(R.string.repay_tip)
                    .setNegativeButton(R.string.cancel_repay, null)
                    .setPositiveButton(R.string.continue_repay, v1 -> postRepayShipmentEvent(order, holder, v1)).show();
        } else {
            new MaterialDialog(context)
                    .setTitle(getStringRes(R.string.attention))
                    .setMessage(String.format(context.getString(R.string.group_repay_shipment), gdNo))
                    .setCanceledOnTouchOutside(true)
                    .setPositiveButton(R.string.confirm, v1 -> openGroupDelivery(gdNo, v1)).show();
        }
    }

    private void openCarriageDetail(Long carriageOrderId, View v) {
        context.startActivity(CarriageDetailActivity.newIntent(context, carriageOrderId));
    }


    private void onBehalfSendInfoClick(OrderStatus orderStatus, OrderPerson ownerUser, OrderPerson deliverUser, View v) {
        // Same user-id lookup as in bindOrderButtons, through UserIdOnSubscribe, with the dialog
        // shown on the main thread.
        Observable<Long> observable = Observable.create(new UserIdOnSubscribe(this));
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userId -> {
                    showBehalfStatusDialog(orderStatus, ownerUser, deliverUser, userId);
                }, error -> {
                    logStatusError(error);
                });
    }

    private void showBehalfStatusDialog(OrderStatus orderStatus, OrderPerson ownerUser, OrderPerson deliverUser, Long userId) {
        // The first line is always the status text. The owner sees the deliverer's name and the
        // deliverer sees the owner's name; any other user, or a missing person, sees only the
        // status.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getStringRes(R.string.behalf_status) + orderStatus.getText());
        stringBuilder.append("\r\n");
        if (ownerUser != null && deliverUser != null) {
            if (ownerUser.getId().equals(userId)) {
                // 展示代发货人
                stringBuilder.append(getStringRes(R.string.behalf_sender) + deliverUser.getName());
            } else if (deliverUser.getId().equals(userId)) {
                // 展示订单持有人
                stringBuilder.append(getStringRes(R.string.origin_ruler_colon) + ownerUser.getName());
            }
        }
        new MaterialDialog(context).setTitle(getStringRes(R.string.dg_send_info))
                .setMessage(stringBuilder.toString())
                .setPositiveButton(getStringRes(R.string.confirm), null).show();
    }

    private static void logStatusError(Throwable error) {
        Logger.e(TAG, error);
    }

    private boolean canShowShare(CheckableOrder order) {
        // Pay 2000 with logistics 1000 never shares. Otherwise sharing needs pay 2000, 2500 or
        // 3000, or logistics 5000, with logistics not 10000 or 100000; for example, pay 3000 with
        // logistics 10000 gives false.
        if (order.getOrder().getPayStatus().getId() == 2000L
                && order.getOrder().getLogisticsStatus().getId() == 1000L) {
            return false;
        }
        return (order.getOrder().getPayStatus().getId() == 2000L
                || order.getOrder().getLogisticsStatus().getId() == 5000L
                || order.getOrder().getPayStatus().getId() == 2500L
                || order.getOrder().getPayStatus().getId() == 3000L)
                && order.getOrder().getLogisticsStatus().getId() != 10000L
                && order.getOrder().getLogisticsStatus().getId() != 100000L;
    }

    private boolean isStatusTerminal(long payStatus, long logisticsStatus) {
        // Because && binds tighter than ||, this is true for both statuses at 100000, for
        // logistics 2000 or 3000 with any pay status, or for pay 2000 with logistics 1000.
        return payStatus == 100000L && logisticsStatus == 100000L
                || logisticsStatus == 2000L
                || logisticsStatus == 3000L
                || payStatus == 2000L && logisticsStatus == 1000L;
    }

    private void onCheckItemClicked(CheckedTextView checkedTextView, CheckableOrder itemCheckableOrder, View v) {
        if (checkChangeListener != null) {
            // The view is toggled before the listener is called, so the listener receives the new
            // state; the item's own checked flag is not updated here.
            checkedTextView.setChecked(!checkedTextView.isChecked());
            checkChangeListener.onCheckChanged(checkedTextView, itemCheckableOrder, checkedTextView.isChecked());
        }
    }

    private void bindCheckBox(CheckableOrder itemCheckableOrder, CheckedTextView checkedTextView) {
        //是否选择框
        if (itemCheckableOrder.isCheckable()) {
            checkedTextView.setCheckMarkDrawable(context.getResources().getDrawable(R.drawable.selector_checkbox_ff6868_circle));
            checkedTextView.setOnClickListener(v -> onCheckItemClicked(checkedTextView, itemCheckableOrder, v));
            checkedTextView.setChecked(itemCheckableOrder.isChecked());
        } else {
            checkedTextView.setCheckMarkDrawable(context.getResources().getDrawable(R.drawable.checkbox_unenabled));
            checkedTextView.setOnClickListener(v -> onDisabledCheckClicked(checkedTextView, itemCheckableOrder, v));
        }
    }

    private static void onDisabledCheckClicked(CheckedTextView checkedTextView, CheckableOrder itemCheckableOrder, View v) {
        // Forces the box unchecked on every tap; the toast appears only when the item has a
        // message.
        checkedTextView.setChecked(false);
        if (!TextUtils.isEmpty(itemCheckableOrder.getMessage())) {
            MasaToastUtil.showBottomToast(itemCheckableOrder.getMessage());
        }
    }

    private void setCutLineVisible(CommonRvViewHolder holder, boolean isVisible) {
        holder.getView(R.id.order_item_view_cut_line_view).setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void onRecycleClick(CommonRvViewHolder holder, CheckableOrder order, View view) {
        // Passes the wrapped Order, not the CheckableOrder, together with the current adapter
        // position.
        actionCallback.promptRecycleOrder(holder.getAdapterPosition(), order.getOrder(), sourceType);
    }

    private void postOrderEvent(OrderActionEvent orderActionEvent) {
        // Events are keyed by the callback's request tag, so only subscribers registered under
        // that tag receive them.
        RxBus.getInstance().post(actionCallback.getRequestTag(), orderActionEvent);
    }

    private void openShareNote(CheckableOrder item) {
        Intent intent = null;
        // Source site 23 passes 3000 as the first argument to newIntent, and every other site
        // passes 2000.
        if (item.getOrder().getSourceSite().getId() == 23L) {
            intent = OrderShareNoteActivity.newIntent(context, 3000, item.getOrder().getDomesticOrderNo());
        } else {
            intent = OrderShareNoteActivity.newIntent(context, 2000, item.getOrder().getDomesticOrderNo());
        }
        context.startActivity(intent);
    }


    private void bindOrderNoCopy(TextView orderItemViewShareBtn, Order order) {
        // Outside the China area nothing is bound, so the button keeps the GONE state set in the
        // reset.
        new AreaFunctions.Builder()
                .setChina(() -> bindCopyOrderNo(order, orderItemViewShareBtn))
                .build().invoke();
    }

    private static Unit bindCopyOrderNo(Order order, TextView orderItemViewShareBtn) {
        // For invalid stock the button stays hidden.
        if (!order.isStockInvalid()) {
            orderItemViewShareBtn.setVisibility(View.VISIBLE);
            orderItemViewShareBtn.setOnClickListener(v -> copyOrderNo(order, v));
        }
        return Unit.INSTANCE;
    }

    private static void copyOrderNo(Order order, View view) {
        // Hands the order number to UrlRouter.openShareOrder; nothing is placed on the clipboard
        // here.
        UrlRouter.getInstance().openShareOrder(order.getDomesticOrderNo());
    }

    private void postThirdPartyEvent(Product product, long orderId, String orderNo) {
        OrderActionEvent orderActionEvent = new OrderActionEvent();
        orderActionEvent.setId(product.getId());
        orderActionEvent.setAction(OrderActionEvent.OrderAction.THIRD_PARTY);
        orderActionEvent.setStatus(sourceType);
        postOrderEvent(orderActionEvent);
    }

    private boolean canShowNyaaPlus(Order order) {

        // Requires a non-empty product list, a source site other than 12 and a mergeable carriage.
        // No product may have a non-zero content rating, and at least one product must not support
        // Nyaa Exp Plus.
        return !ABTextUtil.isEmpty(order.getProducts()) && 12 != order.getSourceSite().getId() && order.isCarriageMergable()
                && !SetUtil.hasItem(order.getProducts(), product -> {
            if (12 == order.getSourceSite().getId()) {
                return true;
            }
            return product.getContentRating() != 0;
        }) && SetUtil.hasItem(order.getProducts(), product -> {
            return !product.isSupportNyaaExpPlus();
        });
    }

    private Unit setupNyaaPlus(Order order, ConstraintLayout rootNyaaPlus, AppCompatButton requestNyaaBtn, ImageView helpRequestNyaaPlus, CommonRvViewHolder holder) {
        if (canShowNyaaPlus(order)) {
            // The block is hidden when the apply info equals the string "2000" or "3000", and
            // shown otherwise, including when it is null. Both clicks are throttled to one per
            // 500ms.
            rootNyaaPlus.setVisibility(TextUtils.equals("2000", order.getNyaaApplyInfo())
                    || TextUtils.equals("3000", order.getNyaaApplyInfo())
                    ? View.GONE : View.VISIBLE);
            requestNyaaBtn.setEnabled(!order.isStockInvalid());

            RxView.clicks(helpRequestNyaaPlus).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> {
                        openNyaaPlusWeb(aVoid);
                    });
            RxView.clicks(requestNyaaBtn).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> {
                        postNyaaRequest(holder, order, aVoid);
                    });
        }
        return Unit.INSTANCE;
    }

    private void postNyaaRequest(CommonRvViewHolder holder, Order order, Void aVoid) {
        actionCallback.requestNyaaPlus(holder.getAdapterPosition(), order, sourceType);
    }

    private void openNyaaPlusWeb(Void aVoid) {
        context.startActivity(WebCommonActivity.newIntent(context, Constants.applyForNyaaPlus));
    }

    /**
     * Implemented by the host to react to user toggles; the box already shows the new state when
     * onCheckChanged runs.
     */
    public interface CheckChangeListener {
        void onCheckChanged(CheckedTextView checkBox, CheckableOrder orderBean, boolean hasChecked);
    }

}
