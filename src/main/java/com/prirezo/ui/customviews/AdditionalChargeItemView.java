/*
 * Displays one additional charge as a row: product name, price, payment type, an optional remark,
 * and either a pay button or a paid-at line. setCharge fills every field and ends with
 * updatePayStatus, which can also be called alone to refresh just the payment part;
 * setOnPayBtnClickListener depends on the visibility that call leaves behind.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.prirezo.R;

import valrovik.com.provider.model.AdditionalCharge;
import valrovik.com.provider.utlis.ABTimeUtil;

public class AdditionalChargeItemView extends LinearLayout {

  private TextView nameTv;
  private TextView priceTv;
  private TextView typeTv;
  private TextView remarkTv;
  private TextView payRemarkTv;
  private Button payBtn;

  public AdditionalChargeItemView(Context context) {
    super(context);
    initViews();
  }

  public AdditionalChargeItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public AdditionalChargeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public AdditionalChargeItemView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initViews();
  }

  private void initViews() {
    inflate(getContext(), R.layout.view_additional_charge, this);
    nameTv = findViewById(R.id.view_additional_charge_name_tv);
    priceTv = findViewById(R.id.view_additional_charge_price_tv);
    typeTv = findViewById(R.id.view_additional_charge_type_tv);
    remarkTv = findViewById(R.id.view_additional_charge_remark_tv);
    payRemarkTv = findViewById(R.id.view_additional_charge_pay_remark_tv);
    payBtn = findViewById(R.id.view_additional_charge_pay_btn);
  }

  public void setCharge(AdditionalCharge charge) {
    // A charge with no product order shows "..." in place of a name.
    nameTv.setText(charge.getProductOrder() == null ? "..." : charge.getProductOrder().getName());
    String price =
        String.format(getContext().getString(R.string.jp_unit_template), String.valueOf(charge.getAmount()));

    // With SpanUtils a colour applies to the segment appended just before it, so only the
    // formatted amount is coloured, not the label.
    SpanUtils.with(priceTv)
        .append(getContext().getString(R.string.price_with_colon))
        .append(price)
        .setForegroundColor(ContextCompat.getColor(getContext(), R.color._ff6868))
        .create();

    SpanUtils.with(typeTv)
        .append(getContext().getString(R.string.payment_types_with_colon))
        .append(charge.getChargeTypeE())
        .setForegroundColor(ContextCompat.getColor(getContext(), R.color._333333))
        .create();

    if (!TextUtils.isEmpty(charge.getMessage())) {
      remarkTv.setText(charge.getMessage());
      remarkTv.setVisibility(VISIBLE);
    } else {
      remarkTv.setVisibility(GONE);
    }

    updatePayStatus(charge);
  }

  public void updatePayStatus(AdditionalCharge charge) {
    // Status 1000 is the only value that shows the pay button; any other status hides it and shows
    // the charge time, formatted by ABTimeUtil, inside the paid_time template.
    if (charge.getChargeStatus().equals(1000)) {
      payBtn.setVisibility(VISIBLE);
      payRemarkTv.setVisibility(GONE);
    } else {
      payBtn.setVisibility(GONE);
      payRemarkTv.setVisibility(VISIBLE);
      payRemarkTv.setText(
          String.format(getContext().getString(R.string.paid_time),
              ABTimeUtil.millisToSimpleStringDate(charge.getChargeTime())));
    }
  }

  public void setOnPayBtnClickListener(OnClickListener listener) {
    // The listener is attached only if the button is visible at this moment, so this must be
    // called after setCharge or updatePayStatus; if a row later switches to status 1000, the
    // listener has to be set again.
    if (payBtn.getVisibility() == VISIBLE) {
      payBtn.setOnClickListener(listener);
    }
  }
}
