/*
 * Screen for editing the personal signature. It receives birthday, gender and cellphone through
 * its intent. When the save item is chosen, it sends the typed signature with the received
 * birthday and gender to the server. On success it toasts and closes itself; on failure it toasts
 * the error and stays open.
 */
package com.prirezo.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.UpdateUserDetailResponse;

public class SignatureEditActivity extends BaseActivity<SignatureEditActivity.SignatureEditPresenter>{
    private static final String KEY_GENDER = "key_gender";
    private static final String KEY_CELLPHONE = "key_cellphone";
    private static final String KEY_BIRTHDAY = "key_birthday";
    @BindView(R.id.activity_signature_edit_et)
    EditText mContactInputEt;

    private String birthday;
    private String cellphone;
    private Integer gender;

    /**
     * Builds the launch intent. These keys must match the ones read in onCreate.
     */
    public static Intent createIntent(Context context, String birthday, Integer gender, String cellphone) {
        Intent intent = new Intent(context, SignatureEditActivity.class);
        intent.putExtra(KEY_BIRTHDAY, birthday);
        intent.putExtra(KEY_CELLPHONE, cellphone);
        intent.putExtra(KEY_GENDER, gender);
        return intent;
    }

    @Override
    public SignatureEditPresenter createPresenter() {
        return new SignatureEditPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_signature_edit);
        setupDefaultToolbar();
        setTitle(getString(R.string.modify_personal_sign));
        birthday = getIntent().getStringExtra(KEY_BIRTHDAY);
        cellphone = getIntent().getStringExtra(KEY_CELLPHONE);
        // When the gender extra is absent or was stored as null, getIntExtra returns the fallback
        // 5.
        gender = getIntent().getIntExtra(KEY_GENDER,5);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the save item triggers the update. The base handling still runs for every item,
        // including save.
        if (item.getItemId() == R.id.menu_save) {
            String signature =mContactInputEt.getText().toString();
            presenter.updateSignature(birthday,gender,signature);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * An inner class, so its showBottomToast, getString and finish calls go to the enclosing
     * activity rather than to a view interface.
     */
    public class SignatureEditPresenter extends BasePresenter {
        private static final String TAG = "SignatureEditPresenter";
        /**
         * Builds the same birthday, gender and signature map as SettingPresenter.updateUserDetail.
         * Birthday and gender are resent exactly as received from the intent.
         */
        void updateSignature(String birthday, Integer gender, String signature) {
            Map<String, String> params = new HashMap<>();
            params.put("birthday", birthday);
            params.put("gender", String.valueOf(gender));
            params.put("signature", signature);
            addDisposable(new RetrofitWrapper.Builder().build().getApi().updateUserDetail(params)
                    .subscribe(response -> handleUpdateResponse(response), e -> handleUpdateError(e)));
        }

        /**
         * finish() closes the screen only on success, so the typed signature stays for another try
         * after a failed save.
         */
        private void handleUpdateResponse(UpdateUserDetailResponse response) throws Exception {
            if (response.isSuccess()) {
                showBottomToast(getString(R.string.modify_sign_success));
                finish();
            } else {
                showBottomToast(response.getError());
            }
        }

        /**
         * Network errors leave the screen open and show the error message as a toast.
         */
        private void handleUpdateError(Throwable e) throws Exception {
            showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
            Logger.e(TAG, e);
        }
    }




}
