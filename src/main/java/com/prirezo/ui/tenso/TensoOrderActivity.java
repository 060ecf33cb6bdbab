/*
 * Builds and pays for an order for one item. It reads the item id and weight from the launching
 * Intent, asks the presenter for a handling fee, scales it by weight, then loads the user's point
 * balance and shows how many points can offset that fee. Control runs loadTensoFee, then
 * showTensoFee, loadUserPoint, showUserPoint and updatePointText, so usablePoints is only set once
 * both callbacks have arrived. The pay button runs validateInput and then submitOrder, which
 * passes the amounts to TensoOrderPayPresenter and finishes the screen with a result once the
 * order is created. Tapping the source-site field's right-hand icon opens a list that fills that
 * field.
 */
package com.prirezo.ui.tenso;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.pay.base.TensoOrderPayPresenter;
import com.prirezo.ui.account.BalanceChargeActivity;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.customviews.ClearEditText;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.ValrovikTextUtil;

import java.lang.ref.WeakReference;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.response.DomesticOrderResponse;
import valrovik.com.provider.http.response.PointResponse;
import valrovik.com.provider.http.response.TensoFeeResponse;

public class TensoOrderActivity extends SwipeBackBaseActivity<TensoFeePresenter> implements TensoFeeView {

    @BindView(R.id.tenso_order_et)
    public EditText editText;

    @BindView(R.id.tenso_order_text1)
    public TextView text1Tv;

    @BindView(R.id.tenso_order_text2)
    public TextView text2Tv;

    @BindView(R.id.tenso_order_text4)
    public TextView text4Tv;

    @BindView(R.id.tenso_order_fee)
    public TextView feeTv;

    @BindView(R.id.tenso_order_pay_btn)
    public Button payBtn;

    @BindView(R.id.tenso_order_cet)
    public ClearEditText pointCet;

    @BindView(R.id.tenso_order_price)
    public EditText priceOrder;

    /**
     * Read from the "weight" extra in onCreate, defaulting to 0, which makes calcFee return 0.
     */
    private Integer weight;
    private TensoFeePresenter presenter;
    /**
     * Total fee after weight scaling; stays 0 until showTensoFee runs.
     */
    Integer fee = 0;

    Integer pendingFee = 0;
    /**
     * Upper limit on points for this order, the smaller of pointBalance and fee, recomputed by
     * updatePointText; validateInput rejects any larger entry.
     */
    Integer usablePoints = 0;
    Integer pointBalance = 0;
    /**
     * Set only by validateInput and subtracted from fee in submitOrder.
     */
    Integer pointsUsed = 0;
    Long itemId;

    /**
     * Charges baseFee for each started 500 units of weight: weight 1200 with baseFee 300 gives
     * ceil(2.4)=3, so 900; weight 1000 gives exactly 2 units.
     */
    private Integer calcFee(Integer weight, Integer baseFee) {
        return (int) Math.ceil(weight / 500d) * baseFee;
    }

    /**
     * The extra keys "id" and "weight" must match the keys onCreate reads back.
     */
    public static Intent newIntent(Context context, Long itemId, Integer weight) {
        Intent intent = new Intent(context, TensoOrderActivity.class);
        intent.putExtra("id", itemId);
        intent.putExtra("weight", weight);
        return intent;
    }

    /**
     * Checks the fields in order, shows a toast and returns false at the first failure; an empty
     * point field means 0 points, while a non-numeric entry or one above usablePoints is rejected;
     * on success it stores the entry in pointsUsed.
     */
    public Boolean validateInput() {
        if (TextUtils.isEmpty(editText.getText())) {
            showBottomToast(getString(R.string.input_tenso_source_site_plz));
            return false;
        }
        if (TextUtils.isEmpty(priceOrder.getText())) {
            showBottomToast(getString(R.string.input_tenso_order_price_plz));
            return false;
        }
        String pointInput = pointCet.getText().toString();
        if (TextUtils.isEmpty(pointInput)) {
            pointsUsed = 0;
        } else {
            Integer pointInputValue;
            try {
                pointInputValue = Integer.valueOf(pointInput);
            } catch (NumberFormatException e) {
                showBottomToast(getString(R.string.wrong_point_input));
                return false;
            }
            if (pointInputValue > usablePoints) {
                showBottomToast(getString(R.string.wrong_point_input));
                return false;
            } else {
                pointsUsed = pointInputValue;
            }
        }
        return true;
    }

