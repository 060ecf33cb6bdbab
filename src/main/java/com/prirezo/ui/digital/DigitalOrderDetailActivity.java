/*
 * Shows one digital order in full and reloads it when the user pulls down to refresh. onCreate
 * reads the order number from the launch intent and asks the presenter to load the order. The
 * presenter answers through showOrder or showOrderError, and both stop the refresh spinner.
 * showOrder rebuilds every section from the response: the product row, the payment rows, the
 * refund rows, the purchased content (with QR codes for some content types) and the price lines.
 * It clears its containers before adding views, so running it again on refresh replaces the
 * content rather than adding to it.
 */
package com.prirezo.ui.digital;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.prirezo.R;
import com.prirezo.ui.customviews.DigitalContentView;
import com.prirezo.ui.customviews.ProductItemView;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.http.response.DigitalOrderResponse;
import valrovik.com.provider.model.CurrencyType;
import valrovik.com.provider.model.DigitalProductContent;
import valrovik.com.provider.utlis.ABTimeUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class DigitalOrderDetailActivity extends SwipeBackBaseActivity<DigitalOrderDetailPresenter> implements DigitalOrderDetailView {

    private static final String TAG = "DigitalOrderDetailActivity";
    /**
     * Intent extra key written by getStartIntent and read back in onCreate; both must use this
     * same constant.
     */
    private static final String ORDER_NO_EXTRA = "order_no";

    private SmartRefreshLayout refreshLayout;
    private String orderNo;

    /**
     * Holds the last content view that was given a QR code in the most recent showOrder call. It
     * stays null when no content item got a QR code.
     */
    DigitalContentView contentView = null;
    /**
     * Encodes content as a UTF-8 QR code with no quiet-zone margin and turns the module matrix
     * into a width x height bitmap. It returns null if encoding throws WriterException, and that
     * null is passed straight to the content view.
     */
    private Bitmap createQrCode(String content, int width, int height) {
        QRCodeWriter writer = new QRCodeWriter();

        Map<EncodeHintType, Object> hints = new HashMap<>();
        // 设置编码方式
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // 不留白边
        hints.put(EncodeHintType.MARGIN, 0);

        BitMatrix matrix = null;
        try {
            matrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are stored row by row: a pixel at (row, col) sits at row * width + col. For
            // example, with width 400, row 2, col 5 is index 805.
            int[] pixels = new int[width * height];
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    // BitMatrix.get takes x (column) first and then y (row), which is the reverse
                    // of the loop nesting. A set module becomes 0x00000000 and an unset one
                    // becomes 0xffffffff.
                    if (matrix.get(col, row)) {
                        pixels[row * width + col] = 0x00000000;
                    } else {
                        pixels[row * width + col] = 0xffffffff;
                    }
                }
            }
            // RGB_565 has no alpha channel, so only the colour bits of each pixel are kept. The
            // stride equals width because the array holds no padding.
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

	/**
	 * Builds the intent that opens this screen for one order number. onCreate closes the screen
	 * straight away if this number is empty.
	 */
	public static Intent getStartIntent(Context context, String orderNumber) {
        Intent intent = new Intent(context, DigitalOrderDetailActivity.class);
		intent.putExtra(ORDER_NO_EXTRA, orderNumber);
		return intent;
	}

	@Override
	public void showOrder(DigitalOrderResponse response) {
		// Called for the first load and for every pull-to-refresh, so the spinner is always
		// stopped once a response arrives.
		refreshLayout.finishRefresh();

		LinearLayout orderProductsLl = findViewById(R.id.activity_digital_order_detail_orders_ll);
		// Cleared first so a refresh does not stack a second product row under the old one.
		orderProductsLl.removeAllViews();
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		ProductItemView itemView = new ProductItemView(this);
		itemView.setLayoutParams(lp);
		itemView.bindDigitalOrder(response);
		// Tapping the product row opens the product detail screen, built from the product URL held
		// in the response.
		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(DigitalProductDetailNewActivity.newIntentBySourceUrl(getContext(),
						response.getDigitalProductSimpleVO().getProductUrl()));
			}
		});
		orderProductsLl.addView(itemView);

		TextView orderNoTv = findViewById(R.id.activity_digital_order_detail_order_no_tv);
		TextView statusTv = findViewById(R.id.activity_digital_order_detail_status_tv);
		TextView orderTimeTv = findViewById(R.id.activity_digital_order_detail_order_time_tv);
		TextView payTypeTv = findViewById(R.id.activity_digital_order_detail_pay_type_tv);
		TextView payTimeTv = findViewById(R.id.activity_digital_order_detail_order_pay_time_tv);
		TextView tradeCodeTv = findViewById(R.id.activity_digital_order_detail_order_trade_code_tv);
		TextView tradeNoTv = findViewById(R.id.activity_digital_order_detail_order_trade_no_tv);

		LinearLayout payTypeLl = findViewById(R.id.activity_digital_order_detail_pay_type_ll);
		LinearLayout payTimeLl = findViewById(R.id.activity_digital_order_detail_order_pay_time_ll);
		LinearLayout tradeCodeLl = findViewById(R.id.activity_digital_order_detail_order_trade_code_ll);
		LinearLayout tradeNoLl = findViewById(R.id.activity_digital_order_detail_order_trade_no_ll);


		orderNoTv.setText(response.getDigitalOrderNo());
		statusTv.setText(response.getDigitalOrderStatusE());
		orderTimeTv.setText(ABTimeUtil.millisToSimpleStringDate(response.getCreateTime()));
		// The pay type, pay time, trade code and trade number rows are shown or hidden together. A
		// non-empty pay type is the only signal used to decide.
		if (!TextUtils.isEmpty(response.getPayTypeE())) {
			payTypeTv.setText(response.getPayTypeE());
			payTimeTv.setText(ABTimeUtil.millisToSimpleStringDate(response.getPayTime()));
			tradeCodeTv.setText(response.getTradeCode());
			tradeNoTv.setText(response.getOutTradeNo());
			payTypeLl.setVisibility(View.VISIBLE);
			payTimeLl.setVisibility(View.VISIBLE);
			tradeCodeLl.setVisibility(View.VISIBLE);
			tradeNoLl.setVisibility(View.VISIBLE);
		} else {
			payTypeLl.setVisibility(View.GONE);
			payTimeLl.setVisibility(View.GONE);
			tradeCodeLl.setVisibility(View.GONE);
			tradeNoLl.setVisibility(View.GONE);
		}

		LinearLayout refundInfoLl = findViewById(R.id.activity_digital_order_refund_info_ll);
		LinearLayout refundInfoLl1 = findViewById(R.id.activity_digital_order_detail_fail_reason_ll);
		LinearLayout refundInfoLl2 = findViewById(R.id.activity_digital_order_detail_refund_type_ll);
		LinearLayout refundInfoLl3 = findViewById(R.id.activity_digital_order_detail_refund_remark_ll);
		LinearLayout refundInfoLl4 = findViewById(R.id.activity_digital_order_detail_refund_time_ll);

		TextView failReasonTv = findViewById(R.id.activity_digital_order_detail_fail_reason_tv);
		TextView refundTypeTv = findViewById(R.id.activity_digital_order_detail_refund_type_tv);
		TextView refundRemarkTv = findViewById(R.id.activity_digital_order_detail_refund_remark_tv);
		TextView refundTimeTv = findViewById(R.id.activity_digital_order_detail_refund_time_tv);

		// The whole refund block is hidden only when both the fail reason and the refund type are
		// empty. Otherwise each sub-row is decided on its own field.
		if (TextUtils.isEmpty(response.getFailReason()) && TextUtils.isEmpty(response.getRefundTypeE())) {
			refundInfoLl.setVisibility(View.GONE);
		} else {
			refundInfoLl.setVisibility(View.VISIBLE);
			if (TextUtils.isEmpty(response.getFailReason())) {
				refundInfoLl1.setVisibility(View.GONE);
			} else {
				refundInfoLl1.setVisibility(View.VISIBLE);
				failReasonTv.setText(response.getFailReason());
			}

			// The refund type controls three rows at once: type, remark and refund time.
			if (TextUtils.isEmpty(response.getRefundTypeE())) {
				refundInfoLl2.setVisibility(View.GONE);
				refundInfoLl3.setVisibility(View.GONE);
				refundInfoLl4.setVisibility(View.GONE);
			} else {
				refundInfoLl2.setVisibility(View.VISIBLE);
				refundInfoLl3.setVisibility(View.VISIBLE);
				refundInfoLl4.setVisibility(View.VISIBLE);
				refundTypeTv.setText(response.getRefundTypeE());
				refundRemarkTv.setText(response.getRefundRemark());
				refundTimeTv.setText(ABTimeUtil.millisToSimpleStringDate(response.getRefundTime()));
			}
		}
		// 商品内容
		LinearLayout digitalOrderContentLl = findViewById(R.id.activity_digital_order_content_root_ll);
		LinearLayout digitalOrderContentLl1 = findViewById(R.id.activity_digital_order_content1_info_ll);
		TextView description = findViewById(R.id.description_order);
		if (!ABTextUtil.isEmpty(response.getProductContents())) {
			digitalOrderContentLl.setVisibility(View.VISIBLE);
			digitalOrderContentLl1.setVisibility(View.VISIBLE);
			digitalOrderContentLl1.removeAllViews();
			// Iterates over a copy of the response list, not over the list itself.
			List<DigitalProductContent> mProductContents = new ArrayList<>(response.getProductContents());
			// The product type picks the layout. 1000 and 4000 get QR codes and their own
			// description and title resources; 2000 gets the point-card title and the
			// serial-number description with no QR code. Any other type hides the description and
			// adds an empty title.
			Integer contentType = response.getDigitalProductSimpleVO().getDigitalProductType();
			boolean showQrCode = false;
			TextView title = new TextView(getContext());
			// 当前支持三种
			if (contentType == 1000 || contentType == 4000) {
				showQrCode = true;
				description.setVisibility(View.VISIBLE);
				description.setText(contentType == 1000 ? R.string.digital_order_ticket_description : R.string.digital_order_offline_action_description);
				title.setText(MessageFormat.format(getString(R.string.product_content_in_format), getString(contentType == 1000 ? R.string.ticketing : R.string.offline_event)));
			} else if (contentType == 2000) {
				title.setText(R.string.product_content_is_point_card);
				description.setText(R.string.digital_order_serial_number_description);
			} else {
				description.setVisibility(View.GONE);
			}
			title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
			title.setTextColor(getResources().getColor(R.color._333333));
			title.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
			digitalOrderContentLl1.addView(title);
			// The divider is hidden on the element that equals the final list item. An earlier
			// element equal to it by equals() would also lose its divider.
			DigitalProductContent lastContent = mProductContents.get(mProductContents.size() - 1);
			for (DigitalProductContent productContent : mProductContents) {
				DigitalContentView atomView = new DigitalContentView(getContext());
				// The QR code is square. For example, a screen 1080 wide gives a 432 x 432 code.
				if (showQrCode) {
					// 取0.4倍屏幕宽度当二维码尺寸
					atomView.bindData(productContent.getShowData(),
							ABTimeUtil.millisToSimpleStringDate(productContent.getExpiredDate()),
							createQrCode(productContent.getShowData(),
									DisPlayUtils.getPercentScreenWidth(0.4f), DisPlayUtils.getPercentScreenWidth(0.4f)));
					// The used/expired state is set only for QR-code content; the other branch
					// shows just the data and the expiry date.
					atomView.updateStatus(productContent.getExpiredDate(), productContent.getUseDate());
					contentView = atomView;
				} else {
					atomView.bindData(productContent.getShowData(),
							ABTimeUtil.millisToSimpleStringDate(productContent.getExpiredDate()), null);
				}
				if (productContent.equals(lastContent)) {
					atomView.setDividerVisibility(false);
				}
				digitalOrderContentLl1.addView(atomView);
			}
		} else {
			digitalOrderContentLl.setVisibility(View.GONE);
			digitalOrderContentLl1.setVisibility(View.GONE);
		}

		TextView priceTv = findViewById(R.id.activity_digital_order_detail_order_price_tv);
		TextView totalPriceTv = findViewById(R.id.activity_digital_order_detail_order_total_tv);
		// The HTML font tag colours only the number. The currency unit string is appended after
		// the closing tag, so it keeps the default colour.
		StringBuilder price = new StringBuilder();
		price.append("<font color='#333333'>")
				.append(response.getPrice())
				.append("</font>");
		// The yen unit is used only when the product currency equals the yen CurrencyType value.
		// Any other value, including a different currency, gets the RMB unit.
		price.append(response.getDigitalProductSimpleVO().getCurrencyType().equals(CurrencyType.日元.getValue()) ? getString(R.string.unit_jpy) : getString(R.string.unit_rmb));

		priceTv.setText(Html.fromHtml(price.toString()));

		StringBuilder totalPrice = new StringBuilder();
		// Shows the same getPrice value as the line above, wrapped in a different colour.
		totalPrice.append("<font color='#ff6868'>")
				.append(response.getPrice())
				.append("</font>");
		totalPrice.append(response.getDigitalProductSimpleVO().getCurrencyType().equals(CurrencyType.日元.getValue())?getString(R.string.unit_jpy):getString(R.string.unit_rmb));
		totalPriceTv.setText(Html.fromHtml(totalPrice.toString()));
	}

	@Override
	public DigitalOrderDetailPresenter createPresenter() {
		return new DigitalOrderDetailPresenter();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The content view must be set before findViewById is used to look up the refresh layout.
		setContentViewWithButterKnife(R.layout.activity_digital_order_detail);
		refreshLayout = findViewById(R.id.smart_refresh_layout);
		setupDefaultToolbar();
		setTitle(getString(R.string.details_order));

		orderNo = getIntent().getStringExtra(ORDER_NO_EXTRA);
		// With no order number there is nothing to load. The return stops the code from
		// registering the refresh listener or calling the presenter.
		if (TextUtils.isEmpty(orderNo)) {
			showBottomToast(getString(R.string.order_no_invalid));
			finish();
			return;
		}
		// 下拉刷新页面支持
		refreshLayout.setEnableRefresh(true);
		// Each pull-down reloads the same order number. The response path then calls
		// finishRefresh.
		refreshLayout.setOnRefreshListener(refreshLayout -> refreshOrder(refreshLayout));
		presenter.loadOrder(orderNo);
	}

	/**
	 * The refresh layout argument is not used; the order number captured in onCreate is reused.
	 */
	private void refreshOrder(RefreshLayout event) {
		presenter.loadOrder(orderNo);
	}


	@Override
	public void showOrderError(String error) {
		// The spinner is stopped even when the error text is empty, in which case no toast is
		// shown.
		refreshLayout.finishRefresh();
		if (!TextUtils.isEmpty(error)) {
			showBottomToast(error);
		}
	}
}
