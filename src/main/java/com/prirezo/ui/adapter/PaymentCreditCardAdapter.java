/*
 * Rows show the card's brand icon and a brand-and-last-four text built by CreditCardUtil, with a
 * null brand or last four treated as "". The delete action only reports the card to the delete
 * listener. removeItem is what drops the item, animates its removal and reports the new count to
 * the move listener, and setItems3 reports the same way after a full replace.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.util.CreditCardUtil;

import java.util.List;

import valrovik.com.provider.http.response.CreditCardDTO;

/**
 * The saved cards of the pay-type screen: brand icon, brand and last four digits, and a delete
 * action that hands the card number and row to the delete listener. After every change of the list
 * the move listener hears the row concerned and the new number of cards.
 */
public class PaymentCreditCardAdapter extends CommonRvAdapter<CreditCardDTO> {

    public interface OnDeleteListener {
        void onDelete(String cardNo, int position);
    }

    public interface OnMoveListener {
        /**
         * The adapter passes the changed row as position and the new number of cards as
         * newPositon.
         */
        void onMove(int position, int newPositon);
    }

    private final OnDeleteListener deleteListener;
    /**
     * Optional. With none set, list changes are reported to no one.
     */
    private OnMoveListener moveListener;

    public PaymentCreditCardAdapter(Context context, @NonNull List<CreditCardDTO> items, OnDeleteListener deleteListener) {
        super(context, items);
        this.deleteListener = deleteListener;
    }

    public void setOnMoveListener(OnMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    @Override
    public void setItems3(List<CreditCardDTO> cards) {
        super.setItems3(cards);
        // After a full replace the reported row is 0. Three cards give onMove(0, 3).
        notifyCount(0);
    }

    public void removeItem(int position) {
        // Positions outside the list are ignored, so an index that is no longer valid returns
        // without throwing.
        if (position < 0 || position >= items.size()) {
            return;
        }
        items.remove(position);
        notifyItemRemoved(position);
        notifyCount(position);
    }

    private void notifyCount(int position) {
        if (moveListener != null) {
            moveListener.onMove(position, items.size());
        }
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_payment_credit_card, parent, false);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, CreditCardDTO card) {
        if (card == null) {
            return;
        }
        String brand = card.getBrand() == null ? "" : card.getBrand();
        ImageView brandIcon = holder.findView(R.id.card_brand_icon_iv);
        brandIcon.setImageResource(CreditCardUtil.getBrandIconResByName(brand));
        holder.setText(R.id.credit_card_name, CreditCardUtil.formatCreditCardContent(brand, card.getLast4() == null ? "" : card.getLast4()));
        holder.findView(R.id.delete_tv).setOnClickListener(v -> {
            if (deleteListener != null) {
                // The position is read when the tap happens, not when the row binds, so it
                // reflects the row's current place.
                deleteListener.onDelete(card.getCardNo(), getDataPosition(holder));
            }
        });
    }
}
