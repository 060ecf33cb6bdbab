/*
 * A frame layout that shows one order: its order number, a divider and one GdProductItemView row
 * per product. Every constructor inflates the same layout into the view and caches its three
 * children, so setOrderInfo can be called right after construction. setOrderInfo returns the view
 * so that calls can be chained.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.prirezo.R;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.List;

import valrovik.com.provider.http.response.GdOrderInfo;
import valrovik.com.provider.model.GdProduct;

public class GdSimpleOrderView extends FrameLayout {

    private LinearLayout containerProduct;
    private TextView orderNoView;
    private View divider;
    public GdSimpleOrderView(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.layout_gd_simple_detail_order, this);
        containerProduct = findViewById(R.id.container_product);
        orderNoView = findViewById(R.id.order_no);
        divider = findViewById(R.id.divider);
    }

    public GdSimpleOrderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GdSimpleOrderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GdSimpleOrderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Pass last as true for the final order in a list so that no divider is drawn after it.
     */
    public GdSimpleOrderView setOrderInfo(GdOrderInfo orderInfo, boolean last) {
        orderNoView.setText(orderInfo.getOrderNo());
        divider.setVisibility(last ? GONE : VISIBLE);
        addProductViews(orderInfo.getProducts());
        return this;
    }

    private void addProductViews(List<GdProduct> products) {
        // If ABTextUtil reports the list as empty, the container is left as it is. Otherwise the
        // old rows are removed before new ones are added, so a second call replaces the rows
        // instead of appending to them.
        if (!ABTextUtil.isEmpty(products)) {
            containerProduct.removeAllViews();
            for (GdProduct product : products) {
                GdProductItemView productItemView = new GdProductItemView(getContext());
                // Each row is made non-checkable and given no check listener.
                productItemView.setCheckable(false, null).bind(product, 0L, false, true);
                containerProduct.addView(productItemView);
            }
        }
    }
}
