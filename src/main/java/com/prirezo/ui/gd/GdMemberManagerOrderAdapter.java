/*
 * Shows one row per group-delivery member with that member's domestic orders nested inside it as
 * container views, and tracks which products are selected across all rows in the shared
 * selectedProducts list. Product checkboxes report through productCheckListener, which updates the
 * list and re-syncs the member's checkbox; a member checkbox goes through onUserCheckChanged and
 * setGroupChecked to check or uncheck every container in its row. Container views come from a
 * caller-supplied pool in bindItem and go back to it in onViewRecycled. selectMode and groupStatus
 * come from setDisplayConfig, and per-member selection is wired up only when groupStatus equals
 * 3000.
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
import androidx.appcompat.widget.AppCompatButton;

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

public class GdMemberManagerOrderAdapter extends CommonRvAdapter<GdUserAndOrder> {
    private boolean selectMode;
    private int groupStatus;
    /**
     * Stays -1 until setDisplayConfig supplies an id; while it is -1, clicking the appraise button
     * does nothing.
     */
    private long gdId = -1;
    /**
     * The same list instance is handed to every container in bindItem, and getSelectedProducts
     * returns it as is. setOrders, mergeOrders, removeSelectedProducts and selectAllWaitSend all
     * clear it.
     */
    private final List<GdProduct> selectedProducts;
    /**
     * Pool shared with the caller: bindItem takes containers from the front and onViewRecycled
     * pushes them back on the front, so the most recently released view is reused first.
     */
    private final LinkedList<GdMemberOrderContainerView> recycledContainers;
    private final LinkedList<GdProductItemView> recycledProductViews;
    private final GdMemberOrderContainerView.ProductSelectionListener externalCheckListener;
    private final View.OnClickListener orderClickListener;
    private int displayFlag;
    /**
     * Kept as a single instance so bindItem and productCheckListener can detach it and attach the
     * same listener again.
     */
    private final CompoundButton.OnCheckedChangeListener userCheckListener = this::onUserCheckChanged;
    private final View.OnClickListener avatarClickListener = this::onItemClick;
    /**
     * Passed to every container in bindItem. Only onProductViewChecked does any work here.
     */
    private final GdMemberOrderContainerView.ProductSelectionListener productCheckListener =
            new GdMemberOrderContainerView.ProductSelectionListener() {
                @Override
                public void onGroupChecked(List<GdProduct> products, boolean isChecked) {
                }

                @Override
                public void onProductViewChecked(View productView, GdProduct product, boolean isChecked) {
                    if (isChecked) {
                        // Null products are never added, and the contains check keeps a product
                        // from being listed twice.
                        if (!selectedProducts.contains(product) && product != null) {
                            selectedProducts.add(product);
                        }
                    } else {
                        selectedProducts.remove(product);
                    }
                    // Reported once per product before the member checkbox is updated.
                    if (externalCheckListener != null) {
                        externalCheckListener.onProductChecked(product, isChecked);
                    }
                    // Goes two parents up from the product view and searches there for user_check;
                    // if the view is detached or no checkbox is found, the member checkbox is left
                    // unchanged.
                    View userRootView = null;
                    if (productView.getParent() != null) {
                        userRootView = (View) ((ViewGroup) productView.getParent()).getParent();
                    }
                    CheckBox userCheckBox = userRootView == null ? null : (CheckBox) userRootView.findViewById(R.id.user_check);
                    if (userCheckBox != null) {
                        // The listener is detached around setChecked. Otherwise the change would
                        // fire onUserCheckChanged and check or uncheck every product in the row.
                        userCheckBox.setOnCheckedChangeListener(null);
                        userCheckBox.setChecked(isAllGroupsChecked((ViewGroup) userRootView.findViewById(R.id.orders_root)));
                        userCheckBox.setOnCheckedChangeListener(userCheckListener);
                        if (externalCheckListener != null) {
                            // Sent a second time with a null product, which tells the external
                            // listener that the member-level state may have changed.
                            externalCheckListener.onProductChecked(null, isChecked);
                        }
                    }
                }

                @Override
                public void onProductChecked(GdProduct product, boolean isChecked) {

                }
            };

    public GdMemberManagerOrderAdapter(Context context,
                                       @NonNull List<GdUserAndOrder> orders,
                                       LinkedList<GdMemberOrderContainerView> recycledContainers,
                                       LinkedList<GdProductItemView> recycledProductViews,
                                       GdMemberOrderContainerView.ProductSelectionListener listener,
                                       View headerView,
                                       View.OnClickListener orderClickListener) {
        super(context, orders, headerView, null);
        this.recycledContainers = recycledContainers;
        this.recycledProductViews = recycledProductViews;
        this.externalCheckListener = listener;
        selectedProducts = new ArrayList<>();
        this.orderClickListener = orderClickListener;
    }

    @Override
    protected View createItemView(@NonNull ViewGroup parent) {
        // Inflated with attachToRoot false because the RecyclerView attaches item views itself.
        return LayoutInflater.from(context).inflate(R.layout.item_gd_member_order_product, parent, false);
    }

    /**
     * Returns null for a null or empty input and otherwise a new list holding only the wait-send
     * products. Callers check the result with isEmpty, so null and an empty list are handled the
     * same way.
     */
    private List<GdProduct> filterWaitSend(List<GdProduct> result) {
        if (ABTextUtil.isEmpty(result)) {
            return null;
        }
        List<GdProduct> waitSendProductList = new ArrayList<>();
        for (GdProduct gdProduct : result) {
            if (gdProduct.isWaitSend()) {
                waitSendProductList.add(gdProduct);
            }
        }
        return waitSendProductList;
    }

    /**
     * Every child of the container is cast to GdMemberOrderContainerView. After all children are
     * updated, the external listener gets a single call with a null product.
     */
    private void setGroupChecked(ViewGroup container, final boolean isChecked) {
        for (int i = 0; i < container.getChildCount(); i++) {
            GdMemberOrderContainerView child = (GdMemberOrderContainerView) container.getChildAt(i);
            child.setAllProductsChecked(isChecked);
        }
        if (externalCheckListener != null) {
            externalCheckListener.onProductChecked(null, isChecked);
        }
    }

    /**
     * Works on a copy, so selectedProducts itself is not changed. retainAll matches by equals; for
     * example, selected [A, B, C] and products [B, D] give [B].
     */
    private List<GdProduct> intersectSelected(List<GdProduct> products) {
        List<GdProduct> result = new ArrayList<>(selectedProducts);
        result.retainAll(products);
        return result;
    }

    /**
     * An empty container counts as fully checked and returns true.
     */
    private boolean isAllGroupsChecked(ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            GdMemberOrderContainerView child = (GdMemberOrderContainerView) container.getChildAt(i);
            if (!child.isAllChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The listener is shared by every row, so the row's orders_root is found by walking three
     * parents up from the checkbox. If the checkbox is not attached that far up, the method
     * returns and nothing is changed.
     */
    private void onUserCheckChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getParent() == null
                || ((ViewGroup) buttonView.getParent()).getParent() == null
                || ((ViewGroup) ((ViewGroup) buttonView.getParent()).getParent()).getParent() == null) {
            return;
        }
        ViewGroup container = (ViewGroup) ((View) ((ViewGroup) ((ViewGroup) buttonView.getParent()).getParent()).getParent()).findViewById(R.id.orders_root);
        setGroupChecked(container, isChecked);
    }

    private void onItemClick(View view) {
        // The tag is set on each clickable view in bindItem. A view without a tag is ignored.
        GroupDeliveryUserVO userVO = (GroupDeliveryUserVO) view.getTag(R.id.avatar_tag);
        if (userVO == null) return;
        switch (view.getId()) {
            case R.id.head:
            case R.id.user_name:
            case R.id.identifier_flag:
            case R.id.email:
            case R.id.phone:
                context.startActivity(GDUserActivity.createIntent(context, userVO.getSid()));
                break;
            case R.id.appraise:
                if (-1 != gdId) {
                    context.startActivity(GdAppraiseActivity.createIntent(context, gdId, userVO, 1));
                }
                break;
        }
    }

    /**
     * Returns true as soon as any product in any order is waiting to be sent. Null or empty order
     * lists and product lists give false.
     */
    private boolean hasWaitSendProducts(List<MyJoinGdVo> domesticOrders) {
        if (ABTextUtil.isEmpty(domesticOrders)) {
            return false;
        }
        for (MyJoinGdVo order : domesticOrders) {
            if (!ABTextUtil.isEmpty(order.getProducts())) {
                for (GdProduct product : order.getProducts()) {
                    if (product.isWaitSend()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Orders whose product list is null add 0; for example, orders holding 2 products, 3 products
     * and a null list give 5.
     */
    private int countProducts(List<MyJoinGdVo> domesticOrders) {
        if (ABTextUtil.isEmpty(domesticOrders)) {
            return 0;
        }
        int count = 0;
        for (MyJoinGdVo order : domesticOrders
        ) {
            count += (order.getProducts() != null ? order.getProducts().size() : 0);
        }
        return count;
    }

    /**
     * Selection is rebuilt from scratch. Passing false leaves it empty, and passing true selects
     * every wait-send product, whatever groupStatus is. notifyDataSetChanged rebinds the rows so
     * the containers show the new selection.
     */
    public void selectAllWaitSend(boolean isChecked) {
        if (ABTextUtil.isEmpty(items)) {
            return;
        }
        selectedProducts.clear();
        if (isChecked) {
            for (GdUserAndOrder item : items) {
                for (MyJoinGdVo order : item.getDomesticOrders()) {
                    List<GdProduct> waitSendList = filterWaitSend(order.getProducts());
                    if (!ABTextUtil.isEmpty(waitSendList)) {
                        selectedProducts.addAll(waitSendList);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, final GdUserAndOrder item) {
        // Data position, used further down to style the first and last rows.
        final int position = getDataPosition(holder);
        holder.findView(R.id.user_root).setVisibility(View.VISIBLE);

        CheckBox checkBox = holder.findView(R.id.user_check);
        // A recycled holder may still have a listener and a checked state from an earlier row.
        // Both are cleared before rebinding, with the listener removed first so that the reset
        // does not cascade to the products.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(false);

        // The appraise button is shown when the member can be rated or has already been rated, and
        // it is disabled once a rating exists.
        holder.findView(R.id.appraise).setVisibility(item.isCanEvaluation() || item.isAlreadyEva() ? View.VISIBLE : View.GONE);
        holder.findView(R.id.appraise).setEnabled(!item.isAlreadyEva());
        ((AppCompatButton) holder.findView(R.id.appraise)).setTextColor(context.getResources().getColor(!item.isAlreadyEva() ? R.color._ff6868 : R.color.white));
        ((AppCompatButton) holder.findView(R.id.appraise)).setText(!item.isAlreadyEva() ? getStringRes(R.string.appraise) : context.getString(R.string.appraised));

        GlideApp.with(context).load(item.getUserVO().getAvatarUri()).placeholder(R.drawable.place_holder).into((ImageView) holder.findView(R.id.head));
        holder.setText(R.id.user_name, item.getUserVO().getName());
        holder.findView(R.id.identifier_flag).setVisibility(item.getUserVO().isGdLeader() ? View.VISIBLE : View.GONE);
        holder.findView(R.id.email).setVisibility(TextUtils.isEmpty(item.getUserVO().getEmail()) ? View.GONE : View.VISIBLE);
        holder.setText(R.id.email, item.getUserVO().getEmail());
        holder.findView(R.id.phone).setVisibility(TextUtils.isEmpty(item.getUserVO().getMobilePhone()) ? View.GONE : View.VISIBLE);
        holder.setText(R.id.phone, item.getUserVO().getMobilePhone());

        // Total count of products across all of the member's orders, wrapped in colour markup and
        // shown through Html.fromHtml.
        holder.setText(R.id.gd_user_order_amount, Html.fromHtml(context.getString(R.string.altogether) + String.format(context.getString(R.string.color_different_str), "#FF6038", countProducts(item.getDomesticOrders())) + context.getString(R.string.pieces)));
        boolean hasWaitSend = hasWaitSendProducts(item.getDomesticOrders());

        // 选择框
        holder.findView(R.id.root_user_check).setVisibility(selectMode ? View.VISIBLE : View.GONE);
        // Enabled only while groupStatus is 3000 and the member has at least one product waiting
        // to be sent.
        holder.findView(R.id.user_check).setEnabled(3000 == groupStatus && hasWaitSend);

        // 以购重量
        holder.setVisibility(R.id.weight_join_gd, View.VISIBLE);
        holder.setText(R.id.weight_join_gd, String.format(context.getString(R.string.weight_join_gd), item.getTotalWeight()));

        // These tags let the shared avatarClickListener work out which member a click belongs to.
        holder.findView(R.id.head).setTag(R.id.avatar_tag, item.getUserVO());
        holder.findView(R.id.user_name).setTag(R.id.avatar_tag, item.getUserVO());
        holder.findView(R.id.identifier_flag).setTag(R.id.avatar_tag, item.getUserVO());
        holder.findView(R.id.email).setTag(R.id.avatar_tag, item.getUserVO());
        holder.findView(R.id.phone).setTag(R.id.avatar_tag, item.getUserVO());
        holder.findView(R.id.appraise).setTag(R.id.avatar_tag, item.getUserVO());

        holder.findView(R.id.head).setOnClickListener(avatarClickListener);
        holder.findView(R.id.user_name).setOnClickListener(avatarClickListener);
        holder.findView(R.id.identifier_flag).setOnClickListener(avatarClickListener);
        holder.findView(R.id.email).setOnClickListener(avatarClickListener);
        holder.findView(R.id.phone).setOnClickListener(avatarClickListener);
        holder.findView(R.id.appraise).setOnClickListener(avatarClickListener);

        ((ViewGroup) holder.findView(R.id.orders_root)).removeAllViews();
        // One container per order, taken from the pool when it has any and created otherwise. Each
        // container is returned to the pool in onViewRecycled.
        for (MyJoinGdVo order : item.getDomesticOrders()) {
            GdMemberOrderContainerView orderView;
            if (ABTextUtil.isEmpty(recycledContainers)) {
                orderView = new GdMemberOrderContainerView(context);
            } else {
                orderView = recycledContainers.removeFirst();
            }
            orderView.bind(order, selectMode, groupStatus, recycledProductViews, productCheckListener, selectedProducts, orderClickListener);
            ((ViewGroup) holder.findView(R.id.orders_root)).addView(orderView);
        }

        // The listener is attached only in this case. Otherwise it stays null from the reset
        // above, so toggling the checkbox does not cascade to the products.
        if (3000 == groupStatus && hasWaitSendProducts(item.getDomesticOrders())) {
            holder.findView(R.id.user_check).setTag(item.getUserVO().getId());
            ((CheckBox) holder.findView(R.id.user_check)).setChecked(isAllGroupsChecked((ViewGroup) holder.findView(R.id.orders_root)));
            //设置一级CheckBox勾选监听，全选/反选二级CheckBox
            ((CheckBox) holder.findView(R.id.user_check)).setOnCheckedChangeListener(userCheckListener);
        }

        // The divider is hidden on the last row only.
        holder.findView(R.id.bottom_divider).setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);

        // Rounds the corners of the list as a whole. A single row gets all four corners rounded;
        // with 3 rows, position 0 gets the top corners, position 2 the bottom corners, and
        // position 1 a plain background.
        if (1 == items.size()) {
            holder.getItemView().setBackgroundResource(R.drawable.corners_6_bg_white);
        } else {
            holder.getItemView().setBackgroundResource(position == 0 ? R.drawable.corner_top_6_white : position == items.size() - 1 ? R.drawable.corner_bottom_6_white : R.drawable.bg_white);
        }
        // The last row gets 15 through this call and the first row gets 15 through the next one;
        // every other row gets 0 from both.
        Adaptation.getInstance().setMargins(holder.getItemView(), -4693, position == items.size() - 1 ? 15 : 0, true);
        Adaptation.getInstance().setMargins(holder.getItemView(), 4694, position == 0 ? 15 : 0, true);
    }

    /**
     * Removal is announced before insertion so the RecyclerView can animate both steps. The
     * selection is cleared because the old products are no longer shown.
     */
    public void setOrders(List<GdUserAndOrder> result) {
        int formerCount = items.size();
        items.clear();
        if (0 != formerCount) {
            notifyItemRangeRemoved(0, formerCount);
        }
        selectedProducts.clear();
        if (!ABTextUtil.isEmpty(result)) {
            items.addAll(result);
            notifyItemRangeInserted(0, result.size());
        }
    }

    public List<GdProduct> getSelectedProducts() {
        return selectedProducts;
    }

    /**
     * True only while groupStatus is 3000 and at least one order holds a product waiting to be
     * sent.
     */
    public boolean hasSelectableProducts() {
        if (!ABTextUtil.isEmpty(items) && 3000 == groupStatus) {
            for (GdUserAndOrder item : items) {
                for (MyJoinGdVo order : item.getDomesticOrders()) {
                    List<GdProduct> waitSendList = filterWaitSend(order.getProducts());
                    if (!ABTextUtil.isEmpty(waitSendList)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Matches members by user id. A matched member's orders are appended to the existing entry and
     * removed from extra, so the caller's list is changed. Everything left in extra, including
     * members with no domestic orders (they are skipped and never removed), is inserted at the top
     * of items in its existing order.
     */
    public void mergeOrders(List<GdUserAndOrder> extra) {
        if (items == null || ABTextUtil.isEmpty(extra)) {
            return;
        }
        for (int i = 0; i < extra.size(); i++) {
            GdUserAndOrder user = extra.get(i);
            if (ABTextUtil.isEmpty(user.getDomesticOrders())) {
                continue;
            }
            for (final GdUserAndOrder entry : items) {
                if (user.getUserVO().getId() == entry.getUserVO().getId()) {
                    entry.getDomesticOrders().addAll(user.getDomesticOrders());
                    extra.remove(i);
                    // Steps the index back so the element that moved into slot i is not skipped.
                    i--;
                    break;
                }
            }
        }
        if (!ABTextUtil.isEmpty(extra)) {
            items.addAll(0, extra);
        }
        selectedProducts.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns false when nothing is selected, even if there are no wait-send products at all.
     * Otherwise it returns true only when every order's wait-send products are all in the
     * selection.
     */
    public boolean isAllSelected() {
        if (!ABTextUtil.isEmpty(items) && !ABTextUtil.isEmpty(selectedProducts)) {
            for (GdUserAndOrder item : items) {
                for (MyJoinGdVo order : item.getDomesticOrders()) {
                    List<GdProduct> waitSendList = filterWaitSend(order.getProducts());
                    if (!ABTextUtil.isEmpty(waitSendList)) {
                        if (!selectedProducts.containsAll(waitSendList)) {
                            return false;
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void onViewRecycled(@NonNull CommonRvViewHolder holder) {
        // Moves the containers back to the pool before the holder is reused, so a later bindItem
        // can take them. refreshProducts runs on each one before it is detached.
        super.onViewRecycled(holder);
        ViewGroup container = holder.findView(R.id.orders_root);
        if (container != null) {
            while (container.getChildCount() > 0) {
                GdMemberOrderContainerView child = (GdMemberOrderContainerView) container.getChildAt(0);
                child.refreshProducts();
                container.removeViewAt(0);
                recycledContainers.addFirst(child);
            }
            container.removeAllViews();
        }
    }

    /**
     * Removes the selected products from their orders, then any order left empty, then any member
     * whose order list became empty. It returns true when no members remain. For example, if a
     * member's only order has products [A, B] and both are selected, the member is removed.
     */
    public boolean removeSelectedProducts() {
        if (ABTextUtil.isEmpty(items) || ABTextUtil.isEmpty(selectedProducts)) {
            return false;
        }
        for (int i = 0; i < items.size(); i++) {
            List<MyJoinGdVo> domesticOrders = items.get(i).getDomesticOrders();
            // Members whose order list was null or empty from the start skip this block, so they
            // are kept.
            if (!ABTextUtil.isEmpty(domesticOrders)) {
                for (int j = 0; j < domesticOrders.size(); j++) {
                    List<GdProduct> products = domesticOrders.get(j).getProducts();
                    if (!ABTextUtil.isEmpty(products)) {
                        List<GdProduct> toRemove = intersectSelected(products);
                        if (!ABTextUtil.isEmpty(toRemove)) {
                            products.removeAll(toRemove);
                            if (ABTextUtil.isEmpty(products)) {
                                domesticOrders.remove(j);
                                // The index is stepped back after each removal so the next element
                                // is not skipped; the same applies to i below.
                                j--;
                            }
                        }
                    }
                }
                if (ABTextUtil.isEmpty(domesticOrders)) {
                    items.remove(i);
                    i--;
                }
            }
        }
        selectedProducts.clear();
        notifyDataSetChanged();
        return ABTextUtil.isEmpty(items);
    }

    /**
     * Only replaces the stored header view and does not notify the adapter.
     */
    public void setHeader(GroupDeliveryAlreadyJoinHeader headerView) {
        this.headerView = headerView;
    }

    /**
     * A displayFlag of -1 keeps the earlier value. Nothing is refreshed here, so rows that are
     * already bound keep their old state until they are bound again.
     */
    public void setDisplayConfig(boolean selectMode, int groupStatus, long gdId, int displayFlag) {
        this.selectMode = selectMode;
        this.groupStatus = groupStatus;
        this.gdId = gdId;
        if (-1 != displayFlag) {
            this.displayFlag = displayFlag;
        }
    }
}
