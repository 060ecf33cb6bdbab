/*
 * Renders one member order as a header with a tappable order number above a product list, and
 * turns product check changes into ProductSelectionListener calls. bind stores the order as the
 * view's tag, fills the header and hides the delivery-status text. It then hands the order, the
 * selection list and the shared product-view cache to the inner product container together with
 * checkedListener. A select-all change checks or clears every product in the container and reports
 * a null product, while a product box reports the GdProduct held in its tag.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.prirezo.R;
import com.prirezo.ui.order.OrderDetailActivity;

import java.util.LinkedList;
import java.util.List;

import valrovik.com.provider.model.GdProduct;
import valrovik.com.provider.model.MyJoinGdVo;

public class GdMemberOrderContainerView extends FrameLayout {

    private final String className = getClass().getName();

    private RelativeLayout rootBehalfStatus;//状态全部隐藏的时候不显示
    private TextView orderNoView;//点击转跳我的订单
    private TextView behalfStatusView;//订单状态
    private GdDetailOrderView productContainer;
    private ProductSelectionListener listener;


    public GdMemberOrderContainerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public GdMemberOrderContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GdMemberOrderContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GdMemberOrderContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView(){
        inflate(getContext(), R.layout.item_gd_details_list_order,this);
        rootBehalfStatus = findViewById(R.id.root_behalf_status);
        orderNoView = findViewById(R.id.order_no);
        behalfStatusView = findViewById(R.id.gd_behalf_status);
        productContainer = findViewById(R.id.product_container);
    }

    //点击转跳我的订单
    private void onOrderNoClick(View view){
        // The order number comes from the tag set in bind; a missing or empty number makes the tap
        // do nothing.
        String orderNo = view.getTag() != null ? String.valueOf(view.getTag()) : null;
        if(TextUtils.isEmpty(orderNo)){
            return;
        }
        getContext().startActivity(OrderDetailActivity.newIntent(getContext(),orderNo));
    }

    /**
     * Can be called again on a reused view, since the tag, listener and texts are overwritten each
     * time.
     */
    public GdMemberOrderContainerView bind(final MyJoinGdVo item, boolean isShrinkOpen, int replayStatus, LinkedList<GdProductItemView> cache, ProductSelectionListener listener, List<GdProduct> list, View.OnClickListener clickListener){
        setTag(item);
        this.listener = listener;
        // The status text is still filled below but stays hidden, because nothing in this class
        // makes it visible again.
        behalfStatusView.setVisibility(GONE);
        orderNoView.setText(item.getDomesticOrderNo());
        orderNoView.setTag(item.getDomesticOrderNo());
        orderNoView.setOnClickListener(view -> onOrderNoClick(view));
        behalfStatusView.setText(item.getBehalfDeliveryStatus() != null ? item.getBehalfDeliveryStatus().getText() : "");
        // Resets the shrink flag on the order model itself before it is passed to the product
        // container.
        item.setShrink(false);
        productContainer.bind(item, false,isShrinkOpen, replayStatus, list, cache, checkedListener);
        return this;
    }

    /**
     * Attached to each checkbox inside the product container; the box id tells the select-all
     * control apart from a product row.
     */
    private final CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            //全选控制
            if(R.id.all_check == buttonView.getId()){
                productContainer.setAllChecked(isChecked);
                if(listener != null){
                    listener.onProductViewChecked(GdMemberOrderContainerView.this,null,isChecked);
                }
            }else{
                // Product boxes carry their GdProduct as a tag; a box without one, or a row with
                // no listener, produces no callback.
                GdProduct product = (GdProduct) buttonView.getTag();
                if(product != null && listener != null){
                    listener.onProductViewChecked(GdMemberOrderContainerView.this,product,isChecked);
                }
            }
        }
    };

    //设置自所有子项
    public void setAllProductsChecked(boolean checked){
        productContainer.setAllChecked(checked);
    }

    public boolean isAllChecked(){
        return productContainer.isAllChecked();
    }

    public void refreshProducts() {
        productContainer.recycle();
    }

    /**
     * Of these three methods, only onProductViewChecked is called from this class.
     */
    interface ProductSelectionListener {
        void onGroupChecked(List<GdProduct> products, boolean isChecked);
        void onProductViewChecked(View button, GdProduct product, boolean isChecked);
        void onProductChecked(GdProduct product, boolean isChecked);
    }
}
