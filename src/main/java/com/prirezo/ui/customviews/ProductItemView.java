package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;

import java.lang.ref.WeakReference;

import valrovik.com.provider.http.response.DigitalOrderResponse;
import valrovik.com.provider.model.CurrencyType;
import valrovik.com.provider.model.DigitalProductSimpleVO;
import valrovik.com.provider.model.Product;
import valrovik.com.provider.model.ProductTagLabel;
import valrovik.com.provider.repository.CountryDataRepository;

/**
 * Renders one order row from either a digital order (bindDigitalOrder) or a physical product
 * (bindProduct). Both paths load the image with a placeholder, set the name and price text, and
 * rebuild the source labels after the fixed leading children of sourcesLayout. The view keeps
 * state across binds so it can be reused: the spec line's layout-default visibility and, while the
 * spec line is shown, the name's original line limits. Price formatting throws
 * IllegalArgumentException for an unrecognised currency, which stops the bind before the source
 * labels are rebuilt.
 */
public class ProductItemView extends RelativeLayout {

    private ShapeableImageView productImage;
    private TextView nameText;
    private TextView specText;
    private TextView priceText;
    private TextView weightText;
    private LinearLayout sourcesLayout;
    private ImageView nyaaPlusIcon;

    private ThirdPartyTvClickListener thirdPartyListener;

    /**
     * Visibility the layout gives specText, captured once in initViews and restored when a digital
     * order has no spec name.
     */
    private int defaultSpecVisibility;
    /**
     * True while the name is forced to one line; the two saved fields then hold the limits to
     * restore, and they are written only on the first shrink so a second shrink can't save 1 over
     * them.
     */
    private boolean nameLinesShrunk;
    private int savedNameMinLines;
    private int savedNameMaxLines;

    public ProductItemView(Context context) {
        this(context, null);
    }

