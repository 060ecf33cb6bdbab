/*
 * Shows one custom content entry (content text, count and price) either as a read-only summary or
 * as three edit fields with reset, cancel and save controls. Data enters through parseResponse,
 * which reads JSON with Gson, or through bindResponse, which hides the view when there is no
 * response and snapshots the first response as defaultResponse for reset. Save checks the fields,
 * writes them into the held response and hands it to an OnContentSaveListener, or returns to the
 * summary itself when no listener is set. Edit mode turns off the gesture of an optional
 * SwipeBackLayout and summary mode turns it back on, while setEditable can lock the view into the
 * summary.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prirezo.R;
import com.prirezo.ui.slidelib.SwipeBackLayout;
import com.prirezo.ui.webview.WebCommonActivity;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.MasaToastUtil;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.response.CarriageCustomContentResponse;
import valrovik.com.provider.repository.AreaFunctions;

public class CustomContentEditView extends LinearLayout {

    private static final String TAG = "CustomContentEditView";

    private TextView titleTv;
    private TextView editTv;
    private LinearLayout editLayout;
    private TextView resetTv;
    private TextView cancelTv;
    private TextView saveTv;
    private LinearLayout showListLayout;
    private TextView showListContentTv;
    private TextView showListCountTv;
    private TextView showListPriceTv;
    private LinearLayout listLayout;
    private EditText listContentEt;
    private EditText listCountEt;
    private EditText listPriceEt;

    /**
     * Starts true. setupRemarkText picks a region-specific remark only while this is true, and
     * setEditable compares against it to skip repeat calls.
     */
    private Boolean enabled = true;

    /**
     * The live entry: it is shown in the summary, prefilled into the edit fields, and changed in
     * place by save.
     */
    private CarriageCustomContentResponse response;
    /**
     * A copy of the first non-null response bound. Reset refills the fields from it, and
     * getResponseText(true) prefers it.
     */
    private CarriageCustomContentResponse defaultResponse;

    private SwipeBackLayout swipeBackLayout;

    private OnContentSaveListener saveListener;

    public CustomContentEditView(Context context) {
        super(context);
        // Every constructor inflates the layout and wires the buttons, so the child view fields
        // are set once construction ends.
        initViews();
    }

    public CustomContentEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CustomContentEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomContentEditView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void setupRemarkText() {
        TextView remarkTv = findViewById(R.id.view_custom_content_edit_remark_tv);
        // A holder the region callbacks can write into from their lambdas; the default oversea
        // text stays when the view is not editable.
        AtomicInteger remarkResId = new AtomicInteger(R.string.custom_content_remark_oversea);
        if (this.enabled) {
            new AreaFunctions.Builder()
                    .setChina(() -> setChinaRemark(remarkResId))
                    .setAsia(() -> setAsiaRemark(remarkResId))
                    .setOther(() -> setOtherRemark(remarkResId))
                    .build()
                    .invoke();
        }
        // The text between the first "(" and the first ")" becomes a blue link that opens
        // WebCommonActivity. For "ab(cd)", start is 2 and end is 5, so the span covers indices 3
        // to 5, the text "cd", and the brackets stay plain.
        String remark = CustomContentEditView.this.getContext().getString(remarkResId.get());
        int start = remark.indexOf("(");
        int end = remark.indexOf(")");
        SpannableString spannableString = new SpannableString(remark);
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                CustomContentEditView.this.getContext().startActivity(WebCommonActivity.newIntent(CustomContentEditView.this.getContext(), Constants.getExample()));
            }
        };
        spannableString.setSpan(clickableSpan, start + 1, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(CustomContentEditView.this.getContext().getResources().getColor(R.color.blue));
        spannableString.setSpan(foregroundColorSpan, start + 1, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        remarkTv.setMovementMethod(LinkMovementMethod.getInstance());
        remarkTv.setText(spannableString);
    }

    private void initViews() {
        // Inflating with this as the root attaches the layout's children to this LinearLayout,
        // which the findViewById calls then search.
        View.inflate(getContext(), R.layout.view_custom_content_edit, this);
        editTv = findViewById(R.id.view_custom_content_edit_tv);
        editLayout = findViewById(R.id.view_custom_content_edit_ll);
        resetTv = findViewById(R.id.view_custom_content_edit_reset_tv);
        cancelTv = findViewById(R.id.view_custom_content_edit_cancle_tv);
        saveTv = findViewById(R.id.view_custom_content_edit_save_tv);
        showListLayout = findViewById(R.id.view_custom_content_edit_show_list_ll);
        showListContentTv = findViewById(R.id.view_custom_content_edit_show_list_content_tv);
        showListCountTv = findViewById(R.id.view_custom_content_edit_show_list_count_tv);
        showListPriceTv = findViewById(R.id.view_custom_content_edit_show_list_price_tv);
        listLayout = findViewById(R.id.view_custom_content_edit_list_ll);
        listContentEt = findViewById(R.id.view_custom_content_edit_list_content_et);
        listCountEt = findViewById(R.id.view_custom_content_edit_list_count_et);
        listPriceEt = findViewById(R.id.view_custom_content_edit_list_price_et);
        titleTv = findViewById(R.id.view_custom_content_edit_title_tv);
        // The reset handler set here can be replaced later through
        // setOnCustomContentDefaultListener.
        editTv.setOnClickListener(v -> onEditClick(v));
        resetTv.setOnClickListener(v -> onResetClick(v));
        cancelTv.setOnClickListener(v -> onCancelClick(v));
        saveTv.setOnClickListener(v -> onSaveClick(v));
    }

    /**
     * 是否隐藏编辑
     */
    private boolean isEditHidden() {
        // Returns false rather than failing while editTv is still null.
        return editTv != null && editTv.getVisibility() != VISIBLE;
    }
    /**
     * Each region callback returns Unit.INSTANCE to fit the Kotlin function type that
     * AreaFunctions.Builder takes. Only China picks the domestic remark; Asia and all other
     * regions share the oversea one.
     */
    private static Unit setChinaRemark(AtomicInteger remarkResId) {
        remarkResId.set(R.string.custom_content_remark);
        return Unit.INSTANCE;
    }

    private static Unit setAsiaRemark(AtomicInteger remarkResId) {
        remarkResId.set(R.string.custom_content_remark_oversea);
        return Unit.INSTANCE;
    }

    private static Unit setOtherRemark(AtomicInteger remarkResId) {
        remarkResId.set(R.string.custom_content_remark_oversea);
        return Unit.INSTANCE;
    }

    /**
     * Switches to edit mode and prefills the fields from response with the cursor at the end; a
     * count of 12 becomes "12" with selection 2. Because the fields are refilled on each entry,
     * text left over from a cancelled edit is overwritten.
     */
    private void onEditClick(View v) {
        showListLayout.setVisibility(View.GONE);
        listLayout.setVisibility(View.VISIBLE);
        editTv.setVisibility(View.GONE);
        if (swipeBackLayout != null) {
            swipeBackLayout.setEnableGesture(false);
        }

        editLayout.setVisibility(View.VISIBLE);
        if (response != null) {
            listContentEt.setText(response.getContent());
            listContentEt.setSelection(response.getContent().length());
            listCountEt.setText(String.valueOf(response.getCount()));
            listCountEt.setSelection(String.valueOf(response.getCount()).length());
            listPriceEt.setText(String.valueOf(response.getPrice()));
            listPriceEt.setSelection(String.valueOf(response.getPrice()).length());
        }
    }

    /**
     * Refills only the edit fields from defaultResponse; response itself stays unchanged until
     * save.
     */
    private void onResetClick(View v) {
        if (defaultResponse != null) {
            listContentEt.setText(defaultResponse.getContent());
            listContentEt.setSelection(defaultResponse.getContent().length());
            listCountEt.setText(String.valueOf(defaultResponse.getCount()));
            listCountEt.setSelection(String.valueOf(defaultResponse.getCount()).length());
            listPriceEt.setText(String.valueOf(defaultResponse.getPrice()));
            listPriceEt.setSelection(String.valueOf(defaultResponse.getPrice()).length());
        }
    }

    /**
     * Leaves edit mode without touching response, so typed values stay in the hidden fields and
     * never reach it.
     */
    private void onCancelClick(View v) {
        showListLayout.setVisibility(View.VISIBLE);
        listLayout.setVisibility(View.GONE);
        editTv.setVisibility(View.VISIBLE);
        if (swipeBackLayout != null) {
            swipeBackLayout.setEnableGesture(true);
        }
        editLayout.setVisibility(View.GONE);
    }

    /**
     * Does nothing when no response is bound.
     */
    private void onSaveClick(View v) {
        if (response != null) {
            String content = listContentEt.getText().toString();
            String count = listCountEt.getText().toString();
            String price = listPriceEt.getText().toString();
            // The checks run in the order content, count, price, and only the first empty field is
            // reported.
            if (TextUtils.isEmpty(content)) {
                MasaToastUtil.showBottomToast(R.string.detail_can_not_be_empty);
            } else if (TextUtils.isEmpty(count)) {
                MasaToastUtil.showBottomToast(R.string.count_can_not_be_empty);
            } else if (TextUtils.isEmpty(price)) {
                MasaToastUtil.showBottomToast(R.string.price_can_not_be_empty);
            } else {
                response.setContent(content);
                response.setCount(Integer.parseInt(count));
                response.setPrice(Integer.parseInt(price));
                // With a listener, the view stays in edit mode until the listener's code switches
                // it, for example through refreshDisplay. Without one, the view shows the summary
                // itself.
                if (saveListener != null) {
                    saveListener.onSave(response);
                } else {
                    showSummaryMode();
                }
            }
        }
    }

    /**
     * Fills the three summary labels by replacing the literal "%s" in each string resource rather
     * than by using String.format.
     */
    @Deprecated
    private void showSummary(CarriageCustomContentResponse response) {
        showListContentTv.setText(getContext().getString(R.string.custom_content_content).replace("%s", response.getContent()));
        showListCountTv.setText(getContext().getString(R.string.custom_content_count).replace("%s", String.valueOf(response.getCount())));
        showListPriceTv.setText(getContext().getString(R.string.custom_content_price).replace("%s", String.valueOf(response.getPrice())));
    }

    public void bindResponse() {
        if (response == null) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        if (defaultResponse == null) {
            // Created only once, from the content, count, price and weight. Later bindings and
            // saves into response therefore leave the reset values at the first ones bound.
            defaultResponse = new CarriageCustomContentResponse(response.getContent(), response.getCount(), response.getPrice(), response.getWeight());
        }
        setupRemarkText();
        showSummary(response);
    }

    public void parseResponse(String json) {
        Gson gson = new Gson();
        try {
            // If parsing throws, response keeps its previous value, and bindResponse still runs
            // either way.
            response = gson.fromJson(json, CarriageCustomContentResponse.class);
        } catch (Exception e) {
            Logger.e("format", "exception");
        }
        bindResponse();
    }

    public String getResponseText(boolean returnDefaultText) {
        // Falls back to the current response when no default exists, and returns null when neither
        // is set.
        if (returnDefaultText) {
            if (defaultResponse != null) {
                return this.defaultResponse.toString();
            }
        }
        if (response != null) {
            return response.toString();
        } else {
            return null;
        }
    }

    public void setOnCustomContentDefaultListener(OnClickListener listener) {
        // Replaces the built-in reset handler, so the fields are refilled only if the new listener
        // does so, for example through fillEditFields.
        resetTv.setOnClickListener(listener);
    }

    public void setOnCustomContentSaveListener(OnContentSaveListener listener) {
        this.saveListener = listener;
    }

    /**
     * May stay null, because every use of swipeBackLayout checks for null first.
     */
    public void setSwipe(SwipeBackLayout swipeBackLayout) {
        this.swipeBackLayout = swipeBackLayout;
    }

    /**
     * The same prefill as entering edit mode, but from any given response; null leaves the fields
     * as they are.
     */
    public void fillEditFields(CarriageCustomContentResponse response) {
        if (response != null) {
            listContentEt.setText(response.getContent());
            listContentEt.setSelection(response.getContent().length());
            listCountEt.setText(String.valueOf(response.getCount()));
            listCountEt.setSelection(String.valueOf(response.getCount()).length());
            listPriceEt.setText(String.valueOf(response.getPrice()));
            listPriceEt.setSelection(String.valueOf(response.getPrice()).length());
        }
    }

    public void refreshDisplay(CarriageCustomContentResponse response) {
        // Redraws from the stored response; the argument is not read.
        this.showSummaryMode();
    }

    /**
     * 设置是否可编辑
     */
    public void setEditable(boolean enabled) {
        // Repeat calls with the current value return early.
        if (this.enabled != null && this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        titleTv.setEnabled(this.enabled);
        editTv.setEnabled(this.enabled);
        // Runs again because the remark depends on enabled: when disabled, the view always shows
        // the oversea text.
        setupRemarkText();
        // Disabling forces summary mode and hides the edit control. Enabling keeps whichever mode
        // was showing, judged by showListLayout's visibility.
        if (!enabled) {
            editTv.setVisibility(GONE);
            if (swipeBackLayout != null) {
                swipeBackLayout.setEnableGesture(true);
            }
            editLayout.setVisibility(GONE);
            listLayout.setVisibility(GONE);
            showListLayout.setVisibility(VISIBLE);
        } else {
            editTv.setText(getContext().getString(R.string.edit));
            if (showListLayout.getVisibility() == VISIBLE) {
                editTv.setVisibility(VISIBLE);
                if (swipeBackLayout != null) {
                    swipeBackLayout.setEnableGesture(true);
                }
                editLayout.setVisibility(GONE);
            } else {
                editTv.setVisibility(GONE);
                editLayout.setVisibility(VISIBLE);
                if (swipeBackLayout != null) {
                    swipeBackLayout.setEnableGesture(false);
                }
            }
            this.showSummary(response);
        }
    }

    /**
     * 显示概览
     */
    public void showSummaryMode() {
        // Refreshes the labels before switching layouts, so saved values show at once.
        this.showSummary(response);
        showListLayout.setVisibility(View.VISIBLE);
        listLayout.setVisibility(View.GONE);
        editTv.setVisibility(View.VISIBLE);
        if (swipeBackLayout != null) {
            swipeBackLayout.setEnableGesture(true);
        }
        editLayout.setVisibility(View.GONE);
    }

    /**
     * Called from save, after the checks pass, with the held response already updated.
     */
    public interface OnContentSaveListener {

        void onSave(CarriageCustomContentResponse response);
    }

}
