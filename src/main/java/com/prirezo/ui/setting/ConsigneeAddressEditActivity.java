/*
 * Drives a form where a logged-in user adds a consignee address, or edits or deletes an existing
 * one. onCreate attaches the input listeners and then checks login synchronously. If the user is
 * not logged in, it opens the login screen and finishes; otherwise it fills the form from the
 * address extra (edit mode) or leaves it blank (add mode). The area comes back as a SiteEntry on
 * the RxBus; whether its text passes MasaTextUtil.containsChinaLabel switches the mobile field's
 * grouping and hides or shows the postal code. Save copies the fields into string snapshots,
 * validates them, builds a ConsigneeAddress or SelfConsigneeAddress (chosen by the isSelf extra)
 * and hands it to the presenter, whose success callbacks close the screen.
 */
package com.prirezo.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.valrovik.extension.rxbus.annotation.RxSubscribe;
import com.prirezo.R;
import com.prirezo.rxevent.SiteEntry;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.util.EmojiUtil;
import com.prirezo.util.StatusBarUtil;
import com.prirezo.util.MasaTextUtil;
import com.wangjie.androidbucket.customviews.MaterialDialog;

import java.io.Serializable;

import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.model.Area;
import valrovik.com.provider.model.ConsigneeAddress;
import valrovik.com.provider.model.SelfConsigneeAddress;

import rx.Observable;
import rx.Subscriber;

