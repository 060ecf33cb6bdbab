/*
 * Turns actions on an order list into dialogs and bus events: most actions either show a
 * MaterialDialog built from plain views, or post an OrderActionEvent on RxBus under this
 * delegate's event tag. Each event carries the order id, the list position in its count field and
 * the caller's status, so whatever listens on that tag can run the request and refresh the right
 * row. Paying an order and paying carriage call the API through RetrofitWrapper instead: they show
 * progress on the host activity, add the subscription to the shared CompositeDisposable, and then
 * either open a payment screen or show the server's HTML error. Carriage errors about a group
 * delivery have their links rewritten so that a tap opens the group delivery screen through
 * UrlSpanClickListener. The payment paths cast the context to BaseActivity, so they need one.
 */
package com.prirezo.ui.order;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.rxevent.OrderActionEvent;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.customviews.RequestUserPickerView;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.MasaToastUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.PayCarriageResponse;
import valrovik.com.provider.http.response.PayOrderResponse;
import valrovik.com.provider.model.MultiSelectBean;
import valrovik.com.provider.model.Order;
import valrovik.com.provider.model.Product;

import rx.Observable;

/**
 * 订单Action代理对象
 *
 */
public class OrderActionDelegate implements OrderActionCallback {
    /**
     * Builds every view and dialog here; the payment paths also cast it to BaseActivity to show
     * and dismiss progress.
     */
    private final Context context;
    /**
     * Every OrderActionEvent is posted under this tag, and it is also the log tag and the value of
     * getRequestTag, so listeners must subscribe with the same string.
     */
    private final String eventTag;
    /**
     * Supplied by the caller, who decides when to dispose it; this class only adds the payment
     * request subscriptions, so disposing it drops pending payment callbacks.
     */
    private final CompositeDisposable disposable;

    public OrderActionDelegate(Context context, String eventTag, @NonNull CompositeDisposable disposable) {
        this.context = context;
        this.eventTag = eventTag;
        this.disposable = disposable;
    }

    /**
     * Reads the string through the application instance rather than through the delegate's
     * context.
     */
    private String getAppString(int res) {
        return ValrovikApplication.getInstance().getString(res);
    }

    /**
     * Maps each product of the order to a MultiSelectBean with the product's name and id, all
     * unchecked so the picker opens with nothing selected; an empty product list yields an empty
     * list, not null.
     */
    private static List<MultiSelectBean> toSelectableProducts(Order order, Order remoteOrder) {
        List<Product> products = order.getProducts();
        List<MultiSelectBean> multiSelectBeans = new ArrayList<>();
        if (!ABTextUtil.isEmpty(products)) {
            MultiSelectBean multiSelectBean;
            for (Product product : products) {
                multiSelectBean = new MultiSelectBean();
                multiSelectBean.setChecked(false);
                multiSelectBean.setName(product.getName());
                multiSelectBean.setId(product.getId());
                multiSelectBeans.add(multiSelectBean);
            }
        }
        return multiSelectBeans;
    }

    /**
     * Positive-button handler of the behalf-apply dialog: both checks must pass before anything is
     * posted, and on the first failure a bottom toast is shown and nothing is sent.
     */
    private void submitApplyBehalf(RequestUserPickerView pickerView, Order order, int position, Integer status, View view) {
        // Ids of the products the user ticked in the picker; at least one is required.
        List<Long> ids = pickerView.getSelectedIdList();
        if (ABTextUtil.isEmpty(ids)) {
            MasaToastUtil.showBottomToast(R.string.please_select_producct_at_least);
            return;
        }
        // The picker's text field holds the requesting user's name, which travels as the event's
        // remark.
        String remark = pickerView.getInputText();
        if (TextUtils.isEmpty(remark)) {
            MasaToastUtil.showBottomToast(R.string.please_input_user_name);
            return;
        }
        OrderActionEvent event = new OrderActionEvent();
        event.setId(order.getId());
        event.setAction(OrderActionEvent.OrderAction.APPLY_BEHALF);
        // The list position travels in the count field so the listener can update that row.
        event.setCount(position);
        event.setStatus(status);
        event.setIds(ids);
        event.setRemark(remark);
        RxBus.getInstance().post(eventTag, event);
    }

