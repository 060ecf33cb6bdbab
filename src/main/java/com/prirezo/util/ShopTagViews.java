package com.prirezo.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirezo.R;

/**
 * Shop labels and the notice under an order's product list.
 */
public final class ShopTagViews {

    private ShopTagViews() {
    }

    /** A small outlined label with the shop or tag name, spaced from the label before it. */
    public static TextView createShopTag(Context context, String tag) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setText(tag);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        view.setTextColor(Color.parseColor("#FF6868"));
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        int horizontal = Math.round(4 * density);
        view.setPadding(horizontal, Math.round(density), horizontal, Math.round(density));
        GradientDrawable background = new GradientDrawable();
        background.setStroke(Math.max(1, Math.round(density)), Color.parseColor("#FF6868"));
        background.setCornerRadius(2 * density);
        view.setBackground(background);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = Math.round(4 * density);
        view.setLayoutParams(params);
        return view;
    }

    /**
     * The notice for an order of the shop: how many of its products ship separately and how many
     * are reservations, out of all its products. Empty when neither applies.
     */
    public static CharSequence getOrderNotice(Context context, String siteName, int separate, int reservation, int total) {
        StringBuilder builder = new StringBuilder();
        if (separate > 0) {
            builder.append(context.getString(R.string.order_separately)).append(' ')
                    .append(separate).append('/').append(total);
        }
        if (reservation > 0) {
            if (builder.length() > 0) {
                builder.append('\n');
            }
            builder.append(context.getString(R.string.reservation)).append(' ')
                    .append(reservation).append('/').append(total);
        }
        if (builder.length() > 0 && !TextUtils.isEmpty(siteName)) {
            builder.insert(0, siteName + "\n");
        }
        return builder.toString();
    }
}