public class ConsigneeAddressEditActivity extends BaseActivity<ConsigneeAddressEditPresenter> implements ConsigneeAddressEditView {
    /**
     * Extra key for the Serializable address; onLoginChecked treats its absence as add mode.
     */
    private static final String KEY_CONSIGNEE_ADDRESS = "key_consignee_address";
    @BindView(R.id.activity_consignee_address_edit_name_et)
    EditText mConsigneeNameEt;
    @BindView(R.id.activity_consignee_address_edit_area_tv)
    TextView mConsigneeAreaTv;
    @BindView(R.id.activity_consignee_address_edit_address_et)
    EditText mConsigneeAddressEt;
    @BindView(R.id.activity_consignee_address_edit_code_et)
    EditText mConsigneeCodeEt;
    @BindView(R.id.activity_consignee_address_edit_cellphone_et)
    EditText mConsigneeCellPhoneEt;
    @BindView(R.id.activity_consignee_address_edit_phone_et)
    EditText mConsigneePhoneEt;
    @BindView(R.id.activity_consignee_address_edit_default_cb)
    SwitchButton mConsigneeAddressDefaultCb;
    @BindView(R.id.line_6)
    View divideLine;
    @BindView(R.id.postal_root)
    LinearLayout postalRoot;
    @BindView(R.id.activity_consignee_address_edit_delete_btn)
    TextView mDeleteBtn;
    /**
     * isAddMode is set in onLoginChecked. isSelf comes from the "isSelf" extra and picks the
     * address subclass, the presenter variant and the extra passed to the area chooser.
     */
    private boolean isAddMode, isSelf = false;
    /**
     * In edit mode this holds the loaded address; each valid save replaces it with a freshly built
     * object.
     */
    private ConsigneeAddress address;
    /**
     * addressId is kept from the loaded address so update and delete can still send it after the
     * form object is rebuilt; areaId changes whenever an area is chosen.
     */
    private Long addressId, areaId;
    /**
     * Consumes the editor action only when a KeyEvent with KEYCODE_ENTER arrives; IME actions with
     * no KeyEvent return false and keep their default handling.
     */
    private final TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> isEnterKey(v, actionId, event);
    /**
     * Groups a mobile number as 3-4-4 with spaces, e.g. "13812345678" is shown as "138 1234 5678"
     * (13 chars). It is attached only while the area text passes containsChinaLabel.
     */
    private final TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Any edit clears the red colour that validatePhone sets on a rejected number.
            mConsigneeCellPhoneEt.setTextColor(Color.BLACK);
            if (s == null || s.length() == 0) {
                return;
            }
            String sContent = s.toString();
            // True when the range being replaced runs to the end of the text, such as a backspace
            // at the tail.
            if (start == s.length() - count) {
                // E.g. "138 1" with the last digit deleted: start 4 and index 3 is a space, so the
                // text becomes "138" instead of keeping a trailing separator.
                if (start == 4) {
                    if (s.charAt(3) == ' ') {
                        sContent = s.subSequence(0, 3).toString();
                        mConsigneeCellPhoneEt.setText(sContent);
                        mConsigneeCellPhoneEt.setSelection(sContent.length());
                    }
                } else if (start == 9) {
                    if (s.charAt(8) == ' ') {
                        sContent = sContent.substring(0, 8);
                        mConsigneeCellPhoneEt.setText(sContent);
                        mConsigneeCellPhoneEt.setSelection(sContent.length());
                    }
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s == null || s.length() == 0) {
                return;
            }
            // Rebuilds the text by keeping every non-space char, plus whatever sits at indices 3
            // and 8, and inserting a space before the last char whenever the builder reaches
            // length 4 or 9. Typing "1384" gives "138" and then '4' at length 4, so a space goes
            // in: "138 4".
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < s.length(); i++) {
                if (i == 3 || i == 8 || s.charAt(i) != ' ') {
                    sb.append(s.charAt(i));
                    //第4位和第9位插入空格字符
                    if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                        sb.insert(sb.length() - 1, ' ');
                    }
                }
            }
            // Rewrites only when formatting changed something; setText re-enters this watcher, and
            // the second pass finds equal text and stops.
            if (!sb.toString().equals(s.toString())) {
                // The cursor starts one past the edit. If the formatted char at start is a space,
                // an insert skips past it and a delete steps before it; otherwise a one-char
                // delete steps back. E.g. typing '4' into "138" gives start 3, before 0, "138 4",
                // a space at 3, so index 5.
                int index = start + 1;
                if (sb.charAt(start) == ' ') {
                    if (before == 0) {
                        index++;
                    } else {
                        index--;
                    }
                } else {
                    if (before == 1) {
                        index--;
                    }
                }
                mConsigneeCellPhoneEt.setText(sb.toString());
                mConsigneeCellPhoneEt.setSelection(index);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Area choice delivered over the RxBus. The display text joins the entry's title, url, icon
     * and description with single spaces.
     */
    @RxSubscribe
    public void onChooseConsigneeArea(Object sender, SiteEntry address) {
        if (address == null) {
            return;
        }
        areaId = address.getId();
        String text = String.format("%s %s %s %s", address.getTitle(), address.getUrl(), address.getIcon(),
                address.getDescription());
        // Formatting and postal visibility run before the area text is updated, so
        // updatePostalVisibility still sees the old area and clears the postal code when the area
        // changed.
        setupPhoneFormatting(text);
        updatePostalVisibility(text);
        mConsigneeAreaTv.setText(text);
    }

    @Override
    protected boolean isRxBusEnabled() {
        return true;
    }

    /**
     * 页面初始化工作
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_consignee_address_edit);
        StatusBarUtil.setStatusBarColorRes(this, R.color.white);
        // Read before the login check because onLoginChecked casts the extra according to this
        // flag.
        isSelf = getIntent().getBooleanExtra("isSelf", false);
        mConsigneeNameEt.setOnEditorActionListener(editorActionListener);
        mConsigneeAddressEt.setOnEditorActionListener(editorActionListener);
        mConsigneeCodeEt.setOnEditorActionListener(editorActionListener);
        mConsigneeCellPhoneEt.setOnEditorActionListener(editorActionListener);
        // Numeric keyboard only, so the digits can be grouped by phoneTextWatcher.
        mConsigneeCellPhoneEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        mConsigneePhoneEt.setOnEditorActionListener(editorActionListener);
        // Truncates the name to 40 chars. The toast appears only when the field has focus, so
        // programmatic fills are cut silently. The truncating setText re-enters the watcher at
        // exactly 40 chars and stops.
        mConsigneeNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    if (s.length() > 40) {
                        if (mConsigneeNameEt.isFocused()) {
                            showBottomToast(String.format(getString(R.string.at_most_word_limit), 40));
                        }
                        String subStr = s.toString().substring(0, 40);
                        mConsigneeNameEt.setText(subStr);
                        mConsigneeNameEt.setSelection(subStr.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same truncation as the name field, with an 80-char limit for the street address.
        mConsigneeAddressEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    if (s.length() > 80) {
                        if (mConsigneeAddressEt.isFocused()) {
                            showBottomToast(String.format(getString(R.string.at_most_word_limit), 80));
                        }
                        String subStr = s.toString().substring(0, 80);
                        mConsigneeAddressEt.setText(subStr);
                        mConsigneeAddressEt.setSelection(subStr.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // With no scheduler, create runs emitLoginState on subscribe, so onLoginChecked completes
        // inside onCreate before the first frame.
        Observable.create(ConsigneeAddressEditActivity::emitLoginState)
                .subscribe(this::onLoginChecked);
    }

    /**
     * Emits a single boxed Boolean from UserPreference.isLogin.
     */
    private static void emitLoginState(Subscriber subscriber) {
        subscriber.onNext(UserPreference.isLogin());
    }

    private void onLoginChecked(Object isLogin) {
        // A logged-out user is redirected and the activity finishes without setting up the toolbar
        // or form.
        if (!(boolean) isLogin) {
            startActivity(LoginActivityNew.newIntent(getContext()));
            finish();
        } else {
            setupDefaultToolbar();
            Serializable consigneeAddress = getIntent().getSerializableExtra(KEY_CONSIGNEE_ADDRESS);
            // Add mode means no address extra was given; newIntent with a null address leads here.
            isAddMode = consigneeAddress == null;
            if (isAddMode) {
                setTitle(getString(R.string.add_shipping_address));
                mDeleteBtn.setVisibility(View.GONE);
                // A null text hides the postal code row until an area is chosen.
                updatePostalVisibility(null);
            } else {
                mDeleteBtn.setVisibility(View.VISIBLE);
                setTitle(getString(R.string.modify_shipping_address));
                // For isSelf the extra must be a SelfConsigneeAddress, or the cast throws
                // ClassCastException; getArea must also be non-null below.
                if (isSelf) {
                    address = (SelfConsigneeAddress) consigneeAddress;
                } else {
                    address = (ConsigneeAddress) consigneeAddress;
                }
                addressId = address.getId();
                areaId = address.getArea().getId();
                //初始值补充
                mConsigneeNameEt.setText(address.getConsignee());
                StringBuilder parentAreaNameString = new StringBuilder();
                // Self addresses join areaDescription with single spaces, e.g. {"A","B","C"} gives
                // "A B C". A null description leaves the area text empty, and non-self addresses
                // use getParentsForAddress instead.
                if (isSelf && address != null && address.getArea().getAreaDescription() != null) {
                    int lastIndex = address.getArea().getAreaDescription().length - 1;
                    int index = 0;
                    for (String string : address.getArea().getAreaDescription()) {
                        parentAreaNameString.append(string);
                        if (index < lastIndex) {
                            parentAreaNameString.append(" ");
                        }
                        index++;
                    }
                } else {
                    if (!isSelf) {
                        parentAreaNameString = new StringBuilder(address.getArea().getParentsForAddress());
                    }
                }
                // The area text is set before updatePostalVisibility, so the equality check there
                // does not clear the postal code. The mobile text is set after
                // setupPhoneFormatting, so the watcher, if attached, groups it.
                mConsigneeAreaTv.setText(parentAreaNameString.toString());
                setupPhoneFormatting(parentAreaNameString.toString());
                updatePostalVisibility(parentAreaNameString.toString());
                // A null postal code is shown as an empty field.
                mConsigneeCodeEt.setText((address.getPostalCode() == null ? "" : address.getPostalCode()));
                mConsigneeAddressEt.setText(address.getDetailAddress());
                mConsigneeCellPhoneEt.setText(address.getMobilePhone());
                mConsigneePhoneEt.setText(address.getPhone());
                // The two subclasses expose the default flag through different getters.
                mConsigneeAddressDefaultCb.setChecked(isSelf ? ((SelfConsigneeAddress) address).isDefaultFlag() : address.isDefaultAddressFlag());
            }
        }
    }

    /**
     * 点击回调
     */
    @Override
    @OnClick({R.id.save_btn, R.id.activity_consignee_address_edit_area_tv, R.id.activity_consignee_address_edit_delete_btn})
    public void onClickCallbackSample(View view) {
        // Save builds and validates first and sends nothing if that fails. For an update, the
        // rebuilt object gets the loaded id back through setId.
        switch (view.getId()) {
            case R.id.save_btn:
                if (buildAddressFromInput()) {
                    if (isAddMode) {
                        presenter.addAddress(address, isSelf);
                    } else {
                        address.setId(addressId);
                        presenter.updateAddress(address, isSelf);
                    }
                }
                break;
            case R.id.activity_consignee_address_edit_area_tv:
                // The chosen area comes back through onChooseConsigneeArea on the RxBus, not
                // through an activity result.
                Intent intent = AddressChooseActivity.createIntent(this, AddressChooseActivity.AddressType.COUNTRY, "", "", "", null, 4, false);
                intent.putExtra("isSelf", isSelf);
                startActivity(intent);
                break;
            case R.id.activity_consignee_address_edit_delete_btn:
                // The dialog cannot be dismissed by an outside touch; only confirm calls
                // deleteAddress.
                new MaterialDialog(this).setTitle(getString(R.string.sure_delete_this_address))
                        .setPositiveButton(getString(R.string.confirm), this::deleteAddress)
                        .setNegativeButton(getString(R.string.cancel), null).setCanceledOnTouchOutside(false).show();
                break;
            default:
                break;
        }
    }

    /**
     * Snapshots of the form text that buildAddressFromInput fills and the validate methods read;
     * they must be assigned before any validator runs.
     */
    private String consigneeName = "", areaText = "", detailAddress = "", postalCode = "",
            cellPhone = "", phone = "";

    /**
     * 根据填写内容构造收件信息
     *
     * @return 填写内容是否有效
     */
    private boolean buildAddressFromInput() {
        // Only the name is trimmed. Spaces are stripped from the mobile number, so "138 1234 5678"
        // is validated and sent as "13812345678".
        consigneeName = mConsigneeNameEt.getText().toString().trim();
        areaText = mConsigneeAreaTv.getText().toString();
        detailAddress = mConsigneeAddressEt.getText().toString();
        postalCode = mConsigneeCodeEt.getText().toString();
        cellPhone = mConsigneeCellPhoneEt.getText().toString().replaceAll(" ", "");
        phone = mConsigneePhoneEt.getText().toString();
        if (!validateBasicFields()) {
            return false;
        }
        // Lengths are checked again here even though the text watchers already truncate to the
        // same limits.
        if (consigneeName.length() > 40) {
            showMessageDialog(getString(R.string.hint), getString(R.string.consignee_name_too_long));
            return false;
        }
        if (detailAddress.length() > 80) {
            showMessageDialog(getString(R.string.hint), getString(R.string.detail_address_too_long));
            return false;
        }
        // If the area fails containsChinaLabel, phone formats are checked and a postal code is
        // required. If it passes, the postal code is forced to DEFAULT_POSTAL_CODE and the China
        // mobile rules apply.
        if (!MasaTextUtil.containsChinaLabel(areaText)) {
            if (!validateContactInfo()) return false;
        } else {
            //如果包含“中国”，则邮编全部'0'
            postalCode = DEFAULT_POSTAL_CODE;
            if (!validatePhone()) return false;
        }
        // The area is rebuilt from the latest areaId and the displayed area text.
        Area targetArea = new Area(null, true, areaId, areaText);
        // Both constructors get the same values, except that SelfConsigneeAddress takes
        // consigneeName again after cellPhone. The argument after detailAddress is null in both.
        address = isSelf ? new SelfConsigneeAddress(targetArea,
                consigneeName,
                mConsigneeAddressDefaultCb.isChecked(),
                detailAddress, null,
                cellPhone,
                consigneeName,
                phone, postalCode)
                : new ConsigneeAddress(targetArea,
                consigneeName,
                mConsigneeAddressDefaultCb.isChecked(),
                detailAddress, null,
                cellPhone,
                phone, postalCode);
        return true;
    }

    private static boolean isEnterKey(TextView view, int actionId, KeyEvent keyEvent) {
        if (keyEvent == null) {
            return false;
        }
        return keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    /**
     * Reachable only in edit mode because the delete button is hidden in add mode, so addressId is
     * set.
     */
    private void deleteAddress(View dialogView) {
        presenter.deleteAddress(addressId, isSelf);
    }

    /**
     * When filled, the phone field must pass the landline or the China mobile check and the mobile
     * field the China mobile check. An empty mobile field was already rejected by
     * validateBasicFields.
     */
    private boolean validatePhone() {
        // Only the first failing check reports; a rejected mobile number also turns red until the
        // next edit resets it.
        if (phone.length() > 0 && !MasaTextUtil.isValidPhoneNumber(phone, false)
                && !MasaTextUtil.isChinaMobileNumber(phone)) {
            showBottomToast(getString(R.string.phone_number_wrong));
            return false;
        } else if (cellPhone.length() > 0 && !MasaTextUtil.isChinaMobileNumber(cellPhone)) {
            showBottomToast(getString(R.string.please_input_correct_11_phone_number));
            mConsigneeCellPhoneEt.setTextColor(Color.RED);
            return false;
        }
        return true;
    }

    /**
     * 跳转页面，携带必要的参数
     */
    public static Intent newIntent(Context context, ConsigneeAddress address) {
        // No isSelf extra is added, so the activity treats the address as a plain
        // ConsigneeAddress; a null address opens add mode.
        Intent intent = new Intent(context, ConsigneeAddressEditActivity.class);
        intent.putExtra(KEY_CONSIGNEE_ADDRESS, address);
        return intent;
    }

    /**
     * Checks run in a fixed order and only the first failure is shown.
     */
    private boolean validateBasicFields() {
        if (TextUtils.isEmpty(consigneeName)) {
            showBottomToast(getString(R.string.input_consignee_name));
            return false;
        } else if (TextUtils.isEmpty(areaText)) {
            showBottomToast(getString(R.string.select_area_completely));
            return false;
        } else if (TextUtils.isEmpty(detailAddress)) {
            showBottomToast(getString(R.string.input_street_address));
            return false;
        } else if (TextUtils.isEmpty(cellPhone)) {
            showBottomToast(getString(R.string.phone_number_must_be_input));
            return false;
        } else if (EmojiUtil.containsEmoji(consigneeName)) {
            showToastResId(R.string.addreess_name_not_support_emoji);
            return false;
        } else if (EmojiUtil.containsEmoji(detailAddress)) {
            showToastResId(R.string.addreess_detail_not_support_emoji);
            return false;
        }
        return true;
    }

    /**
     * Used for areas that fail containsChinaLabel. The phone formats are checked only when filled,
     * and cellPhone is already known to be non-empty.
     */
    private boolean validateContactInfo() {
        if (phone.length() > 0 && !MasaTextUtil.isValidPhoneNumber(phone, false)) {
            showBottomToast(getString(R.string.phone_number_wrong));
            return false;
        } else if (cellPhone.length() > 0 && !MasaTextUtil.isValidMobileNumber(cellPhone, false)) {
            showBottomToast(getString(R.string.mobile_phone_number_wrong));
            return false;
        } else if (TextUtils.isEmpty(postalCode)) {
            showBottomToast(getString(R.string.input_postal_code));
            return false;
        }
        return true;
    }

    /**
     * Postal code forced for areas that pass containsChinaLabel, where the postal row is hidden.
     */
    private final static String DEFAULT_POSTAL_CODE = "000000";

    /**
     * In grouping mode the 13-char limit fits 11 digits plus two spaces. The watcher is removed
     * before being added so repeated calls attach it once, and setText re-runs it over the current
     * digits. Otherwise the limit is cleared, the watcher detached, spaces stripped and the colour
     * reset.
     */
    private void setupPhoneFormatting(String text) {
        if (!TextUtils.isEmpty(text) && MasaTextUtil.containsChinaLabel(text)) {
            mConsigneeCellPhoneEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
            mConsigneeCellPhoneEt.removeTextChangedListener(phoneTextWatcher);
            mConsigneeCellPhoneEt.addTextChangedListener(phoneTextWatcher);
            mConsigneeCellPhoneEt.setText(mConsigneeCellPhoneEt.getText());
        } else {
            mConsigneeCellPhoneEt.setFilters(new InputFilter[]{});
            mConsigneeCellPhoneEt.removeTextChangedListener(phoneTextWatcher);
            String phoneStr = mConsigneeCellPhoneEt.getText().toString();
            phoneStr = phoneStr.replaceAll(" ", "");
            mConsigneeCellPhoneEt.setText(phoneStr);
            mConsigneeCellPhoneEt.setTextColor(Color.BLACK);
        }
    }

    /**
     * The postal row is hidden for empty or China-labelled text. When it is shown, the postal code
     * is cleared only if the text differs from the current area view, meaning the area has just
     * changed.
     */
    private void updatePostalVisibility(String text) {
        if (TextUtils.isEmpty(text) || (!TextUtils.isEmpty(text) &&
                MasaTextUtil.containsChinaLabel(text))) {
            postalRoot.setVisibility(View.GONE);
            divideLine.setVisibility(View.GONE);
        } else {
            postalRoot.setVisibility(View.VISIBLE);
            divideLine.setVisibility(View.VISIBLE);
            if (!TextUtils.equals(mConsigneeAreaTv.getText(), text)) {
                mConsigneeCodeEt.setText("");
            }
        }
    }

    @Override
    public void onModifySuccess() {
        showBottomToast(getString(R.string.modify_address_success));
        finish();
    }

    @Override
    public ConsigneeAddressEditPresenter createPresenter() {
        return new ConsigneeAddressEditPresenter();
    }

    @Override
    public void onDeleteSuccess() {
        showBottomToast(getString(R.string.delete_success));
        finish();
    }

    @Override
    public void onAddSuccess() {
        showBottomToast(getString(R.string.submit_success_add_identifier));
        setResult(Activity.RESULT_OK);
        finish();
    }
}
