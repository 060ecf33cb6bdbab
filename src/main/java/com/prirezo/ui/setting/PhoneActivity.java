/*
 * Shows the bound number and lets the user bind or change it through CountryChooseActivity. Both
 * buttons start that screen for request 32 with the current number and code. A reply with result
 * 33 and data updates the display and sets RESULT_OK with the new values, so the caller receives
 * the latest number when this screen closes.
 */
package com.prirezo.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prirezo.R;
import com.prirezo.databinding.ActivityPhoneBinding;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;

/**
 * The bound phone number. Binding a first number or changing it happens in CountryChooseActivity,
 * which answers with result code 33 and the new number in this screen's extras; the new number is
 * shown and handed on to this screen's caller.
 */
public class PhoneActivity extends SwipeBackBaseActivity<BasePresenter> {
    /**
     * These two keys carry the number into this screen, back from CountryChooseActivity and out to
     * the caller.
     */
    public static final String EXTRA_PHONE = "extra_phone";
    public static final String EXTRA_PHONE_COUNTRY_CODE = "extra_phone_country_code";
    private static final int REQUEST_BIND_PHONE = 32;
    private static final int RESULT_PHONE_BOUND = 33;

    private ActivityPhoneBinding binding;
    private String phone;
    private String countryCode;

    public static Intent createIntent(Context context, String phone, String countryCode) {
        Intent intent = new Intent(context, PhoneActivity.class);
        intent.putExtra(EXTRA_PHONE, phone);
        intent.putExtra(EXTRA_PHONE_COUNTRY_CODE, countryCode);
        return intent;
    }

    @Override
    public BasePresenter createPresenter() {
        // The screen has no presenter.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupDefaultToolbar();
        setTitle(getString(R.string.bind_phone_num));
        phone = getIntent().getStringExtra(EXTRA_PHONE);
        countryCode = getIntent().getStringExtra(EXTRA_PHONE_COUNTRY_CODE);
        // Binding and changing open the same screen; showPhone decides which button is visible.
        binding.bindBtn.setOnClickListener(this::onBindClick);
        binding.changeBtn.setOnClickListener(this::onBindClick);
        showPhone();
    }

    private void showPhone() {
        boolean bound = !TextUtils.isEmpty(phone);
        // E.g. code 86 and number 12345 show as "86 12345". With no code the number shows alone;
        // with no number the text is empty and the bind button shows.
        binding.phoneTv.setText(bound ? (TextUtils.isEmpty(countryCode) ? "" : countryCode + " ") + phone : "");
        binding.bindBtn.setVisibility(bound ? View.GONE : View.VISIBLE);
        binding.changeBtn.setVisibility(bound ? View.VISIBLE : View.GONE);
    }

    private void onBindClick(View view) {
        startActivityForResult(CountryChooseActivity.newIntent(this, phone, countryCode), REQUEST_BIND_PHONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancel, keeps the current number.
        if (requestCode == REQUEST_BIND_PHONE && resultCode == RESULT_PHONE_BOUND && data != null) {
            phone = data.getStringExtra(EXTRA_PHONE);
            countryCode = data.getStringExtra(EXTRA_PHONE_COUNTRY_CODE);
            showPhone();
            // createIntent is reused here only to carry the two extras back.
            setResult(RESULT_OK, createIntent(this, phone, countryCode));
        }
    }
}
