/*
 * Draws one row per gift spec with add and reduce buttons, and keeps each spec's chosen count in a
 * caller-supplied map keyed by product code. computeState decides which buttons work from the
 * stock, the row's own count and the total across all rows compared with requiredNum; applyState
 * turns that state into colors and enabled flags. A click re-checks the state, changes the count
 * by one, calls the listener and refreshes all rows. setListener must be called before any click,
 * because the click handlers call the listener directly.
 */
package com.prirezo.ui.cart.selectbonus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.model.BonusSelectionMapKey;
import valrovik.com.provider.model.SimplePresentSpecDTO;

public class SwitchNumBarAdapter extends CommonRvAdapter<SimplePresentSpecDTO> {
    View itemView;
    /**
     * Parsed once in the constructor; a value that is not a whole number throws
     * NumberFormatException there.
     */
    private int requiredNum = 0;
    /**
     * Owned by the caller and shared by reference, so the counts written here are visible outside
     * and persist when this adapter is rebuilt.
     */
    private final HashMap<String, Integer> bonusNumMap;
    private OnNumChangeListener listener;
    private boolean requiredFlag = false;

    public SwitchNumBarAdapter(Context context, @NonNull List<SimplePresentSpecDTO> beans,
                               String requiredNum, HashMap<String, Integer> bonusNumMap,boolean requiredFlag) {
        super(context, beans);
        this.requiredNum = Integer.parseInt(requiredNum);
        this.bonusNumMap = bonusNumMap;
        this.requiredFlag = requiredFlag;
    }

    /**
     * The four button states that computeState returns and applyState renders.
     */
    private final int STATE_BOTH_ENABLED = 0;
    private final int STATE_ALL_DISABLED = 1;
    private final int STATE_ADD_ONLY = 2;
    private final int STATE_REDUCE_ONLY = 3;


