/*
 * Bottom-anchored dialog where the user enters a bid on an in-dialog number keyboard, checks it
 * against a minimum and hands the parsed amount to a BidConfirmListener. setUp must run before the
 * dialog is used: it stores the minimum, fills the input and shows the dialog. Until then the
 * minimum is 0 and every bid counts as invalid. Each text change reruns isBidValid, which shakes
 * the field and shows the too-low hint. The keyboard's confirm passes the price on only when it is
 * valid. A table of price-increment rows is read once from an XML resource and shown below a
 * header row.
 */
package com.prirezo.ui.buyee;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.util.TransitionUtils;
import com.prirezo.util.XmlListLoader;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.MasaToastUtil;
import com.wangjie.androidbucket.utils.SetUtil;

import java.util.List;

import valrovik.com.provider.model.YahooBidAddValue;

public class BidInputDialog extends BaseDialog {
    /**
     * Receives the bid after confirm. The price is always at least the minimum from setUp, because
     * confirm returns early otherwise and both places parse the same text the same way.
     */
    interface BidConfirmListener {
        void onConfirm(long price);
    }

    /**
     * Rows of the increment table. Adapter position 0 is the blank header item that loadAddValues
     * inserts, so it shows only the title views and the top-rounded background.
     */
    static class BidAddValueAdapter extends CommonRvAdapter<YahooBidAddValue> {

