/*
 * Shows the products of one joined order as a vertical list of GdProductItemView rows inside an
 * inflated layout. Item views come from a pool shared through recycledItems. Check state is read
 * from, and written to, a checkedProducts list owned by the caller. Check box changes on items go
 * through innerCheckListener to whatever listener the latest bind supplied. bind must come first,
 * because setAllChecked and isAllChecked read its fields; recycle gives the items back and drops
 * the shared references.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.prirezo.R;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.LinkedList;
import java.util.List;

import valrovik.com.provider.model.GdProduct;
import valrovik.com.provider.model.MyJoinGdVo;

/**
 * 订单块
 */
public class GdDetailOrderView extends FrameLayout {
    // 显示产品的容器
    private LinearLayout productContainer;



    private List<GdProduct> checkedProducts;
    private LinkedList<GdProductItemView> recycledItems;
    private boolean editable;
    private boolean compact;
    private CompoundButton.OnCheckedChangeListener checkListener;
    private MyJoinGdVo joinGd;
    private int status;
    /**
     * A single stable instance handed to every item. It forwards to the current checkListener and
     * does nothing when that is null.
     */
    private final CompoundButton.OnCheckedChangeListener innerCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (null != checkListener) {
                checkListener.onCheckedChanged(buttonView, isChecked);
            }
        }
    };

    public GdDetailOrderView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public GdDetailOrderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GdDetailOrderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GdDetailOrderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private boolean hasWaitSend(List<GdProduct> products) {
        if (ABTextUtil.isEmpty(products)) return false;
        if (3000 != status) return false;
            for (GdProduct product : products) {
                return product.isWaitSend();
            }
        return false;
    }

    private void initViews() {
        // Inflates with this view as the parent, so the layout's views become children of this
        // frame before container_product is looked up.
        inflate(getContext(), R.layout.layout_gd_detail_order, this);
        productContainer = findViewById(R.id.container_product);
    }


    /**
     * For each product, an item view is taken from the pool or created. It is made checkable only
     * when editable is set, status equals 3000, and the product is wait-send.
     */
    private void bindProducts(List<GdProduct> products) {
        if (ABTextUtil.isEmpty(products)) return;
        productContainer.removeAllViews();
        GdProductItemView view;
        for (GdProduct product : products) {
            if (!ABTextUtil.isEmpty(recycledItems)) {
                view = recycledItems.removeFirst();
            } else {
                view = new GdProductItemView(getContext());
            }
            view.setCheckable(editable && 3000 == status && product.isWaitSend(),innerCheckListener)
                    .bind(product, joinGd.getGdId(), true,compact);
            if (3000 == status && product.isWaitSend()) {
                // The item's tag, cast to GdProduct, is looked up in the shared selection. A null
                // or empty selection leaves the item unchecked.
                view.setChecked(!ABTextUtil.isEmpty(checkedProducts) && checkedProducts.contains((GdProduct) view.getTag()));
            }
            productContainer.addView(view);
        }
    }

    /**
     * Only wait-send products are touched. Item views are updated only when the order is not
     * shrunk, but the shared selection is updated either way, without adding duplicates.
     */
    public void setAllChecked(boolean checked) {
        if(null == joinGd || ABTextUtil.isEmpty(joinGd.getProducts())) return;
        for (int i = 0; null != joinGd && null != joinGd.getProducts() && i < joinGd.getProducts().size(); i++) {
            GdProduct product = joinGd.getProducts().get(i);
            if(null == product || !product.isWaitSend()) continue;
            // The item is found by its product tag; when it is not found, only the selection list
            // changes.
            if(!joinGd.isShrink()){
                GdProductItemView itemView = (GdProductItemView)productContainer
                        .findViewWithTag(product);
                if (null != itemView){
                    itemView.setChecked(checked);
                }
            }
            if(null == checkedProducts) return;
            if (checked) {
                if (!checkedProducts.contains(product)) {
                    checkedProducts.add(product);
                }
            } else {
                checkedProducts.remove(product);
            }

        }

    }

    /**
     * True only if at least one product is wait-send and every wait-send product is selected. For
     * example, [A wait-send, B not] with selection [A] gives true, while an order with only
     * non-wait-send products gives false.
     */
    public boolean isAllChecked() {
        if (ABTextUtil.isEmpty(checkedProducts)) return false;

        if(null == joinGd || ABTextUtil.isEmpty(joinGd.getProducts())) return false;
        boolean hasWaitSend = false;
        for (GdProduct product : joinGd.getProducts()) {
            if(product.isWaitSend()){
                if(!checkedProducts.contains(product)){
                    return false;
                }
                hasWaitSend = true;
            }
        }
        return hasWaitSend;
    }

    /**
     * 绑定订单数据
     */
    public void bind(MyJoinGdVo joinGd,boolean compact, boolean editable, int status,
                     List<GdProduct> checkedProducts, LinkedList<GdProductItemView> recycledItems,
                     CompoundButton.OnCheckedChangeListener checkListener) {
        // The fields must be set before bindProducts, which reads status, editable, compact, the
        // pool, the selection and joinGd.
        this.joinGd = joinGd;
        this.status = status;
        this.checkedProducts = checkedProducts;
        this.recycledItems = recycledItems;
        this.editable = editable;
        this.compact = compact;
        this.checkListener = checkListener;
        bindProducts(joinGd.getProducts());
    }

    /**
     * Items are moved back to the front of the pool, and then the pool and selection references
     * are cleared. The view then holds neither shared list until the next bind.
     */
    public void recycle() {
        if (!ABTextUtil.isEmpty(recycledItems)) {
            View item;
            while (productContainer.getChildCount() > 0) {
                item = productContainer.getChildAt(0);
                productContainer.removeViewAt(0);
                recycledItems.addFirst((GdProductItemView) item);
            }
            productContainer.removeAllViews();
        }
        recycledItems = null;
        checkedProducts = null;
    }
}
