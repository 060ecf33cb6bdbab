/*
 * Reusable centered cart dialog with four modes: a plain message, a numeric count entry, a confirm
 * prompt, and a single choice among three product groups (domestic, overseas, third-country
 * overseas) before submitting. Each show method sets visibility, texts and click listeners and
 * returns this, so the caller chains show() afterwards. dismiss cancels pending price work and
 * resetViews restores the shared base layout, so the next mode starts from the same state. In
 * group mode, presentFlags records whether each group holds a gift item, and it drives the gift
 * labels, the priceUnits formats and the positive button text. Group prices arrive asynchronously
 * from PromotionCalculator and are written into the price views.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.prirezo.R;
import com.prirezo.ui.mall.PromotionCalculator;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import app.keys.PresentHelper;
import app.cart.CartItemWrapper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.response.CartDTO;
import valrovik.com.provider.http.response.PromotionSell;

public class CartDialog extends BaseDialog {

    private TextView title, positiveButton, negativeButton, contentText;
    private EditText countInput;
    private View dividerLine;
    private CheckBox overseaCheck, domesticCheck, tpOverseaCheck;
    private TextView overseaCount, domesticCount, tpOverseaCount, overseaPrice, domesticPrice, tpOverseaPrice;
    private TextView overseaSelectPresent, domesticSelectPresent, tpOverseaSelectPresent;
    private Group overGroup, domeGroup, tpOverGroup;
    private List<CartItemWrapper> products;
    //          国内，国际，第三国国际
    private final boolean[] presentFlags = {false, false, false};
    /**
     * Per-group price format strings, in the same domestic, overseas, third-country order as
     * presentFlags. updatePresentViews(true) fills them, and buildPriceText reads them when a
     * price result arrives.
     */
    private final String[] priceUnits = new String[3];
    /**
     * Holds the subscriptions of running price calculations. dismiss clears it so a late result is
     * dropped, and clear (not dispose) leaves the container usable for the next showDivided.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Receives the integer parsed from countInput when the positive button is pressed in count
     * mode.
     */
    interface OnCountConfirmListener {
        void onConfirm(int count);
    }

    /**
     * Called once on submit in group mode with the carts of the one checked group.
     * notMainlandProduct is true whenever the overseas box is not checked.
     */
    public interface OnSubmitListener {
        /**
         * @param notMainlandProduct 未选择海外商品
         * @param hasPresent 有赠品
         * @param sellWrappers 所选分组的购物车商品
         */
        void onSubmit(boolean notMainlandProduct, boolean hasPresent, List<CartDTO> sellWrappers);
    }
    /**
     * The views are looked up once at construction, so each show method only changes their state
     * and never inflates again.
     */
    public CartDialog(@NonNull Context context) {
        super(context, R.style.select_mall_dialog);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.view_cart_dialog);
        title = findViewById(R.id.cart_dialog_title);
        dividerLine = findViewById(R.id.vertical_divide_line);
        negativeButton = findViewById(R.id.cart_dialog_negative_button);
        positiveButton = findViewById(R.id.cart_dialog_positive_button);
        contentText = findViewById(R.id.cart_dialog_content);
        countInput = findViewById(R.id.cart_dialog_count);

        domesticCheck = findViewById(R.id.domestic_product_check);
        domesticCount = findViewById(R.id.domestic_product_count);
        domesticPrice = findViewById(R.id.domestic_product_price);
        domesticSelectPresent = findViewById(R.id.domestic_product_select_present);

        overseaCheck = findViewById(R.id.oversea_product_check);
        overseaCount = findViewById(R.id.oversea_product_count);
        overseaPrice = findViewById(R.id.oversea_product_price);
        overseaSelectPresent = findViewById(R.id.oversea_product_select_present);

        tpOverseaCheck = findViewById(R.id.tp_oversea_product_check);
        tpOverseaCount = findViewById(R.id.tp_oversea_product_count);
        tpOverseaPrice = findViewById(R.id.tp_oversea_product_price);
        tpOverseaSelectPresent = findViewById(R.id.tp_oversea_product_select_present);

        domeGroup = findViewById(R.id.dome_group);
        overGroup = findViewById(R.id.over_group);
        tpOverGroup = findViewById(R.id.tp_over_group);

        // All three group boxes share checkListener, which makes them behave as a single-choice
        // set.
        overseaCheck.setOnCheckedChangeListener(checkListener);
        tpOverseaCheck.setOnCheckedChangeListener(checkListener);
        domesticCheck.setOnCheckedChangeListener(checkListener);
    }

    /**
     * 显示：标题和文本内容
     * @param cart 文本内容
     */
    public CartDialog showContent(String cartTitle, String cart) {
        // Message mode resets the button text, hides the gift labels, and leaves only the positive
        // button, which just dismisses.
        updatePositiveText(false);
        updatePresentViews(false);
        contentText.setVisibility(View.VISIBLE);
        dividerLine.setVisibility(View.GONE);
        negativeButton.setVisibility(View.GONE);
        title.setText(cartTitle);
        contentText.setText(cart);
        positiveButton.setOnClickListener(this::onPositiveClick);

        // The positive button is anchored to both dialog edges so it spans the width left by the
        // hidden negative button; resetViews moves its start back to the divider.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) positiveButton.getLayoutParams();
        params.startToStart = R.id.cart_dialog;
        params.endToEnd = R.id.cart_dialog;
        return this;
    }

    private void onPositiveClick(View view) {
        dismiss();
    }

    /**
     * Count mode shows the numeric field with the given hint; confirm parses the text and reports
     * it, and cancel only dismisses.
     */
    public CartDialog showCountInput(String title, String countTitleHint, OnCountConfirmListener listener) {
        updatePositiveText(false);
        updatePresentViews(false);
        countInput.setVisibility(View.VISIBLE);
        this.title.setText(title);
        countInput.setHint(countTitleHint);
        positiveButton.setOnClickListener((view) -> onCountConfirm(listener, view));
        negativeButton.setOnClickListener(this::onCountCancel);
        return this;
    }

    private void onCountConfirm(OnCountConfirmListener listener, View view) {
        // An empty field counts as "0", so confirming without typing reports 0. Text that is not
        // an int, such as 3000000000, makes Integer.parseInt throw NumberFormatException before
        // the listener or dismiss runs.
        String countStr = TextUtils.isEmpty(countInput.getText()) ? "0" : countInput.getText().toString();
        int count = Integer.parseInt(countStr);
        listener.onConfirm(count);
        dismiss();
    }

    private void onCountCancel(View view) {
        dismiss();
    }

    /**
     * 显示：确认提示
     * @return this
     */
    public CartDialog showConfirm(String cartTitle, View.OnClickListener listener) {
        // Confirm mode relies on resetViews having already hidden the content, count and group
        // views. The caller's listener runs and then the dialog dismisses.
        updatePositiveText(false);
        updatePresentViews(false);
        title.setText(cartTitle);
        positiveButton.setText(getContext().getString(R.string.confirm));
        positiveButton.setOnClickListener(view -> onCustomClick(listener, view));
        negativeButton.setOnClickListener(this::onDismissClick);
        return this;
    }

    /**
     * 显示：提交前选品下单
     * @return this
     */
    public CartDialog showDivided(int overseaCartCount,
                           int domesticCartCount,
                           int tpOverseaCartCount,
                           List<CartItemWrapper> overseaCartsWrapper,
                           List<CartItemWrapper> domesticCartsWrapper,
                           List<CartItemWrapper> tpOverseaCartsWrapper,
                           List<PromotionSell> promotionSells,
                           CartDialog.OnSubmitListener listener) {
        // The flags are computed first because updatePresentViews(true) below reads them. Their
        // index order is domestic, overseas, third-country, unlike the parameter order, which
        // lists overseas first.
        presentFlags[0] = hasPresent(domesticCartsWrapper);
        presentFlags[1] = hasPresent(overseaCartsWrapper);
        presentFlags[2] = hasPresent(tpOverseaCartsWrapper);

        title.setText(getContext().getString(R.string.divide_products_plz));
        // Each count fills the count_over string resource as its int argument.
        domesticCount.setText(String.format(getContext().getString(R.string.count_over), domesticCartCount));
        overseaCount.setText(String.format(getContext().getString(R.string.count_over), overseaCartCount));
        tpOverseaCount.setText(String.format(getContext().getString(R.string.count_over), tpOverseaCartCount));
        // A group whose count is 0 is hidden entirely, including its check box and price.
        overGroup.setVisibility(overseaCartCount == 0 ? View.GONE : View.VISIBLE);
        domeGroup.setVisibility(domesticCartCount == 0 ? View.GONE : View.VISIBLE);
        tpOverGroup.setVisibility(tpOverseaCartCount == 0 ? View.GONE : View.VISIBLE);

        // When the third-country group is absent but domestic is present, the overseas box is
        // pinned above the horizontal divider with a 35 dp bottom margin, converted by dip2px.
        // Otherwise it sits directly above the third-country box with no margin.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) overseaCheck.getLayoutParams();
        if (tpOverseaCartCount == 0 && domesticCartCount != 0) {
            params.bottomToTop = R.id.horizon_divide_line;
            params.bottomMargin = DisPlayUtils.dip2px(35);
        } else {
            params.bottomToTop = R.id.tp_oversea_product_check;
            params.bottomMargin = 0;
        }

        // Each price is calculated asynchronously. A group with an empty list is skipped, and its
        // price view keeps whatever text it already had.
        loadPrice(domesticPrice, domesticCartsWrapper, promotionSells);
        loadPrice(overseaPrice, overseaCartsWrapper, promotionSells);
        loadPrice(tpOverseaPrice, tpOverseaCartsWrapper, promotionSells);

        // Sets the gift labels and priceUnits from presentFlags; buildPriceText reads priceUnits
        // when the results come in.
        updatePresentViews(true);

        // Default selection goes domestic, then overseas, then third-country, checking the first
        // non-empty group and taking the button text from its gift flag. For example, counts of
        // overseas 2, domestic 0 and third 1 check overseas. With all counts 0 every box is
        // cleared.
        if (domesticCartCount != 0) {
            domesticCheck.setChecked(true);
            updatePositiveText(presentFlags[0]);
        } else if (overseaCartCount != 0) {
            overseaCheck.setChecked(true);
            updatePositiveText(presentFlags[1]);
        } else if (tpOverseaCartCount != 0) {
            tpOverseaCheck.setChecked(true);
            updatePositiveText(presentFlags[2]);
        } else {
            overseaCheck.setChecked(false);
            domesticCheck.setChecked(false);
            tpOverseaCheck.setChecked(false);
        }
        // The lambda captures the three lists from this call, so the submit uses exactly these
        // lists.
        positiveButton.setOnClickListener(view -> onSubmitClick(overseaCartsWrapper, domesticCartsWrapper, tpOverseaCartsWrapper, listener, view));
        negativeButton.setOnClickListener(this::onNegativeClick);
        return this;
    }

    /**
     * Unwraps each item into its CartDTO, keeping list order; an empty input gives an empty list.
     */
    private List<CartDTO> toCartDtos(List<CartItemWrapper> wrappers) {
        List<CartDTO> carts = new ArrayList<>();
        for (CartItemWrapper wrapper : wrappers) {
            carts.add(wrapper.getCart());
        }
        return carts;
    }

    /**
     * Returns true as soon as one item's present type passes PresentHelper's check, and false for
     * an empty list.
     */
    private boolean hasPresent(List<CartItemWrapper> cartItems) {
        for (CartItemWrapper wrapper : cartItems) {
            if (PresentHelper.PresentTypeChecker.isPresentType(wrapper.getCart().getPresentType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs a promotion calculation for the non-empty list and writes the result into tv. The
     * subscription goes into disposables so that dismiss can cancel it.
     */
    private void loadPrice(TextView tv, List<CartItemWrapper> wrappers, List<PromotionSell> promotionSells) {
        if (wrappers.size() > 0) {
            disposables.add(PromotionCalculator.getInstance()
                .calculateAsync(wrappers, promotionSells, 0)
                .subscribe(result -> showPrice(tv, result),
                    CartDialog::onPriceError));
        }
    }

    private static void onPriceError(Throwable error) throws Exception {
    }

    /**
     * The format is chosen by tv's id. The domestic, overseas and third-country price views use
     * priceUnits at indexes 0, 1 and 2, and any other view keeps the content_rmb_unit format built
     * first. Every format gets the price text as its argument.
     */
    private SpannableString buildPriceText(TextView tv, PromotionCalculator.CalcResult result) {
        SpannableString value = new SpannableString(String.format(getContext().getString(R.string.content_rmb_unit),
            result.getPriceText()));
        switch (tv.getId()) {
            case R.id.domestic_product_price:
                value = new SpannableString(String.format(priceUnits[0], result.getPriceText()));
                break;
            case R.id.oversea_product_price:
                value = new SpannableString(String.format(priceUnits[1], result.getPriceText()));
                break;
            case R.id.tp_oversea_product_price:
                value = new SpannableString(String.format(priceUnits[2], result.getPriceText()));
                break;
            default:
                break;
        }
        return value;
    }

    private void showPrice(TextView tv, PromotionCalculator.CalcResult result) throws Exception {
        SpannableString value = buildPriceText(tv, result);
        // Colors the first N characters, where N is the length of the price text. The coloring
        // lines up with the price when the chosen format begins with it.
        value.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color._ff6868)), 0,
            result.getPriceText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(value);
    }

    private void onDismissClick(View view) {
        dismiss();
    }

    /**
     * The caller's listener runs before dismiss, so it still sees the views in confirm mode.
     */
    private void onCustomClick(View.OnClickListener listener, View view) {
        listener.onClick(view);
        dismiss();
    }

    /**
     * Resolves the one checked group: overseas if checked, else domestic if checked, else
     * third-country, which is also the result when no box is checked. The gift flag is picked the
     * same way. For example, with domestic checked the call is onSubmit(true, presentFlags[0],
     * domestic carts).
     */
    private void onSubmitClick(List<CartItemWrapper> overseaCartsWrapper, List<CartItemWrapper> domesticCartsWrapper, List<CartItemWrapper> tpOverseaCartsWrapper, CartDialog.OnSubmitListener listener, View view) {
        List<CartItemWrapper> wrappers = overseaCartsWrapper;
        if (!overseaCheck.isChecked()) {
            wrappers = domesticCheck.isChecked() ? domesticCartsWrapper : tpOverseaCartsWrapper;
        }
        boolean hasPresent = overseaCheck.isChecked() ? presentFlags[1] : (domesticCheck.isChecked() ? presentFlags[0] : presentFlags[2]);
        listener.onSubmit(!overseaCheck.isChecked(), hasPresent, toCartDtos(wrappers));
        dismiss();
    }

    @Override
    public void dismiss() {
        // Clearing first cancels calculations still running, so a late price cannot land in views
        // already reset for the next mode.
        disposables.clear();
        // The views are reset on every dismissal, whichever button or path leads here.
        resetViews();
        super.dismiss();
    }

    /**
     * Restores the base state: title, divider and both buttons visible, every mode-specific view
     * hidden, the positive button starting at the divider, and the count field emptied. Check
     * states and gift labels are left alone; each show method sets the gift labels itself.
     */
    private void resetViews() {
        title.setVisibility(View.VISIBLE);
        dividerLine.setVisibility(View.VISIBLE);
        negativeButton.setVisibility(View.VISIBLE);
        positiveButton.setVisibility(View.VISIBLE);
        contentText.setVisibility(View.GONE);
        countInput.setVisibility(View.GONE);
        overGroup.setVisibility(View.GONE);
        domeGroup.setVisibility(View.GONE);
        tpOverGroup.setVisibility(View.GONE);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) positiveButton.getLayoutParams();
        params.startToStart = R.id.vertical_divide_line;
        params.endToEnd = R.id.cart_dialog;
        countInput.setText(null);
    }

    private void onNegativeClick(View view) {
        dismiss();
    }

    /**
     * Keeps the group boxes single-choice. A box that becomes checked is made unclickable, so
     * tapping it again cannot leave nothing selected, and the other two are made clickable and
     * unchecked. Those uncheck calls re-enter this listener with isChecked false, which matches no
     * branch. The button text then follows the newly checked group's gift flag.
     */
    private final CompoundButton.OnCheckedChangeListener checkListener = (buttonView, isChecked) -> {
        if (isChecked) {
            buttonView.setClickable(false);
        }
        if (R.id.oversea_product_check == buttonView.getId() && isChecked) {
            domesticCheck.setClickable(true);
            tpOverseaCheck.setClickable(true);
            domesticCheck.setChecked(false);
            tpOverseaCheck.setChecked(false);
            updatePositiveText(presentFlags[1]);
        } else if (R.id.domestic_product_check == buttonView.getId() && isChecked) {
            overseaCheck.setClickable(true);
            tpOverseaCheck.setClickable(true);
            overseaCheck.setChecked(false);
            tpOverseaCheck.setChecked(false);
            updatePositiveText(presentFlags[0]);
        } else if (R.id.tp_oversea_product_check == buttonView.getId() && isChecked) {
            overseaCheck.setClickable(true);
            domesticCheck.setClickable(true);
            overseaCheck.setChecked(false);
            domesticCheck.setChecked(false);
            updatePositiveText(presentFlags[2]);
        }
    };

    /**
     * A group with a gift gets the choose-bonus button text; any other group gets the plain
     * confirm text.
     */
    private void updatePositiveText(boolean hasPresent) {
        if (hasPresent) {
            positiveButton.setText(getContext().getString(R.string.cart_confrim_btn_choose_bonus_text));
        } else {
            positiveButton.setText(getContext().getString(R.string.confirm));
        }
    }

    /**
     * With true, each group follows its presentFlags entry. A gift group shows the
     * waiting-for-gift label and uses price_unit_haspresent; any other group has its label emptied
     * and hidden and uses price_unit. With false, only the three labels are hidden, and priceUnits
     * keeps its previous values.
     */
    private void updatePresentViews(boolean hasPresent) {
        if (hasPresent) {
            if (this.presentFlags.length == 0) {
                return;
            }
            if (this.presentFlags[0]) {
                domesticSelectPresent.setVisibility(View.VISIBLE);
                domesticSelectPresent.setText(R.string.wait_for_select_present);
                priceUnits[0] = getContext().getString(R.string.price_unit_haspresent);
            } else {
                domesticSelectPresent.setText("");
                domesticSelectPresent.setVisibility(View.GONE);
                priceUnits[0] = getContext().getString(R.string.price_unit);
            }
            if (this.presentFlags[1]) {
                overseaSelectPresent.setText(R.string.wait_for_select_present);
                overseaSelectPresent.setVisibility(View.VISIBLE);
                priceUnits[1] = getContext().getString(R.string.price_unit_haspresent);
            } else {
                overseaSelectPresent.setText("");
                overseaSelectPresent.setVisibility(View.GONE);
                priceUnits[1] = getContext().getString(R.string.price_unit);
            }
            if (this.presentFlags[2]) {
                tpOverseaSelectPresent.setText(R.string.wait_for_select_present);
                tpOverseaSelectPresent.setVisibility(View.VISIBLE);
                priceUnits[2] = getContext().getString(R.string.price_unit_haspresent);
            } else {
                tpOverseaSelectPresent.setText("");
                tpOverseaSelectPresent.setVisibility(View.GONE);
                priceUnits[2] = getContext().getString(R.string.price_unit);
            }
        } else {
            domesticSelectPresent.setVisibility(View.GONE);
            overseaSelectPresent.setVisibility(View.GONE);
            tpOverseaSelectPresent.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        super.show();
        // The window attributes are applied after super.show(). The dialog is centered and sized
        // to its content, and the decor view's padding is removed.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

}
