/*
 * Recycler adapter listing recharge options for lottery points with single selection. Each bind
 * marks the row selected if its position equals `selectedPosition` and shows the limit and rebate
 * lines only when their values are non-zero. A click moves the selection, rebinds the old and new
 * rows, and forwards the item to the base class's `itemClickListener`.
 */
package com.prirezo.ui.lottery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;

import java.util.List;

import valrovik.com.provider.http.response.LuckyDrawPointsConfigurationResponse;

/**
 * 抽奖积分充值规格列表适配器
 */
public class SpecificationOfLotteryPointsAdapter extends CommonRvAdapter<LuckyDrawPointsConfigurationResponse.CreditActivityParamsBean> {
    public SpecificationOfLotteryPointsAdapter(Context context, List<LuckyDrawPointsConfigurationResponse.CreditActivityParamsBean> data) {
        super(context, data);
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_lottery_points_recharge_selection, parent, false);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, LuckyDrawPointsConfigurationResponse.CreditActivityParamsBean item) {
        // Selection is tracked by position, so rebinding is what updates the highlight.
        holder.itemView.setSelected(holder.getCurrentPosition() == selectedPosition);

        holder.setText(R.id.recharge_rebate_chance, String.format(context.getString(R.string.rebate_chance_limt), item.getLimitNum()));
        // A `limitNum` of 0 hides the chance line; an `activityCredit` of 0 hides the rebate title
        // below.
        holder.setVisibility(R.id.recharge_rebate_chance, item.getLimitNum() == 0 ? View.GONE : View.VISIBLE);
        holder.setVisibility(R.id.rebate_title, item.getActivityCredit() == 0 ? View.GONE : View.VISIBLE);
        holder.setText(R.id.rebate_title, String.format(context.getString(R.string.rebate_lottery_points), item.getActivityCredit()));
        holder.setText(R.id.specification_title, String.format(context.getString(R.string.recharge_specification), item.getCredit()));
        holder.itemView.setOnClickListener(view -> onItemClick(holder, item, view));
    }

    /**
     * Starts at 0, so the first option appears selected before any click.
     */
    private int selectedPosition = 0;

    private void onItemClick(CommonRvViewHolder holder, LuckyDrawPointsConfigurationResponse.CreditActivityParamsBean item, View view) {
        int prevPosition = selectedPosition;
        selectedPosition = holder.getCurrentPosition();
        // Rebinds the previous and the new row so only one stays highlighted; clicking the same
        // row notifies that position twice.
        notifyItemChanged(prevPosition);
        notifyItemChanged(selectedPosition);
        itemClickListener.onItemClick(item);
    }
}
