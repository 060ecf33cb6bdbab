/*
 * A frame view that lists the products of one joined group-delivery order as clickable rows.
 * bindOrder stores the order and fills the container with one GdProductSignalItemView per product.
 * Every row opens GroupDeliveryDetailActivity for the stored order's number.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.prirezo.R;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.List;

import valrovik.com.provider.model.GdProduct;
import valrovik.com.provider.model.MyJoinGdVo;

public class GdManagerOrderView extends FrameLayout {
    private MyJoinGdVo joinedGd;
    private LinearLayout container;

    public GdManagerOrderView(@NonNull Context context) {
        super(context);
        initView();
    }

    public GdManagerOrderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GdManagerOrderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GdManagerOrderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // Every constructor ends here, inflating the layout into this view and caching the product
        // container.
        inflate(getContext(), R.layout.layout_gd_manage_order, this);
        container = findViewById(R.id.container_product);
    }

    /**
     * The clicked view is not used, so every row opens the same detail screen, keyed by the bound
     * order's gd number.
     */
    private void onProductClick(View view) {
        getContext().startActivity(GroupDeliveryDetailActivity.newIntent(getContext(),
                joinedGd.getGdNo()));
    }

    private void fillProducts(List<GdProduct> products) {
        // An empty list returns before removeAllViews, so rows from a previously bound order stay
        // on screen.
        if (ABTextUtil.isEmpty(products)) return;
        container.removeAllViews();
        // One params object is shared by all rows.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        for (GdProduct product : products) {
            GdProductSignalItemView productSignalItemView = new GdProductSignalItemView(getContext());
            productSignalItemView.setLayoutParams(lp);
            productSignalItemView.bind(product);
            productSignalItemView.setOnClickListener(this::onProductClick);
            container.addView(productSignalItemView);
        }
    }

    public void bindOrder(MyJoinGdVo order) {
        // Stored before filling because the row click handler reads it later.
        this.joinedGd = order;
        fillProducts(order.getProducts());
    }
}
