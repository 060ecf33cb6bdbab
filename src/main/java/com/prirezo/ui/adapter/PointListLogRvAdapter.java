/*
 * Binds point log entries to rows through the shared list adapter, which also shows the footer
 * view passed in. The amount and message are drawn by the coin log adapter's static helpers, so
 * point and coin rows look the same.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.util.SettingTextUtil;

import java.util.List;

import valrovik.com.provider.model.PointLog;
import valrovik.com.provider.utlis.ABTimeUtil;

/**
 * Shows one point log entry per row: the signed change amount, the split change message, the change
 * type and the formatted change time.
 */
public class PointListLogRvAdapter extends CommonRvAdapter<PointLog> {

    public PointListLogRvAdapter(Context context, @NonNull List<PointLog> items, View footerView) {
        super(context, items, null, footerView);
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        // Inflating against the parent without attaching it keeps the layout's own parameters,
        // while the RecyclerView adds the row itself.
        return LayoutInflater.from(context).inflate(R.layout.view_account_point, parent, false);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, PointLog item) {
        LinearLayout pointLayout = holder.findView(R.id.view_account_point_count_ll);
        LinearLayout messageLayout = holder.findView(R.id.view_account_point_rest_tv);
        // A missing change is drawn as 0, which also keeps the null Integer from being unboxed.
        CoinListLogRvAdapter.renderCoinChange(context, pointLayout, item.getPointChange() == null ? 0 : item.getPointChange());
        // Only a non-empty message goes through replaceMessage; otherwise the message container
        // gets an empty string.
        CoinListLogRvAdapter.renderChangeMessage(context, messageLayout, !TextUtils.isEmpty(item.getChangeMessage()) ? SettingTextUtil.replaceMessage(item.getChangeMessage()) : "");
        holder.setText(R.id.view_account_point_remark_tv, item.getAccountChangeTypeE());
        // A missing change time leaves the date empty instead of formatting a null.
        holder.setText(R.id.view_account_point_date_tv, item.getChangeTime() == null ? "" : ABTimeUtil.millisToSimpleStringDate(item.getChangeTime()));
    }
}
