/*
 * Shows one home-page tab. fetchData inflates the tab layout into the base class's refresh layout,
 * pull-to-refresh asks the presenter for the home page, and the showHomePage callback caches the
 * response and builds a column of news rows and a two-column grid of topic images. Clicks on any
 * row or image open MainDescListActivity with that item's link. The cached response lets onShow
 * redraw without a new request, and Glide's memory cache is cleared whenever the tab is hidden. A
 * second part keeps product search state (keyword, kind, page number, product list) that the
 * search callbacks fill page by page.
 */
package com.prirezo.ui.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;
import com.prirezo.ui.adapter.ProductSearchRvAdapter;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.CqueenNewsItemView;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.response.CqueueHomePageResponse;
import valrovik.com.provider.http.response.ProductSearchResponse;
import valrovik.com.provider.model.CqueueNews;
import valrovik.com.provider.model.CqueueTopicVO;
import valrovik.com.provider.model.CqueueTopicVOSingle;
import valrovik.com.provider.model.SearchPageLink;
import valrovik.com.provider.model.SearchProduct;

public class CqueenTabFragment extends HomeBaseTabFragment implements CqueenTabView, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "CqueenTabFragment";

    /**
     * Set by createPresenter and used to load the home page (onRefresh), to search, and to stop
     * work (onReleaseData).
     */
    private CqueenTabPresenter presenter;

    /**
     * Last response given to showHomePage, possibly null; onShow rebuilds the views from it, so
     * returning to the tab needs no new request.
     */
    private CqueueHomePageResponse homePageResponse;

    /**
     * Kind id sent with each search, taken from cqueueSearchKindIds at the index the spinner
     * selects.
     */
    private String searchKindId;

    // The in-tab search of the tab base this class was written for. This version's
    // HomeBaseTabFragment has none (its tabs search on the search screen) and no layout of the tab
    // holds these views, so nothing binds them and nothing calls initPresenter, showNetworkError or
    // loadProducts.
    private Spinner categorySpinner;
    private View progressBar, retryLayout, emptyResultLayout, loadMoreView;
    private RecyclerView productRecyclerView;
    private String keyword;
    private int pageNumber;
    private final List<SearchProduct> products = new ArrayList<>();

    /**
     * Seven color resources cycled over the news rows in order, so the eighth row reuses the first
     * color.
     */
    private int[] kindColors = new int[]{
            R.color.cqueue_kind1, R.color.cqueue_kind2,
            R.color.cqueue_kind3, R.color.cqueue_kind4,
            R.color.cqueue_kind5, R.color.cqueue_kind6,
            R.color.cqueue_kind7

    };

    /**
     * News rows, left topics and right topics all open MainDescListActivity with the clicked
     * item's link; the clicked view itself is not used.
     */
    private void onNewsClick(CqueueNews news, View view) {
        startActivity(MainDescListActivity.createIntent(getContext(),
                news.getTitleLink(), 101));
    }

    private void onLeftTopicClick(CqueueTopicVOSingle single, View view) {
        startActivity(MainDescListActivity.createIntent(getContext(),
                single.getUrl(), 101));
    }

    private void onRightTopicClick(CqueueTopicVOSingle single, View view) {
        startActivity(MainDescListActivity.createIntent(getContext(),
                single.getUrl(), 101));
    }

    /**
     * Rebuilds both groups from homePageResponse, which showHomePage has already checked for null.
     * The groups are looked up in container, so fetchData must have inflated it first. A news or
     * topic list that ABTextUtil.isEmpty reports as empty leaves that group's earlier children in
     * place rather than clearing them.
     */
    private void populateViews() {
        ArrayList<CqueueNews> news = homePageResponse.getNewList();
        LinearLayout newsGroup = container.findViewById(R.id.fragment_tab_cqueen_news_ll);
        LinearLayout topicsGroup = container.findViewById(R.id.fragment_tab_cqueen_topics_ll);
        if (!ABTextUtil.isEmpty(news)) {
            newsGroup.removeAllViews();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // A 10dp bottom margin separates consecutive news rows; every row shares this one
            // params object.
            params.setMargins(0, 0, 0, ABTextUtil.dip2px(getContext(), 10));
            for (int i = 0; i < news.size(); i++) {
                CqueenNewsItemView view = new CqueenNewsItemView(getContext());
                CqueueNews newsItem = news.get(i);
                // For i up to 6 the index is i itself, and beyond that it is i % 7; for example,
                // the row at i = 9 takes kindColors[2].
                view.bindNews(newsItem, kindColors[i > 6 ? i % 7 : i]);
                view.setOnClickListener(v -> onNewsClick(newsItem, v));
                newsGroup.addView(view, params);
            }
        }
        CqueueTopicVO topic = homePageResponse.getTopicVO();
        if (topic != null) {
            List<CqueueTopicVOSingle> topics = topic.getTopicVOs();
            if (!ABTextUtil.isEmpty(topics)) {
                topicsGroup.removeAllViews();
                int size = topics.size();
                // Two topics go in each row, with a final single-image row when the count is odd:
                // for 5 topics, extra is true and lineSize is 5 / 2 + 1 = 3, giving rows (0,1),
                // (2,3) and (4).
                boolean extra = size % 2 != 0;
                int lineSize = size / 2 + (extra ? 1 : 0);
                // Each image takes half of the device width left after the group's horizontal
                // padding and a 5dp gap, at a fixed 60dp height; for example, a 1080px width, 30px
                // padding per side and 5dp = 15px give (1080 - 60 - 15) / 2 = 502px.
                int width = (ABAppUtil.getDeviceWidth(getContext()) - topicsGroup.getPaddingLeft() - topicsGroup.getPaddingRight() - ABTextUtil.dip2px(getContext(), 5)) / 2;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        width,
                        ABTextUtil.dip2px(getContext(), 60)
                );
                for (int i = 0; i < lineSize; i++) {
                    LinearLayout lineLayout = new LinearLayout(getContext());
                    lineLayout.setOrientation(LinearLayout.HORIZONTAL);
                    //topic 0
                    CqueueTopicVOSingle leftTopic = topics.get(i * 2);
                    ImageView iv = new ImageView(getContext());
                    iv.setOnClickListener(v -> onLeftTopicClick(leftTopic, v));
                    AppGlide.createGlide(getActivity(), leftTopic.getImageUrl()).into(iv);
                    // The 5dp right margin is set on the single params object that is used for
                    // both images of every row.
                    params.setMargins(0, 0, ABTextUtil.dip2px(getContext(), 5), 0);
                    lineLayout.addView(iv, params);
                    // This is false only on the last row when the count is odd, which leaves that
                    // row with one image.
                    if (topics.size() > i * 2 + 1) {
                        CqueueTopicVOSingle rightTopic = topics.get(i * 2 + 1);
                        ImageView rightIv = new ImageView(getContext());
                        rightIv.setOnClickListener(v -> onRightTopicClick(rightTopic, v));
                        AppGlide.createGlide(getActivity(), rightTopic.getImageUrl()).into(rightIv);
                        lineLayout.addView(rightIv, params);
                    }
                    topicsGroup.addView(lineLayout);
                }
            }
        }
    }

    @Override
    protected void fetchData() {
        // Registering here makes pull-to-refresh call onRefresh, which asks the presenter for the
        // home page.
        refreshLayout.setOnRefreshListener(this);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Inflated without a parent and kept hidden until showHomePage makes it visible.
        container = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.fragment_tab_cqueen, null);
        container.setVisibility(View.GONE);
        refreshLayout.addView(container, lp);
    }

    public void initPresenter() {
        // The two arrays are read in parallel: the spinner shows kinds, and a selection at
        // position p stores kindsIds[p], so kindsIds needs at least as many entries as kinds.
        String[] kinds = getResources().getStringArray(R.array.cqueueSearchKinds);
        String[] kindsIds = getResources().getStringArray(R.array.cqueueSearchKindIds);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                R.layout.simple_spinner_item_left,
                kinds) {
            View applyPadding(int position, View view) {
                TextView textView = (TextView) view;
                // Positions 0, 1 and 9 get a 5dp left padding and all others get 30dp, both in the
                // closed spinner and in its drop-down; the other three paddings are kept.
                if (position == 0 || position == 1 || position == 9) {
                    textView.setPadding(ABTextUtil.dip2px(getContext(), 5),
                            textView.getPaddingTop(),
                            textView.getPaddingRight(),
                            textView.getPaddingBottom());
                } else {
                    textView.setPadding(ABTextUtil.dip2px(getContext(), 30),
                            textView.getPaddingTop(),
                            textView.getPaddingRight(),
                            textView.getPaddingBottom());
                    textView.requestLayout();
                }
                textView.requestLayout();
                return textView;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                return applyPadding(position, super.getDropDownView(position, convertView, parent));
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return applyPadding(position, super.getView(position, convertView, parent));
            }
        };
        adapter.setDropDownViewResource(R.layout.simple_spinner_item_left);
        categorySpinner.setAdapter(adapter);
        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                categorySpinner.setSelection(position);
                searchKindId = kindsIds[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        categorySpinner.setSelection(0);
    }

    public void showNetworkError() {
        progressBar.setVisibility(View.GONE);
        retryLayout.setVisibility(View.VISIBLE);
        emptyResultLayout.setVisibility(View.GONE);
        productRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Nothing happens while keyword is empty. A first search stops any running request, resets to
     * page 1 and hides the result views behind the progress bar. A further page is requested only
     * while pageNumber is positive.
     */
    public void loadProducts(boolean isMore) {
        if (!TextUtils.isEmpty(keyword)) {
            if (isMore) {
                if (pageNumber > 0) {
                    loadMoreView.setVisibility(View.VISIBLE);
                    presenter.searchCqueen(keyword, pageNumber, searchKindId, true);
                }
            } else {
                presenter.stop();
                pageNumber = 1;
                productRecyclerView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                emptyResultLayout.setVisibility(View.GONE);
                retryLayout.setVisibility(View.GONE);
                presenter.searchCqueen(keyword, pageNumber, searchKindId, false);
            }
        }
    }

    private void showLoadError(String message) {
        showNetworkError();
        showBottomToast(message);
    }

    /**
     * As on the search screen: a first page replaces the products and a further page appends them;
     * pageNumber follows the page link, -1 when there is none.
     */
    private void bindSearchResult(ProductSearchResponse response, boolean isMore) {
        progressBar.setVisibility(View.GONE);
        loadMoreView.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        SearchPageLink pageLink = response == null ? null : response.getPageLink();
        // With no page link or empty link params this gives -1, which loadProducts then treats as
        // having no further page; otherwise it is the link's page number parsed by
        // ABTextUtil.formatInt.
        pageNumber = pageLink == null || TextUtils.isEmpty(pageLink.getLinkParams()) ? -1 : ABTextUtil.formatInt(pageLink.getPageNumber());
        if (!isMore) {
            products.clear();
        }
        if (response != null && response.getList() != null) {
            products.addAll(response.getList());
        }
        // The adapter is built once over the products list itself, so later pages only change that
        // list and notify the adapter.
        if (productRecyclerView.getAdapter() == null) {
            productRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            productRecyclerView.setAdapter(new ProductSearchRvAdapter(getContext(), products, null, loadMoreView));
        }
        productRecyclerView.getAdapter().notifyDataSetChanged();
        emptyResultLayout.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
        productRecyclerView.setVisibility(products.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showSearchError(String message) {
        showLoadError(message);
    }

    @Override
    public void showError(String error) {
        // Ends the refresh with false and toasts the error; container, the cached response and any
        // views built earlier are left as they are.
        refreshLayout.finishRefresh(false);
        showBottomToast(error);
    }

    @Override
    public void showSearchResult(ProductSearchResponse response,
                                 boolean isMore) {
        bindSearchResult(response, isMore);
    }

    @Override
    protected int getSiteType() {
        // Same value passed as the third argument of every MainDescListActivity.createIntent call in
        // this class.
        return 101;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Keeps a typed reference for the load, search and stop calls while the base class
        // receives it as a BasePresenter.
        presenter = new CqueenTabPresenter();
        return presenter;
    }

    @Override
    public void onFirstUserInvisible() {
        super.onFirstUserInvisible();
        // Glide's memory cache is cleared both when the tab first becomes invisible and on each
        // later hide; images are fetched again through AppGlide whenever populateViews runs.
        Glide.get(getContext()).clearMemory();
    }

    @Override
    public void onShow() {
        // Without a cached response this only calls finishRefresh(true) and requests no data
        // itself; otherwise it rebuilds from the cache through showHomePage, which also finishes
        // the refresh.
        if (homePageResponse == null) {
            refreshLayout.finishRefresh(true);
        } else {
            showHomePage(homePageResponse);
        }
    }

    @Override
    public void onRefresh() {
        presenter.loadHomePage();
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        Glide.get(getContext()).clearMemory();
    }

    @Override
    public void showHomePage(CqueueHomePageResponse response) {
        // The refresh is finished and container shown even for a null response; in that case the
        // cache becomes null and the views built earlier stay.
        refreshLayout.finishRefresh(false);
        container.setVisibility(View.VISIBLE);
        homePageResponse = response;
        if (response != null) {
            populateViews();
        }
    }

    @Override
    protected void onReleaseData() {
        // Only the presenter's work is stopped here; the cached response and the views built from
        // it are kept.
        presenter.stop();
    }

}
