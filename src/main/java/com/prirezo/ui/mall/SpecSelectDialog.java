/*
 * Shows a bottom sheet of spec chips for one cart item, from which the user picks a sibling
 * product. showSpecs records the cart item, preselects the spec whose product code matches it,
 * binds the chips and shows the dialog. Tapping a chip runs applySelection, which fills the price,
 * present label and selected-spec texts, stores the product and updates the confirm button.
 * Confirm tells the listener only when the chosen product code differs from the cart item's code.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.SetUtil;

import java.util.List;

import app.cart.CartItemWrapper;
import app.keys.PresentHelper;
import valrovik.com.provider.http.response.MallSonProduct;
import valrovik.com.provider.repository.CountryDataRepository;

import net.lib.aki.chipslayuoutmanager.ChipsLayoutManager;
import net.lib.aki.chipslayuoutmanager.SpacingItemDecoration;

public class SpecSelectDialog extends BaseDialog {

    private final RecyclerView specRoot;
    private final AppCompatButton confirmButton;
    private final TextView earnestView;
    private final TextView selectedView;
    private final ImageView bannerView;
    /**
     * Called from confirm with the original cart item and the newly chosen spec product.
     */
    private final OnSpecSelectedListener listener;
    private final TextView presentLabelView;

    /**
     * Row binding compares this to each row with ==, so only the same instance from the bound list
     * counts as selected.
     */
    private MallSonProduct selectedProduct;
    private CartItemWrapper selectedItem;
    /**
     * Static, so its value is shared by every instance. It is set only when a non-empty list is
     * shown, so an empty list keeps the previous value.
     */
    private static String presentType = "";

    interface OnSpecSelectedListener {
        void onSpecSelected(CartItemWrapper selectedItem, MallSonProduct presentSelected);
    }

    SpecSelectDialog(@NonNull Context context, OnSpecSelectedListener listener) {
        super(context, R.style.select_mall_dialog);
        setContentView(R.layout.dialog_spec_cart);
        this.listener = listener;
        findViewById(R.id.virtual_back).setOnClickListener(this::onBackgroundClick);
        specRoot = findViewById(R.id.spec_root);
        confirmButton = findViewById(R.id.confirm);
        earnestView = findViewById(R.id.earnest);
        selectedView = findViewById(R.id.selected);
        bannerView = findViewById(R.id.banner);
        presentLabelView = findViewById(R.id.spect_select_label_present);
        ((ImageButton) findViewById(R.id.close)).setOnClickListener(this::onCloseClick);
    }

    private void onBackgroundClick(View view) {
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public void showSpecs(CartItemWrapper productList, List<MallSonProduct> list) {
        selectedItem = productList;
        // The preselected spec is whichever item SetUtil.filterItem returns for the predicate that
        // matches product codes with the cart item.
        selectedProduct = SetUtil.filterItem(list, specItem -> isSameProduct(productList, specItem));
        // With an empty list the chips are not rebound, and presentType is left unchanged.
        if (!SetUtil.isEmpty(list)) {
            bindSpecList(list);
            presentType = productList.getProduct().getPresentType();
        }
        bannerView.setBackgroundDrawable(null);
        AppGlide.createGlide(getContext(), productList.getProduct().getPreviewImageUrl())
                .dontAnimate()
                .placeholder(R.drawable.place_holder)
                .into(bannerView);
        // These texts are cleared here and then filled again only when a bound row or a tap
        // applies a selection.
        earnestView.setText("");
        this.selectedView.setText("");
        // The click listener is replaced on each call, so it always refers to the cart item passed
        // to this showSpecs call.
        confirmButton.setOnClickListener(v -> onConfirmClick(productList, v));
        // Enables confirm from the preselected spec alone, before any chip is tapped.
        updateConfirmEnabled();
        show();
    }

    private static boolean isSameProduct(CartItemWrapper productList, MallSonProduct specItem) throws Exception {
        // TextUtils.equals treats two null codes as equal.
        return TextUtils.equals(productList.getProduct().getProductCode(), specItem.getProductCode());
    }

    private void onConfirmClick(CartItemWrapper productList, View view) {
        //what's the product I selection and changed
        if (selectedProduct == null ||
                TextUtils.equals(productList.getProduct().getProductCode(), selectedProduct.getProductCode())) {
            dismiss();
        } else {
            dismiss();
            listener.onSpecSelected(productList, selectedProduct);
        }
    }

    private void bindSpecList(List<MallSonProduct> list) {
        // The layout manager, spacing decoration and adapter are set up once; later calls only
        // replace the list and refresh it.
        CommonRvAdapter<MallSonProduct> adapter = (CommonRvAdapter<MallSonProduct>) specRoot.getAdapter();
        if (adapter != null) {
            adapter.replaceItemList(list);
            adapter.notifyDataSetChanged();
        } else {
            specRoot.setHasFixedSize(false);
            specRoot.setLayoutManager(ChipsLayoutManager.newBuilder(getContext())
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .build());
            // Adds spacing of 30 and 30 between the wrapped chips.
            specRoot.addItemDecoration(new SpacingItemDecoration(30, 30));
            specRoot.setAdapter(new CommonRvAdapter<MallSonProduct>(getContext(), list) {
                @Override
                protected void bindItem(CommonRvViewHolder holder,
                                        MallSonProduct item) {
                    ((TextView) holder.getItemView())
                            .setText(item.getSpecName());
                    ((TextView) holder.getItemView())
                            .setTextColor(SpecSelectDialog.this.getContext()
                                    .getResources()
                                    .getColor(selectedProduct == item ? R.color._ff6868 : !item.getEnableBuy() ? R.color.gray : R.color._333333));
                    holder.getItemView().setSelected(selectedProduct == item);
                    holder.getItemView().setTag(item);
                    holder.getItemView().setOnClickListener(this::onItemClick);

                    // Running applySelection while binding fills the price and selected texts for
                    // the preselected spec without a tap.
                    if (selectedProduct == item) {
                        this.applySelection(item, holder.getItemView());
                    }
                }

                private void onItemClick(View view) {
                    MallSonProduct product = (MallSonProduct) view.getTag();
                    if (product == null) {
                        return;
                    }
                    this.applySelection(product, view);
                    // The refresh repaints the other chips, so the previously selected chip loses
                    // its highlight.
                    this.notifyDataSetChanged();
                }

                private void applySelection(MallSonProduct product, View view) {
                    // presentType is the static value taken from the cart item's product when
                    // showSpecs ran.
                    boolean isPresentType = PresentHelper.PresentTypeChecker.isPresentType(presentType);
                    boolean isPresent = PresentHelper.PresentTypeChecker.hasPresentTypeLabel(presentType);
                    String price;
                    if (isPresentType) {
                        price =
                                String.format(SpecSelectDialog.this.getContext()
                                                .getString(R.string.content_rmb_unit_with_present),
                                        ABTextUtil.formatPrice(TextUtils.equals("1000", selectedItem.getProduct().getSaleType())
                                                ? product.getPrice()
                                                : product.getPriceFirstPhase()));
                    } else {
                        price =
                                String.format(SpecSelectDialog.this.getContext()
                                                .getString(R.string.content_rmb_unit),
                                        ABTextUtil.formatPrice(TextUtils.equals("1000", selectedItem.getProduct().getSaleType())
                                                ? product.getPrice()
                                                : product.getPriceFirstPhase()));
                    }
                    if (isPresent) {
                        presentLabelView.setVisibility(View.VISIBLE);
                        presentLabelView.setText(PresentHelper.PresentTypeChecker.getPresentLabel(SpecSelectDialog.this.getContext(), presentType));
                    } else {
                        presentLabelView.setVisibility(View.GONE);
                    }
                    //user locale
                    String newPrice = CountryDataRepository.formatPriceUnitByUserLocale(price);
                    earnestView.setText(newPrice);
                    selectedView.setText(String.format(SpecSelectDialog.this.getContext()
                            .getString(R.string.selected_spec), product.getSpecName()));

                    // A spec that cannot be bought can still be selected, but updateConfirmEnabled
                    // then leaves confirm disabled.
                    selectedProduct = product;
                    SpecSelectDialog.this.updateConfirmEnabled();

                    // The tapped chip is styled right away, ahead of the adapter refresh that
                    // follows.
                    view.setSelected(true);
                    ((TextView) view).setTextColor(SpecSelectDialog.this.getContext().getResources().getColor(R.color._ff6868));
                }

                @Override
                protected View createItemView(ViewGroup parent) {
                    return SpecSelectDialog.this.getLayoutInflater()
                            .inflate(R.layout.item_spec_select, parent, false);
                }
            });
        }
    }

    /**
     * Confirm is enabled only when a product is selected and its getEnableBuy() is true.
     */
    private void updateConfirmEnabled() {
        boolean enabled = false;
        if (null != selectedProduct) {
            if (selectedProduct.getEnableBuy()) {
                enabled = true;
            }
        }
        confirmButton.setEnabled(enabled);
    }

    @Override
    public void show() {
        // The layout is the same as SelectDialog: pinned to the bottom, width from
        // getWidthPercent(94.6f), height wrapping the content, and no decor padding.
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = Adaptation.getInstance().getWidthPercent(94.6f);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attributes);
    }
}
