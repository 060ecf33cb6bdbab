/*
 * Shows one product card with an image, a name, two price lines and a row of shop tags, all read
 * from an AddressDraft model. Construction inflates the layout, caches the child views and gives
 * the card a random background color. bindData then fills the views from a model, stores that
 * model for getDisplayIntroViewModel and makes a tap on the card open the product detail screen.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;
import com.prirezo.model.AddressDraft;
import com.prirezo.ui.home.ProductDetailActivity;
import com.prirezo.util.ValrovikTextUtil;
import com.prirezo.util.ShopTagViews;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.Random;

import valrovik.com.provider.Constants;

public class DisplayIntroView extends LinearLayout {
    ImageView imageView;
    TextView nameView;
    TextView priceView;
    TextView priceCnView;
    LinearLayout sourcesLayout;
    /**
     * Last model passed to bindData; it stays null until the first bind.
     */
    private AddressDraft viewModel;

    public DisplayIntroView(Context context) {
        super(context);
        initViews();
    }

    public DisplayIntroView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public DisplayIntroView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DisplayIntroView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_display_intro, this);
        imageView = findViewById(R.id.view_display_intro_iv);
        nameView = findViewById(R.id.view_display_intro_name_tv);
        priceView = findViewById(R.id.view_display_intro_price_tv);
        priceCnView = findViewById(R.id.view_display_intro_price_cn_tv);
        sourcesLayout = findViewById(R.id.view_display_intro_sources_ll);
        LinearLayout coloredLayout = findViewById(R.id.view_display_intro_colored_ll);
        // The color is picked at random from PRODUCT_BG_COLORS once, at construction, so a reused
        // card keeps that color across binds instead of one tied to its data.
        coloredLayout.setBackgroundColor(getResources().getColor(Constants.PRODUCT_BG_COLORS[new Random().nextInt(Constants.PRODUCT_BG_COLORS.length)]));
    }

    /**
     * Passes the model's remark and the site code derived from its detail label to the detail
     * screen; the clicked view argument is not used.
     */
    private void openDetail(AddressDraft addressDraftModel, View v) {
        getContext().startActivity(ProductDetailActivity.newIntent(getContext(), addressDraftModel.getRemark(),
                ValrovikTextUtil.getSiteCodeByLabel(addressDraftModel.getDetail())));
    }

    public void bindData(AddressDraft addressDraftModel) {
        this.viewModel = addressDraftModel;
        AppGlide.createGlide(getContext(), addressDraftModel.getName())
                .dontAnimate()
                .dontTransform()
                .placeholder(R.drawable.place_holder)
                .into(imageView);

        // Each price line is visible only when its value is non-null, and text is set only on
        // visible lines, so a hidden line keeps text from an earlier bind.
        priceView.setVisibility(addressDraftModel.getCountryId() != null ? VISIBLE : GONE);
        priceCnView.setVisibility(addressDraftModel.getProvinceId() != null ? VISIBLE : GONE);
        if (priceView.getVisibility() == View.VISIBLE) {
            priceView.setText(Html.fromHtml("<font color='red'>" + addressDraftModel.getCountryId() + "</font>\u5186"));
        }
        if (priceCnView.getVisibility() == View.VISIBLE) {
            priceCnView.setText(Html.fromHtml("(\u7ea6<font color='red'>" +
                    addressDraftModel.getProvinceId() + "</font>\u5143)"));
        }

        nameView.setText(addressDraftModel.getPhone());
        // Tags are cleared first so rebinding a reused view doesn't stack them; the detail label
        // always becomes the first tag, followed by any extra tags.
        sourcesLayout.removeAllViews();
        sourcesLayout.addView(ShopTagViews.createShopTag(getContext(), addressDraftModel.getDetail()));
        if (!ABTextUtil.isEmpty(addressDraftModel.getTags())) {
            for (String tag : addressDraftModel.getTags()) {
                sourcesLayout.addView(ShopTagViews.createShopTag(getContext(), tag));
            }
        }
        // The listener captures this bind's model and replaces any listener from an earlier bind.
        setOnClickListener(view -> openDetail(addressDraftModel, view));
    }

    public AddressDraft getDisplayIntroViewModel() {
        return viewModel;
    }
}
