/*
 * Supplies the two pages of the collections pager, each bound to one list of YahooCollect items:
 * position 0 gets a product list adapter and any other position gets a seller list adapter.
 * Binding switches between the list and the empty view, and it wires pull-to-refresh and load-more
 * to the owning YahooCollectActivity. That activity fetches the data and later pushes the results
 * into the bound page itself. Refresh resets that tab's page counter to 0 before loading.
 * Load-more reuses the counter the activity advanced after its last successful load.
 */
package com.prirezo.ui.buyee;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.utils.SetUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.YahooCollect;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class CollectPagerAdapter extends CommonRvAdapter<List<YahooCollect>> {
    public static final int VIEW_TYPE_PRODUCT = 0x8766; // NOTE: 商品
    public static final int VIEW_TYPE_SELLER = 0x8767; // NOTE: 卖家
    final YahooCollectActivity collectActivity;
    CollectPagerAdapter(YahooCollectActivity activity, Context context, List<List<YahooCollect>>components) {
        super(context, components);
        collectActivity = activity;
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, List<YahooCollect> data) {
        // The position is captured once per bind, so the refresh and load-more lambdas below keep
        // the tab index this page had when it was bound.
        int bindingAdapterPosition = holder.getAbsoluteAdapterPosition();
        SmartRefreshLayout refreshLayout = holder.findView(R.id.smart_refresh);
        RecyclerView recyclerView = holder.findView(R.id.item_list);
        EmptyView emptyView = holder.findView(R.id.empty);
        recyclerView.setVisibility(SetUtil.isEmpty(data) ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(SetUtil.isEmpty(data) ? View.VISIBLE : View.GONE);
        refreshLayout.setOnRefreshListener((layout) -> onRefreshPage(bindingAdapterPosition, layout));
        refreshLayout.setOnLoadMoreListener((layout) -> onLoadMorePage(bindingAdapterPosition, layout));
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Bind runs again whenever a page is rebound, so this check keeps a single 6dp spacing
        // decoration instead of stacking one more on each bind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new ItemSpacingDecoration(this));
        }
        recyclerView.setHasFixedSize(true);
        if (bindingAdapterPosition == 0) {
            // Each bind installs a new inner adapter holding this tab's collected items.
            recyclerView.setAdapter(new YahooCollectionAdapter(this.collectActivity.getContext(), data != null ? data : new ArrayList<>(), GlideApp.with(this.collectActivity.getContext()),
                    new YahooCollectDeleteClickListener(this.collectActivity)));
        } else {
            // Every position other than 0 is treated as the seller page.
            recyclerView.setAdapter(new YahooSellerCollectAdapter(this.collectActivity.getContext(), data != null ? data : new ArrayList<>(),
                    new YahooSellerDeleteClickListener(this.collectActivity)));
        }
    }

    /**
     * Resetting the counter first makes the activity request page 0. Because it then sees a zero
     * counter, it replaces the list rather than appending to it.
     */
    private void onRefreshPage(int pageIndex, RefreshLayout layout) {
        if (pageIndex == 0) {
            YahooCollectActivity.setProductPage(this.collectActivity, 0);
        } else {
            YahooCollectActivity.setSellerPage(this.collectActivity, 0);
        }
        YahooCollectActivity.loadCollectsFor(this.collectActivity, pageIndex);
    }

    /**
     * Uses the counter as the activity left it, for example 2 after two successful loads of that
     * tab.
     */
    private void onLoadMorePage(int pageIndex, RefreshLayout layout) {
        YahooCollectActivity.loadCollectsFor(this.collectActivity,pageIndex);
    }


    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_collection_yahoo_seller_or_product, parent, false);
    }

    /**
     * Both types inflate the same layout; the type only separates the product page at position 0
     * from the seller page.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_PRODUCT;
        }
        return VIEW_TYPE_SELLER;
    }

    /**
     * Both entry points forward to the same activity call, so products and sellers go through one
     * unfavorite request.
     */
    public static void unfavoriteFromFirstPage(YahooCollectActivity activity, Long auctionId) {
        YahooCollectActivity.unfavoriteFor(activity, auctionId);
    }

    public static void unfavoriteFromSecondPage(YahooCollectActivity activity, Long auctionId) {
        YahooCollectActivity.unfavoriteFor(activity, auctionId);
    }
}
