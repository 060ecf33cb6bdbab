/*
 * Shows forwarding packages one row per TensoPackageNewVO and sends each row's button clicks to a
 * TensoActionListener. bindItem first builds the display strings, falling back to the none_yet
 * text, then switches on package status to choose which button groups, the tracking tip and the
 * countdown are visible. Last, it attaches click handlers that pass the clicked view and the item
 * to the listener. Rows are recycled, so each branch sets the visibility and enabled state of
 * every view it uses rather than relying on layout defaults.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.enums.TensoPackagesEnum;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.customviews.TextCountDownView;
import com.prirezo.util.DateUtil;
import com.prirezo.util.ViewClickUtils;

import java.util.List;

import valrovik.com.provider.model.TensoPackageNewVO;
import valrovik.com.provider.utlis.ABTimeUtil;

public class TensoRvAdapter extends CommonRvAdapter<TensoPackageNewVO> {
    /**
     * Simple class name used as the log tag; it is "TensoRvAdapter" unless the class is
     * subclassed.
     */
    private final String logTag = this.getClass().getSimpleName();
    /**
     * Read when a click happens, through the on...Clicked helpers, so a listener swapped in later
     * also serves rows that are already bound.
     */
    private TensoActionListener actionListener;

    /**
     * Passes null as the header and the footer view to the base adapter.
     */
    public TensoRvAdapter(Context context, @NonNull List<TensoPackageNewVO> data, View footerView, TensoActionListener listener) {
        super(context, data, null, footerView);
        this.actionListener = listener;
    }

  /**
   * Makes the view visible, divides timeStamp by 1000 before formatting (for example 90000 becomes
   * 90), and puts the result into the depository_over_time format string.
   */
  private void showOverTime(TextView textView,long timeStamp) {
      textView.setVisibility(View.VISIBLE);
      String times = ABTimeUtil.getTimeDayStringWithoutSec(timeStamp / 1000);
      textView.setText(String.format(getStringRes(R.string.depository_over_time), times));
  }

    // 创建订单
    private void onCreateOrderClicked(TensoPackageNewVO data, View v) {
        // Each forwarder passes the clicked view first and the item second, in the same order as
        // the TensoActionListener parameters.
        actionListener.onCreateOrder(v, data);
    }

    // 拍照
    private void onTakePhotoClicked(TensoPackageNewVO data, View v) {
        actionListener.onTakePhoto(v, data);
    }

    // 开箱
    private void onOpenBoxClicked(TensoPackageNewVO data, View v) {
        actionListener.onOpenBox(v, data);
    }

    // 退货
    private void onRefundClicked(TensoPackageNewVO data, View v) {
        actionListener.onRefund(v, data);
    }

    // 删除包裹
    private void onDeleteClicked(TensoPackageNewVO data, View v) {
        actionListener.onDelete(v, data);
    }

    // 编辑包裹
    private void onEditClicked(TensoPackageNewVO data, View v) {
        actionListener.onEdit(v, data);
    }

    // 付邮费
    private void onPayExpressClicked(TensoPackageNewVO data, View v) {
        actionListener.onPayExpress(v, data);
    }

    /**
     * Replaces the listener; rows that are already bound use the new one on their next click.
     */
    public void setActionListener(TensoActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, TensoPackageNewVO data) {
        // The package number gets a single leading space.
        String packageNo = " " + data.getTensoPackageVO().getPackageNo();
        String packageState = data.getTensoPackageVO().getTensoStatusE();
        // Order of precedence: serve logistics name, then logistics name, then none_yet. Null and
        // empty both count as missing under TextUtils.isEmpty.
        String sendWay = context.getString(R.string.none_yet);
        if (!TextUtils.isEmpty(data.getTensoPackageVO().getServeLogisticsName())) {
            sendWay = data.getTensoPackageVO().getServeLogisticsName();
        } else if (!TextUtils.isEmpty(data.getTensoPackageVO().getLogisticsName())) {
            sendWay = data.getTensoPackageVO().getLogisticsName();
        }
        String serviceWay;
        // Uses the serve status text when it is present, otherwise none_yet.
        if (TextUtils.isEmpty(data.getTensoPackageVO().getServeStatusE())) {
            serviceWay = context.getString(R.string.none_yet);
        } else {
            serviceWay = data.getTensoPackageVO().getServeStatusE();
        }
        // Same precedence for the tracking code, serve code before logistics code. This value
        // later decides whether the tracking-number tip shows.
        String sendNo = context.getString(R.string.none_yet);
        if (!TextUtils.isEmpty(data.getTensoPackageVO().getServeLogisticsCode())) {
            sendNo = data.getTensoPackageVO().getServeLogisticsCode();
        } else if (!TextUtils.isEmpty(data.getTensoPackageVO().getLogisticsCode())) {
            sendNo = data.getTensoPackageVO().getLogisticsCode();
        }
        // waitForPreDepository shows the waiting-for-depository text; every other status shows the
        // formatted receive time.
        String receiveTime = data.getTensoPackageVO().getTensoStatus() == TensoPackagesEnum.waitForPreDepository.getStatus() ? context.getString(R.string.tenso_pack_wait_depository) : DateUtil.formatTimestamp(data.getTensoPackageVO().getReceiveTime());
        String weight = "";
        // Runs after the ternary, so a receive time below 1 (for example 0) replaces either
        // result, even the waiting text.
        if (data.getTensoPackageVO().getReceiveTime() < 1) {
            receiveTime = context.getString(R.string.none_yet);
        }
        // Both waiting statuses show none_yet for weight. Any other status shows the weight with a
        // g suffix, for example 350 becomes "350g".
        if (data.getTensoPackageVO().getTensoStatus() == TensoPackagesEnum.waitForPreDepository.getStatus() || data.getTensoPackageVO().getTensoStatus() == TensoPackagesEnum.waitForDepository.getStatus()) {
            weight = context.getString(R.string.none_yet);
        } else {
            weight = data.getTensoPackageVO().getWeight() + "g";
        }
        holder.setText(R.id.tenso_package_no_tv, packageNo);
        holder.setText(R.id.tenso_package_status, packageState);
        holder.setText(R.id.tenso_package_send_way, sendWay);
        holder.setText(R.id.tenso_package_service_way, serviceWay);
        holder.setText(R.id.tenso_package_send_no, sendNo);
        holder.setText(R.id.tenso_package_receive_time, receiveTime);
        holder.setText(R.id.tenso_package_weight, weight);
        TextCountDownView dateTimeCDV = holder.itemView.findViewById(R.id.tenso_item_view_time_tvcdv);
        // Hidden by default; only the arritedWaitForDepository and waitForDeal branches show it
        // again.
        dateTimeCDV.setVisibility(View.GONE);
        //快递单号输入提示
        TextView tvExpressTrackingNoInputTip = holder.findView(R.id.express_tracking_no_input_tip_tv);
        // Hidden by default; only the two waiting branches can show it.
        tvExpressTrackingNoInputTip.setVisibility(View.GONE);
        try {
            // The numeric status is turned into a TensoPackagesEnum. Any exception thrown in this
            // block goes to the catch below.
            switch (TensoPackagesEnum.getEnumByStatus(data.getTensoPackageVO().getTensoStatus(), context)) {
                case waitForPreDepository://待预约 预约入库
                    //底部操作区可编辑包裹信息、删除包裹
                    holder.findView(R.id.tenso_item_view_delet_edit_ly).setVisibility(View.VISIBLE);
                    // In this state the other-operations group is hidden, and the edit and delete
                    // buttons are shown.
                    holder.findView(R.id.tenso_item_view_other_operate_ly).setVisibility(View.GONE);
                    //底部操作可删除包裹
                    holder.findView(R.id.tenso_item_view_delet_btn).setVisibility(View.VISIBLE);
                    //底部操作可编辑包裹
                    holder.findView(R.id.tenso_item_view_edit_btn).setVisibility(View.VISIBLE);
                    //底部操作付邮费
                    holder.findView(R.id.tenso_item_view_pay_express_btn).setVisibility(View.GONE);

                    // Shown when sendNo differs from the none_yet text, meaning a tracking code
                    // was found from either source. For example, "SF123" shows the tip and an
                    // empty code does not.
                    if (!TextUtils.equals(context.getString(R.string.none_yet),sendNo)){
                        tvExpressTrackingNoInputTip.setVisibility(View.VISIBLE);
                    }

                    break;
                case waitForDepository://待会员入库
                    //底部操作区可删除包裹
                    holder.findView(R.id.tenso_item_view_delet_edit_ly).setVisibility(View.VISIBLE);
                    // Delete is available and edit is hidden, the reverse of the pre-depository
                    // case for edit.
                    holder.findView(R.id.tenso_item_view_other_operate_ly).setVisibility(View.GONE);
                    //底部操作不可编辑包裹
                    holder.findView(R.id.tenso_item_view_edit_btn).setVisibility(View.GONE);
                    //底部操作可删除包裹
                    holder.findView(R.id.tenso_item_view_delet_btn).setVisibility(View.VISIBLE);
                    //底部付邮费隐藏
                    holder.findView(R.id.tenso_item_view_pay_express_btn).setVisibility(View.GONE);

                    if (!TextUtils.equals(context.getString(R.string.none_yet),sendNo)){
                        tvExpressTrackingNoInputTip.setVisibility(View.VISIBLE);
                    }

                    break;
                case arritedWaitForDepository: //已入库 待会员入库
                    //底部操作区可编辑包裹信息
                    holder.findView(R.id.tenso_item_view_delet_edit_ly).setVisibility(View.VISIBLE);
                    // Edit is shown and delete is hidden, and the countdown below runs to the
                    // package end time.
                    holder.findView(R.id.tenso_item_view_other_operate_ly).setVisibility(View.GONE);
                    //底部操作可编辑包裹
                    holder.findView(R.id.tenso_item_view_edit_btn).setVisibility(View.VISIBLE);
                    //底部操作不可删除包裹
                    holder.findView(R.id.tenso_item_view_delet_btn).setVisibility(View.GONE);
                    //底部付邮费隐藏
                    holder.findView(R.id.tenso_item_view_pay_express_btn).setVisibility(View.GONE);

                    // The countdown target comes from getEndTime and is set before the view
                    // becomes visible.
                    dateTimeCDV.setDestinationTime(data.getTensoPackageVO().getEndTime());
                    dateTimeCDV.setVisibility(View.VISIBLE);
                    break;
                case waitForDeal://待包裹处理 创建订单、拍照、开箱、退货
                    //编辑、删除包裹隐藏
                    holder.findView(R.id.tenso_item_view_delet_edit_ly).setVisibility(View.GONE);
                    //底部付邮费隐藏
                    holder.findView(R.id.tenso_item_view_pay_express_btn).setVisibility(View.GONE);
                    //其他操作显示
                    holder.findView(R.id.tenso_item_view_other_operate_ly).setVisibility(View.VISIBLE);
                    //创建订单
                    holder.findView(R.id.tenso_item_view_create_order_btn).setVisibility(View.VISIBLE);
                    //拍照
                    holder.findView(R.id.tenso_item_view_take_photo_btn).setVisibility(View.VISIBLE);
                    //开箱
                    holder.findView(R.id.tenso_item_view_open_box_btn).setVisibility(View.VISIBLE);
                    // The open-box button gets its enabled state, default label and red style back
                    // before the unbox check, because a recycled row may still carry the grey
                    // disabled style from another item.
                    holder.findView(R.id.tenso_item_view_open_box_btn).setEnabled(true);
                    holder.setText(R.id.tenso_item_view_open_box_btn, getStringRes(R.string.open_box));
                    //退货
                    holder.findView(R.id.tenso_item_view_refund_product_btn).setVisibility(View.VISIBLE);

                    TextView openBoxBtn = holder.findView(R.id.tenso_item_view_open_box_btn);
                    openBoxBtn.setTextColor(context.getResources().getColor(R.color._ff6868));
                    openBoxBtn.setBackground(context.getResources().getDrawable(R.drawable.selector_ff6868_border_8));

                    if (data.getTensoUnboxVO() != null) {
                        // An unboxStatus of 1000 changes the label to the cancel text and keeps it
                        // enabled and red. 5000 keeps the open_box label but disables the button
                        // and greys it. Any other value, or a null unbox object, leaves the reset
                        // state.
                        if ((1000 == data.getTensoUnboxVO().getUnboxStatus())) {
                            holder.setText(R.id.tenso_item_view_open_box_btn, getStringRes(R.string.tenso_unbox_cancle));
                        } else if (5000 == data.getTensoUnboxVO().getUnboxStatus()) {
                            holder.setText(R.id.tenso_item_view_open_box_btn, getStringRes(R.string.open_box));
                            openBoxBtn.setEnabled(false);
                            openBoxBtn.setTextColor(context.getResources().getColor(R.color._d3d3d3));
                            openBoxBtn.setBackground(context.getResources().getDrawable(R.drawable.border_d3d3d3_circle));
                        }
                    }

                    TextView refundOrderBtn = holder.findView(R.id.tenso_item_view_refund_product_btn);

                    // The refund button is reset the same way, to its default label, red style and
                    // enabled.
                    holder.setText(R.id.tenso_item_view_refund_product_btn, getStringRes(R.string.refund_product));
                    refundOrderBtn.setTextColor(context.getResources().getColor(R.color._ff6868));
                    refundOrderBtn.setBackground(context.getResources().getDrawable(R.drawable.selector_ff6868_border_8));
                    refundOrderBtn.setEnabled(true);
                    if (data.getTensoUnusualVO() != null) {
                        // When isWork is true, refund is disabled and greyed but keeps its label.
                        if (data.getTensoUnusualVO().isWork()) {
                            holder.setText(R.id.tenso_item_view_refund_product_btn, getStringRes(R.string.refund_product));
                            refundOrderBtn.setEnabled(false);
                            refundOrderBtn.setTextColor(context.getResources().getColor(R.color._d3d3d3));
                            refundOrderBtn.setBackground(context.getResources().getDrawable(R.drawable.border_d3d3d3_circle));
                        }

                        // Runs after both groups were set above, so unpaid freight overrides them:
                        // both groups are hidden and only pay-express shows. This is checked only
                        // when the unusual object is non-null.
                        if (!data.getTensoUnusualVO().isFreightPay()) {//付邮费展示
                            //编辑、删除包裹隐藏
                            holder.findView(R.id.tenso_item_view_delet_edit_ly).setVisibility(View.GONE);
                            //其他操作隐藏
                            holder.findView(R.id.tenso_item_view_other_operate_ly).setVisibility(View.GONE);
                            //付邮费
                            holder.findView(R.id.tenso_item_view_pay_express_btn).setVisibility(View.VISIBLE);
                        }
                    }

                    // This state also shows the countdown to the package end time.
                    dateTimeCDV.setDestinationTime(data.getTensoPackageVO().getEndTime());
                    dateTimeCDV.setVisibility(View.VISIBLE);

                    break;

                // Hides the three action areas. With no break, execution carries on into default,
                // which sets the same three views to GONE again, so the result is the same.
                case succeed:
                    //编辑、删除、付邮费按钮不可见
                    holder.findView(R.id.tenso_item_view_delet_edit_ly).setVisibility(View.GONE);
                    holder.findView(R.id.tenso_item_view_other_operate_ly).setVisibility(View.GONE);
                    holder.findView(R.id.tenso_item_view_pay_express_btn).setVisibility(View.GONE);

                // Any other status hides all three action areas. The tip and countdown stay hidden
                // from the defaults set before the switch.
                default:
                    //编辑、删除、付邮费按钮不可见
                    holder.findView(R.id.tenso_item_view_delet_edit_ly).setVisibility(View.GONE);
                    holder.findView(R.id.tenso_item_view_other_operate_ly).setVisibility(View.GONE);
                    holder.findView(R.id.tenso_item_view_pay_express_btn).setVisibility(View.GONE);
                    break;
            }
        } catch (Exception e) {
            // Logs the failure, then hides the action areas and the countdown, so the row shows no
            // actions left over from an earlier binding.
            Log.e(logTag, "bindItem failed for package status", e);
            //编辑、删除、付邮费按钮不可见
            holder.findView(R.id.tenso_item_view_delet_edit_ly).setVisibility(View.GONE);
            holder.findView(R.id.tenso_item_view_other_operate_ly).setVisibility(View.GONE);
            holder.findView(R.id.tenso_item_view_pay_express_btn).setVisibility(View.GONE);
            dateTimeCDV.setVisibility(View.GONE);
        }
        // Listeners are set on every button at each bind, whether the button is visible or not, so
        // each lambda holds this row's item rather than one from a recycled binding.
        holder.findView(R.id.tenso_item_view_create_order_btn).setOnClickListener(v -> onCreateOrderClicked(data, v));
        holder.findView(R.id.tenso_item_view_take_photo_btn).setOnClickListener(v -> onTakePhotoClicked(data, v));
        holder.findView(R.id.tenso_item_view_open_box_btn).setOnClickListener(v -> onOpenBoxClicked(data, v));
        holder.findView(R.id.tenso_item_view_refund_product_btn).setOnClickListener(v -> onRefundClicked(data, v));
        // Delete is wired through ViewClickUtils.setOnClickListener; the other buttons use
        // View.setOnClickListener directly.
        ViewClickUtils.setOnClickListener(holder.findView(R.id.tenso_item_view_delet_btn), v -> onDeleteClicked(data, v));
        holder.findView(R.id.tenso_item_view_edit_btn).setOnClickListener(v -> onEditClicked(data, v));
        holder.findView(R.id.tenso_item_view_pay_express_btn).setOnClickListener(v -> onPayExpressClicked(data, v));

    }

    @Override
    protected View createItemView(ViewGroup parent) {
        // Inflated without attaching; parent only supplies the layout parameters.
        return LayoutInflater.from(context).inflate(R.layout.tenso_item_view, parent, false);
    }

    /**
     * Each callback gets the clicked view and the row's item, and bindItem wires one button to
     * each of the seven methods.
     */
    public interface TensoActionListener {
        // 拍照
        void onTakePhoto(View v,TensoPackageNewVO data);
        // 编辑
        void onEdit(View v,TensoPackageNewVO data);
        // 删除包裹
        void onDelete(View v,TensoPackageNewVO data);
        // 退货
        void onRefund(View v,TensoPackageNewVO data);
        // 付邮费
        void onPayExpress(View v,TensoPackageNewVO data);
        // 开箱
        void onOpenBox(View v,TensoPackageNewVO data);
        // 创建订单
        void onCreateOrder(View v,TensoPackageNewVO data);
    }
}