    /**
     * Points are capped at the fee: balance 500 with fee 900 gives 500 usable and 0 left over;
     * balance 1200 with fee 900 gives 900 usable and 300 left over; the template gets balance,
     * usable and remainder in that order.
     */
    public void updatePointText() {
        feeTv.setText(fee + "円");
        if (pointBalance >= fee) {
            usablePoints = fee;
        } else {
            usablePoints = pointBalance;
        }
        String template = getResources().getString(R.string.tenso_unbox_point_text1);

        String finalText = String.format(template, pointBalance, usablePoints, pointBalance - usablePoints);

        text1Tv.setText(finalText);
    }

    @Override
    public TensoFeePresenter createPresenter() {
        presenter = new TensoFeePresenter();
        return presenter;
    }

    /**
     * Relies on validateInput having just set pointsUsed and confirmed the price is present; sends
     * fee minus pointsUsed, fee + 1, item id, points, source-site text and the parsed price.
     */
    public void submitOrder() {
        new TensoOrderPayPresenter(new WeakReference<BaseActivity>(this),
                fee - pointsUsed, fee + 1, itemId, pointsUsed, editText.getText().toString(), Integer.parseInt(priceOrder.getText().toString()), new TensoOrderPayPresenter.OrderCallback() {
            @Override
            public void onOrderCreated(DomesticOrderResponse data) {
                showBottomToast("支付成功!");
                Intent resultIntent = new Intent();
                // Returns TensoDetailActivity.REQUEST_ORDER as the result code so the caller can
                // tell an order was placed.
                setResult(TensoDetailActivity.REQUEST_ORDER, resultIntent);
                finish();
            }
        }
        ).startPayment();

    }

    /**
     * fee first holds the base fee and is then replaced by the weight-scaled total; points load
     * only after this so updatePointText sees the final fee.
     */
    @Override
    public void showTensoFee(TensoFeeResponse data) {
        fee = data.getTensoHandlingFee();
        fee = calcFee(weight, fee);
        //匹配积分
        presenter.loadUserPoint();
    }

    @Override
    public void showUserPoint(PointResponse data) {
        pointBalance = data.getPoint();
        updatePointText();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_tenso_order);
        setupDefaultToolbar();
        setTitle("创建订单");

        // Must be read before the fee arrives, because showTensoFee passes weight to calcFee.
        weight = getIntent().getIntExtra("weight", 0);

        text2Tv.setMovementMethod(LinkMovementMethod.getInstance());
        text2Tv.setText(ValrovikTextUtil.linkifyHtmlWithActions(getContext(), getResources().getColor(R.color.colorPrimary),
                String.format(getResources().getString(R.string.tenso_unbox_point_text2 ),
                        Constants.pointExplain), false));


        itemId = getIntent().getLongExtra("id", 0);

        // Starts the fee-then-points chain that fills the fee and point text.
        presenter.loadTensoFee();

        payBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateInput()) {
                    submitOrder();
                }
            }
        });

        text4Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TensoOrderActivity.this, BalanceChargeActivity.class));
            }
        });

        // Keeps the keyboard from opening by itself when the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        //setup editText
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Index 2 is the right-hand drawable in the left, top, right, bottom array.
                Drawable drawable = editText.getCompoundDrawables()[2];
                if (drawable == null) {
                    return false;
                }
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // A touch x beyond width minus right padding minus icon width lands on the icon;
                // returning false in every case lets the field still handle the touch normally.
                if (event.getX() > editText.getWidth()
                        - editText.getPaddingRight()
                        - drawable.getIntrinsicWidth()) {
                    showItemsPopup();
                }
                return false;
            }
        });
    }


    /**
     * Each call builds a new 400x600 popup under editText from the item string array; being
     * focusable and outside-touchable lets a tap outside close it, and picking an item copies its
     * text into editText and closes the popup.
     */
    private void showItemsPopup() {

        final String[] itemsText = getResources().getStringArray(R.array.tenso_order_create_items);
        View inflate = getLayoutInflater().inflate(R.layout.popupwindow, null);
        ListView listView = inflate.findViewById(R.id.lsvMore);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(TensoOrderActivity.this, R.layout.tenso_order_popup_tv, itemsText);
        listView.setAdapter(adapter);
        final PopupWindow popupWindow = new PopupWindow(inflate, 400, 600);
        popupWindow.setAnimationStyle(R.style.popup_window_anim);//设置动画
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F8F8F8")));//设置背景
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

        popupWindow.showAsDropDown(editText, 0, 0);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                editText.setText(itemsText[position]);
                popupWindow.dismiss();
            }
        });
    }
}
