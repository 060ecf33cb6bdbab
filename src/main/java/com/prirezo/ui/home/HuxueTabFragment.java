/*
 * Shows the Huxue home-page products in a tab built on HomeBaseTabFragment, which provides
 * refreshLayout and shoppingTipsView. fetchData sets up the tips link and inflates the list, then
 * adds that list into refreshLayout. Pull-to-refresh asks the presenter for a page.
 * onProductsLoaded then either replaces productList or appends to it, and the adapter renders that
 * list. Tapping a product opens its detail screen with site code 100, the same value getSiteType
 * returns.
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
import com.prirezo.ui.adapter.HuxueHomePageDisplayRvAdapter;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.divider.DividerItemDecoration;
import com.prirezo.util.TextLinkHelper;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.model.HomePageProduct;

public class HuxueTabFragment extends HomeBaseTabFragment implements HuxueTabView, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "HuxueTabFragment";
    private static final int DEFAULT_CATEGORY_ID = 8;
    private final List<HomePageProduct> productList = new ArrayList<>();
    private HuxueHomePageDisplayRvAdapter adapter;
    private HuxueTabPresenter presenter;
    private String categoryId;

    /**
     * Sets up all the views here rather than in onCreateView; the list layout is inflated without
     * a parent and then added into refreshLayout.
     */
    @Override
    protected void fetchData() {
        shoppingTipsView.setMovementMethod(LinkMovementMethod.getInstance());
        shoppingTipsView.setText(TextLinkHelper.buildLinkText(getContext(), getResources().getColor(R.color.blue),
                String.format(getString(R.string._1_s_a_href_2_s_a), getString(R.string.huxue),
                        Constants.getShoppingTips() + "#toranoana"), false));
        refreshLayout.setOnRefreshListener(this);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_tab_huxue, null);
        adapter = new HuxueHomePageDisplayRvAdapter(getActivity(), productList, null);
        adapter.setOnItemClickListener(this::openProductDetail);
        RecyclerView rv = (RecyclerView) rootView.findViewById(R.id.fragment_tab_huxue_display_rv);
        rv.setLayoutManager(new ABaseLinearLayoutManager(getContext(), ABaseLinearLayoutManager.VERTICAL, false));
        rv.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayout.VERTICAL));
        rv.setAdapter(adapter);
        refreshLayout.addView(rootView);
    }

    private void openProductDetail(HomePageProduct product) {
        // Site code 100 matches getSiteType.
        getActivity().startActivity(ProductDetailActivity.newIntent(getContext(), product.getUrl(), 100));
    }

    @Override
    protected int getSiteType() {
        return 100;
    }

    @Override
    public void onRefresh() {
        // Passes false to loadHomePageByPage on every pull-to-refresh.
        presenter.loadHomePageByPage(false);
    }

    @Override
    public void onRequestError(String msg) {
        refreshLayout.finishRefresh(false);
        showMessage(msg);
    }

    /**
     * An empty or null page leaves the list as it is. A fresh load replaces the contents, while a
     * load-more appends after the current items. Both cases refill the same list instance that the
     * adapter holds.
     */
    @Override
    public void onProductsLoaded(boolean isLoadMore, List<HomePageProduct> products) {
        refreshLayout.finishRefresh(false);
        if (!ABTextUtil.isEmpty(products)) {
            if (!isLoadMore) {
                productList.clear();
                productList.addAll(products);
                adapter.notifyDataSetChanged();
            } else {
                if (!ABTextUtil.isEmpty(products)) {
                    int lastPosition = productList.size();
                    productList.addAll(products);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        presenter = new HuxueTabPresenter();
        return presenter;
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    /**
     * Releases the presenter when the base class asks for data to be released.
     */
    @Override
    protected void onReleaseData() {
        presenter.release();
    }

    /**
     * Stored as a string version of the int, for example 8 becomes "8".
     */
    public void setCategoryId(int categoryId) {
        this.categoryId = String.valueOf(categoryId);
    }

    @Override
    public void onFirstUserInvisible() {
        super.onFirstUserInvisible();
        Glide.get(getContext()).clearMemory();
    }

    /**
     * Clears Glide's memory cache each time the tab becomes invisible, not only the first time.
     */
    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        Glide.get(getContext()).clearMemory();
    }
}