    /**
     * Wraps the selectable products in a RequestUserPickerView stretched to the dialog width;
     * confirming hands the picker to submitApplyBehalf for validation.
     */
    private void showBehalfApplyDialog(final Order order, int position, Integer status, List<MultiSelectBean> items) {
        RequestUserPickerView pickerView = new RequestUserPickerView(context, items);
        pickerView.setHint(context .getString(R.string.please_input_request_user_name));
        pickerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        new MaterialDialog(context)
                .setTitle(context.getString(R.string.select_request_product))
                .setContentView(pickerView)
                .setNegativeButton(context.getString(R.string.cancel), null)
                .setPositiveButton(context.getString(R.string.confirm), view -> submitApplyBehalf(pickerView, order, position, status, view))
                .show();
    }

    /**
     * Posts CANCEL_APPLY_BEHALF once the group-delivery warning in promptCancelApply has been
     * confirmed.
     */
    private void cancelApplyBehalf(Order order, int position, Integer status, View view) {
        OrderActionEvent event = new OrderActionEvent();
        event.setId(order.getId());
        event.setCount(position);
        event.setStatus(status);
        event.setAction(OrderActionEvent.OrderAction.CANCEL_APPLY_BEHALF);
        RxBus.getInstance().post(eventTag, event);
    }

