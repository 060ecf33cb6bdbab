/*
 * Fills the Amazon variant of the product detail screen by hooking into the binding steps of
 * ProductDisplayFragment. onDetailInfoBound walks the response's specification groups, lays each
 * group's products out three per row in the all-size container, and puts the names of products
 * that have no URL in front of the response title. createProductView and createTagView build each
 * cell as an image or a text tag, highlighted when the product has no URL. onDetailRelatedBound
 * appends a store header, a divider and one underlined link per feature, and a click on one opens
 * AmazonThirdPartyProductListActivity.
 */
package com.prirezo.ui.home;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prirezo.R;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.SetUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.ProductDetailInfoResponse;
import valrovik.com.provider.model.AmazonFeatureVO;
import valrovik.com.provider.model.AmazonSpecificationProduct;
import valrovik.com.provider.model.AmazonSpecificationVO;

public class AmazonProductDisplayFragment extends ProductDisplayFragment {
    private static final String TAG = "AmazonProductDisplayFragment";

    /**
     * Builds a clickable, centered text tag with 5dp padding on every side. Highlighted tags get a
     * red background with white text; others get a light pink background with red text. Callers
     * pass true when the product has no URL.
     */
    private TextView createTagView(boolean isHighlight) {
        final TextView tagView = new TextView(getContext());
        tagView.setClickable(true);
        int textColor = R.color._ff6868;
        tagView.setBackgroundColor(isHighlight ? getResources().getColor(R.color._ff6868) : getResources().getColor(R.color.light_pink));
        tagView.setTextColor(isHighlight ? getResources().getColor(R.color.white) : getResources().getColor(textColor));
        int padding5dp = ABTextUtil.dip2px(getContext(), 5);
        tagView.setPadding(padding5dp, padding5dp, padding5dp, padding5dp);
        tagView.setGravity(Gravity.CENTER);
        return tagView;
    }

