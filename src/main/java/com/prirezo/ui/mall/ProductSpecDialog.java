/*
 * Shows a bottom dialog where the user picks one son product spec of a mall product and a
 * quantity, then buys now or adds to the bucket. bind stores the product and mode flags, fills the
 * spec chip list, image, limit text and buttons, then shows the dialog. Selecting a chip updates
 * the price text, quantity cap and button states, and reports the spec to SpecListener. The button
 * handlers dismiss the dialog first, then pass the selected spec's product code and current count
 * to the listener. confirmMode turns the second button into a confirm button and hides buy now;
 * singleMode makes confirm add to the bucket.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrovik.extension.glide.AppGlide;
import com.valrovik.extension.glide.transformer.RoundedCornersTransformation;
import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.List;

import app.keys.PresentTypeChecker;
import valrovik.com.provider.http.response.MallProductDetails;
import valrovik.com.provider.http.response.MallSonProduct;
import valrovik.com.provider.repository.CountryDataRepository;
import valrovik.com.provider.utlis.ABTimeUtil;

import net.lib.aki.chipslayuoutmanager.ChipsLayoutManager;
import net.lib.aki.chipslayuoutmanager.SpacingItemDecoration;

public class ProductSpecDialog extends BaseDialog{
    private RecyclerView specList;
    private AmountView amountView;
    private AppCompatButton buyNowButton;
    private AppCompatButton confirmButton;
    private TextView earnestText;
    private TextView selectedText;
    private ImageButton closeButton;
    private LinearLayout currentInfoLayout;
    private ShapeableImageView bannerImage;
    /**
     * Spec currently chosen, set by bind or by chip selection; the confirm and buy-now paths stop
     * when it is null.
     */
    private MallSonProduct selectedSpec;

    private boolean confirmMode = false;
    private TextView presentLabel;
    private LinearLayout labelLayout;
    private TextView limitCountText;
    private boolean hasPresent = false;
    private boolean singleMode = false;
    /**
     * Lets the chip at data position 0 be auto-selected once while nothing is selected; it is
     * re-enabled each time the specs are repopulated.
     */
    private boolean autoSelect = true;
    private int specIndex;
    private String unit;
    private MallProductDetails productDetails;
    private final SpecListener listener;

    ProductSpecDialog(@NonNull Context context, SpecListener listener) {
        super(context, R.style.select_mall_dialog);
        setContentView(R.layout.dialog_spec_mall_detail);
        this.listener = listener;
        findViewById(R.id.virtual_back).setOnClickListener(this::onBackClick);
        specList = findViewById(R.id.spec_root);
        amountView = findViewById(R.id.amount);
        buyNowButton = findViewById(R.id.buy_now);
        confirmButton = findViewById(R.id.confirm_or_add_bucket);
        earnestText = findViewById(R.id.earnest);
        selectedText = findViewById(R.id.selected);
        bannerImage = findViewById(R.id.banner);
        closeButton = findViewById(R.id.close);
        presentLabel = findViewById(R.id.spect_select_label_present);
        currentInfoLayout = findViewById(R.id.cur_info_ly);
        labelLayout = findViewById(R.id.dialog_spec_mall_detail_label_ly);
        limitCountText = findViewById(R.id.limit_count_textview);
        closeButton.setOnClickListener(this::onCloseClick);
    }

    /**
     * Both buttons follow the selected spec's enableBuy flag. In normal mode buy now is also
     * recoloured, _ff6868 when enabled and _f1f1f1 when not.
     */
    private void refreshButtons() {
        boolean enableBuyAndBucket = selectedSpec != null &&
                selectedSpec.getEnableBuy();
        if (confirmMode) {
            confirmButton.setEnabled(enableBuyAndBucket);
        } else {
            buyNowButton.setEnabled(enableBuyAndBucket);
            buyNowButton.setTextColor(getContext().getResources().getColor(enableBuyAndBucket
                    ? R.color._ff6868
                    : R.color._f1f1f1));
            confirmButton.setEnabled(enableBuyAndBucket);
        }
    }

    /**
     * The quantity cap is the stock, lowered to the purchase limit when one exists and the limit
     * window is current, and capped at 20. Stock 50 with an active limit of 5 gives
     * min(min(50,5),20) = 5. Stock 100 with no limit gives 20. No spec or no analysis gives
     * min(999,20) = 20.
     */
    private long calcMaxCount(MallProductDetails productDetails, MallSonProduct spec) {
        return Math.min(spec != null && spec.getProductAnalysis() != null
                ? (ABTimeUtil.withinLimitTime(productDetails.getLimitStartDate(), productDetails.getLimitEndDate()) && productDetails.getLimitNum() != null
                ? Math.min(spec.getProductAnalysis().getStockNum(), productDetails.getLimitNum())
                : spec.getProductAnalysis().getStockNum())
                : 999, 20);
    }

    private void showMaxCount(long max) {
        if (!TextUtils.isEmpty(unit)) {
            amountView.setUnit(unit);
        }
        // The cap is at most 20, so the int cast cannot overflow.
        amountView.setMaxCount((int) max);
        amountView.hideLimitCount();
    }

    private void onBackClick(View view) {
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        // The action is chosen by the button's current text, which bind sets to confirm or
        // add-to-bucket; the dialog is dismissed before the listener is called.
        if (TextUtils.equals(((TextView) v).getText(), getContext().getResources().getText(R.string.confirm))) {
            dismiss();

            // A missing spec or a zero count ends here, with the dialog already closed.
            if (selectedSpec == null ||
                    amountView == null ||
                    amountView.getCurrentCount() == 0 ||
                    buyNowButton == null) {
                return;
            }
            if (listener != null) {
                // With singleMode the confirm button adds to the bucket; otherwise it buys now.
                if (singleMode) {
                    listener.onAddToBucket(selectedSpec.getProductCode(), String.valueOf(amountView.getCurrentCount()));
                } else
                    listener.onBuyNow(selectedSpec.getProductCode(), String.valueOf(amountView.getCurrentCount()));
            }
        } else if (TextUtils.equals(((TextView) v).getText(), getContext().getResources().getText(R.string.add_bucket))) {
            dismiss();
            if (listener != null)
                listener.onAddToBucket(selectedSpec.getProductCode(), String.valueOf(amountView.getCurrentCount()));
        }

    }

    private void onBuyNowClick(View v) {
        // Acts only while the button shows the buy_now text.
        if (!TextUtils.equals(((TextView) v).getText(), getContext().getResources().getText(R.string.buy_now))) {
            return;
        }
        dismiss();
        if (selectedSpec == null ||
                amountView == null ||
                amountView.getCurrentCount() == 0) {
            return;
        }
        if (listener != null)
            listener.onBuyNow(selectedSpec.getProductCode(), String.valueOf(amountView.getCurrentCount()));
    }

    private void updateLimitText(Integer limitNum, Long limitStartDate, Long limitEndDate) {
        // The text is hidden when the product has no limit number or the limit window is not
        // current; otherwise limitNum is formatted into it.
        if (productDetails.getLimitNum() == null ||
                !ABTimeUtil.withinLimitTime(limitStartDate, limitEndDate)) {
            limitCountText.setVisibility(View.GONE);
        } else {
            limitCountText.setVisibility(View.VISIBLE);
            limitCountText.setText(String.format(getContext().getString(R.string.limit_buy_count_with_parentheres),
                    limitNum));
        }
    }

    private void populateSpecs(List<MallSonProduct> sonProductList) {
        CommonRvAdapter adapter = (CommonRvAdapter) specList.getAdapter();
        // When the adapter is reused, its items are replaced and auto-select is re-enabled, so the
        // first chip is picked again if no spec is selected.
        if (adapter != null) {
            adapter.replaceItemList(sonProductList);
            autoSelect = true;
            adapter.notifyDataSetChanged();
        } else {
            // First use builds a horizontal chips layout with 30 spacing each way and an adapter
            // that binds each spec as a text chip.
            specList.setHasFixedSize(false);
            specList.setLayoutManager(ChipsLayoutManager.newBuilder(getContext())
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .build());
            specList.addItemDecoration(new SpacingItemDecoration(30, 30));
            specList.setAdapter(new CommonRvAdapter<MallSonProduct>(getContext(), sonProductList) {
                // Chip colour is _ff6868 for the selected spec, gray for one that cannot be
                // bought, and _333333 otherwise. The item is stored as the view's tag for
                // onSpecClick.
                @Override
                protected void bindItem(CommonRvViewHolder holder, MallSonProduct item) {
                    ((TextView) holder.getItemView()).setText(item.getSpecName());
                    ((TextView) holder.getItemView()).setTextColor(ProductSpecDialog.this.getContext().getResources()
                            .getColor(selectedSpec == item
                                    ? R.color._ff6868
                                    : (!item.getEnableBuy() ? R.color.gray : R.color._333333)));
                    holder.getItemView().setSelected(selectedSpec == item);
                    holder.getItemView().setTag(item);
                    holder.getItemView().setOnClickListener(this::onSpecClick);
                    // While nothing is selected, the chip at data position 0 is selected once.
                    // Binding the already selected item reruns selectSpec, so each rebind repeats
                    // its price, count and listener updates.
                    if (selectedSpec == null &&
                            autoSelect &&
                            getDataPosition(holder) == 0) {
                        autoSelect = false;
                        selectSpec(item, holder.getItemView());
                    } else if (selectedSpec == item) {
                        selectSpec(item, holder.getItemView());
                    }
                }

                private void onSpecClick(View view) {
                    final MallSonProduct spec = (MallSonProduct) view.getTag();
                    if (spec == null) {
                        return;
                    }
                    // notifyDataSetChanged rebinds all chips so the previous selection loses its
                    // highlight.
                    selectSpec(spec, view);
                    notifyDataSetChanged();
                }

                private void selectSpec(MallSonProduct item, View view) {
                    // Buyable specs set the unit and the computed cap; others get a max count of 0
                    // and their own unit.
                    if (item.getEnableBuy()) {
                        unit = item.getUnit();
                        showMaxCount(calcMaxCount(productDetails, item));
                    } else {
                        ProductSpecDialog.this.amountView.setMaxCount(0);
                        ProductSpecDialog.this.amountView.setUnit(item.getUnit());
                    }
                    // This local shadows the hasPresent field and only picks the present variant
                    // of the price string.
                    final boolean hasPresent = PresentTypeChecker.Companion.hasPresentPrice
                            (item.getPresentType());
                    String price;
                    // Sale type "1000" shows the full price; any other type shows the first-phase
                    // earnest price. The price goes through Double.valueOf and back to a string
                    // before formatPrice.
                    if (!TextUtils.equals("1000", productDetails.getSaleType())) {
                        price = String.format(ProductSpecDialog.this.getContext().getString((hasPresent ? R.string.earnest_rmb_present
                                        : R.string.earnest_rmb)),
                                ABTextUtil.formatPrice(String.valueOf(Double.valueOf(item.getPriceFirstPhase()))));
                    } else {
                        price = String.format(ProductSpecDialog.this.getContext().getString((hasPresent ? R.string.price_rmb_present
                                        : R.string.price_rmb)),
                                ABTextUtil.formatPrice(String.valueOf(Double.valueOf(item.getPrice()))));
                    }
                    // 按用户地区格式化价格单位
                    price = CountryDataRepository.formatPriceUnitByUserLocale(price);
                    earnestText.setText(price);

                    selectedText.setText(String.format(ProductSpecDialog.this.getContext().getString(R.string.selected_spec),
                            item.getSpecName()));
                    // The field is set only after the texts are filled; refreshButtons reads it
                    // next.
                    ProductSpecDialog.this.selectedSpec = item;
                    refreshButtons();
                    view.setSelected(true);
                    (
                            (
                                    TextView
                            )
                                    view
                    ).

                            setTextColor(ProductSpecDialog.this
                                    .getContext().getResources().
                                    getColor(R.color._ff6868));
                    // Reports every selection, including auto-selection and rebinds, with the
                    // spec's name and object.
                    listener.onSpecSelected(ProductSpecDialog.this.selectedSpec.getSpecName(), ProductSpecDialog.this.selectedSpec
                    );
                }

                @Override
                protected View createItemView(ViewGroup parent) {
                    return ProductSpecDialog.this.getLayoutInflater().inflate(R.layout.item_spec_select, parent, false);
                }
            });
        }
    }

    /**
     * Stores the product and flags, then shows the dialog. unit defaults to empty when no son is
     * given, in which case showMaxCount leaves the AmountView unit unchanged.
     */
    public void bind(final MallProductDetails productDetails, MallSonProduct selectedSon, boolean isConfirmMode, boolean isForAddBucket) {
        this.productDetails = productDetails;
        this.confirmMode = isConfirmMode;
        this.singleMode = isForAddBucket;
        this.selectedSpec = selectedSon;
        this.unit = selectedSon != null ? selectedSon.getUnit() : "";
        showMaxCount(calcMaxCount(productDetails, selectedSon));
        // Without a son product list, the chip list keeps whatever it held before.
        if (productDetails.getSonProductList() != null) {
            populateSpecs(productDetails.getSonProductList());
        }
        bannerImage.setBackgroundDrawable(null);
        AppGlide.createGlide(getContext(), productDetails.getPreviewImageUrl())
                .dontAnimate()
                .transform(new RoundedCornersTransformation(DisPlayUtils.dip2px(4), 0))
                .placeholder(R.drawable.place_holder)
                .into(bannerImage);
        // Confirm mode hides buy now and labels the other button confirm; otherwise it reads
        // add-to-bucket. onConfirmClick branches on these texts.
        buyNowButton.setVisibility(confirmMode ? View.GONE : View.VISIBLE);
        confirmButton.setText(getContext().getText(confirmMode ? R.string.confirm : R.string.add_bucket));
        updateLimitText(productDetails.getLimitNum(),
                productDetails.getLimitStartDate(),
                productDetails.getLimitEndDate());
        earnestText.setText("");
        selectedText.setText("");
        // The present label follows the spec passed to bind, not later chip selections.
        hasPresent = selectedSpec != null && PresentTypeChecker.Companion.hasPresentLabel(selectedSpec.getPresentType());
        if (hasPresent) {
            presentLabel.setText(PresentTypeChecker.Companion.getPresentLabel(getContext(), selectedSpec.getPresentType()));
            presentLabel.setVisibility(View.VISIBLE);
        } else {
            presentLabel.setVisibility(View.GONE);
        }
        // Buttons are set against the passed spec before showing; the click listeners are attached
        // after show and replaced on every bind.
        refreshButtons();
        show();
        //确认或加到购物车
        confirmButton.setOnClickListener(this::onConfirmClick);

        //直接购买
        buyNowButton.setOnClickListener(this::onBuyNowClick);
        amountView.setBtnClickListener(new AmountView.OnAmountClickListener() {
            @Override
            public void onIncrease(int count) {
                calcMaxCount(productDetails, selectedSpec);
            }

            @Override
            public void onDecrease(int count) {

            }
        });
    }

    public MallSonProduct getSelectedSpec() {
        return selectedSpec;
    }

    @Override
    public void show() {
        super.show();
        // Layout params are applied after super.show: bottom gravity, 94.6% of the width and
        // 81.25% of the height via Adaptation, with the decor padding removed.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = Adaptation.getInstance().getWidthPercent(94.6f);
        params.height = Adaptation.getInstance().getHeightPercent(81.25f);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    /**
     * number is the current count as a decimal string; sonProductCode is the selected spec's
     * product code.
     */
    interface SpecListener {
        void onBuyNow(String sonProductCode, String number);

        void onAddToBucket(String sonProductCode, String number);

        void onSpecSelected(String specName, MallSonProduct mallSonProduct);
    }
}
