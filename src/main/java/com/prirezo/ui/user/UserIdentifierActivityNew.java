/*
 * Adds or modifies a name and ID-number identity entry without photos. onCreate reads an optional
 * IdentifierItem, which puts the screen in modify mode, and a select flag. setupViews sets the
 * title and button text for that mode, and the shared text watcher keeps the save button in step
 * with both fields. Saving checks the trimmed input, sends either a modify or an add request and,
 * on success, finishes, first setting result code 500 when the screen was opened in select mode.
 */
package com.prirezo.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.StatusBarUtil;
import com.prirezo.util.ErrorMessageUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.IdentifierItem;

public class UserIdentifierActivityNew extends BaseActivity{
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.page_title)
    TextView title;
    @BindView(R.id.input_real_name)
    EditText inputRealName;
    @BindView(R.id.input_real_id_card)
    EditText inputRealIdCard;
    @BindView(R.id.save)
    AppCompatButton save;
    private final String logTag = this.getClass().getName();
    IdentifierHelpFragment helpFragment;
    /**
     * Non-null only when the screen is opened with the modify extra; it chooses modify over add in
     * submitForm and the texts in setupViews.
     */
    private IdentifierItem identifierItem;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Comes from the isSelect extra; when true, a successful save sets result code 500 before
     * finishing.
     */
    private boolean selectMode = false;

    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }

    /**
     * 提交认证表单。
     */
    private void submitForm() {
        // Checks use trimmed text, so input of only spaces gets the prompt toast instead of a
        // request.
        if(TextUtils.isEmpty(inputRealName.getText().toString().trim())){
            showToastRes(R.string.input_real_name_plz);
            return;
        }
        if(TextUtils.isEmpty(inputRealIdCard.getText().toString().trim())){
            showToastRes(R.string.input_real_code_plz);
            return;
        }
        // 已有认证信息时修改，否则新增
        showProgress(getString(R.string.uploading_identifier));
        Map<String, String> params = new HashMap<>();
        params.put("idCard", inputRealIdCard.getText().toString().trim());
        params.put("name", inputRealName.getText().toString().trim());
        Observable request;
        if(identifierItem != null){
            request = RetrofitWrapper.getDefaultApi().modifyUserIdentifier(identifierItem.getId(), params);
        } else {
            request = RetrofitWrapper.getDefaultApi().addUserCert(params);
        }
        // request is a raw Observable, so the method references are cast to their Consumer types
        // to pick the subscribe overload.
        disposables.add(request
                .subscribe((Consumer<HttpBaseResponse>) this::onSubmitResponse, (Consumer<Throwable>) this::onSubmitError));
    }

    /**
     * 姓名与身份证至少非空且非纯空白时可保存。
     */
    private void updateSaveEnabled() {
        // The trim checks reject whitespace-only input; a name of three spaces keeps save
        // disabled.
        save.setEnabled(
                !TextUtils.isEmpty(inputRealName.getText()) && !TextUtils.isEmpty(inputRealName.getText().toString().trim())
                        && !TextUtils.isEmpty(inputRealIdCard.getText()) && !TextUtils.isEmpty(inputRealIdCard.getText().toString().trim())
        );
    }

    /**
     * 修改模式下回填已有姓名。
     */
    private void fillExistingName() {
        if(identifierItem != null){
            // Only the name is restored, and the ID field stays empty; setText fires the watcher,
            // so the save state is recomputed.
            inputRealName.setText(identifierItem.getName());
        }
    }

    /**
     * 设置状态栏、标题与按钮文字，并监听输入变化。
     */
    private void setupViews() {
        StatusBarUtil.setStatusBarDarkIcons(this, true);
        title.setText(identifierItem != null ? R.string.modify_identifier_msg : R.string.add_identifier_msg);
        save.setText(identifierItem == null ? R.string.save_add : R.string.modify_identifier_msg);
        inputRealName.addTextChangedListener(textWatcher);
        inputRealIdCard.addTextChangedListener(textWatcher);
    }

    /**
     * 提交增改认证接口结果。
     */
    private void onSubmitResponse(HttpBaseResponse response) throws Exception {
        dismissProgress();
        if (response.isSuccess()) {
            showToastRes(R.string.submit_success_add_identifier);
            // Result code 500 is set only in select mode, before finish returns to the caller.
            if(selectMode){
                setResult(500);
            }
            finish();
        } else {
            if (!TextUtils.isEmpty(response.getError())) {
                showTitledMessage(getString(R.string.error_identifier), response.getError());
            }
        }
    }

    /**
     * 认证提交失败分支。
     */
    private void onSubmitError(Throwable e) throws Exception {
        dismissProgress();
        showToast(ErrorMessageUtil.getErrorMessage(e));
    }

    /**
     * 顶部返回。
     */
    private void onNavigationClick(View v1) {
        onBackPressed();
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSaveEnabled();
        }
    };

    /**
     * 构建修改认证信息的启动 Intent。
     */
    public static Intent createModifyIntent(Context context, IdentifierItem identifierItem){
        Intent intent = new Intent(context, UserIdentifierActivityNew.class);
        // The "modify" key is the one onCreate reads back into identifierItem.
        intent.putExtra("modify", identifierItem);
        return intent;
    }

    /**
     * 构建带选择模式标记的启动 Intent。
     */
    public static Intent createSelectIntent(Context context, boolean isSelect){
        Intent intent = new Intent(context, UserIdentifierActivityNew.class);
        // onCreate reads this into selectMode, with false when the extra is absent.
        intent.putExtra("isSelect", isSelect);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // A shown help fragment is closed first, so back removes that overlay instead of leaving
        // the screen.
        if(helpFragment != null && helpFragment.isAdded()){
            getSupportFragmentManager().beginTransaction().remove(helpFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE).commitAllowingStateLoss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_user_identifier_new);
        unbinder = ButterKnife.bind(this);
        selectMode = getIntent().getBooleanExtra("isSelect", false);
        // identifierItem must be read before setupViews and fillExistingName, which both branch on
        // it; a missing extra leaves it null and the screen in add mode.
        identifierItem = (IdentifierItem) getIntent().getSerializableExtra("modify");
        commonToolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        setupViews();
        fillExistingName();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // clear disposes pending requests so their callbacks do not run after destroy.
        disposables.clear();
        super.onDestroy();
    }

    @OnClick({R.id.more_tool, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save:
                submitForm();
                break;
            case R.id.more_tool:
                // The help fragment is created once and reused, and it is added over
                // android.R.id.content only when not already shown.
                if(helpFragment == null){
                    helpFragment = new IdentifierHelpFragment();
                }
                if(!helpFragment.isAdded()){
                    getSupportFragmentManager().beginTransaction().add(android.R.id.content, helpFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commitAllowingStateLoss();
                };
                break;
        }
    }
}
