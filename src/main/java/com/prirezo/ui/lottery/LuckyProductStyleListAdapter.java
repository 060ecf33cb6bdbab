/*
 * Binds product style rows, each with a count editor whose changes go to one listener shared by
 * all rows. A row, its name and its editor are enabled only while stock remains, and the row and
 * name show as selected once the editor holds a count above zero. Every row reports the same view
 * type.
 */
package com.prirezo.ui.lottery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.customviews.ModifyLuckyProductCountsView;

import java.util.List;

import valrovik.com.provider.http.response.WaitOpenRewardResponse;

public class LuckyProductStyleListAdapter extends CommonRvAdapter<WaitOpenRewardResponse.BlindBoxProductsBean> {

    /**
     * Returned for every position, so all rows share one view type and are recycled
     * interchangeably.
     */
    public static final int VIEW_TYPE = 0x8766;
    private final ModifyLuckyProductCountsView.NumChangeListener numChangeListener;


    public LuckyProductStyleListAdapter(Context context, @NonNull List<WaitOpenRewardResponse.BlindBoxProductsBean> items, ModifyLuckyProductCountsView.NumChangeListener numChangeListener) {
        super(context, items);
        this.numChangeListener = numChangeListener;
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, WaitOpenRewardResponse.BlindBoxProductsBean productsBean) {
        ModifyLuckyProductCountsView modifyCountsView = holder.itemView.findViewById(R.id.modify_counts_view);
        TextView specName = holder.itemView.findViewById(R.id.spec_name);
        // The count is read only after bindProduct has been called for this row's product.
        modifyCountsView.bindProduct(productsBean);
        modifyCountsView.setNumChangeListener(numChangeListener);
        // Zero or negative stock disables the row, the name and the editor; a stockNum of 3 keeps
        // all three enabled.
        holder.itemView.setEnabled(productsBean.getStockNum() > 0);
        specName.setEnabled(productsBean.getStockNum() > 0);
        modifyCountsView.setEnabled(productsBean.getStockNum() > 0);
        // Selection follows the editor's count, so a count of 0 clears the selected look that a
        // recycled holder may carry.
        specName.setSelected(modifyCountsView.getCounts() > 0);
        holder.itemView.setSelected(modifyCountsView.getCounts() > 0);
        holder.setText(R.id.left_num, String.format(context.getString(R.string.remain_counts), productsBean.getStockNum()));
        holder.setText(R.id.spec_name, productsBean.getSpecName());

    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE;
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_lucky_product_style, parent, false);
    }
}
