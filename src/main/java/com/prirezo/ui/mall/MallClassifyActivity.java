/*
 * Shows a two-pane mall category browser: a left list of parent categories and a right
 * three-column grid of their child categories, grouped under section headers keyed by parent id.
 * loadData chains the all-classify and tp requests. handleCategories merges both results, stamps
 * each child with its parent's name and id, and hands the lists to CategoryAdapter and
 * ContentAdapter. The panes follow each other both ways: tapping a left row scrolls the grid to
 * that section, and a header reaching the top of the grid moves the left selection. Child taps and
 * "all" taps open MallStepActivity, and time between onResume and onPause is reported to
 * EventTracker.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.base.adapter.SectionCommonRvAdapter;
import com.prirezo.ui.base.adapter.SectionTitleProvider;
import com.prirezo.ui.home.SearchActivity;
import com.prirezo.ui.slidelib.app.SwipeBackActivity;
import com.prirezo.util.EventTracker;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;
import com.wangjie.androidbucket.utils.SetUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.ClassifyCategory;
import valrovik.com.provider.http.response.CommonListResponse;

public class MallClassifyActivity extends SwipeBackActivity implements SectionTitleProvider<ClassifyCategory> {
    /**
     * tpType travels in the isTp extra. 1 skips the all-classify request, -1 skips the tp request,
     * and any other value, including the default 0, loads both.
     */
    public static Intent createIntent(Context context, int tpType){
        Intent intent = new Intent(context,MallClassifyActivity.class);
        intent.putExtra("isTp" , tpType);
        return intent;
    }
    @BindView(R.id.list_section_one)
    RecyclerView listSectionOne;
    @BindView(R.id.list_section_two)
    RecyclerView listSectionTwo;
    @BindView(R.id.search_root)
    TextView searchRoot;
    @BindView(R.id.back)
    ImageView back;
    private final String logTag = getClass().getName();
    /**
     * Maps a parent category id to that parent's child list. It is filled in handleCategories only
     * for parents whose son list is non-null, and read on grid clicks to pass the sibling list to
     * MallStepActivity.
     */
    private Map<String, List<ClassifyCategory>> categoryMap;
    private final Map<String, String> keyToCategoryId = new HashMap<>(); // 由本地化字符串映射到埋点id
    /**
     * Holds the category request chain so that onDestroy can dispose it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set in onResume; reportPageDuration subtracts it from the time of onPause.
     */
    private long pageStartTime = 0;
    /**
     * Read from the isTp extra in initView, before loadData builds the requests that branch on it.
     */
    private int tpType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.fragment_classify);
        // initView must run before loadData, because it sets tpType and both request builders read
        // that value.
        initView();
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        reportPageDuration();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarted on every resume, so each visible stretch of the page is timed on its own.
        pageStartTime = System.currentTimeMillis();
        EventTracker.logPageView(getContext(), getString(R.string.event_cat_view));
    }

    @Override
    public void onDestroy() {
        // Disposing pending requests keeps handleCategories from setting adapters after the
        // activity is destroyed.
        disposables.clear();
        super.onDestroy();
    }

    private void initView() {
        listSectionOne.setLayoutManager(new LinearLayoutManager(getContext()));
        listSectionOne.setHasFixedSize(false);
        back.setOnClickListener(this::onBackClick);

        tpType = getIntent().getIntExtra("isTp" , 0);
        Adaptation.getInstance().getWidthPercent(5.3333F);
        // Three columns: items take one span each, while section headers take all three, so each
        // parent starts on its own row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // section title rows span the whole grid width
                if(listSectionTwo != null
                        && listSectionTwo.getAdapter() != null
                        && SectionCommonRvAdapter.TYPE_SECTION == ((ContentAdapter)listSectionTwo.getAdapter()).getItemViewType(position)){
                    return 3;
                }else{
                    return 1;
                }
            }
        });
        listSectionTwo.setPadding(0,0,0, DisPlayUtils.dip2px(100));
        listSectionTwo.setLayoutManager(layoutManager);
        listSectionTwo.setHasFixedSize(true);
        searchRoot.setOnClickListener(this::onSearchClick);
    }

    protected void openSearch() {
        EventTracker.logPageView(getContext(), getString(R.string.event_cat_search));
        startActivity(SearchActivity.newMallIntent(getContext(), null, null));
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    private void loadData() {
        // Both lists are captured by the lambdas below. categoryList collects parents from both
        // responses in order, all-classify first. subCategoryList is filled with the children once
        // the second response arrives.
        List<ClassifyCategory> categoryList = new ArrayList<>();
        List<ClassifyCategory> subCategoryList = new ArrayList<>();
        categoryMap = new HashMap<>();
        // The tp request is only started from inside flatMap, so the two calls run one after the
        // other. An error from either goes to onLoadError, which only logs, and no adapter is set.
        disposables.add(buildAllClassifyRequest()
                .flatMap(response -> mergeFirstPage(categoryList, response))
                .subscribe(response -> handleCategories(subCategoryList, categoryList, response), this::onLoadError));
        // keyToCategoryId is read only in onRightItemClick, which needs the grid that
        // handleCategories builds, so filling it after subscribing is enough.
        keyToCategoryId.put(getString(R.string.calssify_key_figure), "cat_sb");
        keyToCategoryId.put(getString(R.string.calssify_key_model), "cat_mx");
        keyToCategoryId.put(getString(R.string.calssify_key_gacha), "cat_nd");
        keyToCategoryId.put(getString(R.string.calssify_key_doll), "cat_doll");
        keyToCategoryId.put(getString(R.string.calssify_key_soft_peripheral), "cat_zb");
        keyToCategoryId.put(getString(R.string.calssify_key_clothing), "cat_cloth");
        keyToCategoryId.put(getString(R.string.calssify_key_card), "cat_card");
        keyToCategoryId.put(getString(R.string.calssify_key_else), "cat_other");
        keyToCategoryId.put("代购", "cat_dg");
    }

    /**
     * Appends the first response's parents, then returns the tp request as the next stage. Its
     * emissions replace the first response downstream, so the first page survives only through
     * categoryList.
     */
    private Observable<CommonListResponse<ClassifyCategory>> mergeFirstPage(List<ClassifyCategory> categoryList, CommonListResponse response)
            throws Exception {
        if (!ABTextUtil.isEmpty(response.getResultList())) {
            categoryList.addAll(response.getResultList());
        }
        return buildTpClassifyRequest();
    }

    /**
     * Runs with the tp response after mergeFirstPage. If neither request returned parents, nothing
     * is built and both panes stay empty.
     */
    private void handleCategories(List<ClassifyCategory> subCategoryList, List<ClassifyCategory> categoryList, CommonListResponse response) throws Exception {
        if (!ABTextUtil.isEmpty(response.getResultList())) {
            categoryList.addAll(response.getResultList());
        }
        if (!ABTextUtil.isEmpty(categoryList)) {
            for (ClassifyCategory parent : categoryList) {
                // Parents without a son list are left out of categoryMap and the grid, but they
                // still appear in the left list.
                if (parent == null || parent.getSonCategoryList() == null) {
                    continue;
                }
                categoryMap.put(parent.getId(),parent.getSonCategoryList());
                for (ClassifyCategory child : parent.getSonCategoryList()) {
                    // Stamping each child with its parent's id makes getTitle group it under that
                    // parent. For example, parent 10 with sons a and b and parent 20 with son c
                    // give a and b titled 10 and c titled 20.
                    subCategoryList.add(child
                            .setCategoryName_(parent.getName())
                            .setCategoryId_(parent.getId()));
                }
            }
            // A trailing item whose id and name are both empty___ forms a last section.
            // ContentAdapter renders its header as a blank block 42% of the screen tall and hides
            // the item itself.
            subCategoryList.add(new ClassifyCategory()
                    .setCategoryId_("empty___")
                    .setCategoryName_("empty___"));

            setupLeftAdapter(categoryList);
            setupRightAdapter(categoryList, subCategoryList);
        }
    }

    private void setupLeftAdapter(List<ClassifyCategory> categoryList) {
        if (categoryList != null) {
            // Row clicks arrive with the row's data index as the view tag, set in
            // CategoryAdapter.bindItem.
            listSectionOne.setAdapter(new CategoryAdapter(getContext(), categoryList,
                    view -> onLeftItemClick(categoryList, view)));
        }
    }

    private void setupRightAdapter(List<ClassifyCategory> categoryList, List<ClassifyCategory> subCategoryList) {
        if (subCategoryList != null) {
            // This activity is the SectionTitleProvider, so section titles come from getTitle, and
            // header inflation comes from getTitleView.
            listSectionTwo.setAdapter(new ContentAdapter(getContext(), GlideApp.with(this), categoryList,
                    subCategoryList, this, view -> onRightItemClick(view)));
        }
        // keeps the left list selection in sync with the section shown at the top of the right list
        listSectionTwo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts at 0, so no sync happens until the first visible position moves off the top
            // row.
            private int lastFirstVisiblePosition = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisiblePosition = ((GridLayoutManager) recyclerView.getLayoutManager())
                        .findFirstVisibleItemPosition();
                // Skips scroll callbacks that leave the same row at the top.
                if (firstVisiblePosition == lastFirstVisiblePosition) {
                    return;
                }
                lastFirstVisiblePosition = firstVisiblePosition;
                Logger.e(getLogTag(), "first visible position: " + firstVisiblePosition);
                if (listSectionTwo.getAdapter() != null) {
                    SectionCommonRvAdapter adapter = (ContentAdapter) listSectionTwo.getAdapter();
                    // Only a header reaching the top moves the selection. Its title is a parent
                    // id, which findPositionById turns into a left-row index.
                    if (SectionCommonRvAdapter.TYPE_SECTION == adapter.getItemViewType(firstVisiblePosition)) {
                        String sectionTitle = (String) adapter.getSectionTitles().get(firstVisiblePosition);
                        Logger.e(getLogTag(), "first visible name: " + sectionTitle);
                        scrollLeftToSection(sectionTitle);
                    }
                }
            }
        });
    }

    private Observable<CommonListResponse<ClassifyCategory>> buildAllClassifyRequest() {
        // A skipped call emits an empty response, so the chain still reaches flatMap and the tp
        // request.
        return 1 == tpType ? Observable.just(new CommonListResponse())
                : new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(ClassifyCategory.class)).build().getApi()
                .getAllClassify();
    }

    private Observable<CommonListResponse<ClassifyCategory>> buildTpClassifyRequest() {
        // A skipped tp call likewise emits an empty response, letting handleCategories build from
        // the first page alone.
        return -1 == tpType ? Observable.just(new CommonListResponse())
                : new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(ClassifyCategory.class)).build().getApi()
                .getTpAllClassify();
    }

    private void onLoadError(Throwable throwable) throws Exception {
        Logger.e(logTag, throwable);
    }

    /**
     * A result of -1 leaves the left selection unchanged. Otherwise the row is highlighted and
     * smoothly scrolled into view.
     */
    private void scrollLeftToSection(String categoryId) {
        if (listSectionOne.getAdapter() != null) {
            CategoryAdapter adapter = (CategoryAdapter) listSectionOne.getAdapter();
            int position = adapter.findPositionById(categoryId);
            if (-1 != position) {
                Logger.e(logTag, "left position : " + position);
                adapter.setSelectedPosition(position);
                listSectionOne.smoothScrollToPosition(position);
            }
        }
    }

    /**
     * Works from the parent id. getSectionIndexes maps each section title to its header's adapter
     * position.
     */
    private void scrollRightToSection(String categoryId) {
        SectionCommonRvAdapter adapter = (ContentAdapter) listSectionTwo.getAdapter();
        if (adapter == null) {
            return;
        }
        Map map = adapter.getSectionIndexes();
        if (map == null) {
            return;
        }
        // No position means the parent had no son list and so has no section; the tap then changes
        // only the left highlight.
        Integer position = (Integer) map.get(categoryId);
        if (position == null) {
            return;
        }
        // The grid's GridLayoutManager is a LinearLayoutManager, so the cast holds. Offset 0 puts
        // the header flush with the top, which also fires onScrolled and reselects the same left
        // row.
        try {
            ((LinearLayoutManager) listSectionTwo.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } catch (Exception e) {
            Logger.e(logTag, "scroll error");
        }
    }


    private String getLogTag() {
        return logTag;
    }

    @Override
    public View getTitleView() {
        // Inflated against listSectionTwo to get its layout params, but not attached here.
        return getLayoutInflater().inflate(R.layout.item_title_section_one, listSectionTwo, false);
    }

    @Override
    public String getTitle(ClassifyCategory item) {
        // The section key is categoryId_, which handleCategories sets to the parent id on every
        // child and to empty___ on the trailing item.
        return item.getCategoryId_();
    }

    /**
     * Grid adapter over the stamped children. It looks headers up in the parent list to show their
     * names, and wires both header "all" buttons and item rows to one click listener, which tells
     * them apart by view id.
     */
    static class ContentAdapter extends SectionCommonRvAdapter<ClassifyCategory> {
        GlideRequests glide;
        int sectionMargin;
        int bannerSize = 0;
        View.OnClickListener clickListener;
        private List<ClassifyCategory> categories;
        ContentAdapter(Context context, GlideRequests glide, List<ClassifyCategory> categories, List<ClassifyCategory> data, @NonNull SectionTitleProvider<ClassifyCategory> titleProvider, View.OnClickListener clickListener) {
            super(context, data, titleProvider);
            this.glide = glide;
            // Both sizes are computed once per adapter, so every item gets the same square banner
            // and the same left gap.
            this.sectionMargin = Adaptation.getInstance().getWidthPercent(4.3333F);
            this.bannerSize = Adaptation.getInstance().getWidthPercent(17.33333F);
            this.clickListener = clickListener;
            this.categories = categories;
        }

        @Override
        protected void bindSectionHeader(CommonRvViewHolder holder, String sectionTitle) {
            super.bindSectionHeader(holder, sectionTitle);
            // Finds the parent whose id equals the header title. The null check below ends binding
            // when no parent matches.
            ClassifyCategory category = SetUtil.filterItem(categories,candidate -> isSameId(sectionTitle, candidate));
            // Every branch sets all three visibilities because header views are recycled between
            // the empty___ section and real sections.
            if("empty___".equals(sectionTitle)){
                holder.findView(R.id.empty_blank).setVisibility(View.VISIBLE);
                holder.findView(R.id.name).setVisibility(View.GONE);
                holder.findView(R.id.all).setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.findView(R.id.empty_blank).getLayoutParams();
                if (layoutParams != null) {
                    // For example, a 2000px-tall screen gives an 840px blank.
                    layoutParams.height = (int) (Adaptation.getInstance().getScreenHeight() * 0.42f);
                    holder.findView(R.id.empty_blank).setLayoutParams(layoutParams);
                }
            }else{
                holder.findView(R.id.empty_blank).setVisibility(View.GONE);
                holder.findView(R.id.name).setVisibility(View.VISIBLE);
                holder.findView(R.id.all).setVisibility(View.VISIBLE);
            }
            if(category == null){
                return;
            }
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)holder.itemView.getLayoutParams();
            layoutParams.topMargin = sectionMargin;
            holder.itemView.setLayoutParams(layoutParams);
            holder.setText(R.id.name,category.getName());
            // The "all" button carries the parent id, which onRightItemClick uses to look up the
            // sibling list.
            holder.findView(R.id.all).setTag(sectionTitle);
            holder.findView(R.id.all).setOnClickListener(clickListener);
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, ClassifyCategory category) {
            // Visibility is set on every bind because item views are recycled; the empty___ item
            // is hidden.
            holder.getItemView().setVisibility(
                    TextUtils.equals("empty___", category.getCategoryName_()) ? View.GONE : View.VISIBLE);

            if (TextUtils.equals("empty___", category.getCategoryName_())) {
                return;
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.findView(R.id.item_banner)
                    .getLayoutParams();
            RecyclerView.LayoutParams itemLayoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            // The banner is square at bannerSize, and the cell is as wide as the banner with
            // sectionMargin on its left. The image is loaded only when both layout params are
            // present.
            if(layoutParams != null && itemLayoutParams != null){
                layoutParams.width = bannerSize;
                layoutParams.height = bannerSize;
                itemLayoutParams.width = bannerSize;
                itemLayoutParams.leftMargin = sectionMargin;
                holder.findView(R.id.item_banner).setLayoutParams(layoutParams);
                holder.itemView.setLayoutParams(itemLayoutParams);
                glide.load(category.getImageUrlApp())
                        .dontTransform().dontAnimate().into(((ImageView) holder.findView(R.id.item_banner)));
            }
            holder.setText(R.id.item_name, category.getName());
            // The tag lets onRightItemClick read the clicked child back.
            holder.getItemView().setTag(category);
            holder.getItemView().setOnClickListener(clickListener);
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(ValrovikApplication.getInstance())
                    .inflate(R.layout.item_content_section_two, parent, false);
        }

        @Override
        public void onBindViewHolder(CommonRvViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            // Header item views are tagged with their adapter position.
            if(this.getItemViewType(position) == TYPE_SECTION){
                holder.getItemView().setTag(position);
            }
        }

    }


    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onSearchClick(View view) {
        openSearch();
    }

    private void onLeftItemClick(List<ClassifyCategory> categoryList, View view) {
        int position = (int)view.getTag();
        CategoryAdapter adapter = ((CategoryAdapter) listSectionOne.getAdapter());
        if(adapter == null){
            return;
        }
        // The tag is the data index set in CategoryAdapter.bindItem. Selecting it first means the
        // lookups below read the tapped row.
        adapter.setSelectedPosition((Integer)view.getTag());
        String categoryName = categoryList.get(CategoryAdapter.getSelectedPosition(adapter)).getName();
        scrollRightToSection(categoryList.get(CategoryAdapter.getSelectedPosition(adapter)).getId());
        // categoryID is 1 to 8 when the parent's name equals one of the localized key strings (the
        // figure string gives 1) and is empty for any other name.
        EventTracker.logEventWithParams(getContext(),
                getString(R.string.event_cat_cate), new Pair<>("categoryID",
                TextUtils.equals(getString(R.string.calssify_key_figure), categoryName) ? "1" :
                        TextUtils.equals(getString(R.string.calssify_key_model), categoryName) ? "2" :
                                TextUtils.equals(getString(R.string.calssify_key_gacha), categoryName) ? "3" :
                                        TextUtils.equals(getString(R.string.calssify_key_doll), categoryName) ? "4" :
                                                TextUtils.equals(getString(R.string.calssify_key_soft_peripheral), categoryName) ? "5" :
                                                        TextUtils.equals(getString(R.string.calssify_key_clothing), categoryName) ? "6" :
                                                                TextUtils.equals(getString(R.string.calssify_key_card), categoryName) ? "7" :
                                                                        TextUtils.equals(getString(R.string.calssify_key_else), categoryName) ? "8" : ""));
    }
    private void onRightItemClick(View view){
        // Header "all" buttons are recognised by id, and their tag is the parent id string; item
        // rows carry their ClassifyCategory instead.
        if(R.id.all == view.getId()){
            String categoryId = (String) view.getTag();
            if (TextUtils.isEmpty(categoryId)) {
                return;
            }
            List<ClassifyCategory> subList = categoryMap.get(categoryId);
            Intent intent = new Intent(getContext(), MallStepActivity.class);
            intent.putExtra("filter_list", (Serializable)subList);
            // With an empty or missing sibling list the screen still opens, but without sub_id and
            // without the tracking event.
            if(subList == null || subList.size() == 0){

            }else {
                intent.putExtra("sub_id" , subList.get(0).getCategoryId_());
                EventTracker.logEventWithParams(getContext(), getString(R.string.event_cat_type_all), new Pair<>("categoryID", subList.get(0).getCategoryId_()));
            }
            startActivity(intent);
            return;
        }
        ClassifyCategory category = (ClassifyCategory) view.getTag();
        if (category == null) {
            return;
        }
        EventTracker.logEventWithParams(getContext(), getString(R.string.event_cat_type),
                new Pair<>("categoryID", category.getCategoryId_()),
                new Pair<>("positionID", category.getId()));
        // categoryName_ holds the parent name stamped in handleCategories, so keyToCategoryId maps
        // it to a page id, such as the figure string to cat_sb. Names not in the map log no page
        // view.
        String sectionTitle = category.getCategoryName_();
        List<ClassifyCategory> subList = categoryMap.get(category.getCategoryId_());
        String categoryId = keyToCategoryId.get(sectionTitle);
        if (!TextUtils.isEmpty(categoryId)) {
            EventTracker.logPageView(getContext(), categoryId);
        }
        // MallStepActivity gets the clicked child as current_filter and all children of its parent
        // as filter_list.
        Intent intent = new Intent(getContext(), MallStepActivity.class);
        intent.putExtra("current_filter", category);
        intent.putExtra("filter_list", (Serializable)subList);
        startActivity(intent);
    }

    private static boolean isSameId(String sectionTitle, ClassifyCategory category) throws Exception {
        // TextUtils.equals treats two nulls as equal and a single null as unequal.
        return TextUtils.equals(category.getId(),sectionTitle);
    }


    private void reportPageDuration() {
        // Elapsed milliseconds since onResume: a resume at 10000 and a pause at 12500 report 2500.
        // Non-positive spans are dropped.
        long pageDuration = System.currentTimeMillis() - pageStartTime;
        if (pageDuration > 0) {
            EventTracker.logIndexedEvent(getContext(),getString(R.string.event_home_tp), (int) pageDuration,new Pair<>("page", "index"));
        }
    }


    /**
     * Left-pane adapter that highlights one row at a time. selectedPosition starts at 0, so the
     * first parent is selected before any tap or scroll.
     */
    static class CategoryAdapter extends CommonRvAdapter<ClassifyCategory> {
        private int selectedPosition = 0;
        private int selectedMargin = 0;
        private int unselectedMargin = 0;
        private final View.OnClickListener itemClickListener;

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(ValrovikApplication.getInstance())
                    .inflate(R.layout.item_classify_one, parent, false);
        }

        CategoryAdapter(Context context,@NonNull List<ClassifyCategory> data,
                        View.OnClickListener itemClickListener) {
            super(context, data);
            // 39/3f is 13dp, so a selected row uses 13dp top and bottom text margins against 15dp
            // for the others.
            selectedMargin = DisPlayUtils.dip2px(39/3f);
            unselectedMargin = DisPlayUtils.dip2px(15);
            this.itemClickListener = itemClickListener;
        }

        public int findPositionById(String id){
            if(TextUtils.isEmpty(id)){
                return -1;
            }
            // Returns the list index of the item that filterItem picks for this id; an empty id
            // returns -1 at once.
            ClassifyCategory category = SetUtil.filterItem(items,candidate -> isSameId(id,candidate));
            return items.indexOf(category);
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, ClassifyCategory category) {
            int index = getDataPosition(holder);
            holder.setText(R.id.select_name, category.getName());
            TextView textView = holder.findView(R.id.select_name);
            // A selected row gets 17dip text, 13dp margins, a visible flag and a white background.
            // The other rows get 14dip text, 15dp margins, a hidden flag and the _f4f4f4 color.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,this.selectedPosition == index ? 17 : 14);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)textView.getLayoutParams();
            if(layoutParams != null){
                layoutParams.bottomMargin = layoutParams.topMargin = this.selectedPosition == index ? this.selectedMargin : this.unselectedMargin;
                textView.setLayoutParams(layoutParams);
            }

            holder.setVisibility(R.id.select_flag, this.selectedPosition == index ? View.VISIBLE : View.GONE);
            holder.itemView.setBackgroundColor(this.selectedPosition == index ? 0xffffffff:context.getResources().getColor(R.color._f4f4f4));
            // onLeftItemClick reads this data index back from the tag.
            holder.itemView.setTag(index);
            holder.itemView.setOnClickListener(itemClickListener);
        }

        void setSelectedPosition(int index){
            if(index == selectedPosition){
                return;
            }
            selectedPosition = index;
            // A full rebind is needed because both the old and the new selected rows change look.
            // A repeated index returns early, so frequent scroll callbacks don't rebind.
            notifyDataSetChanged();
        }

        private static int getSelectedPosition(CategoryAdapter adapter) {
            return adapter.selectedPosition;
        }
    }

}
