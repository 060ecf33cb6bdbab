/*
 * Shows the spec picker and the description section of a digital product's detail screen, on top
 * of the base fragment's binding flow. bindSpecs turns the product's son products into a
 * single-choice tag row and picks the first selection: the son whose product code matches the spec
 * stored on the host activity, or else the first son. Every selection, whether initial or from a
 * tap, goes through selectSonProduct. That method pushes the son product to the activity and
 * refreshes the price line. bindInfoSection reuses the carriage block for purchase tips and
 * renders the HTML description in a WebView.
 */
package com.prirezo.ui.digital;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prirezo.R;
import com.prirezo.ui.customviews.flowlayout.FlowLayout;
import com.prirezo.ui.customviews.flowlayout.TagFlowLayout;
import com.prirezo.ui.customviews.flowlayout.TagAdapter;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;

import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.response.DigitalProductResponse;
import valrovik.com.provider.model.SonProductVO;

public class DigitalProductDisplayFragment extends ProductDisplayFragment {

    private static final String TAG = "DigitalProductDisplayFragment";

    @Override
    protected void bindSpecs(final DigitalProductResponse product) {
        // 5 dp converted to pixels; the row padding below is derived from it (15, 10, 10, 5 dp on
        // the left, top, right and bottom).
        int padding = ABTextUtil.dip2px(getContext(), 5);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Adaptation.getInstance().setMargins(layoutParams, 0, 0, 0, padding, false);

        List<SonProductVO> sonProductVOs = this.product.getSonProductVOs();
        // With no son products, the size container is not touched, so it keeps its layout
        // visibility and no spec selection is made.
        if (!ABTextUtil.isEmpty(sonProductVOs)) {
            int paddingx3 = 3 * padding;
            int paddingx2 = 2 * padding;
            final LinearLayout allSizes = rootView.findViewById(R.id.fragment_product_detail_display_all_size_ll);
            // Emptied first so a second bind replaces the tag row instead of adding another one
            // under it.
            allSizes.removeAllViews();
            allSizes.setPadding(paddingx3, paddingx2, paddingx2, padding);

            allSizes.setVisibility(View.VISIBLE);
            TagFlowLayout tagFlowLayout = new TagFlowLayout(getContext());
            ViewGroup.LayoutParams allSizeLayoutParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tagFlowLayout.setLayoutParams(allSizeLayoutParam);
            // Both the maximum and minimum selection counts are 1, so the row is set up for
            // exactly one chosen spec.
            tagFlowLayout.setMaxSelectCount(1);
            tagFlowLayout.setMinSelectCount(1);
            // Tag positions equal list indices, so the click listener and setSelected can index
            // sonProductVOs directly.
            final TagAdapter<SonProductVO> tagAdapter = new TagAdapter<SonProductVO>(sonProductVOs) {
                @Override
                public View getView(FlowLayout parent, int position, SonProductVO sonProductVO) {
                    return createSpecTextView(sonProductVO.getSpecName());
                }
            };

            // The host must be a DigitalProductDetailActivity, or this cast throws
            // ClassCastException.
            final DigitalProductDetailActivity activity = (DigitalProductDetailActivity) getActivity();
            tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    selectSonProduct(sonProductVOs.get(position), DigitalProductDisplayFragment.this.product, activity);
                    return true;
                }
            });
            // The activity's spec holds the product code of the last son selected through
            // selectSonProduct, so a rebind restores that choice.
            String spec = activity.getProductSpec();
            if (TextUtils.isEmpty(spec)) {
                tagAdapter.setSelected(0);
                selectSonProduct(sonProductVOs.get(0), this.product, activity);
            } else {
                boolean hasSpecInSonProduct = false;
                List<SonProductVO> allSonProducts = product.getSonProductVOs();
                // Matches by product code, and indexOf returns the matched son's position; for
                // example, with codes [A, B, C] and spec "B", tag 1 is preselected.
                for (SonProductVO sonPro : allSonProducts) {
                    if (sonPro.getProductCode().equals(spec)) {
                        tagAdapter.setSelected(allSonProducts.indexOf(sonPro));
                        selectSonProduct(sonPro, this.product, activity);
                        hasSpecInSonProduct = true;
                    }
                }
                // A stored spec that no son carries falls back to the first son, just like an
                // empty spec.
                if (!hasSpecInSonProduct) {
                    tagAdapter.setSelected(0);
                    selectSonProduct(sonProductVOs.get(0), this.product, activity);
                }
            }
            // The adapter is attached after setSelected, so the preselected index is in place when
            // the tags are built.
            tagFlowLayout.setAdapter(tagAdapter);
            allSizes.addView(tagFlowLayout);
        }
    }

    /**
     * Builds one tag view with 10 dp horizontal and 5 dp vertical padding. Its background selector
     * and color state list let the tag's look follow its checked state; on API 23 and up, the
     * theme-aware overload of getColorStateList is used.
     */
    protected TextView createSpecTextView(String specName) {
        TextView textView = new TextView(getContext());
        int specPadding = ABTextUtil.dip2px(getContext(), 5);
        int paddingx2 = specPadding * 2;
        textView.setPadding(paddingx2, specPadding, paddingx2, specPadding);
        textView.setBackgroundResource(R.drawable.selector_white_orange_corners_digital);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextColor(getResources().getColorStateList(R.color.selector_brown_orange_checked, getContext().getTheme()));
        } else {
            textView.setTextColor(getResources().getColorStateList(R.color.selector_brown_orange_checked));
        }
        textView.setText(specName);
        return textView;
    }

    /**
     * The price text it sets relies on exchangeRate, which bindProductHeader fills before
     * bindSpecs runs in bindProduct.
     */
    public void selectSonProduct(SonProductVO sonPro, DigitalProductResponse product, DigitalProductDetailActivity activity) {
        activity.setSelectedSonProduct(sonPro);
        activity.updateProductUi(product, sonPro);
        activity.setProductSpec(sonPro.getProductCode()); // 把sonProductVO的productCode设置为productSpec
        setSonPriceText(sonPro, product);
    }


    /**
     * The carriage title and content are reused to show the digital purchase tips, and the base
     * fragment's shipping-fee tip is hidden.
     */
    @Override
    protected void bindInfoSection(DigitalProductResponse product) {
        TextView carriageTitle = rootView.findViewById(R.id.fragment_product_detail_display_carriage_title_tv);
        carriageTitle.setText(R.string.buy_introduction);
        TextView carriageContent = rootView.findViewById(R.id.fragment_product_detail_display_carriage_tv);
        TextView carriageTipTv = rootView.findViewById(R.id.fragment_product_detail_display_carriage_tip_tv);
        carriageTipTv.setVisibility(View.GONE);

        int padding = ABTextUtil.dip2px(getContext(), 5);
        Drawable infoIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_assignment_late);
        if (infoIcon != null) {
            // setCompoundDrawables draws a drawable only within its bounds, so they are set to the
            // icon's intrinsic size; a null drawable simply leaves the title without an icon.
            infoIcon.setBounds(0, 0, infoIcon.getIntrinsicWidth(), infoIcon.getIntrinsicHeight());
        }
        carriageTitle.setCompoundDrawables(infoIcon, null, null, null);
        carriageTitle.setCompoundDrawablePadding(padding);
        carriageContent.setText(getString(R.string.digital_buy_tips));

        TextView infoTitle = rootView.findViewById(R.id.fragment_product_detail_display_info_title_tv);
        infoTitle.setText(R.string.product_info);
        LinearLayout infoContainer = rootView.findViewById(R.id.fragment_product_detail_info_container);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The WebView gets a 10 dp bottom margin from these params.
        Adaptation.getInstance().setMargins(layoutParams, 0, 0, 0, ABTextUtil.dip2px(getContext(), 10), false);
        // The description is shown only when it is non-empty and the layout contains the
        // container; otherwise the info area is left as it is.
        if (!ABTextUtil.isEmpty(this.product.getDescription()) && infoContainer != null) {
            // Cleared first because setProduct can bind again after the view is ready.
            infoContainer.removeAllViews();
            int innerPadding = ABTextUtil.dip2px(getContext(), 10);
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setPadding(innerPadding, innerPadding, innerPadding, innerPadding);
            WebView infoWebView = new WebView(getContext());
            infoWebView.setVerticalScrollBarEnabled(false);
            // Constants.htmlStyleLabel is prepended to the description HTML, which loads with a
            // null base URL as UTF-8 text/html.
            infoWebView.loadDataWithBaseURL(null, Constants.htmlStyleLabel + this.product.getDescription(), "text/html", "utf-8", null);
            linearLayout.addView(infoWebView, layoutParams);
            infoContainer.addView(linearLayout);
        }
    }
}
