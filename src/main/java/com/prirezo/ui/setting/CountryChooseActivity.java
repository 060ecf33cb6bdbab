/*
 * Lets the user bind a new phone number: pick an area code through CountryActivity, enter the
 * number and a code, request the code behind a captcha, and submit. presenter.loadCountries
 * answers through showGroupCountryNames. That method fills countryItems from the server's groups
 * or from a bundled string array, then refreshes the country name shown for the current area code.
 * Both request and submit call presenter.sendValidateCode, and the reply reaches showMessage. An
 * empty message starts a 90-second countdown thread that drives CountdownHandler; a non-empty one
 * finishes with result 33. countdownStopped and countdownSeconds are shared between that thread
 * and the UI thread.
 */
package com.prirezo.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.customviews.ClearEditText;
import com.prirezo.util.CaptchaUtilNew;
import com.prirezo.util.ViewClickUtils;
import com.prirezo.util.country.CountryActivity;
import com.prirezo.util.country.PinyinConverter;
import com.prirezo.util.country.CountryItem;
import com.prirezo.util.country.GroupedCountry;
import com.prirezo.util.country.CountrySearcher;
import com.wangjie.androidbucket.utils.SetUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import valrovik.com.provider.http.response.CountryNameDTO;
import valrovik.com.provider.http.response.GroupCountryNameResponse;
import valrovik.com.provider.repository.AreaFunctions;

/**
 * 选择国家
 */
public class CountryChooseActivity extends BaseActivity<CountryChoosePresenter> implements GroupCountryNameView {

    CountdownHandler countdownHandler;
    /**
     * volatile because the countdown thread polls it while the UI thread sets it in onDestroy.
     */
    volatile boolean countdownStopped = false;
    /**
     * Put back into the area-code field whenever that field becomes empty.
     */
    String defaultAreaCode = null;
    /**
     * phoneNumber, areaCode and captchaCode are filled by validateInputs and reused by the
     * presenter calls and by the result intent.
     */
    String phoneNumber = null;
    String areaCode = null;
    String captchaCode = null;
    @BindView(R.id.activity_country_request_code_btn)
    Button requestCodeBtn;
    @BindView(R.id.bind_btn)
    Button bindBtn;
    @BindView(R.id.et_usertel)
    ClearEditText phoneCet;
    @BindView(R.id.et_password)
    ClearEditText codeCet;
    /**
     * The number and area code the screen was opened with; entering the same pair is rejected.
     */
    String originalPhone = "";
    String originalAreaCode = "";
    /**
     * Seconds left before the code can be requested again; the countdown thread decrements it and
     * CountdownHandler resets it to 90.
     */
    int countdownSeconds = 90;
    private CaptchaUtilNew captchaUtil;
    private RelativeLayout countryLayout;
    private EditText areaCodeEdit;
    private TextView countryNameView;
    private List<GroupedCountry> countryItems;
    private CountrySearcher countrySearcher;
    private PinyinConverter pinyinConverter;
    private final String appTag = "XINWEI";

    /**
     * Looks up the country for the typed area code, shows its name, and moves the cursor to the
     * end. Queries of two or more characters are searched, and only an exact code match counts;
     * otherwise "invalid area code" is shown. An empty query is refilled with defaultAreaCode, and
     * a lone "+" just prompts for a country.
     */
    private void updateAreaCodeDisplay() {
        String query = areaCodeEdit.getText().toString();
        Editable editable = areaCodeEdit.getText();
        if (query.length() > 1) {
            CountryItem found = SetUtil.filterItem((ArrayList<GroupedCountry>) countrySearcher.search(query, countryItems),
                    g -> matchesAreaCode(query, g));
            if (found != null) {
                countryNameView.setText(found.name);
            } else countryNameView.setText(getString(R.string.invalid_area_code));
        } else if (query.length() == 0) {
            areaCodeEdit.setText(defaultAreaCode);
            countryNameView.setText(getString(R.string.please_select_country));
        } else if (query.length() == 1 && query.equals("+")) {
            countryNameView.setText(getString(R.string.please_select_country));
        }
        if (editable instanceof Spannable) {
            Selection.setSelection((Spannable) editable, editable.length());
        }
    }

