/*
 * Lets the user pay for an inspection of a package, priced per photo and partly payable with
 * points. On create, the presenter loads the per-image fee; showTensoFee stores it and then asks
 * for the user's points; showUserPoint stores them and calls refreshFeeAndPoints. That method
 * derives the total fee and the usable points, and it runs again on every change to the photo
 * count. Pressing pay runs validateInput, which also sets pointsInput, and then submitPayment.
 * submitPayment hands the amounts and the form text to a balance-pay presenter, and on success the
 * screen sets a result and finishes.
 */
package com.prirezo.ui.tenso;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.pay.base.TensoInspectionBalancePayPresenter;
import com.prirezo.ui.account.BalanceChargeActivity;
import com.prirezo.ui.customviews.CartCountView;
import com.prirezo.ui.customviews.ClearEditText;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.ValrovikTextUtil;

import java.lang.ref.WeakReference;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.response.InspectionResponse;
import valrovik.com.provider.http.response.PointResponse;
import valrovik.com.provider.http.response.TensoFeeResponse;

public class TensoInspectionActivity extends SwipeBackBaseActivity<TensoInspectionPresenter> implements TensoInspectionView {

    @BindView(R.id.tenso_inspection_text1)
    public TextView text1Tv;
    @BindView(R.id.tenso_inspection_text2)
    public TextView text2Tv;
    @BindView(R.id.tenso_inspection_text4)
    public TextView text4Tv;
    @BindView(R.id.tenso_inspection_count)
    public CartCountView cartCountView;
    @BindView(R.id.tenso_inspection_fee)
    public TextView feeTv;
    @BindView(R.id.tenso_inspection_cet)
    public ClearEditText clearEditText;
    @BindView(R.id.tenso_inspection_text_tv)
    public EditText textTv;
    @BindView(R.id.tenso_inspection_name_tv)
    public TextView nameTv;
    @BindView(R.id.tenso_inspection_url_tv)
    public TextView urlTv;
    @BindView(R.id.tenso_inspection_pay_btn)
    public Button payBtn;

    /**
     * All start at 0, so a count change before the fee arrives shows a total of 0 yen.
     */
    Integer imageFee = 0, totalFee = 0, usablePoints = 0, availablePoints = 0, pointsInput = 0;

