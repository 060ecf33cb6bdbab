/*
 * Starts an Alipay payment for a trade as soon as this waiting screen appears. The trade number,
 * query string and optional trade type come from intent extras. onCreate closes the screen when
 * the query string is missing. Otherwise it shows a "paying" title and, 500 ms later, hands
 * everything to SelfMallAlipayPayment with only a weak reference to the activity.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.payment.alipay.SelfMallAlipayPayment;
import com.prirezo.ui.base.BaseActivity;

import java.lang.ref.WeakReference;

public class SelfMallWaitPayActivity extends BaseActivity {
  private final String tag = getClass().getName();
  @BindView(R.id.common_toolbar_title)
  TextView commonToolbarTitle;
  String outTradeType;

  private void retryPay(String tradeNo, String queryString) {
    startPayment(tradeNo, queryString);
  }

  /**
   * Writes no "outTradType" extra, so screens opened this way run with a null outTradeType. Use
   * newIntent when the trade type matters.
   */
  public static Intent createWaitIntent(Context context, String currencyTradeNo, String queryString) {
    Intent intent = new Intent(context, SelfMallWaitPayActivity.class);
    intent.putExtra("tradeNo", currencyTradeNo);
    intent.putExtra("queryString", queryString);
    return intent;
  }

  /**
   * 开始支付
   */
  private void startPayment(String tradeNo, String queryString) {
    // The WeakReference lets the payment object reach the activity without keeping it alive after
    // it is destroyed.
    new SelfMallAlipayPayment(new WeakReference<>(this), tradeNo, queryString, outTradeType).startPay();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String tradeNo = getIntent().getStringExtra("tradeNo");
    String queryString = getIntent().getStringExtra("queryString");
    // The key is "outTradType", spelled exactly as newIntent writes it. Both places must change
    // together.
    outTradeType = getIntent().getStringExtra("outTradType");
    // The query string is the only extra checked. An empty trade number still goes on to the
    // payment.
    if (TextUtils.isEmpty(queryString)) {
      finish();
      return;
    }
    setContentViewWithButterKnife(R.layout.activity_wait_pay);
    setupToolbar((Toolbar) findViewById(R.id.toolbar));
    setTitle(getString(R.string.paying));
    // Posting on a bound view runs the start on the main thread after a 500 ms delay, once the
    // layout and title are in place.
    commonToolbarTitle.postDelayed(() -> retryPay(tradeNo, queryString), 500L);
  }

  @Override
  public SelfPayResultPresenter createPresenter() {
    return null;
  }

  /**
   * The only factory that also carries the trade type, passed on to SelfMallAlipayPayment.
   */
  public static Intent newIntent(Context context, String tradeNo, String queryString, String outTradeType) {
    Intent intent = new Intent(context, SelfMallWaitPayActivity.class);
    intent.putExtra("tradeNo", tradeNo);
    intent.putExtra("queryString", queryString);
    intent.putExtra("outTradType", outTradeType);
    return intent;
  }

}