    /**
     * Clears and refills countryItems from the server groups. Each entry gets its pinyin, and its
     * DTO is stamped with the group it arrived in.
     */
    private void buildGroupedCountries(List<GroupCountryNameResponse> groups) {
        countryItems.clear();
        for (GroupCountryNameResponse groupCountryNameResponse : groups) {
            for (CountryNameDTO countryNameDTO : groupCountryNameResponse.getList()) {
                String pinyin = pinyinConverter.getPinyin(countryNameDTO.getCountryName());
                countryNameDTO.setGroup(groupCountryNameResponse.getGroup());
                countryItems.add(GroupedCountry.create(groupCountryNameResponse.getGroup(), countryNameDTO, pinyin));
            }
        }
    }

    /**
     * Each bundled entry is split on a literal '*' into name and code, so every entry needs both
     * parts. The group letter comes from the pinyin, or from the raw name when the pinyin gives
     * none. Entries are appended without clearing countryItems.
     */
    private void loadDefaultCountries() {
        String[] data = getResources().getStringArray(R.array.country_code_list_ch);
        for (String item : data) {
            String[] parts = item.split("\\*");
            String name = parts[0];
            String code = parts[1];
            String pinyin = pinyinConverter.getPinyin(name);
            GroupedCountry country = new GroupedCountry(name, code, pinyin);
            String group = countrySearcher.getGroupLetter(pinyin);
            if (group == null) {
                group = countrySearcher.getGroupLetter(name);
            }
            country.group = group;
            countryItems.add(country);
        }
    }

    /**
     * Plain string equality, so the query must use the same format as the stored codes.
     */
    private static boolean matchesAreaCode(String query, GroupedCountry country) throws Exception {
        return country.code.equals(query);
    }

    /**
     * Returns Unit.INSTANCE to fit the Kotlin function type it is passed as in initView.
     */
    private Unit clearAreaCode() {
        areaCodeEdit.setText("");
        return Unit.INSTANCE;
    }

    private void onSubmitBindClick(View view) {
        if (!validateCaptchaInput()) {
            return;
        }
        // validate is null here; the captcha path supplies it instead.
        presenter.sendValidateCode(areaCode, phoneNumber, captchaCode, null);
    }

    private void onRequestCodeClick(View view) {
        if (!validateInputs()) {
            return;
        }
        captchaUtil.showCaptcha();
    }

