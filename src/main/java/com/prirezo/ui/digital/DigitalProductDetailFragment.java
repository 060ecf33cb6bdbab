/*
 * Fills a vertical layout with the loaded product's properties: a header, a divider, then one
 * name/value row each, or a centred no-content text when nothing was added. The product may arrive
 * before or after the view exists. setProductResponse draws at once only when the view is ready
 * and a listener is set; otherwise onActivityCreated draws if a product is already stored. A
 * property with a URL becomes an HTML link whose click opens a web page activity.
 */
package com.prirezo.ui.digital;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirezo.R;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.ProductTagView;
import com.prirezo.ui.home.ProductDetailOption;
import com.prirezo.ui.webview.WebCommonActivity;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import valrovik.com.provider.http.response.DigitalProductResponse;
import valrovik.com.provider.model.DigitalProductProperty;

public class DigitalProductDetailFragment extends BaseFragment {
    private static final String TAG = "DigitalProductDetailFragment";
    @BindView(R.id.fragment_product_detail_root_ll)
    LinearLayout mRootLl;

    private ProductDetailOption listener;
    private DigitalProductResponse productResponse;
    /**
     * Set in onActivityCreated and never reset.
     */
    private boolean viewCreated;

    public void setProductResponse(DigitalProductResponse productResponse) {
        this.productResponse = productResponse;
        if (null != listener && viewCreated) {
            addProductProperties();
        }
    }

    public void setListener(ProductDetailOption listener) {
        this.listener = listener;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks the view ready first, so a product set later can draw immediately.
        viewCreated = true;
        if (null != productResponse) {
            addProductProperties();
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The unbinder is kept in unbinder so the bound field can be released later.
        rootView = inflater.inflate(R.layout.fragment_product_detail, container, false);
        this.unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * New views are appended to whatever mRootLl already holds; nothing is removed first.
     */
    private void addProductProperties() {
        // Full width, wrapped height and a 10dp bottom margin, shared by every property row.
        LinearLayout.LayoutParams wrapWrapParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        //底部留出间距
        Adaptation.getInstance().setMargins(wrapWrapParams, 0, 0, 0, ABTextUtil.dip2px(getContext(), 10f), false);

        // A null or empty property list becomes an empty list, which skips straight to the
        // no-content check.
        final java.util.Collection<DigitalProductProperty> properties = ABTextUtil.isEmpty(productResponse.getProductProperties()) ?
                Collections.EMPTY_LIST : productResponse.getProductProperties();
        List<DigitalProductProperty> propertyList = new ArrayList<>(properties);
        if (!ABTextUtil.isEmpty(propertyList)) {
            // 10dp around the header, with half of it, 5dp, between the icon and the text.
            final int padding = ABTextUtil.dip2px(getContext(), 10f);
            TextView emphasisPointTv = new TextView(getContext());
            emphasisPointTv.setPadding(padding, padding, padding, padding);
            emphasisPointTv.setTextSize(16f);
            Drawable one = getResources().getDrawable(R.drawable.ic_looks_one);
            // setCompoundDrawables draws only with bounds set, so the icon gets its intrinsic size
            // here.
            if (null != one) {
                one.setBounds(0, 0, one.getIntrinsicWidth(), one.getIntrinsicHeight());
            }
            emphasisPointTv.setCompoundDrawables(one, null, null, null);
            emphasisPointTv.setCompoundDrawablePadding(padding / 2);
            emphasisPointTv.setText(R.string.product_attributes);
            emphasisPointTv.setTextColor(getResources().getColor(R.color.brown));
            mRootLl.addView(emphasisPointTv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            View divider = new View(getContext());
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ABTextUtil.dip2px(getContext(), 1f));
            // The divider is 1dp tall and indented on the left by the same 10dp.
            Adaptation.getInstance().setMargins(layoutParams, padding, 0, 0, 0, false);
            divider.setLayoutParams(layoutParams);
            divider.setBackgroundColor(getResources().getColor(R.color.gray));
            mRootLl.addView(divider);

            for (DigitalProductProperty property : propertyList) {
                String propertyValue = property.getPropertyValue();
                // Example: value X with URL u becomes an anchor tag linking u with X as its text,
                // which ProductTagView renders as a clickable link.
                if (!TextUtils.isEmpty(property.getPropertyUrl())) {
                    propertyValue = "<a href=\"" + property.getPropertyUrl() + "\">" + propertyValue + "</a>";
                }

                ProductTagView productTagView = new ProductTagView(getContext());
                productTagView.setOnLinkTagClickListener((text, url) -> {
                    onLinkClicked(text, url);
                });
                productTagView.setNameAndHtml(property.getPropertyName(), propertyValue);
                mRootLl.addView(productTagView, wrapWrapParams);
            }
        }
        // An empty layout here means no properties were drawn and nothing was there before. A
        // centred grey message 100dp below the top fills the space.
        if (mRootLl.getChildCount() == 0) {
            TextView noContent = new TextView(getContext());
            LinearLayout.LayoutParams fillMatchParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            Adaptation.getInstance().setMargins(fillMatchParams, 0, ABTextUtil.dip2px(getContext(), 100f), 0, 0, false);
            noContent.setLayoutParams(fillMatchParams);
            noContent.setGravity(Gravity.CENTER);
            noContent.setTextColor(getResources().getColor(R.color.gray));
            noContent.setTextSize(16f);
            noContent.setText(R.string.no_content_en);
            mRootLl.addView(noContent);
        }
    }

    private void onLinkClicked(String text, String url) {
        // Only the URL is used. It opens in WebCommonActivity.
        startActivity(WebCommonActivity.newIntent(getContext(), url));
    }
}