    public ProductItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ProductItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(21)
    public ProductItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        View.inflate(getContext(), R.layout.product_item_view, this);
        productImage = findViewById(R.id.product_item_view_intro_iv);
        nameText = findViewById(R.id.product_item_view_intro_name_tv);
        specText = findViewById(R.id.product_item_view_intro_spec_tv);
        priceText = findViewById(R.id.product_item_view_intro_price_tv);
        weightText = findViewById(R.id.product_item_view_intro_weight_tv);
        sourcesLayout = findViewById(R.id.product_item_view_intro_sources_ll);
        nyaaPlusIcon = findViewById(R.id.nyaa_plus_exp);
        defaultSpecVisibility = specText.getVisibility();
    }

    private void addDigitalSources(DigitalOrderResponse digitalOrder) {
        // Children from index 1 on are labels from an earlier bind and are removed, while the
        // first child is kept; with three children, removeViews(1, 2) leaves one.
        if (sourcesLayout != null && 1 < sourcesLayout.getChildCount()) {
            sourcesLayout.removeViews(1, sourcesLayout.getChildCount() - 1);
        }
        final Context context = getContext();
        // Terminal type 1300 or 1200 adds the mobile_phone_logo label and then falls through to
        // the empty default; any other value adds nothing here.
        switch (digitalOrder.getTerminalType()) {
            case 1300:
            case 1200:
                sourcesLayout.addView(com.prirezo.util.labelutils.NewLabelTvUtils
                        .getNormalStrLabel(getContext().getString(R.string.mobile_phone_logo)));
            default:
        }
        // 数字产品logo
        sourcesLayout.addView(com.prirezo.util.labelutils.NewLabelTvUtils
                .getNormalStrLabel(context.getString(R.string.digital_product)));
        // The type text from getDigitalProductTypeE is added last, after the digital_product
        // label, so the row ends with it.
        sourcesLayout.addView(com.prirezo.util.labelutils.NewLabelTvUtils
                .getNormalStrLabel(digitalOrder.getDigitalProductSimpleVO().getDigitalProductTypeE()));
    }

    private void setDigitalPrice(DigitalProductSimpleVO digitalProductSimpleVO) {
        String currencyType = digitalProductSimpleVO.getCurrencyType();
        // The currency string is matched against the CurrencyType values, and the price is
        // inserted as text into the matching format resource; any other string, null included,
        // throws.
        if (CurrencyType.日元.getValue().equals(currencyType)) {
            priceText.setText(String.format(getContext().getString(R.string.content_yen_unit),
                    String.valueOf(digitalProductSimpleVO.getPrice())));
        } else if (CurrencyType.人民币.getValue().equals(currencyType)) {
            priceText.setText(String.format(getContext().getString(R.string.content_rmb_unit),
                    String.valueOf(digitalProductSimpleVO.getPrice())));
        } else {
            throw new IllegalArgumentException("unknown currency type");
        }
    }

    private void addProductSources(Product product) {
        // Physical products keep the first two children and drop the rest, so five children become
        // two via removeViews(2, 3).
        if (sourcesLayout != null && 2 < sourcesLayout.getChildCount()) {
            sourcesLayout.removeViews(2, sourcesLayout.getChildCount() - 2);
        }
        final Context context = getContext();
        switch (product.getTerminalType()) {
            case 1300:
            case 1200:
                sourcesLayout.addView(com.prirezo.util.labelutils.NewLabelTvUtils.getNormalStrLabel(getContext().getString(R.string.mobile_phone_logo)));
            default:
        }

        // Tags are optional: a null or empty list adds nothing, and null entries are skipped.
        if (product.getTagVOS() != null && !product.getTagVOS().isEmpty()) {
            for (ProductTagLabel tag : product.getTagVOS()) {
                if (tag != null) {
                    sourcesLayout.addView(com.prirezo.util.labelutils.NewLabelTvUtils.getNormalStrLabelByTagData(tag));
                }
            }
        }
        // The icon's visibility is refreshed on every product bind, so a reused view doesn't carry
        // over the previous product's state.
        updateNyaaPlusVisibility(product.isSupportNyaaExpPlus());
    }

    private void updateNyaaPlusVisibility(boolean supportNyaaExpPlus) {
        // The visibility decision is delegated to CountryDataRepository; the icon is passed in a
        // WeakReference, which on its own does not keep the view reachable.
        CountryDataRepository.hideViewInElseArea(supportNyaaExpPlus, new WeakReference<>(nyaaPlusIcon));
    }

    private void setProductPrice(Product product, int currencyType) {
        // The shown price includes the handling fee: price 1000 and fee 200 give "1200", placed
        // into the yen or rmb format picked by the code, and any other code throws.
        int price = product.getPrice() + product.getHandlingFee();
        // 2: yen, 1: rmb
        if (currencyType == 2) {
            priceText.setText(String.format(getContext().getString(R.string.content_yen_unit), String.valueOf(price)));
        } else if (currencyType == 1) {
            priceText.setText(String.format(getContext().getString(R.string.content_rmb_unit), String.valueOf(price)));
        } else {
            throw new IllegalArgumentException("unknown currency type");
        }
    }


    public void bindDigitalOrder(DigitalOrderResponse digitalOrder) {
        DigitalProductSimpleVO digitalProductSimpleVO = digitalOrder.getDigitalProductSimpleVO();
        AppGlide.createGlide(getContext(), digitalProductSimpleVO.getPreviewImageUrl()).dontAnimate().placeholder(R.drawable.place_holder).into(productImage);
        nameText.setText(digitalProductSimpleVO.getName());
        // The quantity is appended right after the count_colon text, so quantity 3 yields that
        // text followed by "3".
        weightText.setText(getContext().getString(R.string.count_colon) + digitalOrder.getQuantity());
        if (!TextUtils.isEmpty(digitalProductSimpleVO.getSpecName())) {
            specText.setText(digitalProductSimpleVO.getSpecName());
            specText.setVisibility(VISIBLE);
            if (!nameLinesShrunk) {
                savedNameMinLines = nameText.getMinLines();
                savedNameMaxLines = nameText.getMaxLines();
                nameLinesShrunk = true;
            }
            // setLines(1) fixes the height at one line, and setMaxLines(1) follows so both limits
            // stay at 1 until restored.
            nameText.setLines(1);
            nameText.setMaxLines(1);
        } else {
            specText.setText("");
            specText.setVisibility(defaultSpecVisibility);
            // Restores only if an earlier bind shrank the name; otherwise the current limits,
            // including any set through setNameLine, stay.
            if (nameLinesShrunk) {
                nameText.setMinLines(savedNameMinLines);
                nameText.setMaxLines(savedNameMaxLines);
                nameLinesShrunk = false;
            }
        }
        setDigitalPrice(digitalProductSimpleVO);
        addDigitalSources(digitalOrder);
    }

    public void bindProduct(Product product, int currencyType) {
        AppGlide.createGlide(getContext(), product.getImageUrl()).dontAnimate().placeholder(R.drawable.place_holder).into(productImage);
        nameText.setText(product.getName());
        // A null weight shows the un_weight text; otherwise grams are appended, so 250 becomes
        // "250g".
        weightText.setText(product.getWeight() == null ? getContext().getString(R.string.un_weight) : product.getWeight() + "g");
        // Price is set before sources, so an unknown currency code leaves the old labels and
        // nyaaPlusIcon state in place.
        setProductPrice(product, currencyType);
        addProductSources(product);
    }

    /**
     * Turns off single-line mode, then caps the name at maxLines; if this runs while a digital
     * bind has shrunk the name, a later restore puts the saved limits back over this value.
     */
    public void setNameLine(int maxLines) {
        nameText.setSingleLine(false);
        nameText.setMaxLines(maxLines);
    }

    /**
     * Replaces any previously set listener.
     */
    public void setOnThirdPartyTvClickListener(ThirdPartyTvClickListener listener) {
        this.thirdPartyListener = listener;
    }

    public interface ThirdPartyTvClickListener {
        void onThirdPartyTvClick(final long id, String tag);
    }
}
