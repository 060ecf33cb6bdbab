/*
 * Shows the shopping cart as a vertical list split into titled sections, or an empty placeholder
 * when there is nothing to show. setData creates the RecyclerView and a CartAdapter on its first
 * non-empty call, and later calls reuse that adapter. The adapter sorts carts into four buckets by
 * store (JAPAN or any other store) and source (TP_MALL or any other source). It keeps the
 * selection list and reports every selection change through the selection listener. Section titles
 * link the two sides: getTitle turns a cart into a title, and parseSourceType turns a title back
 * into its store/source pair.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.base.adapter.SectionCommonRvAdapter;
import com.prirezo.ui.base.adapter.SectionTitleProvider;
import app.cart.CartItemWrapper;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.SetUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import valrovik.com.provider.constants.Constants.ProductSourceType;
import valrovik.com.provider.constants.Constants.ProductStoreId;
import valrovik.com.provider.http.response.CartDTO;
import valrovik.com.provider.http.response.FreeShippingPromotions;

public class CartListView extends FrameLayout implements SectionTitleProvider<CartItemWrapper> {
    @Deprecated
    private static final int ITEM_WIDTH = 249;
    @Deprecated
    private static final int ITEM_HEIGHT = 130;
    private RecyclerView recyclerView;
    private CartEmptyView emptyView;
    private View.OnClickListener clickListener;
    private SelfCartView.CartItemActionListener selectionListener;
    /**
     * Fixed at construction and passed to the adapter only when setData first creates it; when
     * false, every section header hides its free-shipping row.
     */
    private final boolean showFreeShipping;


    public CartListView(@NonNull Context context, boolean showFreeShipping) {
        this(context, null, showFreeShipping);
    }

    public CartListView(@NonNull Context context, @Nullable AttributeSet attrs, boolean showFreeShipping) {
        super(context, attrs);
        this.showFreeShipping = showFreeShipping;
        init();
    }

    private void init() {
    }

    /**
     * Creates the placeholder on first use and only toggles visibility after that, so the frame
     * never holds more than one empty view; the list is hidden but keeps its adapter and items.
     */
    private void showEmptyView(){
        if(recyclerView!=null){
            recyclerView.setVisibility(GONE);
        }
        if(emptyView!=null){
            emptyView.setVisibility(VISIBLE);
        }else{
            emptyView = new CartEmptyView(getContext());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            emptyView.setBackgroundColor(getContext().getResources().getColor(R.color._f6f6f6));
            addView(emptyView,layoutParams);
        }
    }

    /**
     * Mirror of showEmptyView: the RecyclerView is built once with a vertical LinearLayoutManager,
     * and later calls only make it visible again.
     */
    private void showRecyclerView(){
        if(emptyView!=null){
            emptyView.setVisibility(GONE);
        }
        if(recyclerView!=null){
            recyclerView.setVisibility(VISIBLE);
        }else{
            recyclerView = new RecyclerView(getContext());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            recyclerView.setLayoutParams(layoutParams);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setHasFixedSize(false);
            addView(recyclerView);
        }
    }

    /**
     * Maps a store/source pair to one of four section titles. Any store other than JAPAN counts as
     * domestic, and any source other than TP_MALL counts as self-run. For example, a non-JAPAN
     * store with TP_MALL gives tp_domestic_product. parseSourceType must stay the exact inverse of
     * this mapping.
     */
    private String getProductTypeName(String storeId, String sourceType){
        if(!TextUtils.equals(ProductStoreId.JAPAN, storeId)){
            if(!TextUtils.equals(ProductSourceType.TP_MALL, sourceType)){
                return getContext().getString(R.string.domestic_product);
            }
            return getContext().getString(R.string.tp_domestic_product);
        }else{
            if(!TextUtils.equals(ProductSourceType.TP_MALL, sourceType)){
                return getContext().getString(R.string.oversea_buy);
            }
            return getContext().getString(R.string.tp_re_oversea_product);
        }
    }

    public void setSelectAll(boolean selectAll){
        if(recyclerView!=null){
            CartAdapter adapter = (CartAdapter) recyclerView.getAdapter();
            if(adapter!=null){
                adapter.setSelectAll(selectAll);
            }
        }
    }

    /**
     * Inflates with the RecyclerView as parent only to get layout params; attachToRoot is false,
     * so the header is not added to the list here.
     */
    @Override
    public View getTitleView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.header_cart, recyclerView, false);
    }

    public void reset() {
    }

    public void clearSelection(){
        if(recyclerView!=null){
            CartAdapter adapter = (CartAdapter) recyclerView.getAdapter();
            if(adapter!=null){
                adapter.clearSelected();
            }
        }
    }

    public void addItem(CartItemWrapper cartItemWrapper) {
        if(recyclerView!=null){
            CartAdapter adapter = (CartAdapter) recyclerView.getAdapter();
            if(adapter!=null){
                adapter.removeItem(cartItemWrapper);
                if(adapter.getItems().size()==0){
                    showEmptyView();
                }
            }
        }
    }

    /**
     * Switches to the empty placeholder once the last item is gone; it does nothing before setData
     * has created an adapter.
     */
    public void removeItemById(String id) {
        if(recyclerView!=null){
            CartAdapter adapter = (CartAdapter) recyclerView.getAdapter();
            if(adapter!=null){
                adapter.removeItemById(id);
                if(adapter.getItems().size()==0){
                    showEmptyView();
                }
            }
        }
    }

    public void removeSelectedItems() {
        if(recyclerView!=null){
            CartAdapter adapter = (CartAdapter) recyclerView.getAdapter();
            if(adapter!=null){
                adapter.removeSelectedItems();
                if(adapter.getItems().size()==0){
                    showEmptyView();
                }
            }
        }
    }

    /**
     * A cart without a store is titled as JAPAN, which matches how regroup and selectGroup bucket
     * such carts, so its header checkbox selects the right group.
     */
    @Override
    public String getTitle(CartItemWrapper data) {
        if(data.getCart().getStore()!=null){
            return getProductTypeName(data.getCart().getStore().getId(),data.getCart().getSourceType());
        }else{
            return getProductTypeName(ProductStoreId.JAPAN,data.getCart().getSourceType());
        }
    }

    /**
     * Returns the adapter's own selection list rather than a copy, or null before any adapter
     * exists.
     */
    public List<CartItemWrapper> getSelects(){
        return recyclerView!=null && recyclerView.getAdapter()!=null? ((CartAdapter) recyclerView.getAdapter()).getSelectedItems():null;
    }

    /**
     * Returns 0 when no adapter has been created yet.
     */
    public int getTotalSize() {
        return recyclerView!=null && recyclerView.getAdapter()!=null && ((CartAdapter)recyclerView.getAdapter()).getItems()!=null ? ((CartAdapter)recyclerView.getAdapter()).getItems().size():0;
    }

    /**
     * Null or empty data only shows the placeholder and returns, so an existing adapter keeps its
     * old items behind it. A non-empty list builds the adapter on the first call. Later calls
     * replace the promotions and items on that same adapter, and the adapter regroups the items.
     */
    public CartListView setData(List<CartItemWrapper> data, List<FreeShippingPromotions> list) {
        if(data==null||data.size()==0){
            showEmptyView();
            return this;
        }else{
            showRecyclerView();
        }
        CartAdapter adapter = (CartAdapter) recyclerView.getAdapter();
        // The adapter captures clickListener and selectionListener at this point, so listeners set
        // after the first non-empty setData never reach it.
        if(adapter==null){
            recyclerView.setAdapter(new CartAdapter(getContext(), data, this, clickListener, selectionListener,list, showFreeShipping));
        }else{
            adapter.setFreeShippingPromotions(list);
            adapter.replaceItemList(data);
            adapter.notifyDataSetChanged();
        }
        return this;
    }

    public void refreshAdapter() {
        if(recyclerView!=null){
            RecyclerView.Adapter adapter = (CartAdapter) recyclerView.getAdapter();
            if(adapter!=null){
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void selectAllItems(){
        if(recyclerView!=null && recyclerView.getAdapter()!=null){
            ((CartAdapter) recyclerView.getAdapter()).selectAll();
        }
    }

    /**
     * Must be called before the first non-empty setData to take effect, for the reason given
     * there; returns this so calls can be chained.
     */
    public CartListView setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public CartListView setSelectionListener(SelfCartView.CartItemActionListener selectionListener) {
        this.selectionListener = selectionListener;
        return this;
    }

    /**
     * findViewWithTag matches the row whose tag equals the wrapper. Only a row that is currently
     * attached gets notifyItemChanged; rows off screen pick up the change when they are next
     * bound.
     */
    public void refreshItem(CartItemWrapper wrapper) {
        if(recyclerView!=null){
            OrderProductDetailsNewView v = (OrderProductDetailsNewView) recyclerView.findViewWithTag(wrapper);
            if(v!=null){
                if(recyclerView.getAdapter()!=null && recyclerView.getLayoutManager()!=null && recyclerView.getLayoutManager().getPosition(v)!=-1){
                    recyclerView.getAdapter().notifyItemChanged(recyclerView.getLayoutManager().getPosition(v));
                }
            }
        }
    }

    /**
     * Merges the DTO into the matching cart in place, then redraws that row if it is visible; an
     * unknown id changes nothing.
     */
    public void updateItem(CartDTO dto) {
        CartItemWrapper wrapper;
        if(recyclerView!=null){
            CartAdapter adapter = (CartAdapter) recyclerView.getAdapter();
            if(adapter!=null){
                if((wrapper = adapter.updateFromDto(dto))!=null){
                    refreshItem(wrapper);
                }
            }
        }
    }

    public void scrollToPosition(int position,int def) {
        CartAdapter adapter = (CartAdapter) recyclerView.getAdapter();
        adapter.notifyDataSetChanged();
        recyclerView.smoothScrollToPosition(adapter.toAdapterPosition(def));
    }

    public void replaceSelected(List<CartItemWrapper> list) {
        if(recyclerView!=null && recyclerView.getAdapter()!=null){
            ((CartAdapter) recyclerView.getAdapter()).replaceSelected(list);
        }
    }

    /**
     * The items come from the section base class. selectedItems holds the user's picks, and
     * groupedItems is a bucketed view of the items that is rebuilt after every change to them. The
     * checkbox callbacks and the count callbacks all report the full selected cart list and the
     * item count through onItemsRemoved.
     */
    static class CartAdapter extends SectionCommonRvAdapter<CartItemWrapper> {
        private final View.OnClickListener productClickListener;
        private final SelfCartView.CartItemActionListener selectionListener;
        private final List<FreeShippingPromotions> freeShippingPromotions;
        private boolean selectAll = false;
        /**
         * Holds wrapper references. Membership tests use contains/remove here, while bindItem
         * matches by cart equality, so a wrapper replaced with an equal cart still shows as
         * checked.
         */
        private final List<CartItemWrapper> selectedItems;
        /**
         * Outer key is CHINA or JAPAN, inner key SELF_MALL or TP_MALL; after regroup all four
         * buckets exist, even when they are empty.
         */
        private final Map<String, Map<String, List<CartItemWrapper>>> groupedItems;
        private boolean showFreeShipping = false;

        CartAdapter(Context context, @NonNull List<CartItemWrapper> items, SectionTitleProvider<CartItemWrapper> provider, View.OnClickListener clickListener, SelfCartView.CartItemActionListener selectionListener, List<FreeShippingPromotions> list, boolean showFreeShipping) {
            super(context, items, provider);
            productClickListener = clickListener;
            this.selectionListener = selectionListener;
            freeShippingPromotions = list;
            selectedItems = new ArrayList<>();
            groupedItems = new HashMap<>();
            this.showFreeShipping = showFreeShipping;
            // Must run after the super call has stored the items, because regroup reads them to
            // fill the buckets that isGroupSelected relies on.
            regroup();
        }

        /**
         * Declared to throw so it can serve as the predicate given to SetUtil.filterItem, as the
         * other static matchers below do.
         */
        private static boolean isSameCart(CartItemWrapper one, CartItemWrapper another) throws Exception {
            return one.getCart().equals(another.getCart());
        }

        /**
         * Unwraps the selection into CartDTOs in selection order; an empty selection gives an
         * empty list, never null.
         */
        private List<CartDTO> buildSelectedCarts() {
            List<CartDTO> selectedCarts = new ArrayList<>();
            if(selectedItems.size()==0){
                return selectedCarts;
            }
            for(CartItemWrapper wrapper : selectedItems){
                selectedCarts.add(wrapper.getCart());
            }
            return selectedCarts;
        }

        /**
         * Inverse of getProductTypeName: returns {storeId, sourceType} for a known title. For an
         * unrecognised title both entries stay null.
         */
        private String[] parseSourceType(String title) {
            String[] res = new String[2];
            if(TextUtils.equals(getStringRes(R.string.tp_re_oversea_product), title)){
                res[0] = ProductStoreId.JAPAN;
                res[1] = ProductSourceType.TP_MALL;
            }else if(TextUtils.equals(getStringRes(R.string.oversea_buy), title)){
                res[0] = ProductStoreId.JAPAN;
                res[1] = ProductSourceType.SELF_MALL;
            }else if(TextUtils.equals(getStringRes(R.string.domestic_product), title)){
                res[0] = ProductStoreId.CHINA;
                res[1] = ProductSourceType.SELF_MALL;
            }else if(TextUtils.equals(getStringRes(R.string.tp_domestic_product), title)){
                res[0] = ProductStoreId.CHINA;
                res[1] = ProductSourceType.TP_MALL;
            }
            return res;
        }

        private boolean isLastInGroup(CommonRvViewHolder holder) {
            int groupIndex = holder.getAdapterPosition();
            Set<Map.Entry<String, Integer>> indexes = getSectionIndexes().entrySet();
            if(indexes!=null){
                for(Map.Entry<String, Integer> index:indexes){
                    if(index.getValue()==groupIndex+1){
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * True when the row sits right after a section header. For example, with a header at
         * adapter position 3, the row at position 4 finds the index 4 - 1 = 3 among the section
         * indexes.
         */
        private boolean isFirstInGroup(CommonRvViewHolder holder) {
            int groupIndex = holder.getAdapterPosition();
            Set<Map.Entry<String, Integer>> indexes = getSectionIndexes().entrySet();
            if(indexes!=null){
                for(Map.Entry<String, Integer> index:indexes){
                    if(index.getValue()==groupIndex-1){
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * The checkbox tag carries the wrapper. Checking adds it only if absent, so a repeated
         * event cannot duplicate it. The listener then receives the new selection, and the full
         * rebind refreshes the group header checkboxes.
         */
        private void onItemChecked(@NonNull CompoundButton buttonView, boolean isChecked) {
            CartItemWrapper wrapper = (CartItemWrapper) buttonView.getTag();
            if(wrapper!=null){
                if(isChecked){
                    if(selectedItems!=null && !selectedItems.contains(wrapper)){
                        selectedItems.add(wrapper);
                    }
                }else{
                    if(selectedItems!=null){
                        selectedItems.remove(wrapper);
                    }
                }
                if(selectionListener!=null){
                    selectionListener.onItemsRemoved(buildSelectedCarts(), items==null?0:items.size());
                }
                notifyDataSetChanged();
            }
        }

        /**
         * The header checkbox is tagged with its section title, which is turned back into a
         * store/source pair so the whole bucket can be toggled.
         */
        private void onGroupChecked(CompoundButton buttonView, boolean isChecked) {
            String title = (String) buttonView.getTag();
            String[] storeAndSource = parseSourceType(title);
            selectGroup(storeAndSource[0],storeAndSource[1], isChecked);
        }
        private static boolean matchesId(String id, CartItemWrapper wrapper) throws Exception {
            return TextUtils.equals(wrapper.getCart().getId(),id);
        }
        private static boolean matchesCartId(CartDTO dto, CartItemWrapper wrapper) throws Exception {
            return TextUtils.equals(wrapper.getCart().getId(),dto.getId());
        }
        /**
         * Keeps promotionCodes and promotionCode out of the field copy in updateFromDto, so a
         * server update leaves the cart's promotion fields unchanged.
         */
        private static boolean isNotPromotionKey(String key) throws Exception {
            return !("promotionCodes".equals(key) || "promotionCode".equals(key));
        }

        private static boolean isSameId(CartItemWrapper one, CartItemWrapper another) throws Exception {
            return TextUtils.equals(another.getCart().getId(), one.getCart().getId());
        }

        /**
         * Items are toggled when regroup would place them in the bucket for the pair. A cart
         * with no store counts as store "1000".
         */
        private void selectGroup(String storeId, String sourceType, boolean isChecked) {
            if(items==null) return;
            for(CartItemWrapper wrapper: items){
                String itemStore = wrapper.getCart().getStore()!=null?wrapper.getCart().getStore().getId():ProductStoreId.JAPAN;
                String storeKey = TextUtils.equals(ProductStoreId.JAPAN, itemStore)?ProductStoreId.JAPAN:ProductStoreId.CHINA;
                String sourceKey = TextUtils.equals(ProductSourceType.TP_MALL, wrapper.getCart().getSourceType())?ProductSourceType.TP_MALL:ProductSourceType.SELF_MALL;
                if(TextUtils.equals(storeId, storeKey)
                        && TextUtils.equals(sourceType, sourceKey)){
                    if(isChecked && !selectedItems.contains(wrapper)) selectedItems.add(wrapper);
                    else if(!isChecked) selectedItems.remove(wrapper);
                }
            }
            // Reports once after the whole bucket has been toggled, rather than once per item.
            if(selectionListener!=null){
                selectionListener.onItemsRemoved(buildSelectedCarts(), items==null?0:items.size());
            }
            notifyDataSetChanged();
        }

        // groups the items by store id, then by source type
        private void regroup(){
            // Every item lands in exactly one bucket: a null store counts as JAPAN, a store other
            // than JAPAN goes under CHINA, and a source other than TP_MALL goes under SELF_MALL.
            // Callers must rerun this after any change to items.
            groupedItems.clear();
            List<CartItemWrapper> domesticItems = new ArrayList<>();
            List<CartItemWrapper> domesticTpItems = new ArrayList<>();
            List<CartItemWrapper> overseaItems = new ArrayList<>();
            List<CartItemWrapper> overseaTpItems = new ArrayList<>();
            if(items!=null){
                for(CartItemWrapper wrapper:items){
                    if(!TextUtils.equals(ProductStoreId.JAPAN,wrapper.getCart().getStore()!=null?wrapper.getCart().getStore().getId():ProductStoreId.JAPAN)){
                        if(!TextUtils.equals(ProductSourceType.TP_MALL, wrapper.getCart().getSourceType())){
                            domesticItems.add(wrapper);
                        }else{
                            domesticTpItems.add(wrapper);
                        }
                    }else{
                        if(!TextUtils.equals(ProductSourceType.TP_MALL, wrapper.getCart().getSourceType())){
                            overseaItems.add(wrapper);
                        }else{
                            overseaTpItems.add(wrapper);
                        }
                    }
                }
            }
            Map<String, List<CartItemWrapper>> domesticBySource = new HashMap<>();
            domesticBySource.put(ProductSourceType.SELF_MALL,domesticItems);
            domesticBySource.put(ProductSourceType.TP_MALL,domesticTpItems);
            Map<String, List<CartItemWrapper>> overseaBySource = new HashMap<>();
            overseaBySource.put(ProductSourceType.SELF_MALL,overseaItems);
            overseaBySource.put(ProductSourceType.TP_MALL,overseaTpItems);
            groupedItems.put(ProductStoreId.CHINA,domesticBySource);
            groupedItems.put(ProductStoreId.JAPAN,overseaBySource);
        }

        /**
         * A group counts as selected when every item in its bucket has an isSameItem match in the
         * selection. A missing bucket gives false, while an existing but empty bucket gives true
         * because the loop never runs.
         */
        private boolean isGroupSelected(String storeId, String sourceType) {
            Map<String, List<CartItemWrapper>> map = groupedItems.get(storeId);
            List<CartItemWrapper> list = null;
            if(map!=null){
                list = map.get(sourceType);
            }
            if(list!=null){
                select:
                for(CartItemWrapper wrapper: list){
                    for(CartItemWrapper n : selectedItems){
                        if(n.isSameItem(wrapper)){
                            continue select;
                        }
                    }
                    return false;
                }
            }else{
                return false;
            }
            return true;
        }

        /**
         * Clearing the listener before setChecked keeps the programmatic check from firing
         * onGroupChecked on a recycled header and toggling a whole group by mistake.
         */
        @Override
        protected void bindSectionHeader(CommonRvViewHolder holder, String title) {
            super.bindSectionHeader(holder, title);
            ((CheckBox)holder.findView(R.id.cart_all_cb)).setOnCheckedChangeListener(null);
            ((CheckBox)holder.findView(R.id.cart_all_cb)).setText(title);
            // The top spacer shows only on the header whose data position is 0.
            holder.setVisibility(R.id.top_view, getDataPosition(holder)==0 ? View.VISIBLE:View.GONE);
            holder.findView(R.id.cart_all_cb).setTag(title);
            String[] storeAndSource = parseSourceType(title);
            ((CheckBox)holder.findView(R.id.cart_all_cb)).setChecked(isGroupSelected(storeAndSource[0],storeAndSource[1]));
            ((CheckBox)holder.findView(R.id.cart_all_cb)).setOnCheckedChangeListener(this::onGroupChecked);

            // The promotion row hides when free shipping is off or when no promotions are loaded.
            // Otherwise it shows the name of the first promotion whose numeric store id and source
            // type equal this section's pair, parsed from the strings.
            Group group = holder.findView(R.id.free_shipping_group);
            if(!showFreeShipping){
                group.setVisibility(View.GONE);
                return;
            }
            TextView freeTips = holder.findView(R.id.free_shipping_tips);
            if(SetUtil.isEmpty(freeShippingPromotions)){
                group.setVisibility(View.GONE);
                freeTips.setText("");
                return;
            }
            String tips= "";
            for(FreeShippingPromotions fsp : freeShippingPromotions){
                if(fsp.getStoreId() == Integer.parseInt(storeAndSource[0]) && fsp.getSourceType()==Integer.parseInt(storeAndSource[1])){
                    tips = fsp.getPromotionName();
                    break;
                }
            }
            // A match whose name is empty hides the row, the same as having no match.
            group.setVisibility(TextUtils.isEmpty(tips)? View.GONE:View.VISIBLE);
            freeTips.setText(tips);
            freeTips.requestLayout();
        }

        /**
         * Binds a cart row. The comparison with the next item decides whether this row continues
         * the group or closes it. The comparison with the previous item decides whether the
         * promotion banner is shown. Selection state and callbacks are then attached afresh
         * because rows are recycled.
         */
        @Override
        protected void bindItem(CommonRvViewHolder holder, CartItemWrapper wrapper) {
            // The row continues its group when the next item has an equal store and the same
            // source type. For example, with items [A(X,TP), B(X,TP), C(Y,SELF)], A gets a plain
            // white background and hasNext true, while B gets the rounded bottom background, a
            // bottom margin of 10 and hasNext false.
            if(getDataPosition(holder)+1 != items.size() && Objects.equals(wrapper.getCart().getStore(), items.get(getDataPosition(holder)+1).getCart().getStore()) && Objects.equals(wrapper.getCart().getSourceType(), items.get(getDataPosition(holder)+1).getCart().getSourceType())){
                holder.getItemView().setBackgroundColor(Color.WHITE);
                Adaptation.getInstance().setMargins(holder.getItemView(),-4693, 0,true);
                wrapper.setHasNext(true);
            }else{
                holder.getItemView().setBackground(ContextCompat.getDrawable(context, R.drawable.corner_bg_white_6_bottom));
                Adaptation.getInstance().setMargins(holder.getItemView(),-4693, 10,true);
                wrapper.setHasNext(false);
            }
            // The banner needs a non-empty promotion code. It then shows for the first row of a
            // section, when the code differs from the previous item's code, or when the buy type
            // equals "2000". The firstInGroup check comes first, so the previous item is only read
            // when this row is not the first in its section.
            boolean firstInGroup = isFirstInGroup(holder);
            boolean isSecondHandCart = TextUtils.equals(wrapper.getCart().getBuyType(),"2000");
            wrapper.setShowPromotion(!TextUtils.isEmpty(wrapper.getCart().getPromotionCode()) &&
                            (firstInGroup || !TextUtils.equals(wrapper.getCart().getPromotionCode(), items.get(getDataPosition(holder) - 1).getCart().getPromotionCode())
                                    || isSecondHandCart)
            );

            OrderProductDetailsNewView productView = holder.findView(R.id.cart_item);
            productView.bind(wrapper, productClickListener, selectionListener);
            if(selectedItems!=null){
                // The checked state is found by comparing carts with equals, not by wrapper
                // identity.
                CartItemWrapper select = SetUtil.filterItem(selectedItems, it -> isSameCart(wrapper, it));
                productView.setChecked(select==null?false:true);
            }else{
                productView.setChecked(false);
            }
            // A new listener is attached on every bind so it always refers to the wrapper's
            // current row. A count change first reports the current selection, then the changed
            // DTO with its new count.
            productView.setNumSwitchListener(new CartAmountView.CountChangeListener(){

                @Override
                public void onCountChanged(int count, int limit, CartDTO cartDTO) {
                    if(selectionListener!=null){
                        selectionListener.onItemsRemoved(buildSelectedCarts(), items==null?0:items.size());
                        selectionListener.onCartDtoChanged(cartDTO,count);
                    }
                }

                @Override
                public void onMinReached(int min, CartDTO cartDTO) {

                }

                @Override
                public void onMaxReached(int max, CartDTO cartDTO) {
                    selectionListener.checkLimit(cartDTO, max);
                }
            });
            // Attached after setChecked in this bind.
            productView.setOnCheckChangeListener(this::onItemChecked);
        }

        void setSelectAll(boolean sAll){
            selectAll = sAll;
            notifyDataSetChanged();
        }

        /**
         * Tells the listener the selection is now empty before rebinding all rows.
         */
        void clearSelected() {
            selectedItems.clear();
            if(selectionListener!=null){
                selectionListener.onItemsRemoved(buildSelectedCarts(), items==null?0:items.size());
            }
            notifyDataSetChanged();
        }

        /**
         * Ignores null or unknown wrappers. Otherwise it drops the wrapper from both the selection
         * and the items, then regroups so the header checkboxes reflect the smaller buckets.
         */
        public void removeItem(CartItemWrapper cartItemWrapper) {
            if(cartItemWrapper==null || items==null || !items.contains(cartItemWrapper)){
                return;
            }else{
                selectedItems.remove(cartItemWrapper);
                items.remove(cartItemWrapper);
                notifyDataSetChanged();
                regroup();
            }
        }

        /**
         * Only the first item whose cart id equals the given id is removed; a null id or no match
         * leaves everything unchanged.
         */
        void removeItemById(String id) {
            CartItemWrapper wrapper;
            if(id==null || items==null || (wrapper = SetUtil.filterItem(items, it -> matchesId(id, it)))==null){
                return;
            }else{
                selectedItems.remove(wrapper);
                items.remove(wrapper);
                notifyDataSetChanged();
                regroup();
            }
        }

        /**
         * removeAll matches by equals. The listener then receives an empty selection and the
         * remaining count, and the buckets are rebuilt before the rebind.
         */
        void removeSelectedItems() {
            if(items!=null && selectedItems!=null){
                items.removeAll(selectedItems);
                selectedItems.clear();
            }
            if(selectionListener!=null){
                selectionListener.onItemsRemoved(buildSelectedCarts(), items==null?0:items.size());
            }
            regroup();
            notifyDataSetChanged();
        }

        /**
         * Returns the live list, which getSelects passes on to callers as is.
         */
        List<CartItemWrapper> getSelectedItems() {
            return selectedItems;
        }
        /**
         * Replaces any earlier picks with every current item, in list order, so no item appears
         * twice.
         */
        void selectAll(){
            selectedItems.clear();
            selectedItems.addAll(items);
            if(selectionListener!=null){
                selectionListener.onItemsRemoved(buildSelectedCarts(), items==null?0:items.size());
            }
            notifyDataSetChanged();
        }

        /**
         * Swaps the item list reference and rebuilds the buckets; rows are not redrawn until a
         * later notify.
         */
        void setItems(List<CartItemWrapper> list) {
            items = list;
            regroup();
        }

        /**
         * Refills, in place, the list given to the constructor, so that list must be mutable.
         */
        public void setFreeShippingPromotions(List<FreeShippingPromotions> list) {
            freeShippingPromotions.clear();
            freeShippingPromotions.addAll(list);
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.item_cart_new, parent,false);
        }

        /**
         * Finds the cart with the DTO's id and copies the DTO's CartDTO fields onto it, except the
         * promotion keys. Returns the wrapper so the caller can redraw its row, or null when the
         * DTO is null or no cart matches.
         */
        CartItemWrapper updateFromDto(CartDTO dto) {
            CartItemWrapper wrapper;
            if(dto==null || items == null || (wrapper = SetUtil.filterItem(items,it -> matchesCartId(dto, it))) == null){
                return null;
            }else{
                SetUtil.copyFields(wrapper.getCart(), dto,CartDTO.class, it -> isNotPromotionKey(it));
            }
            return wrapper;
        }

        /**
         * A null or empty list clears the selection. Otherwise each selected entry is swapped, at
         * the same index, for the item in the list with the same cart id, and entries without a
         * match stay as they are. Using set by index inside the iterator changes no sizes, so the
         * iteration continues undisturbed.
         */
        public void replaceSelected(List<CartItemWrapper> list) {
            if(SetUtil.isEmpty(list)){
                selectedItems.clear();
            }
            ListIterator<CartItemWrapper> it = selectedItems.listIterator();
            while (it.hasNext()){
                int i = it.nextIndex();
                CartItemWrapper wrapper = it.next();
                CartItemWrapper match = null;
                if((match=SetUtil.filterItem(list,item -> isSameId(wrapper,item)))!=null){
                    selectedItems.set(i, match);
                }
            }
        }

        /**
         * Regroups after the base class stores the new list, so the buckets describe the items
         * just set.
         */
        @Override
        public void replaceItemList(List list) {
            super.replaceItemList(list);
            regroup();
        }
    }

    /**
     * Tells DiffUtil that rows are the same item when their cart ids are equal, and that their
     * contents are unchanged when the wrappers are equal.
     */
    static class CartDiffCallback extends DiffUtil.Callback {
        List<CartItemWrapper> oldList;
        List<CartItemWrapper> newList;

        public CartDiffCallback(List<CartItemWrapper> oldDatas, List<CartItemWrapper> newDatas) {
            this.oldList = oldDatas;
            this.newList = newDatas;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).getCart().getId().equals(newList.get(newItemPosition).getCart().getId());
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }
    }
}
