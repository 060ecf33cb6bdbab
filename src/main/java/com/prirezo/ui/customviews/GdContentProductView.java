/*
 * Displays the product name, quantity and total price of a carriage order as an editable form.
 * bindCarriageContent parses the JSON content with Gson and hides the view if nothing parses;
 * fillFields then fills the fields, snapshots them into the saved strings and builds a fresh
 * contentModel. Clicks on restore, save and cancel act on that model and turn editing off, while
 * the label with the edit id opens the carriage detail screen. getContentModel hands the model out
 * only after validateFields finds every field filled.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.os.Build;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.order.CarriageDetailActivity;
import com.prirezo.util.MasaTextUtil;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.response.CustomContentDTO;
import valrovik.com.provider.model.CarriageCustomContent;

/**
 * 团购代拍,代购商品信息,代购所拥有的订单所拥有的商品信息
 */
@Deprecated
public class GdContentProductView extends FrameLayout {
    private TextView editLabel;
    private EditText titleEdit;
    private EditText quantityEdit;
    private EditText priceEdit;
    private LinearLayout editOptions;
    /**
     * Model handed to callers; it changes only in fillFields, save and restore, not as the user
     * types.
     */
    private CustomContentDTO contentModel;
    private CarriageCustomContent carriageContent;
    /**
     * Id passed to the carriage detail screen when the edit label is clicked.
     */
    private long carriageId;
    /**
     * ------------【编辑】------------------------------------------
     * 避免打开编辑无法保存
     * 1.初始商品名称
     * 2.初始购买数量
     * 3.初始购买总价
     */
    String savedContent = "";
    String savedQuantity = "";
    String savedPrice = "";

