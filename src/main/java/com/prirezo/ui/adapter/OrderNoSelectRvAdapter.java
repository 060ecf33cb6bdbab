/*
 * Adapts a list of selectable orders into a RecyclerView of fixed-height rows, each an
 * OrderNoSelectItemView bound to one order and the select-all listener. Check state lives on the
 * order objects, so getSelectedItems filters it back out, and setAllSelected writes it to every
 * order, redraws and then notifies the listener.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.customviews.OrderNoSelectItemView;
import com.prirezo.ui.customviews.OrderNoSelectView;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单号选择adapter
 *
 */

public class OrderNoSelectRvAdapter extends CommonRvAdapter<OrderNoSelectView.SelectableOrder> {
    public OrderNoSelectRvAdapter(Context context, @NonNull List<OrderNoSelectView.SelectableOrder> data) {
        super(context, data);
    }

    public interface OnSelectAllListener{
        void onAllSelectChanged(boolean allSelected);
    }
    private OnSelectAllListener selectAllListener;

    /**
     * Builds a new list in adapter order; it is empty when nothing is checked.
     */
    public List<OrderNoSelectView.SelectableOrder> getSelectedItems(){
        List<OrderNoSelectView.SelectableOrder> selectedItems=new ArrayList<>();
        for (OrderNoSelectView.SelectableOrder o:items){
            if (o.isChecked())selectedItems.add(o);
        }
        return selectedItems;
    }

    public void setAllSelected(boolean isAllSelected){
        for (OrderNoSelectView.SelectableOrder o:items){
            o.setChecked(isAllSelected);
        }
        // A full refresh is used because every row's check state may have changed; the listener is
        // called afterwards.
        notifyDataSetChanged();
        if (this.selectAllListener!=null){
            this.selectAllListener.onAllSelectChanged(isAllSelected);
        }
    }

    /**
     * Each bind passes whatever listener is set at that moment, so set it before rows are bound.
     */
    public void setSelectAllListener(OnSelectAllListener listener){
        this.selectAllListener=listener;
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        OrderNoSelectItemView orderNoItemView= new OrderNoSelectItemView(context);
        // Width fills the list; height is 40 dp converted to pixels.
        orderNoItemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ABTextUtil.dip2px(context,40)));
        return orderNoItemView;
    }

    @Override
    protected void bindItem(CommonRvViewHolder viewHolder, OrderNoSelectView.SelectableOrder selectableOrderNo) {
        // The cast holds because createItemView builds only this view type.
        OrderNoSelectItemView rv= (OrderNoSelectItemView) viewHolder.getRootView();
        rv.bind(selectableOrderNo,this.selectAllListener);
    }
}
