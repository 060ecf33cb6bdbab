/*
 * Binds rows of a points change log: each row shows the change type title, its time, an optional
 * message and the signed amount. The message is hidden when it is empty, and the bottom divider is
 * re-anchored under the time instead. A long press on the message copies its text, and the amount
 * is colored by its sign through showCreditChange.
 */
package com.prirezo.ui.lottery;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.util.SettingTextUtil;
import com.prirezo.util.MasaTextUtil;

import java.util.List;

import valrovik.com.provider.http.response.LuckyDrawPointsRechargeLogResponse;
import valrovik.com.provider.utlis.ABTimeUtil;

public class LotteryPointListAdapter extends CommonRvAdapter<LuckyDrawPointsRechargeLogResponse.ContentBean> {
    public LotteryPointListAdapter(Context context, @NonNull List<LuckyDrawPointsRechargeLogResponse.ContentBean> datas) {
        super(context, datas);
    }

    /**
     * Builds text such as "+50" or "-20" followed by the points label; zero gets no plus sign and
     * takes the grey color used for negatives.
     */
    private void showCreditChange(TextView tv, int change) {
        String text = String.valueOf(change);
        if (change > 0) {
            text = "+" + text;
        }
        text += " " + getStringRes(R.string.point);
        Spannable spannable = new SpannableStringBuilder(text);
        int length = text.length();
        if (change > 0) {
            // The span covers the whole text, and its inclusive end means text appended later
            // would take the same color.
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color._333333)), 0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color._9da6b5)), 0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        tv.setText(spannable);
    }

    /**
     * Returning true consumes the long press.
     */
    private boolean copyTipText(View view) {
        MasaTextUtil.copyTextToClipboard(((TextView) view).getText().toString(), context);
        return true;
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, LuckyDrawPointsRechargeLogResponse.ContentBean item) {
        holder.setText(R.id.lottery_points_event, SettingTextUtil.getTitleByAccountChangeText(item.getCreditChangeTypeE()));
        holder.setText(R.id.lottery_points_event_time, ABTimeUtil.millisToSimpleStringDate(item.getChangeTime()));
        // An empty or null message is shown as "", so replaceMessage only receives non-empty text.
        holder.setText(R.id.event_tips, TextUtils.isEmpty(item.getChangeMessage()) ? "" : SettingTextUtil.replaceMessage(item.getChangeMessage()));
        RelativeLayout.LayoutParams dividerLP = (RelativeLayout.LayoutParams) holder.itemView.findViewById(R.id.bottom_divide_line).getLayoutParams();
        // addRule with the same verb replaces the earlier anchor, so a recycled row switches
        // cleanly between the two layouts.
        if (TextUtils.isEmpty(item.getChangeMessage())) {
            holder.setVisibility(R.id.event_tips, View.GONE);
            dividerLP.addRule(RelativeLayout.BELOW, R.id.lottery_points_event_time);
        } else {
            holder.setVisibility(R.id.event_tips, View.VISIBLE);
            dividerLP.addRule(RelativeLayout.BELOW, R.id.event_tips_root);
        }
        // The listener copies whatever text the message view shows at the time of the press.
        holder.findView(R.id.event_tips).setOnLongClickListener(this::copyTipText);
        showCreditChange(holder.itemView.findViewById(R.id.lottery_points_num), item.getCreditChange());
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_lottery_point_list, parent, false);
    }
}
