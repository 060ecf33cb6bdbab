/*
 * Shows a group-delivery detail as a list of rows, one per user, each holding one
 * GdOrderContainerView per order and, when isOtherJoin is set, a user header with a check box.
 * Container views come from a pool shared through recycledContainers: bindItem takes them, and
 * onViewRecycled returns them. Every container gets the same checkedProducts list and
 * containerListener. Product check changes update that list, are forwarded to the external
 * listener, and resync the user check box. Ticking the user check box pushes the state down into
 * every container of the row. setMode stores the flags, status and ids that bindItem reads, so it
 * must run before the rows are bound.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.GdUserAndOrder;
import valrovik.com.provider.model.GdProduct;
import valrovik.com.provider.model.GroupDeliveryUserVO;
import valrovik.com.provider.model.MyJoinGdVo;

/**
 * 团购详情订单内容适配器
 */
public class GdDetailListOrderAdapter extends CommonRvAdapter<GdUserAndOrder> {

    /**
     * Pool of order container views. Recycled rows push views to the front and bindItem takes them
     * from the front.
     */
    private final LinkedList<GdOrderContainerView> recycledContainers;
    private final LinkedList<GdProductItemView> recycledItems;
    private final GdOrderContainerView.ProductSelectionListener externalListener;
    private final List<GdProduct> checkedProducts;
    private final View.OnClickListener orderClickListener;
    /**
     * Kept in a field so the same instance can be removed before a programmatic setChecked and
     * attached again afterwards.
     */
    private final CompoundButton.OnCheckedChangeListener userCheckListener = this::onUserCheckChanged;
    /**
     * Passed to every GdOrderContainerView in bindItem. It is the single place where product check
     * events from all rows meet.
     */
    private final GdOrderContainerView.ProductSelectionListener containerListener = new GdOrderContainerView.ProductSelectionListener() {

        @Override
        public void onProductChecked(GdProduct product, boolean checked) {

        }

        @Override
        public void onProductViewChecked(View productView, GdProduct product, boolean checked) {
            // checkedProducts is kept free of duplicates, so a repeated check event does not add
            // the product twice.
            if (checked) {
                if (!checkedProducts.contains(product)) {
                    checkedProducts.add(product);
                }
            } else {
                checkedProducts.remove(product);
            }

            if (null != externalListener) {
                externalListener.onProductChecked(product, checked);
            }

            // The view two levels above the product view is searched for user_check. If the
            // product view is detached, nothing is found and the user check box is left untouched.
            View container = null;
            if (productView.getParent() != null) {
                container = (View) ((ViewGroup) productView.getParent()).getParent();
            }
            CheckBox userCheck = null == container ? null : container.findViewById(R.id.user_check);
            if (null != userCheck) {
                // The listener is removed first; otherwise setChecked would run onUserCheckChanged
                // and re-check or uncheck every product in the row.
                userCheck.setOnCheckedChangeListener(null);
                userCheck.setChecked(allOrdersChecked(container.findViewById(R.id.orders_root)));
                userCheck.setOnCheckedChangeListener(userCheckListener);
                if (null != externalListener) {
                    // A null product tells the external listener that the overall selection may
                    // have changed, not just one product.
                    externalListener.onProductChecked(null, checked);
                }
            }
        }

        @Override
        public void onGroupChecked(List<GdProduct> products, boolean checked) {

        }
    };
    /**
     * Returns null for a null or empty list. Otherwise it returns a new list of only the wait-send
     * products, which may be empty.
     */
    private List<GdProduct> getWaitSendProducts(List<GdProduct> products) {
        if (ABTextUtil.isEmpty(products)) return null;
        List<GdProduct> waitSendProducts = new ArrayList<>();
        for (GdProduct product : products) {
            if (product.isWaitSend()) {
                waitSendProducts.add(product);
            }
        }
        return waitSendProducts;
    }

    /**
     * Casts every child to GdOrderContainerView, so orders_root must hold only those views, as
     * bindItem ensures. It ends with one external notification carrying a null product.
     */
    private void setAllOrdersChecked(ViewGroup ordersContainer, boolean checked) {
        for (int i = 0; i < ordersContainer.getChildCount(); i++) {
            GdOrderContainerView container = (GdOrderContainerView) ordersContainer.getChildAt(i);
            container.setAllProductsChecked(checked);
        }
        if (null != externalListener) {
            externalListener.onProductChecked(null, checked);
        }
    }