    /**
     * Returns an image cell when the product has an image URL, otherwise a text tag when it has a
     * name, otherwise null. productWidth is the cell width in pixels and is only used to centre
     * the image inside the highlight layer.
     */
    private View createProductView(final AmazonSpecificationProduct product, final int productWidth) {
        String name = product.getName();
        String imgUrl = product.getImgUrl();
        if (!TextUtils.isEmpty(imgUrl)) {
            final ImageView imageView = new ImageView(getContext());
            imageView.setClickable(true);
            // The placeholder stays visible until Glide delivers the image, and onResourceReady
            // then replaces it.
            imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.place_holder));
            int padding5dp = ABTextUtil.dip2px(getContext(), 5);
            GlideApp.with(getContext()).asDrawable().load(imgUrl).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // A product with a URL gets the plain image with 5dp padding. A product
                    // without a URL gets its image layered under the amazon_img_selected drawable.
                    if (!TextUtils.isEmpty(product.getUrl())) {
                        imageView.setPadding(padding5dp, padding5dp, padding5dp, padding5dp);
                        resource.setBounds(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                        imageView.setImageDrawable(resource);
                    } else {
                        Drawable selectedLine = getResources().getDrawable(R.drawable.amazon_img_selected);
                        // The cast requires amazon_img_selected to inflate to a LayerDrawable; any
                        // other drawable type throws ClassCastException here.
                        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{resource, (LayerDrawable) selectedLine});
                        // Centres the image horizontally. With a 320px cell and a 200px-wide
                        // image, each side is inset by 60px, while the selection layer at index 1
                        // keeps zero insets so it covers the whole cell.
                        int padding = (productWidth - resource.getIntrinsicWidth()) / 2;
                        layerDrawable.setLayerInset(0, padding, padding5dp, padding, padding5dp);
                        layerDrawable.setLayerInset(1, 0, 0, 0, 0);
                        imageView.setImageDrawable(layerDrawable);
                    }
                }
            });
            // Image cells and text cells both open ProductDetailActivity for the product's URL
            // with site type 103, the same value that AmazonTabFragment.getSiteType returns.
            imageView.setOnClickListener(v -> onProductClick(product, v));
            return imageView;
        } else if (!TextUtils.isEmpty(name)) {
            TextView nameTV = createTagView(TextUtils.isEmpty(product.getUrl()));
            nameTV.setText(name);
            nameTV.setOnClickListener(v -> onProductNameClick(product, v));
            return nameTV;
        }
        return null;
    }

    private void onProductClick(AmazonSpecificationProduct product, View v) {
        startActivity(ProductDetailActivity.newIntent(getContext(), product.getUrl(), 103));
    }

    private void onProductNameClick(AmazonSpecificationProduct product, View v) {
        startActivity(ProductDetailActivity.newIntent(getContext(), product.getUrl(), 103));
    }

    @Override
    protected void bindDetailSpecifics(ProductDetailInfoResponse response) {
        // Uses a plain string replace rather than String.format, so only the literal %s in the tip
        // is swapped for the shipping charge; a charge of 12 becomes "12".
        carriageTv.setText(getString(R.string.horin_shipcharge_tip).replace("%s", detailResponse.getShipCharge() + ""));
    }

    @Override
    protected void onDetailInfoBound(ProductDetailInfoResponse response) {
        // This is 5dp in pixels, the base unit for every padding and margin below.
        int padding5 = ABTextUtil.dip2px(getContext(), 5);
        LinearLayout.LayoutParams rowLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                , LinearLayout.LayoutParams.WRAP_CONTENT);
        // One params object with a 5dp bottom margin is shared by every row of every group.
        Adaptation.getInstance().setMargins(rowLayoutParams, 0, 0, 0, padding5, false);
        List<AmazonSpecificationVO> specificationListVOs = detailResponse.getSpecificationListVOs();
        final List<String> highlightNames = new ArrayList<>();
        //在末尾追加一个空的规格VO，作为下方循环的结束标记
        specificationListVOs.add(new AmazonSpecificationVO());
        // The walk ends at the first group whose product list is empty, so any groups that follow
        // an empty one are not drawn.
        for (int i = 0; !ABTextUtil.isEmpty(specificationListVOs) && !SetUtil.isEmpty(specificationListVOs.get(i).getList()); i++) {
            final List<AmazonSpecificationProduct> products = specificationListVOs.get(i).getList();
            if (ABTextUtil.isEmpty(products)) {
                continue;
            }
            // Every group writes into the same all-size container, so the rows of all groups stack
            // one after another.
            LinearLayout selectAllSizeView = (LinearLayout) rootView.findViewById(R.id.fragment_product_detail_display_all_size_ll);
            selectAllSizeView.setPadding(padding5 * 3, padding5 * 2, padding5 * 2, padding5);
            selectAllSizeView.setVisibility(View.VISIBLE);
            final int productNum = products.size();
            // Cell width is the device width minus the container's side paddings and the 15dp of
            // right margins, split in three. For example, with 1080px and 5dp = 15px: (1080 - 45 -
            // 30 - 45) / 3 = 320px.
            int sizeTagW = (ABAppUtil.getDeviceWidth(getContext()) - selectAllSizeView.getPaddingLeft() - selectAllSizeView.getPaddingRight() - padding5 * 3) / 3;
            LinearLayout.LayoutParams sizeTagLayoutParams = new LinearLayout.LayoutParams(sizeTagW, LinearLayout.LayoutParams.MATCH_PARENT);
            Adaptation.getInstance().setMargins(sizeTagLayoutParams, 0, 0, padding5, 0, false);
            LinearLayout rowLayout = new LinearLayout(getContext());
            rowLayout.setLayoutParams(rowLayoutParams);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            // index counts the cells in the current row. A row is flushed only when a fourth cell
            // arrives, so the final row, even a full one, is added after the loop.
            int index = 0;
            for (int j = 0; j < productNum; j++) {
                if (index == 3) {
                    selectAllSizeView.addView(rowLayout);
                    index = 0;
                    rowLayout = new LinearLayout(getContext());
                    rowLayout.setLayoutParams(rowLayoutParams);
                    rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                }
                AmazonSpecificationProduct product = products.get(j);
                // A product without a URL has its name collected for the title prefix even when
                // that name is empty and the product is skipped below.
                if (TextUtils.isEmpty(product.getUrl())) {
                    highlightNames.add(product.getName());
                }
                // Nameless products are skipped before index is counted, so they take no slot in
                // the row.
                if (TextUtils.isEmpty(product.getName())) {
                    continue;
                }
                index++;
                View productView = createProductView(product, sizeTagW);
                if (productView != null) {
                    rowLayout.addView(productView, sizeTagLayoutParams);
                }
            }
            // The last row is empty only when no product in the group had a name.
            if (rowLayout.getChildCount() > 0) {
                selectAllSizeView.addView(rowLayout);
            }
        }
        // Joins the collected names with "-" in front of the title, so "Red" and "L" with the
        // title "Shirt" give "Red-L-Shirt". With no names, the title is unchanged.
        StringBuffer highlightBuilder = new StringBuffer();
        for (String name : highlightNames) {
            highlightBuilder.append(name + "-");
        }
        response.setTitle(highlightBuilder.append(response.getTitle()).toString());
    }

    @Override
    protected void onDetailRelatedBound(ProductDetailInfoResponse response) {
        // Nothing is added to the screen when the feature list is null or empty.
        List<AmazonFeatureVO> features = response.getFeatureVOs();
        if (!ABTextUtil.isEmpty(features)) {
            int padding5 = ABTextUtil.dip2px(getContext(), 5);
            LinearLayout relatedContainer = (LinearLayout) rootView.findViewById(R.id.fragment_product_detail_display_third_party_products_ll);
            LinearLayout.LayoutParams relatedContainerLayoutParams = (LinearLayout.LayoutParams) relatedContainer.getLayoutParams();
            // Gives the related block a 20dp top margin and a 15dp bottom padding.
            Adaptation.getInstance().setMargins(relatedContainerLayoutParams, 0, padding5 * 4, 0, 0, false);
            relatedContainer.setPadding(0, 0, 0, padding5 * 3);
            LinearLayout.LayoutParams featureLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            TextView storeTag = new TextView(getContext());
            storeTag.setTextSize(16);
            storeTag.setTextColor(getResources().getColor(R.color.brown));
            Drawable tagDrawable = getResources().getDrawable(R.drawable.ic_store);
            if (tagDrawable != null) {
                tagDrawable.setBounds(0, 0, tagDrawable.getIntrinsicWidth(), tagDrawable.getIntrinsicHeight());
            }
            storeTag.setCompoundDrawables(tagDrawable, null, null, null);
            storeTag.setCompoundDrawablePadding(padding5);
            storeTag.setPadding(padding5 * 2, padding5 * 2, padding5 * 2, padding5 * 2);
            storeTag.setText(getString(R.string.other_store_information));
            relatedContainer.addView(storeTag, featureLayoutParams);
            View line = new View(getContext());
            // The divider is padding5 / 5 pixels high, which is 1dp worth (15 / 5 = 3px at 3x
            // density). It is inset 15dp from the left.
            LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, padding5 / 5);
            Adaptation.getInstance().setMargins(lineParams, padding5 * 3, 0, 0, 0, false);
            line.setBackgroundColor(getResources().getColor(R.color.light_gray));
            line.setLayoutParams(lineParams);
            relatedContainer.addView(line);

            // Each feature becomes an underlined gray line with a 10dp gray circle bullet. The
            // title must be non-null, because its length is read for the span.
            for (AmazonFeatureVO featureVO : features) {
                String featureTitle = featureVO.getTitle();
                featureVO.getUrl();
                TextView featureTV = new TextView(getContext());
                featureTV.setTextColor(getResources().getColor(R.color.gray));
                featureTV.setTextSize(14);
                Drawable drawable = getResources().getDrawable(R.drawable.shape_gray_circle);
                if (drawable != null) {
                    drawable.setBounds(0, 0, padding5 * 2, padding5 * 2);
                }
                featureTV.setCompoundDrawables(drawable, null, null, null);
                featureTV.setCompoundDrawablePadding(padding5 * 2);
                featureTV.setPadding(padding5 * 3, padding5 * 2, padding5 * 2, padding5 * 2);
                SpannableString linkText = new SpannableString(featureTitle);
                linkText.setSpan(new UnderlineSpan(), 0, featureTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                featureTV.setText(linkText);
                relatedContainer.addView(featureTV);
                featureTV.setOnClickListener(v -> onFeatureClick(featureVO, v));
            }
            relatedContainer.requestLayout();
        }
    }


    /**
     * 点击特殊标识文字
     *
     * @param featureVO
     */
    private void onFeatureClick(AmazonFeatureVO featureVO, View v) {
        startActivity(AmazonThirdPartyProductListActivity.createIntent(getContext(), featureVO.getTitle(), featureVO.getUrl()));
    }

    @Override
    protected void initViews() {
        super.initViews();
        // INVISIBLE hides both checkboxes but keeps their layout space, unlike GONE. It runs after
        // super.initViews, so it overrides any visibility set there.
        welfareCb.setVisibility(View.INVISIBLE);
        separateOrderCb.setVisibility(View.INVISIBLE);
    }
}
