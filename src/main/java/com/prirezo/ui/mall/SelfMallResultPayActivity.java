/*
 * Shows the outcome of a self-mall payment, taking the result either from the intent's "alvo"
 * extra or by calling presenter.loadPayResult with the "tradeNo" extra. showPayResult fills one
 * list with successful order numbers and one with failed entries, sets a success or failure header
 * with icon, and adds a refund line. hidePayLoading instead shows a network-error message and
 * turns the main text into a retry button that reloads by the same trade number. Tapping an order
 * number in either list opens SelfOrderDetailsActivity and closes this screen. The time between
 * onResume and onPause is logged as a page event.
 */
package com.prirezo.ui.mall;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.main.MainActivity;
import com.prirezo.util.EventTracker;
import com.prirezo.util.StatusBarUtil;

import valrovik.com.provider.http.response.OrderListDTO;
import valrovik.com.provider.http.response.SelfPayErrorVO;
import valrovik.com.provider.http.response.SelfPayResultResponse;
import valrovik.com.provider.http.response.SelfPaymentInfo;

public class SelfMallResultPayActivity extends BaseActivity<SelfPayResultPresenter> implements SelfPayView2 {
  private final String tag = getClass().getName();
  @BindView(R.id.main_content)
  TextView mainContent;
  @BindView(R.id.success_trades)
  RecyclerView successTrades;
  @BindView(R.id.failed_trades)
  RecyclerView failedTrades;
  @BindView(R.id.back)
  AppCompatButton back;
  @BindView(R.id.check_order)
  AppCompatButton checkOrder;
  @BindView(R.id.bottom_btn)
  LinearLayout bottomBtn;
  @BindView(R.id.refund_content)
  TextView refundContent;
  @BindView(R.id.top_content)
  TextView topContent;
  /**
   * Read from the intent. It decides the check-order button label, the check-order routing, and
   * which success and failure texts are shown.
   */
  String outTradeType;
  private String tradeNo;
  /**
   * Set only in showPayResult, from the response's sourceType. Until a result arrives, this flag
   * and isBtSource stay false, so check_order falls back to the outTradeType check.
   */
  private boolean isChargeSource;
  private boolean isBtSource;


