/*
 * Binds each CreditCardDTO to an item_select_credit_card row through view binding, and keeps one
 * selected card that the rows compare against by reference. setSelectedCard redraws every row so
 * that only the matching check shows. A row tap forwards its card to the listener without changing
 * the selection itself.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.prirezo.R;
import com.prirezo.databinding.ItemSelectCreditCardBinding;
import com.prirezo.util.CreditCardUtil;

import java.util.List;

import valrovik.com.provider.http.response.CreditCardDTO;

/**
 * The saved credit cards to pay with: brand icon, brand and last four digits, and a check on the
 * selected card. A tap on a card goes to the card click listener.
 */
public class BalanceCreditCardAdapter extends BaseQuickAdapter<CreditCardDTO, QuickViewHolder> {

    /** Receives the card that was tapped. */
    public interface OnCardClickListener {
        void onCardClick(CreditCardDTO card);
    }

    private CreditCardDTO selectedCard;
    private OnCardClickListener onCardClickListener;

    public BalanceCreditCardAdapter(Context context, @NonNull List<CreditCardDTO> cards) {
        super(cards);
    }

    public void setOnCardClickListener(OnCardClickListener onCardClickListener) {
        this.onCardClickListener = onCardClickListener;
    }

    @Nullable
    public CreditCardDTO getSelectedCard() {
        return selectedCard;
    }

    /**
     * Redraws all rows because the previously selected row must also lose its check.
     */
    public void setSelectedCard(@Nullable CreditCardDTO selectedCard) {
        this.selectedCard = selectedCard;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_select_credit_card, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable CreditCardDTO item) {
        ItemSelectCreditCardBinding binding = ItemSelectCreditCardBinding.bind(holder.itemView);
        // A null card or null field becomes empty text, so formatting and the icon lookup always
        // get a string.
        String brand = item == null || item.getBrand() == null ? "" : item.getBrand();
        String last4 = item == null || item.getLast4() == null ? "" : item.getLast4();
        binding.creditCardName.setText(CreditCardUtil.formatCreditCardContent(brand, last4));
        binding.cardBrandIcon.setImageResource(CreditCardUtil.getBrandIconResByName(brand));
        // Compared by identity, not equals: a card with the same content but a different object
        // stays unchecked.
        binding.payInFirstCreditCardCb.setChecked(item != null && item == selectedCard);
        // The check box shows the selection only; the whole row takes the tap.
        binding.payInFirstCreditCardCb.setClickable(false);
        // Set on every bind because holders are reused; the lambda captures the item this row
        // shows now.
        holder.itemView.setOnClickListener(v -> onCardClicked(item, v));
    }

    /**
     * With no listener set, the tap is ignored.
     */
    private void onCardClicked(CreditCardDTO card, View view) {
        if (onCardClickListener != null) {
            onCardClickListener.onCardClick(card);
        }
    }
}