    /**
     * A container with no children counts as all checked, because the loop never runs.
     */
    private boolean allOrdersChecked(ViewGroup ordersContainer) {
        for (int i = 0; i < ordersContainer.getChildCount(); i++) {
            GdOrderContainerView container = (GdOrderContainerView) ordersContainer.getChildAt(i);
            if (!container.isAllChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * -1 means no id has been set through setMode; onUserClick then skips opening the appraise
     * screen.
     */
    private long gdId = -1;
    private boolean selectable, isOtherJoin, isMyGd;
    private int status, productCount;

    public GdDetailListOrderAdapter(Context context,
                                    @NonNull List<GdUserAndOrder> orders,
                                    LinkedList<GdOrderContainerView> recycledContainers,
                                    LinkedList<GdProductItemView> recycledItems,
                                    GdOrderContainerView.ProductSelectionListener productSelectionListener,
                                    View headerView,
                                    View.OnClickListener orderClickListener) {
        super(context, orders, headerView, null);
        this.recycledContainers = recycledContainers;
        this.recycledItems = recycledItems;
        externalListener = productSelectionListener;
        checkedProducts = new ArrayList<>();
        this.orderClickListener = orderClickListener;
    }

    /**
     * The check box sits three levels below the row root. If any of those parents is missing, for
     * example after detaching, the event is ignored.
     */
    private void onUserCheckChanged(CompoundButton buttonView, boolean isChecked) {
        if (null == buttonView.getParent() || null == ((ViewGroup) buttonView.getParent()).getParent()
                || null == ((ViewGroup) ((ViewGroup) buttonView.getParent()).getParent()).getParent()) {
            return;
        }

        ViewGroup orderRoot = ((ViewGroup) ((ViewGroup) ((ViewGroup) buttonView.getParent()).getParent()).getParent());
        View ordersContainer = orderRoot.findViewById(R.id.orders_root);
        setAllOrdersChecked(((ViewGroup) ordersContainer), isChecked);
    }

    private final View.OnClickListener userClickListener = this::onUserClick;

    /**
     * Reads the user stored under avatar_tag by bindItem. Every clickable view in the user header
     * carries the same user object.
     */
    private void onUserClick(View view) {
        final GroupDeliveryUserVO userVO = (GroupDeliveryUserVO) view.getTag(R.id.avatar_tag);
        if (null == userVO) {
            // 理论上讲昵称头像标签全都有数据
            return;
        }
        // Avatar, name, email, leader flag and phone all open the user screen. Appraise opens the
        // rating screen only once gdId is known.
        switch (view.getId()) {
            case R.id.head:
            case R.id.user_name:
            case R.id.email:
            case R.id.identifier_flag:
            case R.id.phone:
                context.startActivity(GDUserActivity.createIntent(context, userVO.getSid()));
                break;
            case R.id.appraise:
                if (-1 != gdId) {
                    context.startActivity(GdAppraiseActivity.createIntent(context, gdId, userVO, 1));
                }
                break;
            default:
                break;
        }
    }

    /**
     * True as soon as any product in any order is wait-send. Orders with a null or empty product
     * list are skipped.
     */
    private boolean hasWaitSend(List<MyJoinGdVo> domesticOrders) {
        if (ABTextUtil.isEmpty(domesticOrders)) return false;
        for (MyJoinGdVo groupDeliveryVO : domesticOrders) {
            if (ABTextUtil.isEmpty(groupDeliveryVO.getProducts())) continue;
            for (GdProduct product : groupDeliveryVO.getProducts()) {
                if (product.isWaitSend()) return true;
            }
        }
        return false;
    }

    /**
     * Null product lists count as zero. For example, orders with 2, null and 3 products give 5.
     */
    private int countProducts(List<MyJoinGdVo> domesticOrders) {
        if (ABTextUtil.isEmpty(domesticOrders)) return 0;
        int count = 0;
        for (MyJoinGdVo order : domesticOrders) {
            count += order.getProducts() == null ? 0 : order.getProducts().size();
        }
        return count;
    }

    /**
     * 选中/全不选中
     */
    public void selectAll(boolean selected) {
        // The selection is rebuilt from scratch: cleared, then, when selected, filled with every
        // wait-send product of every order. notifyDataSetChanged rebinds the rows so the
        // containers show the new state.
        if (ABTextUtil.isEmpty(items)) return;
        checkedProducts.clear();
        if (selected) {
            for (GdUserAndOrder userAndOrder : items) {
                for (MyJoinGdVo order : userAndOrder.getDomesticOrders()) {
                    List<GdProduct> waitSendProducts = getWaitSendProducts(order.getProducts());
                    if (ABTextUtil.isEmpty(waitSendProducts)) continue;
                    checkedProducts.addAll(waitSendProducts);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, GdUserAndOrder gdUserAndOrder) {
        // The data position decides first-row extras, the divider and the rounded background.
        int position = getDataPosition(holder);
        holder.findView(R.id.root_bottom_sheet)
                .setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // Only the first row shows the summary title, using productCount from setMode. It is
        // hidden when neither isOtherJoin nor isMyGd is set.
        if (0 == position) {
            if (isOtherJoin) {
                holder.setText(R.id.title_bottom_product, String.format(context.getString(R.string.other_gd_join_order_title_template)
                        , productCount));
            } else if (isMyGd) {
                holder.setText(R.id.title_bottom_product, String.format(context.getResources().getString(R.string.my_gd_title_template)
                        , productCount));
            } else {
                holder.findView(R.id.root_bottom_sheet).setVisibility(View.GONE);
            }
        }

        holder.findView(R.id.user_root)
                .setVisibility(isOtherJoin ? View.VISIBLE : View.GONE);
        // The old listener is removed before any state changes, so a reused holder cannot fire
        // checks for the previous user.
        if (isOtherJoin) {
            ((CheckBox) holder.findView(R.id.user_check))
                    .setOnCheckedChangeListener(null);
            GlideApp.with(context)
                    .load(gdUserAndOrder.getUserVO().getAvatarUri())
                    .placeholder(R.drawable.place_holder)
                    .into(((ImageView) holder.findView(R.id.head)));
            holder.setText(R.id.user_name, gdUserAndOrder.getUserVO().getName());
            holder.findView(R.id.identifier_flag)
                    .setVisibility(gdUserAndOrder.getUserVO().isGdLeader() ? View.VISIBLE : View.GONE);
            holder.findView(R.id.email).setVisibility(TextUtils.isEmpty(gdUserAndOrder.getUserVO().getEmail()) ? View.GONE : View.VISIBLE);
            holder.setText(R.id.email, gdUserAndOrder.getUserVO().getEmail());
            // Builds HTML text: the word for "altogether", the product count from countProducts
            // formatted in colour #FF6038, then the word for "pieces".
            holder.setText(R.id.gd_user_order_amount,
                            Html.fromHtml(context.getString(R.string.altogether)
                            + String.format(context.getString(R.string.color_different_str), "#FF6038",
                                    countProducts(gdUserAndOrder.getDomesticOrders()))
                            + context.getString(R.string.pieces))
            );
            boolean hasWaitSend = hasWaitSend(gdUserAndOrder.getDomesticOrders());
            // The user check box is offered only when selectable is set, status equals 3000, and
            // the user has at least one wait-send product.
            holder.findView(R.id.root_user_check)
                    .setVisibility(selectable && 3000 == status && hasWaitSend ? View.VISIBLE : View.GONE);
            holder.findView(R.id.user_check)
                    .setVisibility(selectable && 3000 == status && hasWaitSend ? View.VISIBLE : View.GONE);
            holder.setVisibility(R.id.weight_join_gd,View.VISIBLE);
            holder.setText(R.id.weight_join_gd, String.format(context.getString(R.string.weight_join_gd), gdUserAndOrder.getTotalWeight()));

            // The user object is stored on each clickable header view so that the shared
            // userClickListener can tell which user was tapped.
            holder.findView(R.id.head).setTag(R.id.avatar_tag, gdUserAndOrder.getUserVO());
            holder.findView(R.id.user_name).setTag(R.id.avatar_tag, gdUserAndOrder.getUserVO());
            holder.findView(R.id.identifier_flag).setTag(R.id.avatar_tag, gdUserAndOrder.getUserVO());
            holder.findView(R.id.email).setTag(R.id.avatar_tag, gdUserAndOrder.getUserVO());
            holder.findView(R.id.appraise).setTag(R.id.avatar_tag, gdUserAndOrder.getUserVO());
            holder.findView(R.id.head).setOnClickListener(userClickListener);
            holder.findView(R.id.user_name).setOnClickListener(userClickListener);
            holder.findView(R.id.identifier_flag).setOnClickListener(userClickListener);
            holder.findView(R.id.email).setOnClickListener(userClickListener);
            holder.findView(R.id.appraise).setOnClickListener(userClickListener);
        }

        // 一个用户里可能有多个团
        ((ViewGroup) holder.findView(R.id.orders_root)).removeAllViews();
        // Containers are reused from the pool when it is not empty and created otherwise. Each is
        // bound with the row's order and the adapter-wide selection state.
        GdOrderContainerView view;
        for (MyJoinGdVo order : gdUserAndOrder.getDomesticOrders()) {
            if (!ABTextUtil.isEmpty(recycledContainers)) {
                view = recycledContainers.removeFirst();
            } else {
                view = new GdOrderContainerView(context);
            }
            view.bind(order, selectable, isOtherJoin, isMyGd, status, recycledItems, containerListener, checkedProducts, orderClickListener);
            ((ViewGroup) holder.findView(R.id.orders_root)).addView(view);
        }
        // The check state is derived from the containers after they are bound, because
        // allOrdersChecked reads them. The listener is attached only after setChecked so the sync
        // does not cascade.
        if (3000 == status && hasWaitSend(gdUserAndOrder.getDomesticOrders())) {
            holder.findView(R.id.user_check).setTag(gdUserAndOrder.getUserVO().getId());
            ((CheckBox) holder.findView(R.id.user_check)).
                    setChecked(allOrdersChecked(((ViewGroup) holder.findView(R.id.orders_root))));
            ((CheckBox) holder.findView(R.id.user_check)).setOnCheckedChangeListener(userCheckListener);
        }

        // The divider is hidden under the last row.
        holder.findView(R.id.bottom_divider).setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
        // A single row gets all four corners rounded. Otherwise the first row rounds the top, the
        // last row rounds the bottom, and middle rows are plain.
        if (1 == items.size()) {
            holder.getItemView().setBackgroundResource(R.drawable.corners_6_bg_white);
        } else {
            holder.getItemView().setBackgroundResource(position == 0 ? R.drawable.corner_top_6_white
                    : position == items.size() - 1 ? R.drawable.corner_bottom_6_white : R.drawable.bg_white);
        }
        // Only the last row gets a bottom margin of 15.
        Adaptation.getInstance()
                .setMargins(holder.getItemView(), -4693, position == items.size() - 1 ? 15 : 0, true);
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_gd_order_product, parent, false);
    }

    /**
     * The ranges start at adapter position 1. The old rows are reported removed before the new
     * ones are reported inserted. The selection is always cleared, even when the new list is
     * empty.
     */
    public void setOrders(List<GdUserAndOrder> orders) {
        int size = items.size();
        items.clear();
        if (size != 0) {
            notifyItemRangeRemoved(1, size);
        }
        checkedProducts.clear();
        if (!ABTextUtil.isEmpty(orders)) {
            items.addAll(orders);
            notifyItemRangeInserted(1, orders.size());
        }
    }

    /**
     * Returns the live list the adapter and its containers write to, not a copy.
     */
    public List<GdProduct> getCheckedProducts() {
        return checkedProducts;
    }

    /**
     * False when there are no rows or nothing is checked. Otherwise it checks that every wait-send
     * product of every order is in the selection. If no order has a wait-send product while the
     * selection is non-empty, the result is true.
     */
    public boolean isAllProductsChecked() {
        if (ABTextUtil.isEmpty(items) || ABTextUtil.isEmpty(checkedProducts)) return false;
        for (GdUserAndOrder userAndOrder : items) {
            for (MyJoinGdVo order : userAndOrder.getDomesticOrders()) {
                List<GdProduct> waitSendProducts = getWaitSendProducts(order.getProducts());
                if (ABTextUtil.isEmpty(waitSendProducts)) continue;
                if (!checkedProducts.containsAll(waitSendProducts)) return false;
            }
        }
        return true;
    }

    @Override
    public void onViewRecycled(@NonNull CommonRvViewHolder holder) {
        super.onViewRecycled(holder);
        // Each container is refreshed, detached from index 0, and pushed to the front of the pool
        // until orders_root is empty. The next bindItem can then reuse it.
        final ViewGroup ordersRoot = ((ViewGroup) holder.findView(R.id.orders_root));
        if (null != ordersRoot) {
            while (ordersRoot.getChildCount() > 0) {
                GdOrderContainerView view = (GdOrderContainerView) ordersRoot.getChildAt(0);
                // 刷新视图，解除不必要的引用
                view.refreshProducts();
                ordersRoot.removeViewAt(0);
                recycledContainers.addFirst(view);
            }
            ordersRoot.removeAllViews();
        }
    }



    /**
     * Only the field changes; no notification is sent.
     */
    public void setHeader(GroupDeliveryAlreadyJoinHeader headerView) {
        this.headerView = headerView;
    }

    /**
     * Takes effect on the next bind, since nothing is notified here. A productCount of -1 keeps
     * the previous value; for example, setMode(..., 5) followed by setMode(..., -1) still shows 5.
     */
    public void setMode(boolean selectable, boolean isOtherJoin, boolean isMyGd, int status, long gdId, int productCount) {
        this.selectable = selectable;
        this.isOtherJoin = isOtherJoin;
        this.isMyGd = isMyGd;
        this.status = status;
        this.gdId = gdId;
        if (-1 != productCount) {
            this.productCount = productCount;
        }
    }
}
