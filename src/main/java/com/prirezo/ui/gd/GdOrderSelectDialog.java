/*
 * Bottom dialog that lists orders with checkboxes, collapsible product rows and a protocol
 * section, and passes the chosen orders to OnOrdersConfirmedListener. showOrders resets the
 * protocol state, creates GdOrderAdapter on first use or swaps in new orders later, then shows the
 * window. The adapter owns the selection; per-item checks report to updateSelectAll, and the
 * select-all box drives the adapter, with listeners detached around code-driven checks so neither
 * side re-triggers the other. Toggling an order reports its position to postScrollTo, which
 * scrolls that row to the top.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.text.TextUtils;
import android.transition.Slide;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.order.OrderDetailActivity;
import com.prirezo.util.TransitionUtils;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.ABViewUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.SimpleProduct;
import valrovik.com.provider.model.GdOrder;

public class GdOrderSelectDialog extends BaseDialog {
    private final RelativeLayout rootLayout;
    private final CheckBox selectAllCheckBox;
    private final CheckBox protocolCheckBox;
    private final ImageView expandIcon;
    private final TextView hintText;
    private final TextView protocolText;
    private final RelativeLayout protocolContainer;
    private final RecyclerView ordersList;
    private final AppCompatButton confirmButton;

    private final OnOrdersConfirmedListener confirmListener;

    /**
     * Unchecking calls replaceOrders(null), which keeps the orders but clears the selection. The
     * hint is recomputed here because rebinding sets item checkboxes with their listeners
     * detached, so no per-item callback reports the change.
     */
    private final CompoundButton.OnCheckedChangeListener selectAllListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            GdOrderAdapter gdOrderAdapter = (GdOrderAdapter) ordersList.getAdapter();
            // No adapter exists before the first showOrders call.
            if(gdOrderAdapter == null) {
                return;
            }
            if(isChecked) {
                gdOrderAdapter.selectAll();
            } else {
                gdOrderAdapter.replaceOrders(null);
            }

            boolean hasSelectedWithGdNo = gdOrderAdapter.hasSelectedWithGdNo();
            hintText.setVisibility(hasSelectedWithGdNo? View.VISIBLE: View.GONE);
            hintText.setText(hasSelectedWithGdNo ?R.string.select_order_contains_other_gd:R.string.empty);

        }
    };

    /**
     * Shared with the scroll listener below: scrollToPosition sets them when the target row lies
     * below the last visible one.
     */
    int pendingPosition;
    boolean pendingScroll;
    public GdOrderSelectDialog(@NonNull Context context, OnOrdersConfirmedListener listener) {
        super(context, R.style.share_dialog);
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_gd_orders,null));
        setCancelable(true);
        confirmListener = listener;

        rootLayout = findViewById(R.id.root);
        selectAllCheckBox = findViewById(R.id.select_all);
        protocolCheckBox = findViewById(R.id.protocol_cb);
        expandIcon = findViewById(R.id.expand);
        hintText = findViewById(R.id.hint_order_gd);
        protocolText = findViewById(R.id.content_protocol);
        protocolContainer = findViewById(R.id.container_protocol);
        ordersList = findViewById(R.id.orders);
        confirmButton = findViewById(R.id.confirm_add);

        protocolCheckBox.setOnCheckedChangeListener(this::onProtocolChecked);
        expandIcon.setOnClickListener(this::onExpandClick);
        findViewById(R.id.close).setOnClickListener(this::onCloseClick);
        ordersList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Finishes a deferred scroll. Example: target 9 with first visible 6 gives child index 3,
        // and the list scrolls by that child's top so row 9 reaches the top. The flag clears on
        // the first callback; the bounds check skips the adjustment when the target is not among
        // the current children.
        ordersList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(pendingScroll){
                    pendingScroll=false;
                    int layoutPosition = pendingPosition - ((LinearLayoutManager)ordersList.getLayoutManager()).findFirstVisibleItemPosition();
                    if(layoutPosition>=0&&layoutPosition<recyclerView.getChildCount()){
                        recyclerView.smoothScrollBy(0,recyclerView.getChildAt(layoutPosition).getTop());
                    }
                }
            }
        });

        confirmButton.setOnClickListener(v -> onConfirmClick(listener,v));
        selectAllCheckBox.setOnCheckedChangeListener(selectAllListener);
    }

    /**
     * showOrders unchecks the protocol box first, so when the protocol section is shown,
     * confirming requires checking it.
     */
    private void onProtocolChecked(CompoundButton btn, boolean checked) {
        confirmButton.setEnabled(checked);
    }

    /**
     * The icon is chosen from the visibility after the toggle call: down arrow when the text is
     * gone, up arrow otherwise.
     */
    private void onExpandClick(View view) {
        TransitionUtils.setVisibility(protocolText, protocolText.getVisibility()==View.GONE, new Slide());
        expandIcon.setImageResource(protocolText.getVisibility()==View.GONE?R.drawable.icon_plus_search_down:R.drawable.icon_plus_search_up);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * The listener gets the adapter's own selection list; with no adapter or no listener nothing
     * is sent and the dialog stays open.
     */
    private void onConfirmClick(OnOrdersConfirmedListener listener, View view) {
        //防止快速單击
        if (ABAppUtil.isFastClick()) {
            return;
        }
        GdOrderAdapter gdOrderAdapter = (GdOrderAdapter) ordersList.getAdapter();
        if(gdOrderAdapter==null||listener==null){
            return;
        }
        listener.onOrdersConfirmed(gdOrderAdapter.getSelectedOrders());
        dismiss();
    }

    /**
     * Brings the row at position to the top of the list. A visible row is scrolled by its child's
     * top offset, the child index being position minus the first visible position (first visible
     * 4, position 6 gives child 2).
     */
    private void scrollToPosition(int position) {
        this.pendingPosition = position;
        int start = ((LinearLayoutManager)ordersList.getLayoutManager()).findFirstVisibleItemPosition();
        int lastPos = ((LinearLayoutManager)ordersList.getLayoutManager()).findLastVisibleItemPosition();

        if(position < start ) {
            ordersList.smoothScrollToPosition(position);
        } else if(position <= lastPos) {
            View view = ordersList.getChildAt(position - start);
            int top = view.getTop();
            ordersList.smoothScrollBy(0,top);
        } else {
            // smoothScrollToPosition only brings the row into view, so pendingScroll asks
            // onScrolled to align its top afterwards.
            ordersList.smoothScrollToPosition(position);
            pendingScroll = true;
        }
    }

    /**
     * Posting runs the scroll after the current click handling returns, so the visible range is
     * read after the toggled row's product views changed.
     */
    public void postScrollTo(int position) {
        ordersList.post(()->scrollToPosition(position));
    }

    /**
     * Called by the adapter after a per-item check. The select-all listener is detached while the
     * box is set; otherwise checking it would run selectAll and unchecking would clear the user's
     * selection.
     */
    private void updateSelectAll(boolean isAll, boolean hasSelectedWithGdNo) {
        selectAllCheckBox.setOnCheckedChangeListener(null);
        selectAllCheckBox.setChecked(isAll);
        selectAllCheckBox.setOnCheckedChangeListener(selectAllListener);
        hintText.setVisibility(hasSelectedWithGdNo ?View.VISIBLE:View.GONE);
        hintText.setText(hasSelectedWithGdNo ?R.string.select_order_contains_other_gd:R.string.empty);

    }

    public void releaseAdapter() {
        GdOrderAdapter adapter = (GdOrderAdapter)ordersList.getAdapter();
        if(adapter!=null){
            adapter.destroy();
        }
    }


    /**
     * When showProtocol is true the protocol container is hidden and confirm starts enabled; when
     * false it is shown and confirm stays disabled until the box is checked. The protocol text
     * starts expanded with the up icon.
     */
    public void showOrders(List<GdOrder> orders, boolean showProtocol) {
        protocolCheckBox.setChecked(false);
        protocolContainer.setVisibility(showProtocol?View.GONE:View.VISIBLE);
        confirmButton.setEnabled(showProtocol);
        expandIcon.setImageResource(R.drawable.icon_plus_search_up);
        protocolText.setVisibility(View.VISIBLE);

        GdOrderAdapter gdOrderAdapter = (GdOrderAdapter) ordersList.getAdapter();
        if(gdOrderAdapter ==null) {
            // The adapter receives its own ArrayList copy of orders, not the caller's list.
            gdOrderAdapter = new GdOrderAdapter(getContext(), new ArrayList<>(orders), this::updateSelectAll,this::postScrollTo);
            ordersList.setAdapter(gdOrderAdapter);

        } else {
            gdOrderAdapter.replaceOrders(orders);
        }

        show();
    }

    /**
     * A root taller than 64.5% of the screen height is capped through Adaptation; the window is
     * then pinned to the bottom at full width with 10dp padding left, right and bottom.
     */
    @Override
    public void show() {
        super.show();
        if(ABViewUtil.getViewMeasuredHeight(rootLayout) > Adaptation.getInstance().getScreenHeight() * 0.645f) {
            Adaptation.getInstance().setSideLengthPercent(rootLayout, 64.5f, -4689);
        }
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisPlayUtils.dip2px(10), 0 , DisPlayUtils.dip2px(10), DisPlayUtils.dip2px(10));
        getWindow().setAttributes(params);
    }

    public interface OnOrdersConfirmedListener {
        void onOrdersConfirmed(List<GdOrder> orders);
    }

    /**
     * Tracks selection by order object in selectedOrders, not by position, and bindItem restores
     * each checkbox from it. Product row views are pooled in recycledViews, filled when orders
     * collapse or rows are recycled and drained by createProductView.
     */
    static class GdOrderAdapter extends CommonRvAdapter<GdOrder> {
        private LinkedList<View> recycledViews;
        private final List<GdOrder> selectedOrders = new ArrayList<>();
        private final OnSelectionChangedListener selectionListener;
        private final OnPositionSelectedListener positionListener;
        interface OnPositionSelectedListener {
            void onPositionSelected(int position);
        }
        public GdOrderAdapter(Context context, @NonNull List<GdOrder> dataList, OnSelectionChangedListener listener, OnPositionSelectedListener posListener) {
            super(context, dataList);
            selectionListener = listener;
            recycledViews = new LinkedList<>();
            positionListener = posListener;
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.item_gd_order,parent,false);
        }

        @Override
        protected void bindItem(CommonRvViewHolder myViewHolder, GdOrder item) {
            myViewHolder.setText(R.id.order_no, !TextUtils.isEmpty(item.getGdNo())? String.format(context.getString(R.string.gd_select_order_template), item.getOrderNo(), item.getGdNo()):item.getOrderNo());
            // The order number tag is what the click handlers read to open order detail; an empty
            // one is ignored.
            myViewHolder.findView(R.id.order_no).setTag(item.getOrderNo());
            myViewHolder.findView(R.id.order_no).setOnClickListener(this::onOrderNoClick);

            myViewHolder.findView(R.id.product_container).setTag(item.getOrderNo());
            myViewHolder.findView(R.id.product_container).setOnClickListener(this::onProductContainerClick);

            myViewHolder.setText(R.id.total_amount, String.format(context.getString(R.string.total_amount_template), item.getProducts().size()));

            ((TextView)myViewHolder.findView(R.id.total_amount)).setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    context.getResources().getDrawable(item.isShrink()?R.drawable.icon_gd_simple_product_arrow_down:R.drawable.icon_gd_simple_product_arrow_up),
                    null);


            // Expanded orders (isShrink false) get one product view per product; collapsed ones
            // move their views to the pool.
            fillProductViews((ViewGroup) myViewHolder.findView(R.id.product_container), !item.isShrink(), item.getProducts());
            myViewHolder.findView(R.id.shrink).setTag(item);
            // The data position lets onShrinkClick tell the dialog which row to scroll to.
            myViewHolder.findView(R.id.shrink).setTag(R.id.bg_pos_tag,getDataPosition(myViewHolder));
            myViewHolder.findView(R.id.shrink).setOnClickListener(v->onShrinkClick(item,v));

            ((CheckBox)myViewHolder.findView(R.id.select_order)).setOnCheckedChangeListener(null);
            ((CheckBox)myViewHolder.findView(R.id.select_order)).setChecked(selectedOrders.contains(item));
            // The checkbox was set with its listener detached because a recycled view still
            // carries the previous order's tag, so a firing listener would add or remove that
            // order.
            myViewHolder.findView(R.id.select_order).setTag(item);
            ((CheckBox)myViewHolder.findView(R.id.select_order)).setOnCheckedChangeListener(this::onOrderSelectChanged);

        }

        private void onOrderNoClick(View view) {
            String orderNo = (String) view.getTag();
            if(TextUtils.isEmpty(orderNo)){
                return;
            }
            context.startActivity(OrderDetailActivity.newIntent(context,orderNo));
        }

        private void onProductContainerClick(View view) {
            String orderNo = (String) view.getTag();
            if(TextUtils.isEmpty(orderNo)){
                return;
            }
            context.startActivity(OrderDetailActivity.newIntent(context,orderNo));
        }
        /**
         * Flips the order's collapsed flag, refills the product area found in the button's parent,
         * then reports the stored position so the dialog scrolls this order to the top.
         */
        private void onShrinkClick(GdOrder item, View view) {
            GdOrder order = (GdOrder) view.getTag();
            if(order!=null){
                order.setShrink(!order.isShrink());
                ((TextView)view.findViewById(R.id.total_amount)).setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        context.getResources().getDrawable(item.isShrink()?R.drawable.icon_gd_simple_product_arrow_down:R.drawable.icon_gd_simple_product_arrow_up),
                        null);
                fillProductViews((ViewGroup) ((ViewGroup)view.getParent()).findViewById(R.id.product_container), !order.isShrink(), order.getProducts());
            }
            Integer pos = (Integer) view.getTag(R.id.bg_pos_tag);
            if(pos!=null&&positionListener!=null){
                positionListener.onPositionSelected(pos);
            }
        }

        /**
         * Each order is kept at most once. After every change the dialog learns whether all
         * current orders are selected and whether any selected order has a gd number.
         */
        private void onOrderSelectChanged(CompoundButton buttonView, boolean isChecked) {
            GdOrder order = (GdOrder)buttonView.getTag();
            if(order==null) {
                return;
            }
            if (isChecked) {
                if(!selectedOrders.contains(order)) {
                    selectedOrders.add(order);
                }
            } else {
                selectedOrders.remove(order);
            }
            //订单全选
            if(selectionListener!=null){
                selectionListener.onSelectionChanged(selectedOrders.containsAll(items),hasSelectedWithGdNo());
            }
        }



        /**
         * Collapsing appends every child to the pool before removeAllViews, so the views are kept
         * for reuse; expanding adds one view per product in list order.
         */
        private void fillProductViews(ViewGroup productContainer,boolean fullFill, List<SimpleProduct> products){
            if(!fullFill){
                for (int i = 0; i < productContainer.getChildCount(); i++) {
                    recycledViews.add(productContainer.getChildAt(i));
                }
                productContainer.removeAllViews();
                return;
            }
            for (SimpleProduct product : products) {
                productContainer.addView(createProductView(productContainer,product));
            }
        }

        /**
         * Takes the front of the pool when it has views, otherwise inflates; either way the image
         * and title are set again, so a reused view shows the new product.
         */
        private View createProductView(ViewGroup recyclerView, SimpleProduct item){
            View view = null;
            if(!recycledViews.isEmpty()) {
                view = recycledViews.removeFirst();
            }
            if(view==null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_simple_product, recyclerView, false);
            }
            GlideApp.with(context).load(item.getImageUrl()).into((ImageView) view.findViewById(R.id.preview_product));
            ((TextView)view.findViewById(R.id.title_product)).setText(item.getName());
            return view;
        }

        /**
         * With no orders the selection is only cleared and no rebind is requested.
         */
        public void selectAll() {
            selectedOrders.clear();
            if(!ABTextUtil.isEmpty(items)){
                selectedOrders.addAll(items);
                notifyDataSetChanged();
            }

        }

        /**
         * True once any selected order has a non-empty gd number; false for an empty selection.
         */
        public boolean hasSelectedWithGdNo() {
            if(ABTextUtil.isEmpty(selectedOrders)){
                return false;
            }
           for(GdOrder gdOrder:selectedOrders){
               if(!TextUtils.isEmpty(gdOrder.getGdNo())){
                   return true;
               }
           }
            return false;
        }

        /**
         * Moving a recycled row's product views to the front of the pool leaves its container
         * empty, so the next bind starts adding into an empty product area.
         */
        @Override
        public void onViewRecycled(@NonNull CommonRvViewHolder holder) {
            ViewGroup container = holder.findView(R.id.product_container);
            if(container!=null) {
                for (int i = 0; i < container.getChildCount(); i++) {
                    View view = container.getChildAt(i);
                    recycledViews.addFirst(view);
                }
                ((ViewGroup)holder.findView(R.id.product_container)).removeAllViews();
            }
            super.onViewRecycled(holder);
        }

        /**
         * A null list keeps the current orders; either way the selection clears and every row
         * rebinds, unchecking all boxes.
         */
        public void replaceOrders(List<GdOrder> orders) {
            if(orders!=null){
                items.clear();
                items.addAll(orders);
            }
            selectedOrders.clear();
            notifyDataSetChanged();
        }

        /**
         * Returns the live list, which later checks and replaceOrders keep modifying.
         */
        public List<GdOrder> getSelectedOrders() {
            return selectedOrders;
        }

        public void destroy() {
            if(recycledViews!=null){
                recycledViews.clear();
                recycledViews=null;
            }
        }
    }

    interface OnSelectionChangedListener {
        void onSelectionChanged(boolean isAllSelected, boolean selectedHasGdNo);
    }
}
