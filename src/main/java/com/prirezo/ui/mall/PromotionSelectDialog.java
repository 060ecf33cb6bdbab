/*
 * A bottom-anchored dialog that lists PromotionSell entries for one cart item as a single-choice
 * list and reports a changed choice. showWithPromotions stores the item, sets both the selected
 * and the initial code to the item's current promotion code, binds the list and shows. A row tap
 * updates selectedCode and redraws every row, so only the row with that code is checked. Confirm
 * always dismisses, and calls the listener with the item and the selected code only when that code
 * differs from the initial one; close and virtual back only dismiss.
 */
package com.prirezo.ui.mall;

import app.cart.CartItemWrapper;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.utils.Adaptation;

import java.util.List;

import valrovik.com.provider.http.response.PromotionSell;

public class PromotionSelectDialog extends BaseDialog {

    /**
     * Receives the cart item wrapper passed to showWithPromotions together with the promotion code
     * the user picked.
     */
    interface OnPromotionConfirmListener {
        void onPromotionConfirmed(CartItemWrapper itemWrapper, String promotionCode);
    }

    private final RecyclerView recyclerView;
    private final OnPromotionConfirmListener listener;
    private final AppCompatButton confirmButton;

    /**
     * Holds the cart item wrapper passed to showWithPromotions, not a PromotionSell; it is
     * returned unchanged to the listener.
     */
    private CartItemWrapper selectedPromotion;
    private String selectedCode;
    /**
     * The item's code when the dialog was shown; confirm compares it with selectedCode to skip the
     * callback when nothing changed.
     */
    private String initialCode;

    PromotionSelectDialog(@NonNull Context context, OnPromotionConfirmListener listener) {
        super(context, R.style.select_mall_dialog);
        setContentView(R.layout.dialog_select_promotions);
        this.listener = listener;
        findViewById(R.id.virtual_back).setOnClickListener(this::onVirtualBackClick);
        recyclerView = findViewById(R.id.activities);
        confirmButton = findViewById(R.id.confirm);
        ImageButton close = findViewById(R.id.close);
        confirmButton.setOnClickListener(v -> onConfirmClick(listener, v));
        close.setOnClickListener(this::onCloseClick);
    }

    private void onVirtualBackClick(View v) {
        dismiss();
    }

    private void onConfirmClick(OnPromotionConfirmListener listener, View v) {
        // TextUtils.equals treats two nulls as equal. Example: initial "A" and selected "B"
        // dismiss and then call back with "B"; initial "A" and selected "A" only dismiss.
        if (!TextUtils.equals(initialCode, selectedCode)) {
            dismiss();
            listener.onPromotionConfirmed(selectedPromotion, selectedCode);
        } else {
            dismiss();
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void bindPromotions(List<PromotionSell> list) {
        // The adapter is created on the first bind only; later binds reuse it and just replace its
        // item list.
        CommonRvAdapter adapter = (CommonRvAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            recyclerView.setHasFixedSize(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new CommonRvAdapter<PromotionSell>(getContext(), list) {

                private void onPromotionClick(View v) {
                    PromotionSell promotionSell = (PromotionSell) v.getTag();
                    // Tapping the row that is already checked returns early, so no redraw happens.
                    if (TextUtils.equals(selectedCode, promotionSell.getPromotionCode())) {
                        return;
                    }
                    selectedCode = promotionSell.getPromotionCode();
                    // A full refresh rebinds all rows, which unchecks the previous row and checks
                    // the new one.
                    notifyDataSetChanged();
                }

                @Override
                protected void bindItem(CommonRvViewHolder holder, PromotionSell bean) {
                    // The tag carries the row's bean so the shared click handler can tell which
                    // promotion was tapped.
                    holder.itemView.setTag(bean);
                    AppCompatCheckBox checkBox = holder.findView(R.id.check_status);
                    // The checked state comes from selectedCode on every bind and is not stored in
                    // the checkbox, so recycled rows show the correct state.
                    checkBox.setChecked(TextUtils.equals(selectedCode, bean.getPromotionCode()));
                    holder.setText(R.id.promotion_name, bean.getPromotionName());
                    holder.getItemView().setOnClickListener(this::onPromotionClick);
                }

                @Override
                protected View createItemView(ViewGroup parent) {
                    return PromotionSelectDialog.this.getLayoutInflater().inflate(R.layout.item_promotion_activiti, parent, false);
                }
            };
            recyclerView.setAdapter(adapter);
        } else {
            adapter.replaceItemList(list);
            adapter.notifyDataSetChanged();
        }
    }

    public void showWithPromotions(CartItemWrapper itemWrapper, List<PromotionSell> promotions) {
        this.selectedPromotion = itemWrapper;
        // selectedCode and initialCode start out equal, so confirming without tapping a row only
        // dismisses.
        this.selectedCode = itemWrapper.getCartItem().getPromotionCode();
        this.initialCode = itemWrapper.getCartItem().getPromotionCode();
        bindPromotions(promotions);
        show();
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Anchored to the bottom, 94.6% of the screen width, with height wrapping the list.
        params.gravity = Gravity.BOTTOM;
        params.width = Adaptation.getInstance().getWidthPercent(94.6f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }
}
