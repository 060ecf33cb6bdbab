/*
 * Order banner showing a tip line, a toggle button and a collapsible introduction text, filled
 * from a MergedOrderItemData. bind sets the texts and background, wires the button to
 * toggleOrderFees and then calls that method once. toggleOrderFees flips the introduction's
 * visibility and sets the button label to match.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.prirezo.R;
import com.prirezo.util.TransitionUtils;

/**
 * 包含了一个拼单关键信息提示框
 */
public class MergedOrderItemView extends LinearLayout {

    /**
     * This list is exposed through a getter and a setter, but nothing in this class fills it.
     */
    private LinearLayout orderFeesViewList;
    private TextView tipView;
    private TextView mergeIntroduction, tipBtnView;

    public MergedOrderItemView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_order_merged_item, this);
        tipView = findViewById(R.id.view_order_merged_item_tip);
        tipBtnView = findViewById(R.id.view_order_merged_item_tip_btn);
        orderFeesViewList = findViewById(R.id.view_order_merged_item_list);
        mergeIntroduction = findViewById(R.id.view_order_merged_introduction_message);
        // LinkMovementMethod makes any link spans in the introduction text respond to taps.
        mergeIntroduction.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void toggleOrderFees() {
        // Visibility is read again after this call, so the label follows whatever state
        // TransitionUtils.setVisibility left rather than the state that was requested.
        TransitionUtils.setVisibility(mergeIntroduction, mergeIntroduction.getVisibility() != VISIBLE, null);
        if (mergeIntroduction.getVisibility() == VISIBLE) {
            tipBtnView.setText(R.string.close_up_with_arrow);
        } else {
            tipBtnView.setText(R.string.open_with_arrow);
        }
    }

    public void bind(MergedOrderItemData data) {
        getTipView().setText(MergedOrderItemData.tipResIdOf(data));
        getMergeIntroduction().setText(MergedOrderItemData.introductionOf(data));

        getTipBtnView().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleOrderFees();
            }
        });
        // The tip text colour is always white; only the background colour comes from the data.
        getTipView().setTextColor(getResources().getColor(R.color.white));
        setBackgroundColor(MergedOrderItemData.backgroundColorOf(data));

        // Because bind ends with a toggle, the introduction's visibility after bind is the
        // opposite of what it was before; binding the same view twice restores the original state.
        toggleOrderFees();
    }

    public TextView getMergeIntroduction() {
        return mergeIntroduction;
    }

    public LinearLayout getOrderFeesViewList() {
        return orderFeesViewList;
    }

    public TextView getTipBtnView() {
        return tipBtnView;
    }

    public TextView getTipView() {
        return tipView;
    }

    /**
     * These setters replace only the field reference and do not add the new view to the layout,
     * but bind and toggleOrderFees use the new view from then on.
     */
    public void setOrderFeesViewList(LinearLayout orderFeesViewList) {
        this.orderFeesViewList = orderFeesViewList;
    }

    public void setTipBtnView(TextView tipBtnView) {
        this.tipBtnView = tipBtnView;
    }

    public void setTipView(TextView tipView) {
        this.tipView = tipView;
    }

    /**
     * Holder for the three values bind reads through the package-private static accessors.
     * tipResId must be a string resource id, because bind passes it to setText(int).
     */
    public static class MergedOrderItemData {
        private int backgroundColor;
        private CharSequence introduction;
        @StringRes
        private int tipResId;

        static int backgroundColorOf(MergedOrderItemData data) {
            return data.backgroundColor;
        }

        static CharSequence introductionOf(MergedOrderItemData data) {
            return data.introduction;
        }

        static int tipResIdOf(MergedOrderItemData data) {
            return data.tipResId;
        }

        public int getBackgroundColor() {
            return backgroundColor;
        }

        public CharSequence getIntroduction() {
            return introduction;
        }

        public int getTipResId() {
            return tipResId;
        }

        public void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public void setIntroduction(CharSequence introduction) {
            this.introduction = introduction;
        }

        public void setTipResId(int tipResId) {
            this.tipResId = tipResId;
        }
    }
}
