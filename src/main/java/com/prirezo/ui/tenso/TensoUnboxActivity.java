/*
 * Screen where the user pays an unbox fee, optionally reducing it with points. onCreate reads the
 * package id, total price and unit fee from the launching intent, shows the fee, and asks the
 * presenter for the user's points. showPoints then caps the usable points at the smaller of the
 * points held and the price. Tapping the button checks the point input against that cap and starts
 * TensoBalancePayTask for the price minus the used points. On success the activity returns
 * RESULT_OK with the package number and finishes.
 */
package com.prirezo.ui.tenso;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.payment.account.TensoBalancePayTask;
import com.prirezo.ui.customviews.ClearEditText;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.MasaTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.lang.ref.WeakReference;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.response.PointResponse;
import valrovik.com.provider.http.response.TensoUnboxResponse;

public class TensoUnboxActivity extends SwipeBackBaseActivity<TensoUnboxPresenter> implements TensoUnboxView {
    /**
     * Fields marked BindView are assigned directly by TensoUnboxActivity_ViewBinding, so they
     * cannot be made private.
     */
    @BindView(R.id.tenso_unbox_total_fee)
    public TextView totalFeeTv;
    @BindView(R.id.tenso_unbox_point)
    public ClearEditText pointCet;
    @BindView(R.id.unbox_use_points_tips_tv)
    public TextView unboxUsePointTips;
    @BindView(R.id.tenso_unbox_btn)
    public Button unboxBtn;
    @BindView(R.id.unbox_charge_tips)
    public TextView unboxChargeTv;
    @BindView(R.id.common_toolbar)
    public Toolbar commonToolbar;
    @BindView(R.id.tenso_order_btn)
    LinearLayout tensoButtonRoot;
    @BindView(R.id.tenso_unbox_unit_price)
    TextView unboxUnitPriceTv;
    /**
     * Set in createPresenter and used by onCreate to request the user's points.
     */
    private TensoUnboxPresenter unboxPresenter;
    Long unboxId;
    /**
     * Upper bound for the points input. It stays 0 until showPoints runs, so before points load
     * any input above 0 is rejected.
     */
    Integer maxUsablePoints = 0;
    Integer userPoints = 0;
    /**
     * Points accepted by the last successful validatePointInput; subtracted from price when
     * paying.
     */
    Integer usedPoints = 0;
    /**
     * Total fee; onCreate replaces it with the price extra, which also defaults to 150 when
     * absent.
     */
    Integer price = 150;

