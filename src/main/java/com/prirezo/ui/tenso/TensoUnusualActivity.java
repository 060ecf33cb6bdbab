/*
 * Form screen that shows a fee loaded through TensoUnusualPresenter and collects an address,
 * receiver, postcode and phone. On the pay button, all four fields must be non-empty. When they
 * are, buildInfoJson serializes them with Gson into infoJson, and then submitUnusual runs.
 * Otherwise a required-fields toast appears.
 */
package com.prirezo.ui.tenso;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.customviews.ClearEditText;

import valrovik.com.provider.http.response.TensoFeeResponse;
import valrovik.com.provider.model.TensoUnusualInfo;

public class TensoUnusualActivity extends BaseActivity<TensoUnusualPresenter> implements TensoUnusualView {
    @BindView(R.id.tenso_unusual_address_tv)
    public ClearEditText addressTv;
    @BindView(R.id.tenso_unusual_receive_people_tv)
    public ClearEditText receivePeopleTv;
    @BindView(R.id.tenso_unusual_postcode_tv)
    public ClearEditText postcodeTv;
    @BindView(R.id.tenso_unusual_phone_tv)
    public ClearEditText phoneTv;
    @BindView(R.id.tenso_unusual_pay_btn)
    public Button payBtn;
    @BindView(R.id.tenso_unusual_fee)
    public TextView feeTv;
    /**
     * Read from the id extra in onCreate; 0 when missing.
     */
    private Long unusualId;
    /**
     * Set by buildInfoJson, which the click handler runs right before submitUnusual.
     */
    private String infoJson;
    private Integer unusualFee = 0;
    private TensoUnusualPresenter unusualPresenter;

    public static Intent createIntent(Context context, Long id){
        Intent intent = new Intent(context, TensoUnusualActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    public TensoUnusualPresenter createPresenter(){
        unusualPresenter = new TensoUnusualPresenter();
        return unusualPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_tenso_unusual);
        setupDefaultToolbar();
        setTitle(getString(R.string.return_product));
        unusualId = getIntent().getLongExtra("id", 0L);
        unusualPresenter.loadFee();
        payBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if(validateInput()){
                    // infoJson is rebuilt from the current field values before submitUnusual runs,
                    // so it reflects the latest edits.
                    buildInfoJson();
                    submitUnusual();
                }else{
                    showBottomToast(getString(R.string.something_required));
                }
            }
        });
        // Keeps the soft keyboard hidden when the screen opens, even though the form has edit
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Whitespace-only text still counts as filled, because TextUtils.isEmpty checks only for null
     * or zero length.
     */
    public Boolean validateInput(){
        return !TextUtils.isEmpty(addressTv.getText()) &&
                !TextUtils.isEmpty(receivePeopleTv.getText()) &&
                !TextUtils.isEmpty(postcodeTv.getText()) &&
                !TextUtils.isEmpty(phoneTv.getText());
    }

    @Override
    public void showFee(TensoFeeResponse respond){
        // Stores the fee from the response and shows it followed by the unit_jpy string.
        unusualFee = respond.getTensoUnusualFee();
        feeTv.setText(unusualFee + getString(R.string.unit_jpy));
    }

    /**
     * Copies the four fields into a TensoUnusualInfo, with the postcode field going into zipcode,
     * and keeps the Gson JSON in infoJson.
     */
    public void buildInfoJson(){
        TensoUnusualInfo unusualInfo = new TensoUnusualInfo();
        unusualInfo.setAddress(addressTv.getText().toString());
        unusualInfo.setReceiver(receivePeopleTv.getText().toString());
        unusualInfo.setPhone(phoneTv.getText().toString());
        unusualInfo.setZipcode(postcodeTv.getText().toString());
        Gson gson = new Gson();
        infoJson = gson.toJson(unusualInfo);
    }

    public void submitUnusual(){

    }
}
