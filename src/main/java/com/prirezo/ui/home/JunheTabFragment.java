/*
 * A home-page tab that lists products for site type 102 in a vertical list, with pull-to-refresh
 * and page-by-page loading when the list is scrolled to the bottom. fetchData sets up the tips
 * text, the list, its footer and the scroll listener. Requests go through
 * presenter.loadHomePageData. Results come back to onProductsLoaded, and failures to onLoadError.
 * Both callbacks hide the footer and end the refresh. The fragment owns the products list, and the
 * adapter reads the same list. The footer's visibility also marks whether a next-page request is
 * pending.
 */
package com.prirezo.ui.home;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.prirezo.R;
import com.prirezo.ui.adapter.JunheHomePageDisplayRvAdapter;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.divider.DividerItemDecoration;
import com.prirezo.util.TextLinkHelper;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.model.HomePageProduct;

public class JunheTabFragment extends HomeBaseTabFragment implements JunheTabView, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG6 = "JunheTabActivity";
    /**
     * Page size used both by a refresh and by each load-more request.
     */
    private static final int PAGE_SIZE = 15;
    /**
     * The adapter holds this same list, so each change to it is followed by a matching adapter
     * notify call.
     */
    private final List<HomePageProduct> products = new ArrayList<>();
    private JunheHomePageDisplayRvAdapter adapter;
    private JunheTabPresenter presenter;
    /**
     * Footer passed to the adapter. It is VISIBLE only while a next-page request is pending, which
     * keeps a second bottom-scroll from sending a duplicate request.
     */
    private View loadMoreView;

    private void openProductDetail(HomePageProduct product) {
        // Site type 102 is passed along, the same value getSiteType returns.
        getActivity().startActivity(ProductDetailActivity.newIntent(getContext(), product.getUrl(), 102));
    }

    @Override
    public void handleLowMemory() {
        super.handleLowMemory();
        // Drops Glide's in-memory image cache to give memory back.
        Glide.get(getContext()).clearMemory();
    }

    @Override
    public void onLoadError(String message) {
        // Hiding the footer here lets a later bottom-scroll retry the failed page.
        refreshLayout.finishRefresh(false);
        loadMoreView.setVisibility(View.GONE);
        showMessage(message);
    }

    @Override
    protected BasePresenter createPresenter() {
        // The presenter is also kept in a typed field so the fragment can call loadHomePageData
        // and release on it.
        presenter = new JunheTabPresenter();
        return presenter;
    }

    @Override
    protected void fetchData() {
        //初始化页面
        shoppingTipsView.setMovementMethod(LinkMovementMethod.getInstance());
        // The string resource is filled with the site name and the shopping-tips URL plus a
        // "#surugaya" fragment. The result is link-formatted in blue, and the LinkMovementMethod
        // set above makes those links tappable.
        shoppingTipsView.setText(TextLinkHelper.formatLinks(getContext(), getResources().getColor(R.color.blue), String.format(getString(R.string._1_s_a_href_2_s_a), getString(R.string.jun_he), Constants.getShoppingTips() + "#surugaya"), false));
        refreshLayout.setOnRefreshListener(this);

        // Inflated without a parent only so the RecyclerView can be found in it. That list is then
        // added to refreshLayout at the end of this method.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_tab_junhe, null);

        loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.load_more, null);
        loadMoreView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The footer starts hidden so that the first bottom-scroll is allowed to request a page.
        loadMoreView.setVisibility(View.GONE);

        //设置适配器
        adapter = new JunheHomePageDisplayRvAdapter(getActivity(), products, loadMoreView);
        //设置adapter的item点击监听
        adapter.setOnItemClickListener(this::openProductDetail);
        RecyclerView junheProductDisplayRv = (RecyclerView) rootView.findViewById(R.id.fragment_tab_junhe_display_rv);
        ABaseLinearLayoutManager layoutManager = new ABaseLinearLayoutManager(getContext(), ABaseLinearLayoutManager.VERTICAL, false);
        layoutManager.setOnRecyclerViewScrollLocationListener(junheProductDisplayRv, new OnRecyclerViewScrollLocationListener() {
            @Override
            public void onTopWhenScrollIdle(RecyclerView recyclerView) {

            }

            @Override
            public void onBottomWhenScrollIdle(RecyclerView recyclerView) {
                // The list must be non-empty because the last product's id is the paging cursor.
                // For example, with 15 items shown, the id of products.get(14) is sent with
                // PAGE_SIZE 15.
                if (loadMoreView.getVisibility() == View.GONE && !products.isEmpty()) {
                    loadMoreView.setVisibility(View.VISIBLE);
                    Long lastProductId = products.get(products.size() - 1).getId();
                    presenter.loadHomePageData(true, PAGE_SIZE, lastProductId);
                }
            }
        });
        junheProductDisplayRv.setLayoutManager(layoutManager);
        junheProductDisplayRv.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        junheProductDisplayRv.setAdapter(adapter);
        refreshLayout.addView(junheProductDisplayRv);
    }

    @Override
    public void onProductsLoaded(boolean append, List<HomePageProduct> loadedProducts) {
        // The footer is hidden and refreshing is ended first, whatever comes back, even an empty
        // or null-only result.
        loadMoreView.setVisibility(View.GONE);
        refreshLayout.finishRefresh(false);
        if (!ABTextUtil.isEmpty(loadedProducts)) {
            // A result holding a single null element counts as no data, and the shown list stays
            // as it was.
            if (loadedProducts.size() == 1 && null == loadedProducts.get(0)) {
                return;
            }
            // A refresh replaces the whole list.
            if (!append) {
                products.clear();
                products.addAll(loadedProducts);
                adapter.notifyDataSetChanged();
            } else if (!ABTextUtil.isEmpty(loadedProducts)) {
                // On append, the insert starts at the old size. With 15 shown and 15 loaded, this
                // gives notifyItemRangeInserted(15, 15).
                int positionStart = products.size();
                products.addAll(loadedProducts);
                adapter.notifyItemRangeInserted(positionStart, loadedProducts.size());
            }
        }
    }

    @Override
    public void onRefresh() {
        // A refresh asks for the first page, with append false and no cursor.
        presenter.loadHomePageData(false, PAGE_SIZE, null);
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        // The image memory cache is also cleared whenever the tab stops being visible.
        Glide.get(getContext()).clearMemory();
    }

    @Override
    protected void onReleaseData() {
        presenter.release();
    }

    @Override
    protected int getSiteType() {
        return 102;
    }
}