  /**
   * initViews must run before showPayResult, because the ButterKnife fields it fills are only
   * bound once the layout is set. A result passed in the intent is shown without a network call.
   * Without one, a trade number is required, and an empty one closes the screen at once.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Kept for the retry click and for the refund tip text, even when the result itself came from
    // the intent.
    tradeNo = getIntent().getStringExtra("tradeNo");
    SelfPayResultResponse payResultResponse = (SelfPayResultResponse) getIntent().getSerializableExtra("alvo");
    outTradeType = getIntent().getStringExtra("outTradeType");
    initViews();
    if (payResultResponse != null) {
      showPayResult(payResultResponse);
      return;
    }
    if (TextUtils.isEmpty(tradeNo)) {
      finish();
      return;
    }
    // The presenter comes from createPresenter through BaseActivity. The null check skips loading
    // rather than failing if none was created.
    if (presenter != null) {
      presenter.loadPayResult(tradeNo);
    }
  }

  private void initViews() {
    StatusBarUtil.setTranslucentStatusBar(this);
    // Binds the ButterKnife fields, so the RecyclerView setup below depends on this call coming
    // first.
    setContentViewWithButterKnife(R.layout.activity_result_pay);
    successTrades.setLayoutManager(new LinearLayoutManager(this));
    successTrades.setHasFixedSize(true);
    failedTrades.setLayoutManager(new LinearLayoutManager(this));
    failedTrades.setHasFixedSize(true);
    // Only the exact value "3000" changes the label. Any other value, including null, keeps the
    // layout's default text.
    if (TextUtils.equals(outTradeType, "3000")) {
      checkOrder.setText(R.string.check_charge_log);
    }
  }

  @Override
  public SelfPayResultPresenter createPresenter() {
    return new SelfPayResultPresenter();
  }

  /**
   * main_content doubles as a retry control. It is only clickable after hidePayLoading re-enables
   * it, because showPayResult disables it.
   */
  @OnClick({R.id.main_content, R.id.back, R.id.check_order})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.main_content:
        if (presenter != null) {
          presenter.loadPayResult(tradeNo);
        }
        break;
      case R.id.back:
        startActivity(MainActivity.createIndexIntent(getContext(), 0));
        finish();
        break;
      case R.id.check_order:
        // sourceType "4000" from the response wins and opens BaseOrderListActivity. Otherwise,
        // only an outTradeType other than "3000" opens SelfMallOrderListActivity. With "3000",
        // nothing is started and the screen just closes.
        if (isBtSource) {
          startActivity(BaseOrderListActivity.createIntent(this, 0, 4000));
        } else if (!TextUtils.equals("3000", outTradeType)) {
          startActivity(SelfMallOrderListActivity.createIntent(this, 0, isChargeSource));
        }
        finish();
        break;
      default:
        break;
    }
  }

  /**
   * Every branch reads the response, so a null response fails here. Lists with null fields are
   * skipped and keep whatever adapter they had before. The header is only set when errorMsg is
   * empty.
   */
  @Override
  public void showPayResult(SelfPayResultResponse response) {
    // Posted each time a result is shown, and also from hidePayLoading, so listeners on
    // "ORDER_REFRESH" refresh on both outcomes.
    RxBus.getInstance().post("ORDER_REFRESH", new EmptyPlaceholder());
    isChargeSource = TextUtils.equals("3000", response.getSourceType());
    isBtSource = TextUtils.equals("4000", response.getSourceType());
    // Disables the retry click once a real result is on screen.
    mainContent.setEnabled(false);
    bottomBtn.setVisibility(View.VISIBLE);
    if (response.getSuccess() != null) {
      this.successTrades.setAdapter(new CommonRvAdapter<String>(this, response.getSuccess()) {
        @Override
        protected void bindItem(CommonRvViewHolder holder, String item) {
          holder.setText(R.id.num_trade, item);
          // The order number rides on the item view's tag so the shared click handler can read it
          // back without knowing the position.
          holder.getItemView().setTag(item);
          holder.getItemView().setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
          String number = String.valueOf(view.getTag());
          if (TextUtils.isEmpty(number))
            return;
          // The details screen gets an OrderListDTO whose only field set is the order number,
          // passed under the "order" key. This screen then finishes so back does not return to it.
          OrderListDTO orderListDTO = new OrderListDTO();
          orderListDTO.setOrderNo(number);
          Intent intent = new Intent(context, SelfOrderDetailsActivity.class);
          intent.putExtra("order", orderListDTO);
          SelfMallResultPayActivity.this.startActivity(intent);
          SelfMallResultPayActivity.this.finish();
        }

        @Override
        protected View createItemView(ViewGroup parent) {
          return getLayoutInflater().inflate(R.layout.item_result_success_trades, parent, false);
        }
      });
    }
    if (response.getPayErrorVOs() != null) {
      this.failedTrades.setAdapter(new CommonRvAdapter<SelfPayErrorVO>(this, response.getPayErrorVOs()) {
        @Override
        protected void bindItem(CommonRvViewHolder holder, SelfPayErrorVO item) {
          holder.setText(R.id.value_name, item.getProductTitle())
                  .setText(R.id.value_reason, item.getError())
                  .setText(R.id.num_trade, item.getOrderNo());
          // Only the order-number row of a failed entry is clickable, not the whole item.
          holder.findView(R.id.root_order_num).setTag(item.getOrderNo());
          holder.findView(R.id.root_order_num).setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
          // A missing tag maps to null rather than the text "null", so the empty check below stops
          // the click.
          String number = view.getTag() == null ? null : String.valueOf(view.getTag());
          if (TextUtils.isEmpty(number)) {
            return;
          }
          OrderListDTO orderListDTO = new OrderListDTO();
          orderListDTO.setOrderNo(number);
          Intent intent = new Intent(context, SelfOrderDetailsActivity.class);
          intent.putExtra("order", orderListDTO);
          SelfMallResultPayActivity.this.startActivity(intent);
          SelfMallResultPayActivity.this.finish();
        }

        @Override
        protected View createItemView(ViewGroup parent) {
          return getLayoutInflater().inflate(R.layout.item_result_failed_trades, parent, false);
        }
      });
    }
    if (TextUtils.isEmpty(response.getErrorMsg())) {
      // Success is chosen only when there are no failed entries at all. For example, errorMsg
      // empty with two failed entries takes the failure branch.
      if (response.getPayErrorVOs() == null || response.getPayErrorVOs().size() == 0) {
        topContent.setText(R.string.pay_success);
        Drawable drawable = this.getResources().getDrawable(R.drawable.result_success);
        // setCompoundDrawables draws using the bounds already set on the drawable, so the
        // intrinsic size is applied first. Without it, the icon would have zero size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        topContent.setCompoundDrawables(null, drawable, null, null);
        // Server tips win. Without tips, outTradeType "4000" shows an empty line and anything else
        // shows the order-number hint.
        if (TextUtils.isEmpty(response.getTips())) {
          String productTypeSuccessTips = getString(R.string.pay_success_show_order_no);
          String buyTypeSuccessTips = "";
          mainContent.setText(TextUtils.equals("4000", outTradeType) ? buyTypeSuccessTips : productTypeSuccessTips);
        } else {
          mainContent.setText(response.getTips());
        }
      } else {
        SelfPaymentInfo paymentInfo = response.getPaymentInfo();
        if (TextUtils.equals("3000", outTradeType)) {
          topContent.setText(R.string.charge_failed);
        } else {
          // Header choice: outTradeType "3000" gives charge_failed. Otherwise, a paymentInfo with
          // payType "2000" gives pay_failed_bt_order_failed, and a missing paymentInfo or any
          // other payType gives pay_success_bt_order_failed.
          topContent.setText(paymentInfo != null && TextUtils.equals(paymentInfo.getPayType(), "2000") ? R.string.pay_failed_bt_order_failed : R.string.pay_success_bt_order_failed);
        }
        // The body text follows the same payType test. Payment type "2000" clears the text, and
        // the other cases pick the charge or order failure text by outTradeType.
        if (paymentInfo == null || !TextUtils.equals(paymentInfo.getPayType(), "2000")) {
          if (TextUtils.equals("3000", outTradeType)) {
            mainContent.setText(R.string.content_charge_failed);
          } else {
            mainContent.setText(R.string.pay_success_order_failed);
          }
        } else {
          mainContent.setText("");
        }
        Drawable drawable = this.getResources().getDrawable(R.drawable.result_error);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        topContent.setCompoundDrawables(null, drawable, null, null);
      }
    }
    // A null refund flag leaves refundContent untouched. Otherwise the text is the chosen tip,
    // then the trade number, then " )". For example, tradeNo "T1" gives the tip followed by "T1
    // )".
    if (response.getRefundFlag() != null) {
      StringBuilder builder = new StringBuilder();
      if (response.getRefundFlag()) {
        builder.append(getString(R.string.refund_in_account_tip)).append(tradeNo).append(" )");
      } else {
        builder.append(getString(R.string.refund_failed_tip)).append(tradeNo).append(" )");
      }
      refundContent.setText(builder);
    }
  }

  @Override
  public void hidePayLoading() {
    RxBus.getInstance().post("ORDER_REFRESH", new EmptyPlaceholder());
    // Skips the view updates when the bound views are not present.
    if (bottomBtn != null) {
      mainContent.setEnabled(true);
      // Two string resources joined with no separator: the network-exception text followed by the
      // retry prompt.
      mainContent.setText(String.format("%s%s", getString(R.string.common_network_exception), getString(R.string.click_retry)));
      // Hides the back and check-order buttons, leaving the retry text as the only action until a
      // result arrives.
      bottomBtn.setVisibility(View.GONE);
    }
  }

  /**
   * Set on each resume, so each resume-to-pause span is measured separately.
   */
  private long startTime = 0L;

  @Override public boolean isStatusBarOverridden() {
    return true;
  }

  @Override
  protected void onResume() {
    super.onResume();
    startTime = System.currentTimeMillis();
    EventTracker.logPageView(getContext(), getString(R.string.event_sspaysuc_view));
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Elapsed milliseconds cast to int. For example, resuming at 1000 and pausing at 4500 logs
    // 3500. A zero or negative span is not logged.
    int time = (int) (System.currentTimeMillis() - startTime);
    if (time > 0) {
      EventTracker.logIndexedEvent(getContext(), getString(R.string.event_sspaysuc_tp), time,
              Pair.create("page", "index"));
    }
  }
}
