/*
 * Shows a searchable, sortable, paged product list whose query and sort state live in a
 * YahooSearchPresenter, while the activity only draws what the presenter reports back through the
 * YahooSearchView callbacks. The launch extras written by the static factory methods choose the
 * mode in setupViews. A merchant URL hides the search, category and sort controls; otherwise a
 * keyword and an optional category pair seed the presenter. Every search starts with
 * refresh.autoRefresh, whose listener calls presenter.search, so the search box, the category bar
 * and the sort popup all restart loading the same way. A sort button asks the presenter for
 * options, shows them in a popup behind a blur cover, and takes its style from presenter state
 * again when the popup closes.
 */
package com.prirezo.ui.buyee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mmin18.widget.RealtimeBlurView;
import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.customviews.SearchView;
import com.prirezo.ui.customviews.LayoutScroller;
import com.prirezo.ui.mall.EmptyView;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.MasaToastUtil;
import com.wangjie.androidbucket.utils.SetUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import valrovik.com.provider.http.response.YahooCategory;
import valrovik.com.provider.model.NewSearchVO;
import valrovik.com.provider.model.YahooSort;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class YahooProductListActivity extends SwipeBackBaseActivity<YahooSearchPresenter> implements YahooSearchView {

  @BindView(R.id.common_toolbar_new)
  Toolbar toolbar;
  @BindView(R.id.search)
  SearchView searchView;

  @BindView(R.id.top_select)
  RecyclerView topSelect;
  @BindView(R.id.recommend_sort)
  TextView recommendSort;
  @BindView(R.id.price_sort)
  TextView priceSort;
  @BindView(R.id.status_sort)
  TextView statusSort;
  @BindView(R.id.just_sort)
  TextView justSort;
  @BindView(R.id.products)
  RecyclerView products;
  @BindView(R.id.alpha_cover)
  RealtimeBlurView alphaCover;
  @BindView(R.id.refresh)
  SmartRefreshLayout refresh;
  @BindView(R.id.empty_view)
  EmptyView emptyView;
  @BindView(R.id.sort_functions)
  LinearLayout statusFunction;
  /**
   * Created on the first showSortOptions call and reused after that; it stays null until then, and
   * dispatchTouchEvent checks for that.
   */
  private YahooSortPopupWindow sortPopup;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be bound before setupViews, because setupViews reads the bound toolbar,
    // search box and lists.
    setContentViewWithButterKnife(R.layout.activity_yahoo_products);
    // setupViews runs before autoRefresh below, so the presenter already holds the keyword,
    // category or crawler path when the first search starts.
    setupViews();
    refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The scroll is posted so it runs after the current layout pass; the null check in
        // scrollToTop covers a post that runs after unbinding has cleared products.
        products.post(this::scrollToTop);
        presenter.search(false);
        // Sort buttons take their style from presenter state on every full refresh, but not on
        // load-more.
        refreshSortViews();
      }

      private void scrollToTop() {
        if(products != null) {
          LayoutScroller.getInstance().scrollToPosition(getContext(), 0, products.getLayoutManager());
        }
      }

      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.search(true);
      }
    });
    // The listener is installed first so that this initial automatic refresh reaches onRefresh and
    // loads the first page.
    refresh.autoRefresh();
    searchView.setSearchTable("suggestions_yahoo");
    searchView.setHelper(new SearchView.SearchListener() {
      @Override
      public void onSearch(String key) {
        // A search is refused only when there is neither a category nor a keyword; with a category
        // set, an empty key still goes to setKeyword and a refresh, so that category is searched.
        if (presenter.getCategory() == null && TextUtils.isEmpty(key)) {
          MasaToastUtil.showBottomToast(getString(R.string.input_search_key_plz));
        } else {
          presenter.setKeyword(key);
          refresh.autoRefresh();
        }
      }

      @Override
      public void onExtraButtonClick() {
      }
    });
  }

  private void setupViews() {
    setupDefaultToolbar();
    toolbar.setNavigationIcon(R.drawable.icon_back_ff6868);
    toolbar.setNavigationOnClickListener(this::onNavigationClick);
    // Hides the layout's own back arrow and extra button, which leaves the toolbar navigation icon
    // as the back control.
    findViewById(R.id.back_arrow).setVisibility(View.GONE);
    findViewById(R.id.extra_fun).setVisibility(View.GONE);
    String url = getIntent().getStringExtra("merchantUrl");
    // A non-empty merchant URL wins over the keyword and category extras: this branch never reads
    // them, and it hides the search box, category bar and sort row.
    if (!TextUtils.isEmpty(url)) {
      searchView.setVisibility(View.GONE);
      topSelect.setVisibility(View.GONE);
      statusFunction.setVisibility(View.GONE);
      presenter.setCrawlerPath(url);
    } else {
      String keyword = getIntent().getStringExtra("key");
      searchView.setTextEdit(keyword);
      presenter.setKeyword(keyword);
      // The root category comes from "categories" and the optional selected child from "category",
      // the same keys the factory methods write.
      YahooCategory categories = (YahooCategory) getIntent().getSerializableExtra("categories");
      YahooCategory subCategory = (YahooCategory) getIntent().getSerializableExtra("category");
      if (categories != null) {
        List<YahooCategory> showCategories = new ArrayList<>();
        // The bar lists only the root's second-level categories; a root with none gives an empty
        // list rather than null, so showCategories still builds the bar.
        if (!SetUtil.isEmpty(categories.getYahooSecondCategoryVOS())) {
          showCategories.addAll(categories.getYahooSecondCategoryVOS());
        }
        showCategories(showCategories, categories, subCategory);
        // The presenter searches the chosen child when one was passed, else the root itself.
        presenter.setCategory(subCategory != null ? subCategory : categories);
      } else {
        // Without category extras, the presenter is asked to load the categories instead.
        presenter.loadCategories();
      }
    }
  }

  /**
   * Runs when the sort popup closes: it hides the blur cover and replaces the up arrow set in
   * onClick with the styling for the presenter's current selection.
   */
  private void onSortPopupDismissed() {
    setCoverAlpha(0);
    refreshSortViews();
  }

  private void onNavigationClick(View view) {
    onBackPressed();
  }

  /**
   * Each of the four buttons is styled from its tag string, which serves as the presenter's sort
   * key. A selected key gets the selected down arrow and the highlight color, an unselected one
   * gets the plain arrow and dark text, and the label always comes from getSortLabel.
   */
  private void refreshSortViews() {
    recommendSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
        getResources().getDrawable(presenter.isSortSelected(String.valueOf(recommendSort.getTag())) ?
            R.drawable.icon_yahoo_arrow_select_down : R.drawable.icon_yahoo_unselect_down),
        null);
    recommendSort.setTextColor(getResources().getColor(presenter.isSortSelected(String.valueOf(recommendSort.getTag())) ?
        R.color._ff6868 : R.color._333333));
    recommendSort.setText(presenter.getSortLabel(String.valueOf(recommendSort.getTag())));

    priceSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
        getResources()
            .getDrawable(presenter.isSortSelected(String.valueOf(priceSort.getTag())) ?
                R.drawable.icon_yahoo_arrow_select_down : R.drawable.icon_yahoo_unselect_down),
        null);
    priceSort.setTextColor(getResources()
        .getColor(presenter.isSortSelected(String.valueOf(priceSort.getTag())) ? R.color._ff6868 : R.color._333333));
    priceSort.setText(presenter.getSortLabel(String.valueOf(priceSort.getTag())));

    statusSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
        getResources()
            .getDrawable(presenter.isSortSelected(String.valueOf(statusSort.getTag())) ?
                R.drawable.icon_yahoo_arrow_select_down : R.drawable.icon_yahoo_unselect_down),
        null);
    statusSort.setTextColor(getResources()
        .getColor(presenter.isSortSelected(String.valueOf(statusSort.getTag())) ? R.color._ff6868 : R.color._333333));
    statusSort.setText(presenter.getSortLabel(String.valueOf(statusSort.getTag())));

    justSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
        getResources()
            .getDrawable(presenter.isSortSelected(String.valueOf(justSort.getTag())) ?
                R.drawable.icon_yahoo_arrow_select_down : R.drawable.icon_yahoo_unselect_down),
        null);
    justSort.setTextColor(getResources()
        .getColor(presenter.isSortSelected(String.valueOf(justSort.getTag())) ? R.color._ff6868 : R.color._333333));
    justSort.setText(presenter.getSortLabel(String.valueOf(justSort.getTag())));
  }

  /**
   * Only the sign matters: any value above 0, such as the 0.618 passed in showSortOptions, shows
   * the cover, and 0 or less hides it; the blur view's own alpha is never changed.
   */
  private void setCoverAlpha(float alpha) {
    alphaCover.setVisibility(alpha > 0 ? View.VISIBLE : View.GONE);
  }

  /**
   * Each factory writes the extra keys that setupViews reads. This one starts keyword mode with no
   * category, so setupViews asks the presenter to load categories.
   */
  public static Intent createIntentWithKeyword(Context context, String keyword) {
    Intent intent = new Intent(context, YahooProductListActivity.class);
    intent.putExtra("key", keyword);
    return intent;
  }

  /**
   * Only the root is passed, so the presenter's category becomes the root and no bar item is
   * scrolled to.
   */
  public static Intent createIntentWithCategory(Context context, YahooCategory category) {
    Intent intent = new Intent(context, YahooProductListActivity.class);
    intent.putExtra("categories", category);
    return intent;
  }

  public static Intent createIntentWithCategoryPair(Context context, YahooCategory category, YahooCategory sub) {
    Intent intent = new Intent(context, YahooProductListActivity.class);
    intent.putExtra("categories", category);
    intent.putExtra("category", sub);
    return intent;
  }

  /**
   * Merchant URL mode hides every search and sort control when setupViews runs.
   */
  public static Intent createIntentWithMerchantUrl(Context context, String merchantUrl) {
    Intent intent = new Intent(context, YahooProductListActivity.class);
    intent.putExtra("merchantUrl", merchantUrl);
    return intent;
  }

  @Override
  public void showCategories(List<YahooCategory> categories, YahooCategory root, YahooCategory sub) {
    // The horizontal layout manager is installed on every call, even when categories is null and
    // the bar is then hidden.
    topSelect.setHasFixedSize(false);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    topSelect.setLayoutManager(layoutManager);

    if (categories == null) {
      topSelect.setVisibility(View.GONE);
      return;
    }

    // The adapter is built only on the first call with a non-null list; later calls keep the
    // existing items and use sub only to scroll.
    YahooCategoryAdapter adapter = (YahooCategoryAdapter) topSelect.getAdapter();
    if (adapter == null) {
      adapter = new YahooCategoryAdapter(this, categories, root, sub, this::selectCategory);
      topSelect.setAdapter(adapter);
    }
    if (sub != null) {
      // An item matches sub when its category URL is equal by TextUtils.equals, so two null URLs
      // also match; -1 means no item matched.
      int position = SetUtil.findPosition(adapter.getItems(), yahooCategory -> isSameCategory(sub, yahooCategory));
      if (-1 != position && null != topSelect) {
        // Posted so that the scroll runs after the bar has laid out its items.
        topSelect.post(() -> scrollTopSelectTo(position));
      }
    }
  }

  interface CategoryMatcher {
    boolean matches(YahooCategory category);
  }

  /**
   * Returns true and leaves the presenter untouched while refresh's state is anything other than
   * RefreshState.None.
   */
  private boolean selectCategory(YahooCategory category) {
    if(null != refresh && RefreshState.None != refresh.getState()) {
      return true;
    } else {
      presenter.setCategory(category);
      refresh.autoRefresh();
      return false;
    }
  }

  private static boolean isSameCategory(YahooCategory sub, YahooCategory yahooCategory) throws Exception {
    return TextUtils.equals(sub.getCategoryUrl(), yahooCategory.getCategoryUrl());
  }

  private void scrollTopSelectTo(int position) {
    LayoutScroller.getInstance().scrollToPosition(getContext(), position, topSelect.getLayoutManager());
  }

  @Override
  public void showSearchResults(boolean brandNew, List<NewSearchVO> searchVOS) {
    // Visibility is reset first, so an earlier empty state clears as soon as any results arrive.
    emptyView.setVisibility(View.GONE);
    products.setVisibility(View.VISIBLE);
    YahooProductAdapter adapter = (YahooProductAdapter) products.getAdapter();
    if (adapter == null) {
      products.setLayoutManager(new LinearLayoutManager(this));
      adapter = new YahooProductAdapter(this, new ArrayList<>());
      products.setAdapter(adapter);
    }
    // A brand-new result set replaces the list and shows the empty view when it has no items; a
    // later page is appended instead, and an empty page leaves the existing list visible.
    if(brandNew) {
      if(SetUtil.isEmpty(searchVOS)) {
        emptyView.setVisibility(View.VISIBLE);
        products.setVisibility(View.GONE);
      }
      adapter.replaceItemList(searchVOS);
    } else {
      adapter.addItems(searchVOS);
    }
    // Both branches end in a full redraw, since neither replaceItemList nor addItems is followed
    // by a narrower change notification here.
    adapter.notifyDataSetChanged();
  }

  @Override
  public void showSortOptions(Map<String, List<YahooSort>> sortOptions, Set<YahooSort> selectedSorts, List<YahooSort> buttonSorts) {
    // Closes the progress dialog that onClick opened before calling presenter.loadSortOptions.
    dismissProgress();
    if (sortPopup == null) {
      sortPopup = new YahooSortPopupWindow(this);
      sortPopup.setOnDismissListener(this::onSortPopupDismissed);
    }
    // When the popup is already open, the new options are dropped rather than shown again.
    if (!sortPopup.isShowing()) {
      setCoverAlpha(0.618F);
      sortPopup.showWithOptions(sortOptions, selectedSorts, buttonSorts,
          new YahooSortPopupWindow.SortListener() {
            @Override
            public void onSortSelected(YahooSort sort, String sortLabel) {
              // A plain sort passes null as the upper bound. Either kind of choice changes the
              // presenter's sort state and restarts the search through autoRefresh.
              presenter.toggleSort(sort, sortLabel, null);
              refresh.autoRefresh();
            }

            @Override
            public void onPriceSortSelected(YahooSort low, String sortLabel, YahooSort high) {
              presenter.toggleSort(low, sortLabel, high);
              refresh.autoRefresh();
            }
          }, statusFunction);
    }
  }

  @Override
  public void hideLoading() {
    // Both are finished because this same callback ends a pull-to-refresh and a load-more alike.
    refresh.finishRefresh();
    refresh.finishLoadMore();
  }

  @Override
  public void showSortError() {
    // On failure only the progress dialog closes; the clicked button keeps the up arrow set in
    // onClick until refreshSortViews runs again.
    dismissProgress();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // Once the popup exists, any touch outside the four sort buttons clears its sort type. The
    // check runs before normal dispatch, so it happens whichever view then handles the touch.
    if (null != sortPopup
        && !isTouchInsideView(recommendSort, event)
        && !isTouchInsideView(priceSort, event)
        && !isTouchInsideView(statusSort, event)
        && !isTouchInsideView(justSort, event)) {
      sortPopup.setSortType(null);
    }
    return super.dispatchTouchEvent(event);
  }

  @Override
  public YahooSearchPresenter createPresenter() {
    return new YahooSearchPresenter();
  }

  @OnClick({R.id.recommend_sort, R.id.price_sort, R.id.status_sort, R.id.just_sort})
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.just_sort:
      case R.id.price_sort:
      case R.id.recommend_sort:
      case R.id.status_sort:
        // Clicks are ignored while refresh's state is not RefreshState.None. The button is highlighted with
        // the up arrow right away, and onSortPopupDismissed restores it through refreshSortViews.
        if(null == refresh ||  RefreshState.None == refresh.getState()) {
          // The view's tag is the sort type key; the progress shown here is closed by
          // dismissProgress in showSortOptions or showSortError.
          String type = String.valueOf(v.getTag());
          TextView local = (TextView) v;
          local.setTextColor(getResources().getColor(R.color._ff6868));
          local.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yahoo_select_up), null);
          if (!TextUtils.isEmpty(type)) {
            showProgress(getString(R.string.loading));
            presenter.loadSortOptions(type);
          }
        }
        break;
    }
  }

  /**
   * Binds each search result row and opens the detail screen when a row is tapped.
   */
  static class YahooProductAdapter extends CommonRvAdapter<NewSearchVO> {

    public YahooProductAdapter(Context context, @NonNull List<NewSearchVO> items) {
      super(context, items);
    }

    @Override
    protected View createItemView(ViewGroup parent) {
      return LayoutInflater.from(context).inflate(R.layout.item_yahoo_buyee_products, parent, false);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, NewSearchVO item) {
      TextView common = (TextView) holder.findView(R.id.finish_flag);
      setFlagLabel(common, item.getTagValue());

      holder.loadImageNoTransform(R.id.bg_preview, item.getImgUrl());
      holder.setText(R.id.title, item.getTitle());
      // A price row is shown only when its price object exists and its Japan price is nonzero. The
      // text is still filled whenever the object exists, so a zero price is written into a hidden
      // row.
      if (item.getActualPriceObject() != null && 0 != item.getActualPriceObject().getJapanPrice()) {
        holder.setVisibility(R.id.root_new_price, View.VISIBLE);
      } else {
        holder.setVisibility(R.id.root_new_price, View.GONE);
      }
      if (item.getFixedPriceObject() != null && 0 != item.getFixedPriceObject().getJapanPrice()) {
        holder.setVisibility(R.id.root_direct_price, View.VISIBLE);
      } else {
        holder.setVisibility(R.id.root_direct_price, View.GONE);
      }
      if (item.getActualPriceObject() != null) {
        holder.setText(R.id.value_new_price, item.getActualPriceObject().getJapanPrice() + getStringRes(R.string.just_yen));
      }
      if (item.getFixedPriceObject() != null) {
        holder.setText(R.id.value_direct_price, item.getFixedPriceObject().getJapanPrice() + getStringRes(R.string.just_yen));
      }
      holder.setText(R.id.value_price_time, item.getBidSum() + getStringRes(R.string.frequency_time));
      // A remain-time equal to the finished word hides the time title here and shows the finish
      // cover further down.
      holder.setVisibility(R.id.title_left_time, TextUtils.equals(context.getString(R.string.finished_word_in_japan), item.getRemainTime()) ? View.GONE : View.VISIBLE);
      holder.setText(R.id.value_left_time, item.getRemainTime());
      // The item is stored on the row view so that onItemClick can read it back without looking up
      // a position.
      holder.getItemView().setTag(item);
      holder.getItemView().setOnClickListener(this::onItemClick);
      // The last row loses its divider and gets a bottom margin of 20 instead of 0; for example,
      // with 5 items the row at position 4 has no divider and takes the margin.
      holder.findView(R.id.bottom_divider).setVisibility(items.size() - 1 != getDataPosition(holder) ? View.VISIBLE : View.GONE);
      holder.findView(R.id.cover_finish).setVisibility(TextUtils.equals(context.getString(R.string.finished_word_in_japan), item.getRemainTime()) ? View.VISIBLE : View.GONE);
      Adaptation.getInstance().setMargins(holder.getItemView(), -4693, items.size() - 1 == getDataPosition(holder) ? 20 : 0, true);
    }

    private void setFlagLabel(TextView textView, int tagValue) {
      // Visibility is reset first because a recycled view may have been hidden by the default
      // branch for an earlier item; any tag value other than the three listed hides the label.
      textView.setVisibility(View.VISIBLE);
      switch (tagValue) {
        case 1000:
          textView.setText(R.string.japan_shipping_free);
          textView.setBackgroundResource(R.drawable.left_top_6_right_bottom_8_ffce35);
          break;
        case 2000:
          textView.setText(R.string.end_today);
          textView.setBackgroundResource(R.drawable.left_top_6_right_bottom_8_ff6868);
          break;
        case 2100:
          textView.setText(R.string.finished);
          textView.setBackgroundResource(R.drawable.left_top_6_right_bottom_8_ff6868);
          break;
        default:
          textView.setVisibility(View.GONE);
      }
    }

    private void onItemClick(View view) {
      // Reads back the item stored on the row in bindItem; a view without one does nothing.
      NewSearchVO searchVO = (NewSearchVO) view.getTag();
      if (searchVO != null) {
        Intent intent = YahooDetailsActivity.createIntent(context, searchVO.getHrefUrl(), searchVO.getImgUrl());
        context.startActivity(intent);
      }
    }
  }
}