    /**
     * Example with requiredNum 2, stock 5 and map {A:1, B:0}: the total is 1, below 2, so A gets
     * STATE_BOTH_ENABLED and B gets STATE_ADD_ONLY; after B is raised to 1 the total is 2, so A
     * and B get STATE_REDUCE_ONLY, and a third row still at 0 gets STATE_ALL_DISABLED.
     */
    private int computeState(SimplePresentSpecDTO bean) {
        if (bean == null) {
            return STATE_ALL_DISABLED;
        }
        final int stock = Integer.parseInt(bean.getStockNum());
        final String productCode = bean.getProductCode();
        // Zero stock disables the row whatever its count, as happens for a required product's
        // zero-bonus entry.
        if (stock < 1) {
            return STATE_ALL_DISABLED;
        }
        int selected;
        if (bonusNumMap.containsKey(productCode)) {
            selected = bonusNumMap.get(productCode);

            // Once a row's count reaches its stock, only reducing is allowed, whatever the total
            // is.
            if (stock <= selected) {
                return STATE_REDUCE_ONLY;
            }
        } else {
            // A code missing from the map disables the row; bindItem seeds 0 before calling here,
            // so bound rows always take the branch above.
            return STATE_ALL_DISABLED;
        }

        // The comparison uses the total across all rows, so one row's change can alter every other
        // row's state.
        if (requiredNum > getTotalSelectedNum()) {
            //所有的赠品中，当前选中的赠品数量尚未达标时，可以加
            if (selected < 1) {
                return STATE_ADD_ONLY;
            }
            return STATE_BOTH_ENABLED;
        } else {
            //所有的赠品中，当前选中的赠品数量已经达标时，不可以加，已选中才可以减
            if (selected < 1) {
                return STATE_ALL_DISABLED;
            }
            return STATE_REDUCE_ONLY;
        }
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, SimplePresentSpecDTO bean) {
        RelativeLayout switchBg = holder.findView(R.id.item_mall_product_bonus_num_bar_bg_ly);
        TextView name = holder.findView(R.id.item_mall_product_bonus_num_bar_name_tv);
        TextView spec = holder.findView(R.id.item_mall_product_bonus_num_bar_spec_tv);
        TextView num = holder.findView(R.id.item_mall_product_bonus_num_bar_num_tv);
        Button addBt = holder.findView(R.id.item_mall_product_bonus_num_bar_add_bt);
        Button reduceBt = holder.findView(R.id.item_mall_product_bonus_num_bar_reduce_bt);
        BonusSelectionMapKey bonusSelectionMapKey = new BonusSelectionMapKey();
        // Seeding 0 lets computeState find the key and makes the row count toward
        // getTotalSelectedNum.
        if (!bonusNumMap.containsKey(bean.getProductCode())) {
            bonusNumMap.put(bean.getProductCode(), 0);
        }
        num.setText(String.valueOf(bonusNumMap.get(bean.getProductCode())));
        int state = computeState(bean);
        applyState(state, switchBg, name, spec, num, reduceBt, addBt);

        addBt.setOnClickListener(v -> increaseNum(bean, v));
        reduceBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is recomputed at click time because other rows may have changed the
                // total since this row was bound.
                int state = computeState(bean);
                int num;
                if (state == STATE_ADD_ONLY || state == STATE_ALL_DISABLED) {
                    return;
                }
                if (bonusNumMap.containsKey(bean.getProductCode())) {
                    num = bonusNumMap.get(bean.getProductCode());
                    num = num - 1;
                } else {
                    num = -1;
                }
                bonusNumMap.put(bean.getProductCode(), num);
                // The listener is called after the map is updated, so getTotalSelectedNum in the
                // callback already sees the new total.
                listener.onDecrease(bean);
                // All rows are refreshed because the new total can change the state of other rows.
                notifyDataSetChanged();
            }
        });
        name.setText(String.format("%1$s %2$s", bean.getPresentName(), bean.getPresentSpecName()));
    }

    private void increaseNum(SimplePresentSpecDTO bean, View v) {
        int state = computeState(bean);
        int num;
        if (state == STATE_REDUCE_ONLY || state == STATE_ALL_DISABLED) {
            return;
        }
        if (bonusNumMap.containsKey(bean.getProductCode())) {
            num = bonusNumMap.get(bean.getProductCode());
            num = num + 1;
        } else {
            num = 1;
        }
        bonusNumMap.put(bean.getProductCode(), num);
        listener.onIncrease(bean);
        // The refresh covers every row for the same reason as in the reduce handler.
        notifyDataSetChanged();
    }

    private void applyState(int state, RelativeLayout widgetBg, TextView name, TextView spec, TextView num,
                            Button reduceBt, Button addBt) {
        // Every case sets the same nine properties, so a recycled row carries no styling over from
        // its previous state.
        switch (state) {
            case STATE_ALL_DISABLED:
                widgetBg.setBackground(this.context.getDrawable(R.drawable.bonus_seletion_swtich_bar_bg_disable_shape));
                name.setTextColor(this.context.getResources().getColor(R.color._e5e5e5));
                spec.setTextColor(this.context.getResources().getColor(R.color._e5e5e5));
                num.setTextColor(this.context.getResources().getColor(R.color._e5e5e5));
                reduceBt.setBackgroundResource(R.drawable.bonus_delay_btn_disable);
                addBt.setBackgroundResource(R.drawable.bonus_add_btn_disable);
                addBt.setEnabled(false);
                reduceBt.setEnabled(false);
                break;
            case STATE_BOTH_ENABLED:
                widgetBg.setBackground(this.context.getDrawable(R.drawable.bonus_seletion_swtich_bar_bg_shape));
                name.setTextColor(this.context.getResources().getColor(R.color._ff6868));
                spec.setTextColor(this.context.getResources().getColor(R.color._ff6868));
                num.setTextColor(this.context.getResources().getColor(R.color._333333));
                reduceBt.setBackgroundResource(R.drawable.bonus_delay_btn);
                addBt.setBackgroundResource(R.drawable.bonus_add_btn);
                addBt.setEnabled(true);
                reduceBt.setEnabled(true);
                break;
            case STATE_ADD_ONLY:
                widgetBg.setBackground(this.context.getDrawable(R.drawable.bonus_seletion_swtich_bar_bg_unselect_shape));
                name.setTextColor(this.context.getResources().getColor(R.color._333333));
                spec.setTextColor(this.context.getResources().getColor(R.color._333333));
                num.setTextColor(this.context.getResources().getColor(R.color._333333));
                reduceBt.setBackgroundResource(R.drawable.bonus_delay_btn_disable);
                addBt.setBackgroundResource(R.drawable.bonus_add_btn);
                addBt.setEnabled(true);
                reduceBt.setEnabled(false);
                break;
            case STATE_REDUCE_ONLY:
                widgetBg.setBackground(this.context.getDrawable(R.drawable.bonus_seletion_swtich_bar_bg_shape));
                name.setTextColor(this.context.getResources().getColor(R.color._ff6868));
                spec.setTextColor(this.context.getResources().getColor(R.color._ff6868));
                num.setTextColor(this.context.getResources().getColor(R.color._333333));
                reduceBt.setBackgroundResource(R.drawable.bonus_delay_btn);
                addBt.setBackgroundResource(R.drawable.bonus_add_btn_disable);
                addBt.setEnabled(false);
                reduceBt.setEnabled(true);
                break;
        }
    }

    /**
     * Sums every row's count, including the zero-bonus entry; an empty map gives 0.
     */
    public int getTotalSelectedNum() {
        int sum = 0;
        for (Map.Entry<String, Integer> entry : bonusNumMap.entrySet()) {
            Integer value = entry.getValue();
            sum += value;
        }
        return sum;
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return itemView = LayoutInflater.from(context).inflate(R.layout.item_mall_product_bonus_each_num_switch_bar, parent, false);
    }

    public void setListener(OnNumChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface OnNumChangeListener {
        void onIncrease(SimplePresentSpecDTO bean);

        void onDecrease(SimplePresentSpecDTO bean);
    }
}