    /**
     * The package id travels under the "id" extra; onCreate reads it back with a default of 0.
     */
    public static Intent createIntent(Context context, Long id){
        Intent intent = new Intent(context, TensoInspectionActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    Long packageId;

    public void refreshFeeAndPoints(){
        // Example: 3 photos at an imageFee of 100 give a totalFee of 300, shown as "300円".
        totalFee = cartCountView.getCount() * imageFee;
        feeTv.setText(totalFee + "円");

        // usablePoints is the smaller of availablePoints and totalFee; with 500 available and a
        // total of 300 it is 300, and 200 are shown as left over.
        if(availablePoints >= totalFee){
            usablePoints = totalFee;
        }
        else usablePoints = availablePoints;

        String pointText = String.format(getResources().getString(R.string.tenso_unbox_point_text1),
                availablePoints, usablePoints, availablePoints - usablePoints);

        text1Tv.setText(pointText);
    }

    /**
     * Checks the fields in order and stops at the first failure with a toast. On success it leaves
     * the parsed points in pointsInput, which submitPayment relies on, so it must run first.
     */
    public Boolean validateInput(){
        if(TextUtils.isEmpty(nameTv.getText()))
        {
            showBottomToast("请输入商品名称");
            return false;
        }

        if(TextUtils.isEmpty(textTv.getText())){
            showBottomToast("请输入验货描述");
            return false;
        }

        String pointsStr = clearEditText.getText().toString();
        // 积分没必要一定输入
        // 不能超过可用积分
        if(TextUtils.isEmpty(pointsStr)) pointsInput = 0;
        else
        {
            // An empty points field counts as 0 points, since entering points is optional.
            Integer points;
            try {
                // Non-numeric text, or a number beyond the int range, throws NumberFormatException
                // and is reported as bad input.
                points = Integer.valueOf(pointsStr);
            } catch (NumberFormatException e) {
                showBottomToast("积分输入有误");
                return false;
            }
            // The limit is the usablePoints from the latest refresh; with 300 usable, an entry of
            // 301 is rejected.
            if(points > usablePoints){
                showBottomToast("积分输入有误");
                return false;
            }

            pointsInput = points;
        }

        return  true;
    }

    /**
     * Assigned in createPresenter and kept here so the view callbacks can start the next load.
     */
    private TensoInspectionPresenter inspectionPresenter;

    @Override
    public TensoInspectionPresenter createPresenter() {
        inspectionPresenter = new TensoInspectionPresenter();
        return inspectionPresenter;
    }

    public void submitPayment(){
        // The amount to charge is totalFee minus pointsInput; for example, 300 minus 100 points
        // gives 200. The package id, the points, the description, the URL, the name and the photo
        // count are passed along.
        TensoInspectionBalancePayPresenter payPresenter = new TensoInspectionBalancePayPresenter(new WeakReference<>(TensoInspectionActivity.this),
                totalFee - pointsInput, totalFee + 1, packageId, pointsInput,
                textTv.getText().toString(), urlTv.getText().toString(), nameTv.getText().toString(),
                cartCountView.getCount(), new TensoInspectionBalancePayPresenter.InspectionCallback() {
            @Override
            public void onInspected(InspectionResponse response) {
               showBottomToast("支付成功!");
                Intent intent = new Intent();
                // The REQUEST_INSPECTION constant is passed as the result code, with an empty
                // intent.
                setResult(TensoDetailActivity.REQUEST_INSPECTION, intent);
                finish();
            }
        });

        // The callback above fires only on success; nothing else in this method reacts to the
        // outcome.
        payPresenter.startPayment();
    }

    @Override
    public void showTensoFee(TensoFeeResponse tensoFeeResponse) {
        // The points are requested only after the fee is stored, so the refresh in showUserPoint
        // sees the real fee.
        imageFee = tensoFeeResponse.getTensoImageFee();
        inspectionPresenter.loadUserPoint();
    }

    @Override
    public void showUserPoint(PointResponse pointResponse) {
        // Recomputes right away so the fee and points text reflect the loaded balance.
        availablePoints = pointResponse.getPoint();
        refreshFeeAndPoints();
    }

    @Override
    public void showInspection(InspectionResponse inspectionResponse) {

    }

    public void onReset() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the layout and binds the fields; every field access below depends on this running
        // first.
        setContentViewWithButterKnife(R.layout.activity_tenso_inspection);
        setupDefaultToolbar();
        setTitle("验货");

        // Without LinkMovementMethod, the links added to text2Tv would show but could not be
        // clicked.
        text2Tv.setMovementMethod(LinkMovementMethod.getInstance());
        text2Tv.setText(ValrovikTextUtil.getLinkifyText(getContext(), getResources().getColor(R.color.colorPrimary),
                String.format(getResources().getString(R.string.tenso_unbox_point_text2),
                Constants.pointExplain), false));

        // 包裹id
        packageId = getIntent().getLongExtra("id", 0);

        inspectionPresenter.loadTensoFee();

        cartCountView.setDialogTitle("选择照片张数");
        cartCountView.setHint("请输入照片张数");
        cartCountView.setOnCountChangeListener(new CartCountView.OnCountChangeListener() {
            @Override
            public void onCountChanged(int count) {
                // The new count is written back before the refresh, so getCount() in
                // refreshFeeAndPoints returns it.
                cartCountView.setCount(count);
                refreshFeeAndPoints();
            }
        });

        payBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Payment starts only when every check passes; a failed check has already shown
                // its toast.
                if(validateInput())
                    submitPayment();
            }
        });

        // 充值点击事件
        text4Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TensoInspectionActivity.this, BalanceChargeActivity.class);
                startActivity(intent);
            }
        });

        // Keeps the soft keyboard hidden when the screen opens, even though it has text fields.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }


}
