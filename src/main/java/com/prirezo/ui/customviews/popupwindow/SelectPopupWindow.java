package com.prirezo.ui.customviews.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.prirezo.R;

/**
 * Bottom option sheet over a page: a column of options (first, second, edit, report) and a
 * cancel row below. Tapping an option passes its view, whose id tells the option apart
 * (R.id.from_album, R.id.take_photo, R.id.edit, R.id.report), to the click listener; cancel and
 * a tap outside close the sheet. The first two options read "from album" and "take photo" until
 * the page gives them other texts.
 */
public class SelectPopupWindow extends PopupWindow {

    private final Activity activity;
    private final TextView firstOption;
    private final TextView secondOption;
    private final TextView editOption;
    private final TextView reportOption;

    public SelectPopupWindow(Activity activity, View.OnClickListener itemClickListener) {
        super(activity);
        this.activity = activity;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F2F2F2"));
        firstOption = addOption(root, R.id.from_album, activity.getString(R.string.from_album), itemClickListener);
        secondOption = addOption(root, R.id.take_photo, activity.getString(R.string.take_photo), itemClickListener);
        editOption = addOption(root, R.id.edit, activity.getString(R.string.edit), itemClickListener);
        reportOption = addOption(root, R.id.report, activity.getString(R.string.community_report), itemClickListener);
        TextView cancel = addOption(root, View.NO_ID, activity.getString(R.string.cancel), v -> dismiss());
        ((LinearLayout.LayoutParams) cancel.getLayoutParams()).topMargin = dp(8);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private int dp(float value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }

    private TextView addOption(LinearLayout root, @IdRes int id, CharSequence text, View.OnClickListener listener) {
        TextView option = new TextView(activity);
        option.setId(id);
        option.setText(text);
        option.setGravity(Gravity.CENTER);
        option.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        option.setTextColor(Color.parseColor("#333333"));
        option.setBackgroundColor(Color.WHITE);
        option.setOnClickListener(listener);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
        params.bottomMargin = 1;
        root.addView(option, params);
        return option;
    }

    /** Shows the sheet at the bottom of the window that holds the anchor. */
    public void show(View anchor) {
        if (activity.isFinishing() || isShowing()) {
            return;
        }
        showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void showAt(View anchor) {
        show(anchor);
    }

    /** Offers one option with this text (and edit and report), without the second option. */
    public void showSingleOption(CharSequence text) {
        firstOption.setText(text);
        secondOption.setVisibility(View.GONE);
    }

    /** Offers two options with these texts (and edit and report). */
    public void showTwoOptions(CharSequence first, CharSequence second) {
        firstOption.setText(first);
        secondOption.setText(second);
        secondOption.setVisibility(View.VISIBLE);
    }

    public void hideEditOption() {
        editOption.setVisibility(View.GONE);
    }
}
