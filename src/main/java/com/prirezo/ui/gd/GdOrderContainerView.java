/*
 * Renders one order inside a group's detail list: an order-number header that opens the order
 * detail screen, a delivery-status line, and the order's products. bind decides header visibility
 * from two flags and the reply status and fills the texts. It then hands the order, the selection
 * list and the shared product-view cache to the inner product container with checkedListener.
 * Product checkbox changes reach ProductSelectionListener.onProductViewChecked with the product
 * from the box's tag, while the select-all box only checks or clears the container's products
 * without a callback.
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

public class GdOrderContainerView extends FrameLayout {

    private final String className = getClass().getName();

    private RelativeLayout rootBehalfStatus;//状态全部隐藏的时候不显示
    private TextView orderNoView;
    private TextView behalfStatusView;//订单状态
    private GdDetailOrderView productContainer;
    private ProductSelectionListener listener;


    public GdOrderContainerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public GdOrderContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GdOrderContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GdOrderContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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

    //点击
    private void onOrderNoClick(View view){
        // A null tag or empty order number ends the tap without opening the detail screen.
        String orderNo = view.getTag() == null ? null : String.valueOf(view.getTag());
        if(TextUtils.isEmpty(orderNo)){
            return;
        }
        getContext().startActivity(OrderDetailActivity.newIntent(getContext(),orderNo));
    }

    /**
     * Every branch below sets all three visibilities, so a reused view never keeps the state of a
     * previous order.
     */
    public GdOrderContainerView bind(final MyJoinGdVo order, boolean isShrinkOpen,boolean isExtendCurrent,boolean isCans , int replayStatus, LinkedList<GdProductItemView> cache, ProductSelectionListener listener, List<GdProduct> list, View.OnClickListener clickListener){
        setTag(order);
        this.listener = listener;
        // isExtendCurrent takes precedence over isCans. With isExtendCurrent false, isCans true
        // and replayStatus 1000, the header and order number show but the status is hidden; with
        // replayStatus 2000 the status shows too. With both flags false, the whole header is
        // hidden.
        if(isExtendCurrent){
            rootBehalfStatus.setVisibility(VISIBLE);
            orderNoView.setVisibility(VISIBLE);
            behalfStatusView.setVisibility(VISIBLE);
        }else if(isCans){
            rootBehalfStatus.setVisibility(VISIBLE);
            orderNoView.setVisibility(VISIBLE);
            if(2000 == replayStatus){
                behalfStatusView.setVisibility(VISIBLE);
            }else{
                behalfStatusView.setVisibility(GONE);
            }
        }else{
            rootBehalfStatus.setVisibility(GONE);
            orderNoView.setVisibility(GONE);
            behalfStatusView.setVisibility(GONE);
        }
        orderNoView.setText(order.getDomesticOrderNo());
        orderNoView.setTag(order.getDomesticOrderNo());
        orderNoView.setOnClickListener(view -> onOrderNoClick(view));
        // Like the member row, an order with no delivery status shows empty text.
        behalfStatusView.setText(order.getBehalfDeliveryStatus() != null ? order.getBehalfDeliveryStatus().getText() : "");
        // Unlike the member row, the order's shrink flag is left as it is, and the container gets
        // true as its second argument.
        productContainer.bind(order,true, isShrinkOpen, replayStatus, list, cache, checkedListener);
        return this;
    }

    private final CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            //全选控制
            if(R.id.all_check == buttonView.getId()){
                // The select-all box only updates the container, and the listener gets no call for
                // it, unlike in GdMemberOrderContainerView.
                productContainer.setAllChecked(isChecked);
            }else{
                GdProduct product = (GdProduct) buttonView.getTag();
                if(product != null && listener != null){
                    listener.onProductViewChecked(GdOrderContainerView.this,product,isChecked);
                }
            }
        }
    };

    public void setAllProductsChecked(boolean checked){
        productContainer.setAllChecked(checked);
    }

    public boolean isAllChecked(){
        return productContainer.isAllChecked();
    }

    public void refreshProducts() {
        // Only calls the container's recycle; nothing here rebinds the products.
        productContainer.recycle();
    }

    /**
     * Declared separately from the interface of the same shape in GdMemberOrderContainerView; only
     * onProductViewChecked is invoked here.
     */
    interface ProductSelectionListener {
        void onGroupChecked(List<GdProduct> products, boolean isChecked);
        void onProductViewChecked(View button, GdProduct product, boolean isChecked);
        void onProductChecked(GdProduct product, boolean isChecked);
    }
}
