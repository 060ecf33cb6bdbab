/*
 * Builds three stacked text views in code: the name or a prompt, the masked ID number, and a
 * warning. bindData sets the box's click listener and fills the first two views from the identity;
 * setAlarmTip controls the warning on its own. The name line is made clickable only for an
 * incomplete identity when an item listener is given. A clickable child takes its own taps, so
 * those taps go to onRefine instead of the box listener.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prirezo.R;

import valrovik.com.provider.http.response.IdentifierItem;
import valrovik.com.provider.http.response.LogisticsTypeNew;

/**
 * Identity box of an order confirmation: the chosen identity (name and masked ID number), or a
 * prompt to add one, and a warning line below. A tap on the box lets the user choose another
 * identity; when the chosen identity is incomplete, a tap on it asks for it to be completed.
 */
public class SelfIdentificationInfoView extends LinearLayout {

    /**
     * Receives the incomplete identity the user tapped.
     */
    public interface IdentifierItemListener {
        void onRefine(IdentifierItem item);
    }

    private final TextView nameText;
    private final TextView idText;
    private final TextView alarmText;

    public SelfIdentificationInfoView(Context context) {
        this(context, null);
    }

    public SelfIdentificationInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelfIdentificationInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        nameText = createText(15, Color.parseColor("#333333"));
        idText = createText(13, Color.parseColor("#999999"));
        alarmText = createText(12, Color.parseColor("#FF6868"));
        // Hidden until setAlarmTip supplies text.
        alarmText.setVisibility(GONE);
        addView(nameText);
        addView(idText);
        addView(alarmText);
    }

    private TextView createText(float sp, int color) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(color);
        return textView;
    }

    public void bindData(@Nullable IdentifierItem cert, @Nullable LogisticsTypeNew logistics,
                         @Nullable View.OnClickListener boxClickListener,
                         @Nullable IdentifierItemListener itemListener) {
        // Set before the no-identity return, so the add prompt also responds to taps; null removes
        // the box listener.
        setOnClickListener(boxClickListener);
        if (cert == null) {
            // With no identity, the name line shows the add prompt and the ID line is hidden.
            nameText.setText(R.string.go_add_identifier_plz);
            idText.setVisibility(GONE);
            nameText.setOnClickListener(null);
            // setOnClickListener marks the view clickable even when given null, so clickable is
            // cleared to let taps on the name reach the box.
            nameText.setClickable(false);
            return;
        }
        nameText.setText(cert.getName());
        idText.setText(mask(cert.getIdCard()));
        // The ID line is hidden when the ID number is null or empty.
        idText.setVisibility(TextUtils.isEmpty(cert.getIdCard()) ? GONE : VISIBLE);
        if (!cert.isCompleteFlag() && itemListener != null) {
            // This makes the name line clickable, so its taps go to onRefine and not to the box
            // listener.
            nameText.setOnClickListener(v -> itemListener.onRefine(cert));
        } else {
            nameText.setOnClickListener(null);
            nameText.setClickable(false);
        }
    }

    /** Shows the warning under the identity; an empty text hides it. */
    public void setAlarmTip(String tip) {
        alarmText.setText(tip);
        alarmText.setVisibility(TextUtils.isEmpty(tip) ? GONE : VISIBLE);
    }

    /**
     * Keeps the first and last four characters and stars the rest. Example: 18 characters become 4
     * characters, 10 stars and 4 characters. Strings of up to 8 characters are returned as they
     * are, and null returns null.
     */
    private static String mask(String idCard) {
        if (idCard == null || idCard.length() <= 8) {
            return idCard;
        }
        StringBuilder builder = new StringBuilder(idCard.substring(0, 4));
        for (int i = 4; i < idCard.length() - 4; i++) {
            builder.append('*');
        }
        return builder.append(idCard.substring(idCard.length() - 4)).toString();
    }
}
