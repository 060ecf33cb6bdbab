/*
 * Collects a raised price for an auction order in a dialog and reports the increase through a
 * callback. showFor stores the order, the minimum price and the callback, fills the input with the
 * minimum, then shows the window. The text watcher checks each edit against that minimum, turning
 * the submit button on or off and showing an error hint with a shake. On submit, the typed price
 * is compared with the order's bid price, and only a positive difference goes to the callback,
 * after which the dialog closes.
 */
package com.prirezo.ui.buyee;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.prirezo.R;
import com.prirezo.util.BiCallback;
import com.prirezo.util.TransitionUtils;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.utils.Adaptation;

import valrovik.com.provider.http.response.YahooOrderVO;

public class YahooAddFeeDialog extends BaseDialog {

    private final EditText priceInput;
    private final AppCompatButton submitButton;

    /**
     * Receives the price increase and the order; while it is null, submit clicks do nothing.
     */
    private BiCallback<Integer, YahooOrderVO> feeCallback;
    private final TextView hintText;
    /**
     * Minimum accepted input, set by showFor; until then it is 0, so any parsable non-negative
     * price passes.
     */
    private long lowestPrice;
    private YahooOrderVO order;

    public YahooAddFeeDialog(@NonNull Context context) {
        super(context, R.style.guys_dialog);
        setContentView(R.layout.layout_yahoo_add_fee);
        setCancelable(true);
        priceInput = findViewById(R.id.input_auction_price);
        submitButton = findViewById(R.id.submit);
        hintText = findViewById(R.id.hint_lowest_price);

        priceInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the fill-in done by showFor, so the button state
                // always matches the current text.
                boolean priceValid = isPriceValid(s.toString());
                showPriceError(!priceValid);
                submitButton.setEnabled(priceValid);
            }

        });

        submitButton.setOnClickListener(this::onSubmitClicked);
    }

    private long getBasePrice() {
        if (order == null) {
            return 0;
        }
        return Math.max(order.getTopPrice(), order.getCurrentPrice());
    }

    private boolean isPriceValid(String newPrice) {
        int price;
        try {
            price = Integer.parseInt(newPrice);
        } catch (Exception e) {
            // Empty, non-numeric or out-of-int-range text counts as 0; with a minimum of 1000, for
            // example, an empty field is invalid.
            price = 0;
        }
        boolean higherThanPrice = price >= lowestPrice;

        if (!higherThanPrice) {
            // On failure the prompt is replaced by a small-text message naming the minimum; a
            // valid price brings back the normal prompt.
            priceInput.setHint(Html.fromHtml("<small><small><small>" + String.format(getContext().getString(R.string.submit_above_price), lowestPrice) + "</small></small></small>"));
            return false;
        } else {
            priceInput.setHint(R.string.input_auction_price_plz);
        }

        return true;
    }

    private void onSubmitClicked(View view) {
        if (feeCallback != null) {
            int price;
            try {
                price = Integer.parseInt(priceInput.getText().toString());
            } catch (Exception e) {
                price = 0;
            }
            // The increase is measured from the bid price, not from lowestPrice: with a bid of
            // 1200, typing 1500 sends 300, while typing 1200 gives 0 and only shows the hint.
            int delta = (int) (price - order.getBidPrice());
            if (delta > 0) {
                feeCallback.call(delta, order);
                dismiss();
            } else {
                hintText.setText(getContext().getString(R.string.yahoo_add_fee_not_over_history));
                hintText.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showPriceError(boolean b) {
        if (priceInput == null) {
            return;
        }
        // Clearing first stops any running shake before a new one may start.
        priceInput.clearAnimation();
        // The hint always shows the current minimum, whether it is then made visible or hidden.
        hintText.setText(String.format(getContext().getString(R.string.input_higher_price_template), lowestPrice));
        if (b) {
            Animation shakeAnimation = AnimationUtils.loadAnimation(getContext(),
                    R.anim.shake);
            priceInput.startAnimation(shakeAnimation);
            TransitionUtils.setVisibility(hintText, true, null);
            priceInput.setTextColor(getContext().getResources().getColor(R.color._ff6868));
        } else {
            hintText.setVisibility(View.GONE);
            priceInput.setTextColor(getContext().getResources().getColor(R.color._333333));
        }
    }

    public void showFor(YahooOrderVO order, long lowestPrice, BiCallback<Integer, YahooOrderVO> callback) {
        this.lowestPrice = lowestPrice;
        this.order = order;
        this.feeCallback = callback;
        hintText.setText(String.format(getContext().getString(R.string.input_higher_price_template), lowestPrice));
        // Filling in the minimum fires the watcher, so the dialog opens with a valid price and an
        // enabled button; the cursor then moves to the end of the text.
        priceInput.setText(String.valueOf(lowestPrice));
        priceInput.setSelection(priceInput.getText().length());
        show();
    }

    @Override
    public void show() {
        // The window attributes are applied before super.show, so the dialog opens centred, at a
        // fixed percentage of screen width and sized in height to its content.
        final WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = Adaptation.getInstance().getWidthPercent(71.3f);
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(wl);
        super.show();
    }

}
