/*
 * Supplies the two pages of a coupon chooser: page 0 lists usable coupons with a confirm button,
 * and page 1 lists unusable ones. setData stores the selected coupon, three lists and a source
 * type, then rebinds both pages. onBindViewHolder builds fresh inner adapters on every bind. On
 * page 1 a ConcatAdapter shows coupons that adding items would make usable, then those that cannot
 * be used, each group under a count header. Confirm on page 0 reads the inner adapter's selection
 * and hands it to SelectListener.
 */
package com.prirezo.ui.mall.discount;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.ui.customviews.RoundCornerTextView;
import com.prirezo.ui.mall.EmptyView;
import com.prirezo.util.ViewClickUtils;
import com.wangjie.androidbucket.utils.DisPlayUtils;
import com.wangjie.androidbucket.utils.SetUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.response.CouponSell;
import valrovik.com.provider.http.response.ProductCouponInfo;

public class BalanceCouponPagerAdapter extends RecyclerView.Adapter<BalanceCouponPagerAdapter.PagerViewHolder> {
    /**
     * All three lists start empty, so a bind before setData shows the empty view.
     */
    private List<ProductCouponInfo> canUseList = new ArrayList<>();
    private List<ProductCouponInfo> cantUseList = new ArrayList<>();
    private List<ProductCouponInfo> addItemList = new ArrayList<>();
    private ProductCouponInfo selectedCoupon = null;
    private final Context context;
    private final BalanceCouponPagerAdapter.SelectListener listener;
    /**
     * Stays 0 until setData; only the not-usable group receives it.
     */
    private int sourceType = 0;
    private final int scopeType;

    interface SelectListener {
        void onCouponSelected(ProductCouponInfo productCouponInfo);
    }

    public BalanceCouponPagerAdapter(Context context, CouponSell couponSell, BalanceCouponPagerAdapter.SelectListener listener, int scopeType) {
        this.context = context;
        this.listener = listener;
        this.scopeType = scopeType;
    }

    private void onConfirmClick(final int selectedPage, RecyclerView recyclerView, View v) {
        // Acts only on page 0 when its list holds a BalanceCouponCanUseAdapter; a null selection,
        // meaning nothing is checked, is passed on as it is.
        if (selectedPage == 0 && recyclerView.getAdapter() instanceof BalanceCouponCanUseAdapter) {
            if (listener != null) {
                listener.onCouponSelected(((BalanceCouponCanUseAdapter) recyclerView.getAdapter()).getSelectedCoupon());
            }
        }
    }

    @Override
    public int getItemCount() {
        // Always two pages, whatever the lists contain.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type, so both pages share the item_balance_coupon layout and any holder
        // can show either page.
        return 34697;
    }

    @Override
    public void onBindViewHolder(@NonNull BalanceCouponPagerAdapter.PagerViewHolder holder, int position) {
        final RecyclerView itemList = holder.itemView.findViewById(R.id.item_list);
        final RoundCornerTextView useConfirm = holder.itemView.findViewById(R.id.use_confirm);
        final EmptyView emptyView = holder.itemView.findViewById(R.id.empty_view);
        emptyView.setEmptyIcon(R.drawable.icon_masa_default);
        if (position == 0) {
            // Page 0 shows the empty view when canUseList is empty. Page 1 shows it only when both
            // cantUseList and addItemList are empty.
            emptyView.setVisibility(SetUtil.isEmpty(canUseList) ? View.VISIBLE : View.GONE);
            itemList.setVisibility(SetUtil.isEmpty(canUseList) ? View.GONE : View.VISIBLE);
        } else {
            emptyView.setVisibility(SetUtil.isEmpty(cantUseList) && SetUtil.isEmpty(addItemList) ? View.VISIBLE : View.GONE);
            itemList.setVisibility(SetUtil.isEmpty(cantUseList) && SetUtil.isEmpty(addItemList) ? View.GONE : View.VISIBLE);
        }
        useConfirm.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        itemList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The decoration (10dp top, 15dp sides) is added once per RecyclerView, so rebinding a
        // recycled page does not stack its offsets.
        if (itemList.getItemDecorationCount() == 0) {
            itemList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = DisPlayUtils.dip2px(10);
                    outRect.left = DisPlayUtils.dip2px(15);
                    outRect.right = DisPlayUtils.dip2px(15);
                }
            });
        }
        // Each bind makes a new adapter seeded from selectedCoupon, so a rebind starts again from
        // the coupon given to setData.
        if (position == 0) {
            //先展示可用的
            itemList.setAdapter(new BalanceCouponCanUseAdapter(context, canUseList, new BalanceCouponCanUseAdapter.SelectionListener() {
                @Override
                public void onSelected(ProductCouponInfo item) {
                }
            }, selectedCoupon));

        } else {
            //再展示不可用的
            TextView cantUseHeader = (TextView) LayoutInflater.from(context).inflate(R.layout.item_textview_header, null);
            // Each header shows its group's size; a group with no items gets a null header below.
            cantUseHeader.setText(String.format(context.getString(R.string.can_not_use_coupopn_with_num), cantUseList.size()));
            TextView addItemHeader = (TextView) LayoutInflater.from(context).inflate(R.layout.item_textview_header, null);
            addItemHeader.setText(String.format(context.getString(R.string.add_item_can_use_coupopn_with_num), addItemList.size()));
            // Only the cannot-use group gets sourceType; the add-item group uses the five-argument
            // constructor, so its sourceType stays 0.
            BalanceCantUseCouponAdapter noItem = new BalanceCantUseCouponAdapter(context, cantUseList, cantUseList.size() == 0 ? null :
                    cantUseHeader, null, scopeType, sourceType);
            BalanceCantUseCouponAdapter noItemCanAdd = new BalanceCantUseCouponAdapter(context, addItemList, addItemList.size() == 0 ? null :
                    addItemHeader, null, scopeType);
            // The add-item group is listed before the cannot-use group.
            itemList.setAdapter(new ConcatAdapter(noItemCanAdd, noItem));
        }
        // The click captures this bind's position and list, so confirm reads from the adapter set
        // just above.
        ViewClickUtils.setOnClickListener(useConfirm, v -> onConfirmClick(position, itemList, v));
    }

    @NonNull
    @Override
    public BalanceCouponPagerAdapter.PagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_balance_coupon, parent, false);
        return new PagerViewHolder(itemView);
    }

    class PagerViewHolder extends RecyclerView.ViewHolder {

        public PagerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * 既有可用也有不可用
     *
     * @param selectedCoupon    已经选中的
     */
    public void setData(ProductCouponInfo selectedCoupon, List<ProductCouponInfo> canUseList, List<ProductCouponInfo> cantUseList,
                        List<ProductCouponInfo> canItemByPurchase,int sourceType) {
        // The lists are stored by reference, not copied, and notifyDataSetChanged rebinds both
        // pages with them.
        this.selectedCoupon = selectedCoupon;
        this.canUseList = canUseList;
        this.cantUseList = cantUseList;
        this.addItemList = canItemByPurchase;
        this.sourceType = sourceType;
        notifyDataSetChanged();
    }
}
