/*
 * Binds CoinLog entries into rows that show a signed, coloured amount, an optional multi-part
 * change message, a remark and a formatted date. bindItem builds the amount and message views in
 * code through two static helpers. Each helper empties its target LinearLayout before adding
 * children, so a recycled row keeps nothing from the item it showed before. The message is first
 * passed through SettingTextUtil.replaceMessage and then split by
 * SettingTextUtil.getChangeMessage. The first part is shown alone, and the remaining non-empty
 * parts are stacked in a vertical container after it.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.util.SettingTextUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.List;

import valrovik.com.provider.model.CoinLog;
import valrovik.com.provider.utlis.ABTimeUtil;

public class CoinListLogRvAdapter extends CommonRvAdapter<CoinLog> {

    public CoinListLogRvAdapter(Context context, @NonNull List<CoinLog> items,View emptyView) {
        super(context, items, null, emptyView);
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.view_account_coin, parent, false);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, CoinLog item) {
        LinearLayout coinLayout = holder.findView(R.id.view_account_coin_count_ll);
        LinearLayout messageLayout = holder.findView(R.id.view_account_coin_rest_tv);
        renderCoinChange(context, coinLayout, item.getCoinChange());
        // A null or empty message is passed as "", so renderChangeMessage only clears the layout
        // and adds nothing.
        renderChangeMessage(context, messageLayout, !TextUtils.isEmpty(item.getChangeMessage()) ? SettingTextUtil.replaceMessage(item.getChangeMessage()) : "");
        holder.setText(R.id.view_account_coin_remark_tv, item.getAccountChangeTypeE());
        item.getRestCoin();
        holder.setText(R.id.view_account_coin_date_tv, ABTimeUtil.millisToSimpleStringDate(item.getChangeTime()));
    }

    /** Also the point log rows' amount (PointListLogRvAdapter). */
    static void renderCoinChange(Context context, LinearLayout coinLayout, int coinChange) {
        // Clearing is required because a recycled holder still contains the TextView added for its
        // previous item.
        coinLayout.removeAllViews();
        TextView coinTextView = new TextView(context);
        String coinStr = String.valueOf(coinChange);
        // Only strictly positive values get a sign. For example, 5 becomes "+5", while 0 stays "0"
        // and -3 is already "-3" from String.valueOf.
        if (coinChange > 0) {
            coinStr = "+" + coinStr;
        }
        Spannable spannableString = new SpannableStringBuilder(coinStr);

        int len = coinStr.length();

        // Zero and negative changes share the _9da6b5 colour. Only gains use _333333, and the span
        // covers the whole string including the "+".
        if (coinChange > 0) {
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color._333333)), 0, len, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color._9da6b5)), 0, len, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        coinTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        coinTextView.setText(spannableString);
        coinLayout.addView(coinTextView);
    }

    /**
     * 渲染message信息：第一段单独显示，其余非空段落竖向排列在其后
     */
    static void renderChangeMessage(Context context, LinearLayout messageLayout, String message) {
        messageLayout.removeAllViews();
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // From here on, the message is a non-empty string, but the split may still yield nothing,
        // which leaves the layout empty.
        String[] changeMessages = SettingTextUtil.getChangeMessage(message);
        if (changeMessages == null || changeMessages.length == 0) {
            return;
        }
        TextView messageFirstTv = new TextView(context);
        messageFirstTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        int padding = DisPlayUtils.dip2px(3f);
        messageFirstTv.setPadding(0, padding, 0, padding);
        messageFirstTv.setText(changeMessages[0]);
        // Only this first line is capped at 200dp wide. The later lines in the container have no
        // maximum width.
        messageFirstTv.setMaxWidth(ABTextUtil.dip2px(context, 200f));
        messageFirstTv.setTextColor(context.getResources().getColor(R.color._333333));
        messageLayout.addView(messageFirstTv);
        // With a single part, no vertical container is created at all.
        if (changeMessages.length == 1) {
            return;
        }
        LinearLayout containerLayout = new LinearLayout(context);
        containerLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        containerLayout.setLayoutParams(layoutParams);


        for (int i = 0; i < changeMessages.length; ++i) {
            // Index 0 was already shown above, and empty parts are skipped. A split such as ["a",
            // ""] therefore still adds the container, but with no children.
            if (i == 0 || TextUtils.isEmpty(changeMessages[i])) {
                continue;
            }
            TextView messageTv = new TextView(context);
            messageTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            messageTv.setPadding(0, padding, 0, padding);

            messageTv.setTextColor(context.getResources().getColor(R.color._333333));
            // Literal "<br/>" markers and surrounding whitespace are removed, so " x<br/>" is
            // shown as "x". These lines are selectable so their text can be copied.
            String temp = changeMessages[i].replace("<br/>", "").trim();
            messageTv.setText(temp);
            messageTv.setTextIsSelectable(true);
            containerLayout.addView(messageTv);

        }
        messageLayout.addView(containerLayout);
    }
}