        public BidAddValueAdapter(Context context, @NonNull List<YahooBidAddValue> items) {
            super(context, items);
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, YahooBidAddValue item) {
            int position = getDataPosition(holder);
            holder.setVisibility(R.id.now_price, position == 0 ? View.GONE : View.VISIBLE);
            holder.setVisibility(R.id.add_unit, position == 0 ? View.GONE : View.VISIBLE);
            holder.setVisibility(R.id.title_now_price, position == 0 ? View.VISIBLE : View.GONE);
            holder.setVisibility(R.id.title_add_value_unit, position == 0 ? View.VISIBLE : View.GONE);
            // For 3 loaded items plus the header: position 0 gets the top corners, 1 and 2 a
            // bottom border, and 3 the rounded bottom corners.
            holder.getItemView().setBackgroundResource(position == 0 ? R.drawable.top_corner_8_solid_ffde43 : position == items.size() - 1 ? R.drawable.corner_8_bottom_border_ffde43 : R.drawable.bottom_border_ffde43);
            // The header item is empty, so its values are never bound.
            if (position != 0) {
                holder.setText(R.id.now_price, item.getNowPrice());
                holder.setText(R.id.add_unit, item.getAddUnit());
            }
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.item_auction_bid_add_value_table, parent, false);
        }
    }

    EditText priceInput;
    RecyclerView bidAddTable;
    TextView hintTooLow;
    private final BidConfirmListener listener;
    private YahooAuctionVO auction;
    /**
     * Stays 0 until setUp. isBidValid treats 0 as not set up and rejects every input without
     * showing an error.
     */
    private long minBidPrice;

    BidInputDialog(@NonNull Context context, BidConfirmListener listener) {
        super(context, R.style.select_mall_dialog);
        this.setContentView(R.layout.dialog_input_yahoo_mine_bid_price);
        this.setCancelable(true);
        this.listener = listener;
        bidAddTable = findViewById(R.id.bid_add_table);
        hintTooLow = findViewById(R.id.hint_too_low);
        priceInput = findViewById(R.id.input_price);
        // Validates after every edit, including the setText in setUp, so the error state follows
        // the text while typing.
        priceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isBidValid(s.toString());
            }
        });
        findViewById(R.id.close).setOnClickListener(this::onCloseClick);
        YahooNumberKeyboard keyboard = findViewById(R.id.number_keyboard);
        keyboard.bindInput(new YahooNumberKeyboard.KeyboardListener() {
            @Override
            public void confirm() {
                // Text that does not fit a long, such as twenty nines, parses as 0, fails here and
                // returns without calling the listener or dismissing.
                if (!isBidValid(priceInput.getText().toString())) {
                    return;
                }
                if (TextUtils.isEmpty(priceInput.getText())) {
                    MasaToastUtil.showBottomToast(getContext().getString(R.string.input_bid_price_plz));
                }
                if (BidInputDialog.this.listener != null) {
                    long price = 0;
                    try {
                        if (!TextUtils.isEmpty(priceInput.getText().toString())) {
                            price = Long.parseLong(priceInput.getText().toString());
                        }
                    } catch (Exception ignored) {

                    }
                    BidInputDialog.this.listener.onConfirm(price);
                }
                // After a valid confirm the dialog closes whether or not a listener was given.
                dismiss();
            }

            @Override
            public void hide() {
                dismiss();
            }
        }, priceInput);
        priceInput.setOnTouchListener(this::onPriceTouch);
        // Keeps the system soft keyboard from opening for this field, leaving entry to the number
        // keyboard.
        ABAppUtil.disableSoftInputFromAppearing(priceInput);
    }

    /**
     * Empty or unparsable text counts as 0. Example with a minimum of 1500: "1499" shakes the
     * field and returns false, and "1500" clears the error and returns true.
     */
    private boolean isBidValid(String boostPrice) {
        if (0 == this.minBidPrice) {
            return false;
        }
        long price = 0;
        try {
            if (!TextUtils.isEmpty(boostPrice)) {
                price = Long.parseLong(boostPrice);
            }
        } catch (Exception ignored) {

        }
        setPriceError(price < this.minBidPrice);
        return price >= this.minBidPrice;
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private boolean onPriceTouch(View v, MotionEvent event) {
        // Clear the input type while handling the touch so the cursor moves without opening the soft keyboard
        int inputType = priceInput.getInputType();
        priceInput.setInputType(InputType.TYPE_NULL);
        priceInput.onTouchEvent(event);
        priceInput.setInputType(inputType);
        // Returning true consumes the touch, so no other handler processes it.
        return true;
    }

    /**
     * The list gets the header inserted at index 0, so it must accept add. A list SetUtil counts
     * as empty leaves the table without an adapter, so the next setUp tries to load it again.
     */
    private void loadAddValues(List<YahooBidAddValue> list1boost) throws Exception {
        if (SetUtil.isEmpty(list1boost)) {
            return;
        }
        // Empty first item is shown as the table header
        list1boost.add(0, new YahooBidAddValue());
        bidAddTable.setAdapter(new BidAddValueAdapter(getContext(), list1boost));
    }

    /**
     * Load errors are dropped and the table stays without rows.
     */
    private static void ignoreError(Throwable err) throws Exception {

    }

    private void setPriceError(boolean wrong) {
        if (null == priceInput) {
            return;
        }
        // Stops any running shake, so a new one starts from the beginning.
        priceInput.clearAnimation();
        if (wrong) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
            priceInput.startAnimation(animation);
            TransitionUtils.setVisibility(hintTooLow, true, null);
            priceInput.setTextColor(getContext().getResources().getColor(R.color._ff6868));
        } else {
            hintTooLow.setVisibility(View.GONE);
            priceInput.setTextColor(getContext().getResources().getColor(R.color._333333));
        }
    }

    public void setUp(long price, YahooAuctionVO auction, long minPrice) {
        // The minimum is stored before setText, so the validation that the text change triggers
        // uses the new minimum.
        this.minBidPrice = minPrice;
        this.auction = auction;
        // A price of 0 prefills the minimum. For example, setUp(0, a, 1500) shows "1500" and
        // setUp(2000, a, 1500) shows "2000".
        priceInput.setText(String.valueOf(0L == price ? minPrice : price));
        priceInput.setSelection(priceInput.getText().length());
        priceInput.setTextIsSelectable(true);
        priceInput.requestFocus();
        hintTooLow.setText(String.format(getContext().getString(R.string.input_higher_price_template), minPrice));
        // Only the first setUp loads the increment table; later calls keep the existing adapter.
        if (bidAddTable.getAdapter() == null) {
            bidAddTable.setLayoutManager(new LinearLayoutManager(getContext()));
            XmlListLoader.loadXmlList(R.xml.yahoo_add_value, YahooBidAddValue.class)
                    .subscribe(this::loadAddValues, BidInputDialog::ignoreError);
        }
        show();
    }

    @Override
    public void show() {
        super.show();
        // Pins the window to the bottom edge at full width on every show.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }
}