    /**
     * The old package screen knows only the id and the weight; the fee extras keep their defaults.
     */
    public static Intent newIntent(Context context, Long id, Integer weight){
        // No price or singleUnboxFee extra is added here, so onCreate falls back to a price of 150
        // and a unit fee of 0.
        Intent intent = new Intent(context, TensoUnboxActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("weight", weight);
        return intent;
    }

    /**
     * unitPriceTotal becomes the price extra that onCreate reads as the total fee; packageNo is
     * only echoed back in the result intent after a successful payment.
     */
    public static Intent createIntent(Context context, Long id, Integer weight, int unitPriceTotal, String packageNo, int singleUnboxFee){
        Intent intent = new Intent(context, TensoUnboxActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("weight", weight);
        intent.putExtra("price", unitPriceTotal);
        intent.putExtra("packageNo", packageNo);
        intent.putExtra("singleUnboxFee", singleUnboxFee);
        return intent;
    }

    @Override
    protected boolean shouldHideKeyboardOnTouch(){
        return true;
    }

    /**
     * Keeps a typed reference in unboxPresenter so onCreate can call loadUserPoint on it.
     */
    @Override
    public TensoUnboxPresenter createPresenter(){
        unboxPresenter = new TensoUnboxPresenter();
        return unboxPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_tenso_unbox);
        commonToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        setupToolbarWithTitle(getString(R.string.open_box));
        // A missing id extra yields 0.
        unboxId = getIntent().getLongExtra("id", 0L);
        price = getIntent().getIntExtra("price", 150);
        int singleUnboxFee = getIntent().getIntExtra("singleUnboxFee", 0);
        // The unit price text uses singleUnboxFee, which is 0 when the extra is missing, as it is
        // for intents from newIntent.
        unboxUnitPriceTv.setText(String.format(getString(R.string.tenso_unit_price_tip), singleUnboxFee));
        unboxBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Payment starts only if the points field is empty or parses within
                // maxUsablePoints; validatePointInput also sets usedPoints as a side effect.
                if(validatePointInput()){
                    submitPayment();
                }
            }
        });
        // The request is asynchronous; until showPoints runs, maxUsablePoints is still 0.
        unboxPresenter.loadUserPoint();
        unboxUsePointTips.setMovementMethod(LinkMovementMethod.getInstance());
        unboxChargeTv.setMovementMethod(LinkMovementMethod.getInstance());
        unboxChargeTv.setText(MasaTextUtil.buildSiteLinkText(getContext(),ContextCompat.getColor(getContext(),R.color._0091ff),getString(R.string.tenso_unbox_charge_tips),false));
        // Shows the full price; no shown code redraws this total after points are chosen.
        showTotalFee(price);
        // Posted so the margin is measured after layout, when view heights and screen positions
        // are known.
        unboxChargeTv.post(() -> adjustChargeMargin());
    }

    /**
     * Empty input means no points. Otherwise the text must parse as an Integer no greater than
     * maxUsablePoints. For example, with maxUsablePoints 120, input 200 shows the wrong-input
     * toast and returns false, while input 80 sets usedPoints to 80.
     */
    public Boolean validatePointInput(){
        if (TextUtils.isEmpty(pointCet.getText().toString())) {
            usedPoints = 0;
        }else{
            Integer inputPoints;
            try {
                // Non-numeric text, or a number beyond the Integer range, throws
                // NumberFormatException.
                inputPoints = Integer.valueOf(pointCet.getText().toString());
            } catch (NumberFormatException e) {
                showBottomToast(getString(R.string.wrong_point_input));
                return false;
            }
            if (inputPoints > maxUsablePoints) {
                showBottomToast(getString(R.string.wrong_point_input));
                return false;
            }
            usedPoints = inputPoints;
        }
        return true;
    }

    /**
     * The formatted resource string is parsed as HTML, so markup in it styles the amount.
     */
    public void showTotalFee(Integer amount){
        totalFeeTv.setText(Html.fromHtml(String.format(getString(R.string.tenso_unbox_fee_colon), amount)));
    }


    /**
     * Pays price minus usedPoints; for example, price 150 with 100 points used pays 50. usedPoints
     * never exceeds maxUsablePoints, which never exceeds price, so the amount is never negative.
     * The activity is passed through a WeakReference, so the pay task alone does not keep it
     * reachable.
     */
    public void submitPayment(){
        new TensoBalancePayTask(new WeakReference<>(this), price - usedPoints, price + 1, unboxId, usedPoints, new TensoBalancePayTask.TensoUnboxCallback(){
            @Override
            public void onUnboxed(TensoUnboxResponse response){
                showBottomToast(TensoUnboxActivity.this.getString(R.string.pay_success));
                // Returns the launching intent's packageNo under the key tensoPackageNo with
                // RESULT_OK, then finishes.
                Intent resultIntent = new Intent();
                resultIntent.putExtra("tensoPackageNo", getIntent().getStringExtra("packageNo"));
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        }).startPay();
    }

    @Override
    public void showUnboxResult(TensoUnboxResponse respond){

    }

    /**
     * Caps usable points at the price. For example, 500 points against a price of 150 gives 150
     * usable and 350 left over, while 80 points gives 80 usable and 0 left. These three numbers
     * and the explanation from Constants fill the tips format string.
     */
    @Override
    public void showPoints(PointResponse respond){
        userPoints = respond.getPoint();
        if (userPoints >= price) {
            maxUsablePoints = price;
        }else {
            maxUsablePoints = userPoints;
        }
        String originText = getResources().getString(R.string.tenso_unbox_use_point_deduction_tips);
        String formattedText = String.format(originText, userPoints, maxUsablePoints, userPoints - maxUsablePoints, Constants.getPointUseTensoExplain());
        unboxUsePointTips.setText(MasaTextUtil.buildSiteLinkText(getContext(),ContextCompat.getColor(getContext(),R.color._0091ff),formattedText,false));
    }

    // Pushes the charge tips down so they sit just above the button bar when there is spare room.
    private void adjustChargeMargin(){
        // Both positions are screen coordinates, so the comparison does not depend on which
        // parents hold the views.
        int[] usePointTipsLoc = new int[2];
        unboxUsePointTips.getLocationOnScreen(usePointTipsLoc);
        int usePointTipsBottom = usePointTipsLoc[1] + unboxUsePointTips.getHeight();
        int[] tensoButtonRootLoc = new int[2];
        tensoButtonRoot.getLocationOnScreen(tensoButtonRootLoc);
        // Predicted bottom of the charge tips if placed 10dp below the points tips. For example,
        // with the tips bottom at 800px, 10dp as 30px and a charge height of 60px, the prediction
        // is 890. With the button bar at 1000, a margin of 110 is set; if the prediction reaches
        // the bar, nothing changes.
        int unboxChargeBottom = usePointTipsBottom + DisPlayUtils.dip2px(10.0F) + unboxChargeTv.getHeight();
        if (unboxChargeBottom < tensoButtonRootLoc[1]) {
            Adaptation.getInstance().setMargins(unboxChargeTv, 4694, tensoButtonRootLoc[1] - unboxChargeBottom, false);
        }
    }
}
