/*
 * A panel for editing a product message, made of a description, a quantity and a price bound from
 * a CustomContentDTO. The three fields stay disabled until the edit button is tapped. Save
 * validates them and writes them into the bound DTO, while the default button restores the values
 * captured at bind time. Every button goes through one click listener that dispatches on the view
 * id, and messages are shown through the hosting BaseActivity.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.os.Build;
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

import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.util.MasaTextUtil;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;

import valrovik.com.provider.http.response.CustomContentDTO;

public class SelfContentProductView extends FrameLayout {

    private CustomContentDTO contentModel;

    private TextView editButton;
    private LinearLayout editOptions;

    private EditText titleEdit;
    private EditText quantityEdit;
    private EditText priceEdit;

    /**
     * Values captured at bind time; the default button uses them to restore both the fields and
     * the DTO.
     */
    String content = "";
    String quantity = "";
    String price = "";

    public SelfContentProductView(@NonNull Context context) {
        super(context);
        initView();
    }

    public SelfContentProductView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SelfContentProductView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SelfContentProductView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_message_content_product, this);
        TextView descriptionText = findViewById(R.id.content_product_description);
        TextView cancel = findViewById(R.id.cancel);
        TextView save = findViewById(R.id.save);
        TextView default_msg = findViewById(R.id.default_msg);
        editButton = findViewById(R.id.edit);
        editOptions = findViewById(R.id.edit_option);

        titleEdit = findViewById(R.id.value_details_title);
        quantityEdit = findViewById(R.id.value_details_num);
        priceEdit = findViewById(R.id.value_details_price);

        editButton.setOnClickListener(clickListener);
        cancel.setOnClickListener(clickListener);
        save.setOnClickListener(clickListener);
        default_msg.setOnClickListener(clickListener);

        // LinkMovementMethod makes the link spans from buildSiteLinkText respond to taps.
        descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
        descriptionText.setText(MasaTextUtil.buildSiteLinkText(getContext(),
                getResources().getColor(R.color.blue),
                getContext().getString(R.string.content_product_description), false));
    }

    private void onClick(View view) {
        switch(view.getId()){
            case R.id.edit:
                // Before bindContentModel has run, the edit, cancel, save and default buttons
                // change nothing, though save still validates first.
                if (contentModel == null) {
                    return;
                }
                setEditing(true);
                // 获取焦点
                titleEdit.requestFocus();
                ABAppUtil.showSoftInput(getContext(), titleEdit);

                break;
            case R.id.cancel:
                if (contentModel == null) {
                    return;
                }
                // Leaves the typed text in the fields and the DTO unchanged.
                setEditing(false);
                ABAppUtil.hideSoftInput(getContext());
                break;
            case R.id.save:
                // Checks run in order: empty fields, then emoji in the title, then a bound model.
                // The first two show a message, which requires the context to be a BaseActivity.
                String error = getValidationError();
                if (!TextUtils.isEmpty(error)) {
                    ((BaseActivity)getContext()).showMessage(error);
                    return;
                }
                if (MasaTextUtil.containsEmoji(titleEdit.getText().toString())) {
                    ((BaseActivity)getContext()).showMessage(getContext().getString(R.string.not_support_emoji));
                    return;
                }
                if (contentModel == null) {
                    return;
                }
                contentModel.setContent(titleEdit.getText().toString());
                // Stores the raw price text, not the formatted form shown at bind time.
                contentModel.setPrice(priceEdit.getText().toString());
                contentModel.setQuantity(quantityEdit.getText().toString());
                setEditing(false);
                ABAppUtil.hideSoftInput(getContext());
                break;
            case R.id.default_msg:
                if (contentModel == null) {
                    return;
                }
                titleEdit.setText(content);
                quantityEdit.setText(quantity);
                priceEdit.setText(ABTextUtil.formatPrice(price));
                contentModel.setContent(content);
                contentModel.setPrice(price);
                contentModel.setQuantity(quantity);
                setEditing(false);
                ABAppUtil.hideSoftInput(getContext());
                break;

        }
    }

    /**
     * Instance initialisers run before the constructor bodies, so this listener is already set
     * when initView attaches it.
     */
    private final OnClickListener clickListener = this::onClick;

    private void setEditing(boolean editing) {
        editOptions.setVisibility(editing ? VISIBLE : GONE);
        editButton.setVisibility(editing ? GONE : VISIBLE);
        titleEdit.setEnabled(editing);
        quantityEdit.setEnabled(editing);
        priceEdit.setEnabled(editing);
    }

    /**
     * contentModel must not be null; its values are also copied into the snapshot fields.
     */
    public void bindContentModel(CustomContentDTO contentModel){
        this.contentModel = contentModel;
        content = contentModel.getContent();
        quantity = contentModel.getQuantity();
        price = contentModel.getPrice();

        titleEdit.setText(contentModel.getContent());
        quantityEdit.setText(contentModel.getQuantity());
        priceEdit.setText(ABTextUtil.formatPrice(contentModel.getPrice()));
    }

    /**
     * Only changes the field and button state; the keyboard is left as it is.
     */
    public void stopEditing(){
        setEditing(false);
    }

    /**
     * Each later empty field overwrites the message, so the last one wins: with title and price
     * both empty, the price message is returned. An empty string means valid.
     */
    public String getValidationError() {
        String errorMessage = "";
        if(TextUtils.isEmpty(titleEdit.getText().toString().trim())){
            errorMessage = getContext().getString(R.string.product_information_cannot_be_empty);
        }

        if(TextUtils.isEmpty(quantityEdit.getText().toString().trim())){
            errorMessage = getContext().getString(R.string.product_count_cannot_be_empty);
        }

        if(TextUtils.isEmpty(priceEdit.getText().toString().trim())){
            errorMessage = getContext().getString(R.string.product_price_cannot_be_empty);
        }

        return errorMessage;
    }

    /**
     * After showing the message, returns null when a field is empty. Otherwise returns the bound
     * model, which holds only values from the last save or default, not unsaved field text.
     */
    public CustomContentDTO getContentModel(){
        String errorMessage = getValidationError();
        if(!TextUtils.isEmpty(errorMessage)){
            ((BaseActivity)getContext()).showMessage(errorMessage);
            return null;
        }
        return contentModel;
    }






}