    /**
     * Second step of cancelling a behalf request, reached after promptCancelApplyBehalf is
     * confirmed. With no group delivery number the same CANCEL_APPLY_BEHALF event is posted at
     * once; with one, another dialog first warns that the order has joined that group delivery.
     */
    private void promptCancelApply(Order order, int position, Integer status, View view) {
        String no = order.getGdInfoNo();
        if (TextUtils.isEmpty(no)) {
            OrderActionEvent event = new OrderActionEvent();
            event.setId(order.getId());
            event.setCount(position);
            event.setStatus(status);
            event.setAction(OrderActionEvent.OrderAction.CANCEL_APPLY_BEHALF);
            RxBus.getInstance().post(eventTag, event);
        } else {
            new MaterialDialog(context)
                    .setTitle(getContext().getString(R.string.hint))
                    .setMessage(getContext().getString(R.string.order_has_joined_order)
                            + no
                            + getContext().getString(R.string.requst_will_exit))
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm, (dialogView) -> cancelApplyBehalf(order, position, status, dialogView))
                    .show();
        }
    }

    /**
     * Posts CANCEL_APPLY_CANCEL_CONFIRMED_BEHALF; reached only from the confirm button in
     * promptCancelApplyCancelConfirmed.
     */
    private void cancelCancelConfirmed(Order order, int position, Integer status, View view) {
        OrderActionEvent event = new OrderActionEvent();
        event.setId(order.getId());
        event.setAction(OrderActionEvent.OrderAction.CANCEL_APPLY_CANCEL_CONFIRMED_BEHALF);
        event.setCount(position);
        event.setStatus(status);
        RxBus.getInstance().post(eventTag, event);
    }

    /**
     * Requires a non-empty revoke reason, sent in the event's reason field; an empty field only
     * shows a toast. Unlike the deny paths, no 256 character limit is applied here.
     */
    private void submitRevokeReason(EditText remark, Order order, int position, Integer status, View view) {
        String remarkContent = remark.getText().toString();
        if (!TextUtils.isEmpty(remarkContent)) {
            OrderActionEvent event = new OrderActionEvent();
            event.setId(order.getId());
            event.setCount(position);
            event.setStatus(status);
            event.setAction(OrderActionEvent.OrderAction.CANCEL_CONFIRMED_APPLY_BEHALF);
            event.setReason(remarkContent);
            RxBus.getInstance().post(eventTag, event);
        } else {
            MasaToastUtil.showBottomToast(R.string.input_revoke_reason);
        }
    }

    /**
     * Click handler for the reject option, which is passed as cbAgree so the tapped view comes
     * first. It checks the tapped option, unchecks confirm and enables the reason box. The guard
     * makes a tap on an already checked option do nothing, so one option always stays selected.
     */
    private static void toggleRejectOption(CheckedTextView cbAgree, CheckedTextView cbRefuse, EditText remark, View v) {
        if (!cbAgree.isChecked()) {
            // Because the guard ensures the view is unchecked, toggle here always checks it.
            cbAgree.toggle();
            cbRefuse.setChecked(false);
            remark.setEnabled(true);
        }
    }

    /**
     * Positive-button handler of handleBehalfApply. With confirm checked it posts
     * CONFIRM_BEHALF_APPLY with no text; otherwise it posts DENY_BEHALF_APPLY with a reason of 1
     * to 256 characters in the note field.
     */
    private void submitBehalfApplyDecision(CheckedTextView cbAgree, Order order, int position, Integer status, EditText remark, View view) {
        if (cbAgree.isChecked()) {
            OrderActionEvent event = new OrderActionEvent();
            event.setId(order.getId());
            event.setCount(position);
            event.setStatus(status);
            event.setAction(OrderActionEvent.OrderAction.CONFIRM_BEHALF_APPLY);
            RxBus.getInstance().post(eventTag, event);
        } else {
            // check user input reject reason.
            String refuseRemark = remark.getText().toString();
            if (TextUtils.isEmpty(refuseRemark)) {
                MasaToastUtil.showBottomToast(R.string.input_reject_reason_plz);
            } else if (refuseRemark.length() > 256) {
                MasaToastUtil.showBottomToast(R.string.too_long_too_256);
            } else {
                OrderActionEvent event = new OrderActionEvent();
                event.setId(order.getId());
                event.setCount(position);
                event.setAction(OrderActionEvent.OrderAction.DENY_BEHALF_APPLY);
                event.setNote(refuseRemark);
                event.setStatus(status);
                RxBus.getInstance().post(eventTag, event);
            }

        }
    }

    /**
     * Click handler for the confirm option in handleBehalfApply: checks it, unchecks reject and
     * disables the reason box, since confirming needs no reason.
     */
    private static void toggleConfirmOption(CheckedTextView cbAgree, CheckedTextView cbRefuse, EditText remark, View v) {
        if (!cbAgree.isChecked()) {
            cbAgree.toggle();
            cbRefuse.setChecked(false);
            remark.setEnabled(false);
        }
    }

    /**
     * Same as toggleConfirmOption but uses setChecked(true); used by handleRevocationApply.
     */
    private static void checkConfirmOption(CheckedTextView cbAgree, CheckedTextView cbRefuse, EditText remark, View v) {
        if (!cbAgree.isChecked()) {
            cbAgree.setChecked(true);
            cbRefuse.setChecked(false);
            remark.setEnabled(false);
        }
    }

    /**
     * Reject-side handler of handleRevocationApply, called with the reject option first: it checks
     * that option, unchecks confirm and enables the reason box.
     */
    private static void checkRejectOption(CheckedTextView cbAgree, CheckedTextView cbRefuse, EditText remark, View v) {
        if (!cbAgree.isChecked()) {
            cbAgree.setChecked(true);
            cbRefuse.setChecked(false);
            remark.setEnabled(true);
        }
    }

    /**
     * Positive-button handler of handleRevocationApply. Agreeing posts
     * CONFIRM_REVOCATION_BEHALF_APPLY; refusing needs a 1 to 256 character reason and posts
     * DENY_REVOCATION_BEHALF_APPLY.
     */
    private void submitRevocationDecision(CheckedTextView cbAgree, Order order, int position, Integer status, EditText remark, View view) {
        if (cbAgree.isChecked()) {
            OrderActionEvent event = new OrderActionEvent();
            event.setId(order.getId());
            event.setCount(position);
            event.setStatus(status);
            event.setAction(OrderActionEvent.OrderAction.CONFIRM_REVOCATION_BEHALF_APPLY);
            RxBus.getInstance().post(eventTag, event);
        } else {
            // check user input reject reason.
            String refuseRemark = remark.getText().toString();
            if (TextUtils.isEmpty(refuseRemark)) {
                MasaToastUtil.showBottomToast(R.string.input_reject_reason_plz);
            } else {
                if (refuseRemark.length() > 256) {
                    MasaToastUtil.showBottomToast(R.string.too_long_too_256);
                } else {
                    OrderActionEvent event = new OrderActionEvent();
                    event.setId(order.getId());
                    event.setCount(position);
                    event.setStatus(status);
                    event.setAction(OrderActionEvent.OrderAction.DENY_REVOCATION_BEHALF_APPLY);
                    // The reason goes in the message field here, whereas the behalf-apply denial
                    // uses note; listeners read each one from its own field.
                    event.setMessage(refuseRemark);
                    RxBus.getInstance().post(eventTag, event);
                }
            }
        }
    }

    /**
     * Also used by UrlSpanClickListener to start the group delivery screen.
     */
    public Context getContext() {
        return context;
    }

    @Override
    public String getRequestTag() {
        return eventTag;
    }

    /**
     * onNext of payOrder. A failed response shows its error text parsed as HTML in a dialog; a
     * successful one opens PayOrderActivity with the same id list that was sent. Progress is not
     * dismissed here; the terminal error or completion callback does that.
     */
    private void onPayInfoLoaded(ArrayList<String> ids, PayOrderResponse response) throws Exception {
        if (!response.isSuccess()) {
            new MaterialDialog(context)
                    .setMessage(Html.fromHtml(response.getError()))
                    .setPositiveButton(getAppString(R.string.confirm), null)
                    .show();
        } else {
            context.startActivity(PayOrderActivity.createIntent(context, ids));
        }

    }

    /**
     * An Rx stream ends with either an error or a completion, so this callback and
     * onPayInfoComplete between them dismiss the progress shown in payOrder.
     */
    private void onPayInfoError(Throwable e) throws Exception {
        Logger.e(eventTag, e);
        MasaToastUtil.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
        ((BaseActivity) getContext()).dismissProgress();
    }

    private void onPayInfoComplete() throws Exception {
        ((BaseActivity) getContext()).dismissProgress();
    }

    /**
     * onNext of payCarriage. Success opens PayCarriageActivity with the whole response; failure
     * shows the HTML error in a dialog that can be dismissed by touching outside it.
     */
    private void onCarriagePayLoaded(PayCarriageResponse response) throws Exception {
        if (!response.isSuccess()) {
            MaterialDialog materialDialog = new MaterialDialog(context)
                    .setPositiveButton(getAppString(R.string.confirm), null)
                    .setCanceledOnTouchOutside(true);
            String errorMessage = response.getError();
            Spanned spanned = Html.fromHtml(errorMessage);
            // Only for group delivery errors are links rebuilt. Each URLSpan is swapped for a
            // UrlSpanClickListener over the same start, end and flags, so a tap closes this dialog
            // and opens group delivery details.
            if (OrderTextUtil.isOrderInGroupDelivery(errorMessage)) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
                URLSpan[] urlSpans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), URLSpan.class);
                for (URLSpan urlSpan : urlSpans) {
                    int start = spannableStringBuilder.getSpanStart(urlSpan);
                    int end = spannableStringBuilder.getSpanEnd(urlSpan);
                    int flags = spannableStringBuilder.getSpanFlags(urlSpan);
                    // The original span is removed first because URLSpan is itself clickable and
                    // would otherwise also respond to the tap on the same range.
                    spannableStringBuilder.removeSpan(urlSpan);
                    spannableStringBuilder.setSpan(new UrlSpanClickListener(this, urlSpan, materialDialog), start, end, flags);
                }
                materialDialog.setMessage(spannableStringBuilder).show();
            } else {
                materialDialog.setMessage(spanned).show();
            }
        } else {
            context.startActivity(PayCarriageActivity.newIntent(context, response));
        }

    }

    /**
     * Mirrors onPayInfoError for the carriage request: log, toast the network error message,
     * dismiss progress.
     */
    private void onCarriagePayError(Throwable e) throws Exception {
        Logger.e(eventTag, e);
        MasaToastUtil.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
        ((BaseActivity) getContext()).dismissProgress();
    }

    private void onCarriagePayComplete() throws Exception {
        ((BaseActivity) getContext()).dismissProgress();
    }

    /**
     * Runs only from the positive button of the dialog in promptRecycleOrder.
     */
    private void recycleOrder(Order order, int position, Integer status, View view) {
        // Posts RECYCLE with the order id, position and status.
        OrderActionEvent event = new OrderActionEvent();
        event.setId(order.getId());
        event.setAction(OrderActionEvent.OrderAction.RECYCLE);
        event.setCount(position);
        event.setStatus(status);
        RxBus.getInstance().post(eventTag, event);
    }

    /**
     * Sends the single order id as a one-element string list under the "ids" key. Progress is
     * shown before subscribing and is dismissed only by the error or completion callback.
     */
    @Override
    public void payCarriage(Order order, Integer status) {
        ArrayList<String> ids = new ArrayList<>();
        ids.add(String.valueOf(order.getId()));
        Map<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        ((BaseActivity) getContext()).showProgress(getContext().getString(R.string.loading));
        // Kept in the caller's CompositeDisposable so the request can be disposed with the screen.
        disposable.add(RetrofitWrapper.getDefaultApi()
                .getCarriagePayResponse(params)
                .subscribe(this::onCarriagePayLoaded,
                        this::onCarriagePayError,
                        this::onCarriagePayComplete
                ));
    }

    /**
     * Same request shape as payCarriage but calls getPayInfo; the id list is captured by the
     * lambda so PayOrderActivity receives exactly what was requested.
     */
    @Override
    public void payOrder(Order order, Integer status) {
        ArrayList<String> ids = new ArrayList<>();
        ids.add(String.valueOf(order.getId()));
        Map<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        ((BaseActivity) getContext()).showProgress(getContext().getString(R.string.loading));
        disposable.add(RetrofitWrapper.getDefaultApi()
                .getPayInfo(params)
                .subscribe(response -> onPayInfoLoaded(ids, response),
                        this::onPayInfoError,
                        this::onPayInfoComplete
                ));
    }

    /**
     * First confirmation for cancelling a behalf request; confirming goes to promptCancelApply,
     * which may ask a second time.
     */
    @Override
    public void promptCancelApplyBehalf(int position, Order order, Integer status) {
        new MaterialDialog(context)
                .setTitle(getAppString(R.string.hint))
                .setMessage(R.string.cancel_apply_delivery_unconfirm_request)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (view) -> promptCancelApply(order, position, status, view))
                .show();
    }

    /**
     * Builds a confirm or reject dialog for a behalf request in code. It has two option blocks,
     * each a checkable label over a tip, followed by a reason box, and it starts with confirm
     * selected and the reason box disabled. The two click handlers keep exactly one option
     * checked, and the positive button passes the state to submitBehalfApplyDecision.
     */
    @Override
    public void handleBehalfApply(int position, Order order, Integer status) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // 10dp converted to pixels, used for the container padding and for the margin applied to
        // each child.
        int padding = ABTextUtil.dip2px(context, 10);
        linearLayout.setPadding(0, padding, padding, padding);
        LinearLayout.LayoutParams params = new LinearLayout
                .LayoutParams(ViewGroup
                .LayoutParams
                .MATCH_PARENT, ViewGroup
                .LayoutParams
                .WRAP_CONTENT);
        Adaptation.getInstance().setMargins(params, 0, 0, 0, padding, false);
        CheckedTextView confirmHandler = new CheckedTextView(context);
        confirmHandler.setText(getContext().getString(R.string.confirm_request));
        confirmHandler.setCompoundDrawablesWithIntrinsicBounds(context
                        .getResources()
                        .getDrawable(R.drawable.selector_checkbox_ff6868_circle),
                null,
                null, null);
        confirmHandler.setCompoundDrawablePadding(ABTextUtil.dip2px(getContext(), 5));
        confirmHandler.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        TextView confirmHandlerTip = new TextView(context);
        confirmHandlerTip.setText(R.string.confirm_behalf_apply_tips);
        LinearLayout llAgreeLayout = new LinearLayout(context);
        llAgreeLayout.setOrientation(LinearLayout.VERTICAL);
        llAgreeLayout.addView(confirmHandler);
        llAgreeLayout.addView(confirmHandlerTip);

        CheckedTextView rejectHandler = new CheckedTextView(context);
        rejectHandler.setText(getContext().getString(R.string.deny_recall));
        rejectHandler.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.selector_checkbox_ff6868_circle), null, null,
                null);
        rejectHandler.setCompoundDrawablePadding(ABTextUtil.dip2px(getContext(), 5));
        rejectHandler.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        TextView rejectHandlerTip = new TextView(context);
        rejectHandlerTip.setText(R.string.refuse_behalf_apply_tips);
        LinearLayout llRefuseLayout = new LinearLayout(context);
        llRefuseLayout.setOrientation(LinearLayout.VERTICAL);
        llRefuseLayout.addView(rejectHandler);
        llRefuseLayout.addView(rejectHandlerTip);

        EditText rejectRemark = new EditText(context);
        // Limits the visible lines only; the length limit is enforced when submitting.
        rejectRemark.setMaxLines(4);

        // The starting state must already be one-checked, because the click handlers only switch
        // from an unchecked option and never fix an invalid state.
        confirmHandler.setChecked(true);
        rejectHandler.setChecked(false);
        rejectRemark.setEnabled(false);

        // Each handler receives the tapped option as its first argument and the other option
        // second.
        confirmHandler.setOnClickListener((v) -> toggleConfirmOption(confirmHandler, rejectHandler, rejectRemark, v));
        rejectHandler.setOnClickListener((v) -> toggleRejectOption(rejectHandler, confirmHandler, rejectRemark, v));

        linearLayout.addView(llAgreeLayout, params);
        linearLayout.addView(llRefuseLayout, params);
        linearLayout.addView(rejectRemark, params);
        new MaterialDialog(context)
                .setTitle(ValrovikApplication.getInstance().getString(R.string.deal_with_behalf_request))
                .setContentView(linearLayout)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (v) -> submitBehalfApplyDecision(confirmHandler, order, position, status, rejectRemark, v))
                .show();
    }

    /**
     * Posts REQUEST_NYAA_PLUS straight away, with no dialog, and puts the order's domestic order
     * number in the name field.
     */
    @Override
    public void requestNyaaPlus(int position, Order order, Integer status) {
        OrderActionEvent event = new OrderActionEvent();
        event.setId(order.getId());
        event.setName(order.getDomesticOrderNo());
        event.setAction(OrderActionEvent.OrderAction.REQUEST_NYAA_PLUS);
        event.setCount(position);
        event.setStatus(status);
        RxBus.getInstance().post(eventTag, event);
    }

    @Override
    public CompositeDisposable getDisposable() {
        return disposable;
    }

    /**
     * Asks before recycling; only the confirm button reaches recycleOrder.
     */
    @Override
    public void promptRecycleOrder(int position, Order order, Integer status) {
        new MaterialDialog(context)
                .setTitle(context.getString(R.string.confirm_delete_order_recycle))
                .setMessage(context.getString(R.string.recycle_order_content))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (view) -> recycleOrder(order, position, status, view))
                .show();
    }

    /**
     * Posts CLOSE at once, with no confirmation dialog.
     */
    @Override
    public void closeOrder(int position, Order order, Integer status) {
        OrderActionEvent event = new OrderActionEvent();
        event.setId(order.getId());
        event.setAction(OrderActionEvent.OrderAction.CLOSE);
        event.setCount(position);
        event.setStatus(status);
        RxBus.getInstance().post(eventTag, event);
    }

    /**
     * Posts APPLY_CANCEL_CONFIRMED_BEHALF after promptApplyCancelConfirmed is confirmed.
     */
    private void applyCancelConfirmed(Order order, int position, Integer status, View view) {
        OrderActionEvent event = new OrderActionEvent();
        event.setId(order.getId());
        event.setAction(OrderActionEvent.OrderAction.APPLY_CANCEL_CONFIRMED_BEHALF);
        event.setCount(position);
        event.setStatus(status);
        RxBus.getInstance().post(eventTag, event);
    }

    /**
     * Asks for a reason before revoking. The tip text has every "%s" replaced by the order owner's
     * name, so the order must have an owner. Confirming runs submitRevokeReason, which keeps the
     * dialog's EditText reference.
     */
    @Override
    public void promptCancelConfirmedApply(int position, Order order, Integer status) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        int padding = ABTextUtil.dip2px(context, 10);
        linearLayout.setPadding(0, padding, padding, padding);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Adaptation.getInstance().setMargins(params, 0, 0, 0, padding, false);
        TextView remarkTip = new TextView(context);
        remarkTip.setText(MasaTextUtil
                .getStringRes(R.string.cancel_confirmed_apply_tips)
                .replace("%s",
                        order.getOwner().getName()));

        EditText rejectRemark = new EditText(context);
        rejectRemark.setMaxLines(4);
        linearLayout.addView(remarkTip, params);
        linearLayout.addView(rejectRemark, params);
        new MaterialDialog(context)
                .setTitle(getContext().getString(R.string.revoke_handle_gd))
                .setContentView(linearLayout)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (v) -> submitRevokeReason(rejectRemark, order, position, status, v))
                .show();
    }

    /**
     * Single confirmation, after which applyCancelConfirmed posts the event.
     */
    @Override
    public void promptApplyCancelConfirmed(int position, Order order, Integer status) {
        new MaterialDialog(context)
                .setTitle(getAppString(R.string.hint))
                .setMessage(R.string.cancel_apply_delivery_confirmed_request)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm,
                        (view) -> applyCancelConfirmed(order, position, status, view))
                .show();
    }

    /**
     * Uses an RxJava 1 Observable with no scheduler, so the mapping and the dialog run
     * synchronously on the calling thread. It is not added to the RxJava 2 CompositeDisposable.
     */
    @Override
    public void applyBehalf(int position, Order order, Integer status) {
        Observable.just(order)
                .map((result) -> toSelectableProducts(order, result))
                .subscribe((items) -> showBehalfApplyDialog(order, position, status, items));
    }

    /**
     * Same layout and one-checked rule as handleBehalfApply, but with revocation texts. The result
     * goes to submitRevocationDecision.
     */
    @Override
    public void handleRevocationApply(int position, Order order, Integer status) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        int padding = ABTextUtil.dip2px(context, 10);
        linearLayout.setPadding(0, padding, padding, padding);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Adaptation.getInstance().setMargins(params, 0, 0, 0, padding, false);
        CheckedTextView confirmHandler = new CheckedTextView(context);
        confirmHandler.setText(getContext().getString(R.string.agree_recall));
        confirmHandler.setCompoundDrawablesWithIntrinsicBounds(context
                        .getResources()
                        .getDrawable(R.drawable.selector_checkbox_ff6868_circle),
                null,
                null, null);
        confirmHandler.setCompoundDrawablePadding(ABTextUtil.dip2px(getContext(), 5));
        confirmHandler.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        TextView confirmHandlerTip = new TextView(context);
        confirmHandlerTip.setText(R.string.confirm_cancel_confirmed_apply_tips);

        LinearLayout llAgreeLayout = new LinearLayout(context);
        llAgreeLayout.setOrientation(LinearLayout.VERTICAL);
        llAgreeLayout.addView(confirmHandler);
        llAgreeLayout.addView(confirmHandlerTip);

        CheckedTextView rejectHandler = new CheckedTextView(context);
        rejectHandler.setText(getContext().getString(R.string.deny_recall));
        rejectHandler.setCompoundDrawablesWithIntrinsicBounds(context.getResources()
                        .getDrawable(R.drawable.selector_checkbox_ff6868_circle),
                null,
                null,
                null);
        rejectHandler.setCompoundDrawablePadding(ABTextUtil.dip2px(getContext(), 5));
        rejectHandler.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        TextView rejectHandlerTip = new TextView(context);
        rejectHandlerTip.setText(R.string.refuse_cancel_confirmed_apply_tips);
        LinearLayout llRefuseLayout = new LinearLayout(context);
        llRefuseLayout.setOrientation(LinearLayout.VERTICAL);
        llRefuseLayout.addView(rejectHandler);
        llRefuseLayout.addView(rejectHandlerTip);

        EditText rejectRemark = new EditText(context);
        rejectRemark.setMaxLines(4);

        confirmHandler.setChecked(true);
        rejectHandler.setChecked(false);
        rejectRemark.setEnabled(false);

        // Same radio behaviour as handleBehalfApply, but built on setChecked instead of toggle.
        confirmHandler.setOnClickListener((v) -> checkConfirmOption(confirmHandler, rejectHandler, rejectRemark, v));
        rejectHandler.setOnClickListener((v) -> checkRejectOption(rejectHandler, confirmHandler, rejectRemark, v));


        linearLayout.addView(llAgreeLayout, params);
        linearLayout.addView(llRefuseLayout, params);
        linearLayout.addView(rejectRemark, params);
        // The title has every "%s" replaced by the order owner's name, which requires the order to
        // have an owner.
        new MaterialDialog(context)
                .setTitle(getContext().getString(R.string.order_request_deal).replace("%s", order.getOwner().getName()))
                .setContentView(linearLayout)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (v) -> submitRevocationDecision(confirmHandler, order, position, status, rejectRemark, v))
                .show();
    }

    /**
     * Confirmation before withdrawing a cancellation request; confirming goes to
     * cancelCancelConfirmed.
     */
    @Override
    public void promptCancelApplyCancelConfirmed(int position, Order order, Integer status) {
        new MaterialDialog(context)
                .setTitle(getContext().getString(R.string.hint))
                .setMessage(context.getString(R.string.confirm_cancel_gd_request))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm,
                        (view) -> cancelCancelConfirmed(order, position, status, view))
                .show();
    }

}
