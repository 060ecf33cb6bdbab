/*
 * Lets the user enter a new phone number and saves it together with the birthday, signature and
 * gender handed over by the caller. createIntent puts those three values into extras, and onCreate
 * reads them back and restricts the input to digits. Pressing save checks the text. If it is
 * valid, the inner presenter sends all four fields in one update request, then closes the screen
 * on success or shows the server's error or a network message otherwise.
 */
package com.prirezo.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.DigitsKeyListener;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.EmailValidator;
import com.wangjie.androidbucket.log.Logger;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.model.ConsigneeAddress;

public class ContactEditActivity extends BaseActivity {
    /**
     * Extra keys shared by createIntent and onCreate; both sides must use these same constants, or
     * onCreate reads back nulls and the default.
     */
    private static final String birthdayKey = "key_birthday";
    private static final String signatureKey = "key_signature";
    private static final String genderKey = "key_gender";
    @BindView(R.id.activity_contact_edit_et)
    EditText mContactInputEt;
    private String birthday;
    private String signature;
    private Integer gender;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_contact_edit);
        setupDefaultToolbar();
        setTitle("修改手机号码");
        birthday = getIntent().getStringExtra(birthdayKey);
        signature = getIntent().getStringExtra(signatureKey);
        // If the caller put no gender extra, the field falls back to 5.
        gender = getIntent().getIntExtra(genderKey, 5);
        // DigitsKeyListener(false, false) accepts only the characters 0-9, with no sign and no
        // decimal point.
        mContactInputEt.setKeyListener(new DigitsKeyListener(false, false));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            String contact = mContactInputEt.getText().toString();
            // A number that fails the check never reaches the presenter; the user only sees a
            // toast and the screen stays open.
            if (EmailValidator.isPhoneNumber(contact, true)) {
                ((ContactEditPresenter)presenter).updateContact(birthday, gender,contact,signature);
            }else {
                showBottomToast("手机格式错误");
            }
        }
        // Returning the superclass result lets menu items other than save keep their base
        // handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public BasePresenter createPresenter() {
        return createContactEditPresenter();
    }

    public ContactEditPresenter createContactEditPresenter() {
        return new ContactEditPresenter();
    }

    public static Intent createIntent(Context context, String birthday, Integer gender, String signature) {
        Intent intent = new Intent(context, ContactEditActivity.class);
        intent.putExtra(birthdayKey, birthday);
        intent.putExtra(signatureKey, signature);
        intent.putExtra(genderKey,gender );
        return intent;
    }
    /**
     * Non-static inner class, so its callbacks can toast and finish through
     * ContactEditActivity.this.
     */
    public class ContactEditPresenter extends BasePresenter {
        private static final String TAG = "ContactEditPresenter";
        /**
         * The request resends birthday, gender and signature as they arrived, next to the new
         * cellphone. A null birthday or signature goes in as a null value, while String.valueOf
         * turns a null gender into the text "null".
         */
        void updateContact(String birthday, Integer gender, String mobile , String signature) {
            RetrofitWrapper retrofitWrapper = new RetrofitWrapper.Builder()
                    .convertFactory(CommonListConverterFactory.create(ConsigneeAddress.class))
                    .build();
            Map<String, String> params = new HashMap<>();
            params.put("birthday", birthday);
            params.put("gender", String.valueOf(gender));
            params.put("cellphone", mobile);
            params.put("signature", signature);
            // The subscription is passed to addDisposable instead of being dropped.
            addDisposable(retrofitWrapper.getApi().updateUserDetail(params)
                    .subscribe(simpleResponse -> {
                        // Only a successful response closes the screen; otherwise the screen stays
                        // open and shows the server's error text.
                        if (simpleResponse.isSuccess()) {
                            ContactEditActivity.this.showBottomToast("修改手机号码成功");
                            ContactEditActivity.this.finish();
                        } else {
                            ContactEditActivity.this.showBottomToast(simpleResponse.getError());
                        }
                    }, throwable -> {
                        // Any thrown error takes this branch, which shows the generic network
                        // message and logs the throwable.
                        ContactEditActivity.this.showToastResId(R.string.common_network_exception);
                        Logger.e(TAG, throwable);
                    }));
        }
    }
}