    /**
     * Request code 12 is the one onActivityResult accepts.
     */
    private void onChooseCountryClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this, CountryActivity.class);
        startActivityForResult(intent, 12);
    }

    public static Intent newIntent(Context context, String phone, String countryCode) {
        Intent intent = new Intent(context, CountryChooseActivity.class);
        intent.putExtra(PhoneActivity.EXTRA_PHONE, phone);
        intent.putExtra(PhoneActivity.EXTRA_PHONE_COUNTRY_CODE, countryCode);
        return intent;
    }

    private void setupCountryClickListener() {
        countryLayout.setOnClickListener(this::onChooseCountryClick);
    }

    private void initView() {
        countryLayout = findViewById(R.id.rala_chose_country);
        areaCodeEdit = findViewById(R.id.edt_chosed_country_num);
        // Disabled so the area code changes only through the country picker or the code itself.
        areaCodeEdit.setEnabled(false);
        countryNameView = findViewById(R.id.tv_chosed_country);
        countryItems = new ArrayList<>();
        countrySearcher = new CountrySearcher();
        pinyinConverter = new PinyinConverter();
        new AreaFunctions.Builder()
                .setElse(this::clearAreaCode)
                .build().invoke();

    }

    /**
     * Checks in order: the phone number must be non-empty, then the area code must be non-empty,
     * then the pair must differ from the original. If the intent lacked the extras, originalPhone
     * is null and the last check never matches. All three inputs are read first, so captchaCode is
     * current for validateCaptchaInput.
     */
    public boolean validateInputs() {
        phoneNumber = phoneCet.getText().toString();
        areaCode = areaCodeEdit.getText().toString();
        captchaCode = codeCet.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            showBottomToast(getString(R.string.please_input_phone_num));
            return false;
        } else if (TextUtils.isEmpty(areaCode)) {
            showBottomToast(getString(R.string.please_select_area_code));
            return false;
        } else if (phoneNumber.equals(originalPhone) &&
                areaCode.equals(originalAreaCode)) {

            showBottomToast(getString(R.string.can_not_bind_same_phone_num));
            return false;
        }
        return true;
    }

    @Override
    public void showMessage(String msg) {
        if (TextUtils.isEmpty(msg)) {
            showBottomToast(getString(R.string.send_success));
            requestCodeBtn.setClickable(false);
            requestCodeBtn.setText(String.format(getString(R.string.resend_with_int), countdownSeconds));
            countdownStopped = false;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    while (!countdownStopped) {
                        while (countdownSeconds > 0 && !countdownStopped) {
                            countdownHandler.sendEmptyMessage(-9);
                            if (countdownSeconds > 0) {
                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                --countdownSeconds;
                            } else break;
                        }
                        countdownStopped = true;
                        countdownHandler.sendEmptyMessage(-8);
                    }
                }
            }).start();
        } else {
            showBottomToast(getString(R.string.bind_success));
            // Result code 33 carries the new number and area code back to the caller.
            setResult(33, PhoneActivity.createIntent(getContext(), phoneNumber, areaCode));
            finish();
        }
    }

    /**
     * Relies on validateInputs having just read captchaCode; fails if the inputs are invalid or
     * the code is empty.
     */
    public boolean validateCaptchaInput() {
        if (validateInputs()) {
            if (TextUtils.isEmpty(captchaCode)) {
                showBottomToast(getString(R.string.empty_capture));
                return false;
            }
        } else return false;
        return true;
    }

    @NonNull
    @Override
    public CountryChoosePresenter createPresenter() {
        return new CountryChoosePresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker returns its choice in the extras countryName and countryNumber.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            Bundle res = data.getExtras();
            String countryName = res.getString("countryName");
            String countryNumber = res.getString("countryNumber");
            areaCodeEdit.setText(countryNumber);

            countryNameView.setText(countryName);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_country_choose);
        originalPhone = getIntent().getStringExtra(PhoneActivity.EXTRA_PHONE);
        originalAreaCode = getIntent().getStringExtra(PhoneActivity.EXTRA_PHONE_COUNTRY_CODE);
        setupDefaultToolbar();
        setTitle(getString(R.string.bind_phone_num));
        // initView must run before loadCountries, because the reply fills countryItems and uses
        // countrySearcher and pinyinConverter.
        initView();
        setupCountryClickListener();
        countdownHandler = new CountdownHandler(this);
        bindBtn.setOnClickListener(this::onSubmitBindClick);
        captchaUtil = new CaptchaUtilNew(this, new CaptchaUtilNew.CaptchaCallback(){
            @Override
            public void onCancel() {
                CaptchaUtilNew.CaptchaCallback.super.onCancel();
            }

            @Override
            public void onVerified(@Nullable String challenge, @Nullable String validate, @Nullable String seccode) {
                // An empty validate token sends nothing.
                if (!TextUtils.isEmpty(validate)) {
                    presenter.sendValidateCode(areaCode, phoneNumber, captchaCode, validate);
                }
            }
        });
        ViewClickUtils.setOnClickListener(requestCodeBtn, this::onRequestCodeClick);
        presenter.loadCountries();
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown messages; setting countdownStopped lets the thread's loops end.
        countdownHandler.removeCallbacksAndMessages(null);
        countdownStopped = true;
        super.onDestroy();
    }

    @Override
    public void showGroupCountryNames(List<GroupCountryNameResponse> data) {
        if (SetUtil.isEmpty(data)) {
            loadDefaultCountries();
        } else {
            // The bundled list is used only when the server returns no groups.
            buildGroupedCountries(data);
        }
        updateAreaCodeDisplay();
    }

    /**
     * Holds the activity weakly so queued messages do not keep it alive. Message -9 shows the
     * remaining seconds on the button; -8 restores the label, re-enables the button and resets the
     * count to 90. It returns early once unbind has cleared requestCodeBtn.
     */
    private static class CountdownHandler extends Handler {
        WeakReference<CountryChooseActivity> activityRef;

        CountdownHandler(CountryChooseActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (activityRef.get().requestCodeBtn == null) return;
            switch (msg.what) {
                case -9:
                    activityRef.get().requestCodeBtn.setText(String.format(
                            activityRef.get().getString(R.string.resend_with_int),
                            activityRef.get().countdownSeconds
                    ));
                    break;
                case -8:
                    activityRef.get().requestCodeBtn.setText(activityRef.get().getString(R.string.get_capture));
                    activityRef.get().requestCodeBtn.setClickable(true);
                    activityRef.get().countdownSeconds = 90;
                    break;
            }
        }
    }
}