    public GdContentProductView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public GdContentProductView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GdContentProductView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GdContentProductView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_gd_message_content_product, this);
        TextView descriptionTv = findViewById(R.id.content_product_description);
        TextView cancelTv = findViewById(R.id.cancel);
        TextView saveTv = findViewById(R.id.save);
        TextView defaultTV = findViewById(R.id.default_msg);
        editLabel = findViewById(R.id.edit);
        editOptions = findViewById(R.id.edit_option);
        titleEdit = findViewById(R.id.value_details_title);
        quantityEdit = findViewById(R.id.value_details_num);
        priceEdit = findViewById(R.id.value_details_price);
        editLabel.setOnClickListener(clickListener);
        cancelTv.setOnClickListener(clickListener);
        saveTv.setOnClickListener(clickListener);
        defaultTV.setOnClickListener(clickListener);
        // Needed for the link spans built below to respond to taps.
        descriptionTv.setMovementMethod(LinkMovementMethod.getInstance());
        // Fills the description template with Constants.getExample(), then passes it through
        // MasaTextUtil.buildSiteLinkText with the blue colour.
        String notice = String.format(getContext().getString(R.string.gd_content_product_description), Constants.getExample());
        CharSequence sb = MasaTextUtil.buildSiteLinkText(getContext(), getResources().getColor(R.color.blue), notice, false);
        descriptionTv.setText(sb);
        // The edit label shows the look text and, per onItemClick, opens the detail screen rather
        // than enabling editing.
        editLabel.setText(R.string.look);
        editLabel.setTextColor(getResources().getColor(R.color._ff6868));
        setEditable(false);
    }

    /**
     * Field initializers run before any constructor body, so this listener is already set when
     * initViews registers it.
     */
    private final OnClickListener clickListener = this::onItemClick;

    private void onItemClick(View v) {
        switch (v.getId()) {
            case R.id.default_msg:
                if (contentModel == null) {
                    return;
                }
                /**
                 *  ------点击【恢复】，自动恢复原内容-----编辑
                 */
                titleEdit.setText(savedContent);
                quantityEdit.setText(savedQuantity);
                // Only the displayed price goes through ABTextUtil.formatPrice; the model gets the
                // raw saved string.
                priceEdit.setText(ABTextUtil.formatPrice(savedPrice));
                contentModel.setContent(savedContent);
                contentModel.setPrice(savedPrice);
                contentModel.setQuantity(savedQuantity);
                setEditable(false);
                ABAppUtil.hideSoftInput(getContext());
                break;
            case R.id.save:
                // Validation and the emoji check come before the null check, so errors are shown
                // even when no content is bound; the host context must be a BaseActivity for the
                // message cast.
                String errorMsg = validateFields();
                if (!TextUtils.isEmpty(errorMsg)) {
                    ((BaseActivity) getContext()).showMessage(errorMsg);
                    return;
                }
                if (MasaTextUtil.containsEmoji(titleEdit.getText().toString())) {
                    ((BaseActivity) getContext()).showMessage(getContext().getString(R.string.not_support_emoji));
                    return;
                }
                if (contentModel == null) {
                    return;
                }
                // Fields are copied into the model as typed strings; no number parsing happens
                // here.
                contentModel.setContent(titleEdit.getText().toString());
                contentModel.setPrice(priceEdit.getText().toString());
                contentModel.setQuantity(quantityEdit.getText().toString());
                setEditable(false);
                ABAppUtil.hideSoftInput(getContext());
                break;
            case R.id.cancel:
                if (contentModel == null) {
                    return;
                }
                // Cancel turns editing off but leaves any typed text in the fields; only the model
                // keeps the last saved or restored values.
                setEditable(false);
                ABAppUtil.hideSoftInput(getContext());
                break;
            case R.id.edit:
                // Does nothing until a carriage content has been parsed.
                if (carriageContent == null) {
                    return;
                }
                getContext().startActivity(CarriageDetailActivity.newIntent(getContext(), carriageId));
                break;
        }
    }

    public void bindCarriageContent(String customContent, long carriageId, boolean isPayer) {
        this.carriageId = carriageId;
        // Only the payer sees the edit label.
        editLabel.setVisibility(isPayer ? VISIBLE : GONE);
        Gson gson = new Gson();
        try {
            // Gson returns null for empty input and throws on malformed JSON; both end with the
            // view hidden.
            carriageContent = gson.fromJson(customContent, CarriageCustomContent.class);
        } catch (Exception e) {
            carriageContent = null;
            Logger.e("format", "exception");
        }
        if (carriageContent == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        fillFields(carriageContent);
    }


    public void fillFields(CarriageCustomContent carriageContent) {
        /**
         * 记录信息
         * -------------【编辑】---------code--------------
         */
        savedContent = carriageContent.getContent();
        // Count and price are turned into strings with String.valueOf, so the restore snapshot and
        // the fields hold the same text.
        savedQuantity = String.valueOf(carriageContent.getCount());
        savedPrice = String.valueOf(carriageContent.getPrice());
        contentModel = new CustomContentDTO();
        contentModel.setContent(savedContent);
        contentModel.setQuantity(savedQuantity);
        contentModel.setPrice(savedPrice);
        titleEdit.setText(carriageContent.getContent());
        quantityEdit.setText(String.valueOf(carriageContent.getCount()));
        priceEdit.setText(String.valueOf(carriageContent.getPrice()));
    }

    public void reset() {
        // Only turns editing off; field text and model are left as they are.
        setEditable(false);
    }

    public void setEditable(boolean editable) {
        // Shows or hides the option row and enables or disables the three inputs together.
        editOptions.setVisibility(editable ? VISIBLE : GONE);
        titleEdit.setEnabled(editable);
        quantityEdit.setEnabled(editable);
        priceEdit.setEnabled(editable);
    }

    public CustomContentDTO getContentModel() {
        // Returns null after showing the error when any field is blank, so callers must check for
        // null.
        String errorMsg = validateFields();
        if (!TextUtils.isEmpty(errorMsg)) {
            ((BaseActivity) getContext()).showMessage(errorMsg);
            return null;
        } else {
            return contentModel;
        }
    }

    public String validateFields() {
        String errorMsg = "";
        // Checks run in order and each one overwrites the message, so the last blank field wins;
        // with a blank name and price the price message is returned. Whitespace-only input counts
        // as blank, and an empty string means valid.
        if (TextUtils.isEmpty(titleEdit.getText().toString().trim())) {
            errorMsg = getContext().getString(R.string.product_information_cannot_be_empty);
        }
        if (TextUtils.isEmpty(quantityEdit.getText().toString().trim())) {
            errorMsg = getContext().getString(R.string.product_count_cannot_be_empty);
        }
        if (TextUtils.isEmpty(priceEdit.getText().toString().trim())) {
            errorMsg = getContext().getString(R.string.product_price_cannot_be_empty);
        }
        return errorMsg;
    }
}
