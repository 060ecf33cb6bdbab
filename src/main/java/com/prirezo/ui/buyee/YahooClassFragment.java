/*
 * Shows a two-pane category browser: a left list of top-level categories and a right, sectioned
 * list of their subcategories, both filled from one network response. onViewCreated configures
 * both RecyclerViews and then starts the request, and onCategoriesLoaded builds the two adapters
 * plus the category grouping that clicks use. The panes stay in step both ways. Tapping a left row
 * scrolls the right list to that section, and scrolling the right list so a section header reaches
 * the top highlights the matching left row. Tapping a right row or header opens a product list for
 * the parent category and, for a row, the chosen child.
 */
package com.prirezo.ui.buyee;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.base.adapter.SectionHeaderProvider;
import com.prirezo.ui.base.adapter.SectionNewAdapter;
import com.prirezo.util.StatusBarUtil;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;
import com.wangjie.androidbucket.utils.SetUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.YahooCategory;

public class YahooClassFragment extends BaseFragment implements SectionHeaderProvider<YahooCategory, YahooCategory> {

    @BindView(R.id.list_section_one)
    RecyclerView listSectionOne;
    @BindView(R.id.list_section_two)
    RecyclerView listSectionTwo;

    private final String logTag = getClass().getName();
    /**
     * Holds the category request subscription so onDestroyView can cancel it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set in onCategoriesLoaded, and onRightItemClick searches its keys for a parent, so it stays
     * null until the first non-empty response.
     */
    private Map<YahooCategory, List<YahooCategory>> categoryGroups;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_yahoo_classify, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Layout managers are set here before loadCategories can attach adapters to the lists.
        setupRecyclerViews();
        loadCategories();
    }

    @Override
    public void onDestroyView() {
        // Cleared before the views are unbound, so a late response cannot reach RecyclerViews that
        // are being released.
        disposables.clear();
        super.onDestroyView();
    }

    private void loadCategories() {
        disposables.add(
                buildCategoryRequest()
                        .subscribe(this::onCategoriesLoaded, this::onLoadError)
        );
    }

    /**
     * Builds a new Retrofit client on each call against the crawler base URL, with a converter
     * that parses the body as a list of YahooCategory.
     */
    private Observable<CommonListResponse<YahooCategory>> buildCategoryRequest() {
        return new RetrofitWrapper.Builder().baseUrl(Constants.CRAWLER_URL)
                .convertFactory(CommonListConverterFactory.create(YahooCategory.class)).build().getApi()
                .loadYahooCategory();
    }

    private void setupRecyclerViews() {
        StatusBarUtil.setStatusBarForFragment(this);
        listSectionOne.setLayoutManager(new LinearLayoutManager(getContext()));
        listSectionOne.setHasFixedSize(false);
        listSectionTwo.setLayoutManager(new LinearLayoutManager(getContext()));
        listSectionTwo.setHasFixedSize(true);
    }

    /**
     * Does nothing when the result list is empty, which leaves both panes without adapters. The
     * left pane gets the raw list, and the right pane gets SetUtil.extract's output, with
     * assignParentName as the callback that tags the entries.
     */
    private void onCategoriesLoaded(CommonListResponse categoriesResponse) throws Exception {
        if (!ABTextUtil.isEmpty(categoriesResponse.getResultList())) {
            List<YahooCategory> deep2Categories = categoriesResponse.getResultList();
            List<YahooCategory> deep3Categories = SetUtil.extract(categoriesResponse.getResultList(), YahooCategory.class, YahooClassFragment::assignParentName);
            categoryGroups = SetUtil.filterGroup(categoriesResponse.getResultList(), YahooClassFragment::identityCategory);
            // placeholder entry rendered as a blank spacer at the end of the list
            deep3Categories.add(new YahooCategory().setParentName("empty___"));
            // The spacer is appended only after categoryGroups is built, so it never becomes a
            // group key.
            setupLeftAdapter(deep2Categories);
            setupRightAdapter(deep3Categories);
        }
    }

    /**
     * Writes the item's own category name into the parentName of both arguments, so an item named
     * Books leaves both with parentName Books. onRightItemClick later matches a child to its
     * parent by this field.
     */
    private static void assignParentName(YahooCategory item, YahooCategory parent) throws Exception {
        item.setParentName(item.getCategoryName());
        parent.setParentName(item.getCategoryName());
    }

    /**
     * Key selector for filterGroup, so each group is keyed by the category object itself.
     */
    private static YahooCategory identityCategory(YahooCategory category) {
        return category;
    }

    private void onLoadError(Throwable throwable) throws Exception {
        Logger.e(logTag, throwable);
    }

    private void setupLeftAdapter(List<YahooCategory> dataSet) {
        if (dataSet != null) {
            // The click lambda captures dataSet so the handler can map the selected index back to
            // a category.
            listSectionOne.setAdapter(new YahooLeftCategoryAdapter(getContext(), dataSet, view -> onLeftItemClick(dataSet, view)));
        }
    }

    private void setupRightAdapter(List<YahooCategory> dataSet) {
        if (dataSet != null) {
            // The fragment acts as the section header provider: it supplies the header view and
            // uses each raw category as its own section value.
            listSectionTwo.setAdapter(new YahooRightCategoryAdapter(getContext(), dataSet, this, this::onRightItemClick));
        }
        // Registered even when no adapter was set; the callback returns early in that case.
        listSectionTwo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last first-visible index seen. Because it starts at 0, nothing happens until the top
            // row changes.
            private int firstVisiblePosition = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast depends on the LinearLayoutManager installed in setupRecyclerViews.
                int firstVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (firstVisiblePosition == this.firstVisiblePosition) {
                    return;
                }
                this.firstVisiblePosition = firstVisiblePosition;
                Logger.e(logTag, "first visible position: " + firstVisiblePosition);
                if (listSectionTwo.getAdapter() == null) {
                    return;
                }
                YahooRightCategoryAdapter adapter = (YahooRightCategoryAdapter) listSectionTwo.getAdapter();
                // Only a section header at the top syncs the left pane, and item rows between
                // headers leave the selection alone. For example, when the third group's header
                // scrolls to the top, the left adapter highlights that group and scrolls to it.
                if (SectionNewAdapter.VIEW_TYPE_SECTION == adapter.getItemViewType(firstVisiblePosition)) {
                    YahooCategory item = adapter.getSectionHeaders().get(firstVisiblePosition);
                        Logger.e(logTag, "first visible name: " + item);
                    scrollLeftToCategory(item);
                }
            }
        });
    }

    private void onLeftItemClick(List<YahooCategory> dataSet, View view) {
        int position = (int) view.getTag();
        YahooLeftCategoryAdapter adapter = (YahooLeftCategoryAdapter) listSectionOne.getAdapter();
        if (adapter == null) {
            return;
        }
        // The tag is the row index set in bindItem. Selecting first means adapter.selectedPosition
        // already holds the new index when the category is looked up.
        adapter.setSelectedPosition((Integer) view.getTag());
        scrollRightToCategory(dataSet.get(adapter.selectedPosition));
    }

    private void onRightItemClick(View view) {
        YahooCategory item = (YahooCategory) view.getTag();
        if (item == null) {
            return;
        }
        // Finds the group key whose parentName equals the tapped entry's, which relies on
        // assignParentName having set both.
        YahooCategory parent = SetUtil.filterItem(categoryGroups.keySet(), category -> TextUtils.equals(item.getParentName(), category.getParentName()));
        // A tap on the header view passes only the parent, so the list covers the whole category;
        // a tap on a row also passes that child.
        Intent intent = YahooProductListActivity.createIntentWithCategoryPair(getContext(), parent, R.id.yahoo_class_header == view.getId() ? null : item);
        startActivity(intent);
    }

    private void scrollLeftToCategory(YahooCategory category) {
        if (listSectionOne.getAdapter() == null) {
            return;
        }
        YahooLeftCategoryAdapter adapter = (YahooLeftCategoryAdapter) listSectionOne.getAdapter();
        // indexOf depends on YahooCategory equality between the header value and the left items,
        // and a miss leaves the selection unchanged.
        int position = adapter.getItems().indexOf(category);
        if (-1 == position) {
            return;
        }
        Logger.e(logTag, "left position : " + position);
        adapter.setSelectedPosition(position);
        listSectionOne.smoothScrollToPosition(position);
    }

    private void scrollRightToCategory(YahooCategory category) {
        if (category == null) {
            return;
        }
        // Section indices are looked up by the category's toString, so that string must match the
        // key the right adapter records for the section.
        String categoryKey = category.toString();
        YahooRightCategoryAdapter adapter = (YahooRightCategoryAdapter) listSectionTwo.getAdapter();
        if (adapter == null) {
            return;
        }
        Map<String, Integer> positionMap = adapter.getSectionIndices();
        if (positionMap == null) {
            return;
        }
        Integer scrollPosition = positionMap.get(categoryKey);
        if (scrollPosition == null) {
            return;
        }
        // Offset 0 puts the section header flush with the top of the list, and a failure is only
        // logged.
        try {
            ((LinearLayoutManager) listSectionTwo.getLayoutManager()).scrollToPositionWithOffset(scrollPosition, 0);
        } catch (Exception exception) {
            Logger.e(logTag, "scroll error");
        }
    }

    private int spanSizeFor(YahooRightCategoryAdapter adapter, int position) {
        if (position < 4) {
            return position - 1;
        } else {
            int previousPositionType = adapter.getItemViewType(position - 1);
            int nextPositionType = adapter.getItemViewType(position + 1);
            if (SectionNewAdapter.VIEW_TYPE_SECTION == previousPositionType) {
                return 0;
            } else if (SectionNewAdapter.VIEW_TYPE_SECTION == nextPositionType) {
                return 2;
            } else {
                return 1;
            }
        }
    }

    @Override
    public View createSectionView(ViewGroup parent) {
        // Inflated once for each section header in the right pane.
        return getLayoutInflater().inflate(R.layout.item_content_yahoo_section_two_new_header, parent, false);
    }

    @Override
    public YahooCategory getSectionValue(YahooCategory raw) {
        // Each header's value is the raw category itself, so header tags and getSectionHeaders
        // entries are YahooCategory objects.
        return raw;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter backs this screen.
        return null;
    }

    /**
     * Right-pane adapter with child rows plus one header per section, all forwarding taps to the
     * fragment's onRightItemClick.
     */
    static class YahooRightCategoryAdapter extends SectionNewAdapter<YahooCategory, YahooCategory> {

        View.OnClickListener itemClickListener;

        YahooRightCategoryAdapter(Context context, List<YahooCategory> dataSet,
                                  @NonNull SectionHeaderProvider<YahooCategory, YahooCategory> sectionHeaderProvider,
                                  View.OnClickListener itemClickListener) {
            super(context, dataSet, sectionHeaderProvider);
            this.itemClickListener = itemClickListener;
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(ValrovikApplication.getInstance()).inflate(R.layout.item_content_yahoo_section_two_new, parent, false);
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, YahooCategory item) {
            // Rows whose parentName is the spacer marker are set to GONE and get no tag or
            // listener, so they take no space and ignore taps.
            holder.getItemView().setVisibility(TextUtils.equals("empty___", item.getParentName()) ? View.GONE : View.VISIBLE);
            if (TextUtils.equals("empty___", item.getParentName())) {
                return;
            }
            holder.setText(R.id.name, item.getCategoryName());
            holder.getItemView().setTag(item);
            holder.getItemView().setOnClickListener(itemClickListener);
        }

        @Override
        protected void bindSectionHeader(CommonRvViewHolder holder, YahooCategory raw) {
            super.bindSectionHeader(holder, raw);

            // The spacer section shows a blank view instead of the name, sized to 42% of the
            // screen height; on a 2000 px screen that is 840 px.
            if (TextUtils.equals("empty___", raw.getParentName())) {
                holder.findView(R.id.empty_blank).setVisibility(View.VISIBLE);
                holder.findView(R.id.name).setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.findView(R.id.empty_blank).getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = (int) (Adaptation.getInstance().getScreenHeight() * 0.42f);
                    holder.findView(R.id.empty_blank).setLayoutParams(layoutParams);
                }
            } else {
                holder.findView(R.id.empty_blank).setVisibility(View.GONE);
                holder.findView(R.id.name).setVisibility(View.VISIBLE);
            }

            // Each header shows the localized "all" text and is tagged with its section value, so
            // a tap opens the whole parent category.
            holder.setText(R.id.name, context.getString(R.string.all));
            ((TextView) holder.findView(R.id.name)).setTextColor(context.getResources().getColor(R.color._f5a623));
            holder.getItemView().setTag(raw);
            holder.getItemView().setOnClickListener(itemClickListener);
        }
    }

    /**
     * Left-pane adapter with one row per top-level category. The row at selectedPosition is drawn
     * larger on white, and the others are drawn on grey.
     */
    static class YahooLeftCategoryAdapter extends CommonRvAdapter<YahooCategory> {

        private final View.OnClickListener itemClickListener;

        /**
         * Starts at 0, so the first row is highlighted before any tap or scroll.
         */
        private int selectedPosition = 0;

        /**
         * The selected row's vertical margins are 2dp smaller on each side than the others (13dp
         * against 15dp), while its text grows from 14dp to 17dp.
         */
        private int selectedMargin = 0;

        private int normalMargin = 0;

        YahooLeftCategoryAdapter(Context context, @NonNull List<YahooCategory> dataSet, View.OnClickListener itemClickListener) {
            super(context, dataSet);
            selectedMargin = DisPlayUtils.dip2px(13.0f);
            normalMargin = DisPlayUtils.dip2px(15.0f);
            this.itemClickListener = itemClickListener;
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(ValrovikApplication.getInstance()).inflate(R.layout.item_classify_yahoo_one, parent, false);
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, YahooCategory item) {
            // The position is read from the holder because bindItem receives only the item.
            int position = getDataPosition(holder);
            holder.setText(R.id.select_name, item.getCategoryName());
            TextView button = (TextView) holder.findView(R.id.select_name);
            button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectedPosition == position ? 17 : 14);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) button.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.bottomMargin = selectedPosition == position ? selectedMargin : normalMargin;
                layoutParams.topMargin = selectedPosition == position ? selectedMargin : normalMargin;
                button.setLayoutParams(layoutParams);
            }
            holder.setVisibility(R.id.select_flag, selectedPosition == position ? View.VISIBLE : View.GONE);
            holder.itemView.setBackgroundColor(selectedPosition == position ? Color.WHITE : context.getResources().getColor(R.color._d8d8d8));
            // onLeftItemClick casts this Integer tag back to find the tapped index.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(itemClickListener);
        }

        void setSelectedPosition(int position) {
            // Skips a redundant redraw. Otherwise every row is rebound, because both the old and
            // the new selected rows change style.
            if (position == selectedPosition) {
                return;
            }
            this.selectedPosition = position;
            notifyDataSetChanged();
        }
    }
}
