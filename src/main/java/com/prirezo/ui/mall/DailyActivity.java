/*
 * Shows products grouped by date in a two-column grid, with a row of date tabs above it, for
 * either the daily-update list or the cut list depending on the "daily" extra from newIntent.
 * onCreate sets up the toolbar and the refresh listener, then auto-refreshes, which calls
 * loadData. toProductsByDate turns the network result into an ordered date-to-products map,
 * onProductsLoaded stores it in productsByDate, and setupDateTabs builds the tabs from it.
 * itemKeys holds the raw date keys in tab order so a tab position maps back to its products, and
 * selectedDate holds the chosen day as "MM-dd" so a refresh keeps that day selected while it still
 * exists.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.divider.SpacingDecoration;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.ImageUrlUtil;
import com.prirezo.util.ViewClickUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import app.keys.PresentHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.constants.Constants.ProductStoreId;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.DailyProduct;
import valrovik.com.provider.http.response.DailyProductResponse;
import valrovik.com.provider.service.Api;
import valrovik.com.provider.utlis.ABTimeUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class DailyActivity extends SwipeBackBaseActivity implements DailyDateAdapter.DateSelectListener {

    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.daily_list)
    RecyclerView list;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.empty)
    EmptyView emptyView;
    @BindView(R.id.daily_date)
    RecyclerView dateTabs;

    @BindView(R.id.common_toolbar_title)
    TextView toolbarTitle;

    /**
     * Chosen day in the "MM-dd" form produced by formatDate; it is null until the first tabs are
     * built.
     */
    private String selectedDate = null;
    /**
     * Insertion-ordered, so the tabs follow the order in which the response listed the dates.
     */
    private Map<String, List<DailyProduct>> productsByDate = new LinkedHashMap<>();
    /**
     * Raw date keys in the same order as the tabs, so tab i corresponds to itemKeys.get(i).
     */
    private final ArrayList<String> itemKeys = new ArrayList<>();
    private final String tag = getClass().getName();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Api api;

    /**
     * Created on the first load and reused for every later refresh; isDaily is read once from the
     * intent, so the cached request always matches the page type.
     */
    private Observable<CommonListResponse<DailyProductResponse>> listRequest;
    private boolean isDaily;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_daily);
        // initToolbar must run first: it registers the refresh listener that the autoRefresh call
        // in initTitle relies on to reach onRefresh and loadData.
        initToolbar();
        initTitle();
    }

    /**
     * A numeric key is read as epoch milliseconds and formatted with the given pattern. Otherwise,
     * and only for "MM-dd", the text after the first year marker is kept, the month marker becomes
     * "-" and the day marker is dropped. Any other case returns the key unchanged, and empty input
     * gives "".
     */
    private String formatDate(String date, String format){
        if(TextUtils.isEmpty(date)){
            return "";
        }
        try {
            return ABTimeUtil.millisToStringDate(Long.parseLong(date), format);
        }catch (Exception e){
            try{
                if(TextUtils.equals("MM-dd",format)){
                    // If the year marker is missing, indexOf gives -1 and substring(0) keeps the
                    // whole string; replaceAll treats the marker strings as regular expressions.
                    return date.substring(date.indexOf(getString(R.string.year))+1).replaceAll(getString(R.string.month),"-").replaceAll(getString(R.string.day),"");
                }
            }catch (Exception ignored){
            }
            return date;
        }

    }

    private void showProducts(List<DailyProduct> products){
        // A null or empty list shows the empty view in place of the grid and still ends the
        // refresh indicator; if the views are not bound, nothing happens.
        if(list==null || products == null ||products.size() == 0){
            if(list != null){
                list.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                if(refresh!=null){
                    refresh.finishRefresh(200);
                }
            }
            return;
        }
        list.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        DailyProductGridAdapter adapter = (DailyProductGridAdapter) list.getAdapter();
        // The first non-empty list builds the grid with two columns and 7dp spacing; the
        // decoration is added only here, so later lists do not stack extra spacing.
        if(adapter == null){
            list.setHasFixedSize(false);
            int space = DisPlayUtils.dip2px(7);
            list.addItemDecoration(new SpacingDecoration(space,space,false));
            GridLayoutManager layoutManager = new GridLayoutManager(this,2);
            list.setLayoutManager(layoutManager);
            list.setAdapter(new DailyProductGridAdapter(this, products));
        }else {
            adapter.replaceItemList(products);
            adapter.notifyDataSetChanged();
        }
        if(refresh!=null){
            // Ends the pull-to-refresh indicator after a 200 ms delay.
            refresh.finishRefresh(200);
        }
    }

    private void initTitle(){
        // Defaults to false, so an intent without the extra shows the cut list.
        isDaily = getIntent().getBooleanExtra("daily",false);
        setTitle(isDaily? R.string.daily_update:R.string.cut_daily);
        refresh.autoRefresh();
    }

    private void initToolbar(){
        setupDefaultToolbar();
        toolbarTitle.setTextColor(getResources().getColor(R.color._071123));
        toolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);
        toolbarTitle.setTypeface(Typeface.DEFAULT_BOLD);
        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        refresh.setOnRefreshListener(this::onRefresh);
    }

    private void onBackClicked(View view){
        onBackPressed();
    }

    private void onRefresh(RefreshLayout refresh){
        loadData();
    }

    /**
     * Entries with no products are skipped, and each kept product gets its dailyDate set to the
     * date formatted with the year-month-day pattern. A failed or empty response gives an empty
     * map rather than null. If two entries share a date, the later list replaces the earlier one
     * but keeps the first position.
     */
    private Map toProductsByDate(CommonListResponse listResponse) throws Exception{
        if(listResponse.isSuccess() && listResponse.getResultList()!=null && listResponse.getResultList().size()!=0){
            Map<String,List<DailyProduct>> map = null;
            for(DailyProductResponse response : (List<DailyProductResponse>)listResponse.getResultList()){
                if(response.getLatestProductDTOs()!=null && response.getLatestProductDTOs().size()!=0){
                    if(map == null){
                        map = new LinkedHashMap<>();
                    }
                    map.put(response.getDate(),response.getLatestProductDTOs());
                    for(DailyProduct product : response.getLatestProductDTOs()){
                        product.setDailyDate(formatDate(response.getDate(),getString(R.string.year_month_day_pattern_no_s)));
                    }
                }
            }
            return map == null ? new LinkedHashMap<>() : map;
        }
        return new LinkedHashMap<>();
    }

    /**
     * Copied into productsByDate before the tabs are built from it. An empty map still rebuilds the
     * tabs, which then leaves the grid showing the empty view.
     */
    private void onProductsLoaded(Map<String,List<DailyProduct>> products)throws Exception{
        productsByDate.clear();
        productsByDate.putAll(products);
        // Empties the map it was given; the copy in productsByDate is what the tabs and
        // onDateSelected read.
        products.clear();
        setupDateTabs(productsByDate);
    }

    /**
     * Logged and the refresh is finished. The grid and tabs keep their previous content.
     */
    private void onProductsError(Throwable throwable) throws Exception{
        Logger.e(tag,""+throwable.getMessage());
        if(refresh!=null){
            refresh.finishRefresh();
        }
    }

    private void loadData(){
        if(api == null){
            api = new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL).convertFactory(
                    CommonListConverterFactory.create(DailyProductResponse.class)
            ).isResponseToCache(true).build().getApi();
        }
        // Each refresh subscribes again to the same cached Observable. map runs toProductsByDate
        // before the result reaches onProductsLoaded, and any error, including one thrown while
        // mapping, goes to onProductsError. The subscription is held in disposables so onDestroy
        // can dispose it.
        disposables.add(
                (listRequest= isDaily ? (listRequest==null ? api.dailyUpdateList():listRequest):(listRequest==null?api.cutList():listRequest))
                .map(this::toProductsByDate)
                .subscribe(this::onProductsLoaded,
                        this::onProductsError)
        );
    }
    public static Intent newIntent(Context context,boolean daily){
        Intent intent = new Intent(context,DailyActivity.class);
        // The "daily" key must match the one read in initTitle.
        intent.putExtra("daily",daily);
        return intent;
    }
    /**
     * Keys are walked in map order. The first key whose "MM-dd" form equals selectedDate is shown,
     * or the first key at all when nothing was selected yet, and its index becomes the highlighted
     * tab. selectedNewDate and firstList remember a candidate for the fallback below.
     */
    private void setupDateTabs(Map<String,List<DailyProduct>> products){
        if(products == null){
            return;
        }
        List<String> dates = new ArrayList<>();
        itemKeys.clear();
        String selectedNewDate = null;
        List<DailyProduct> firstList = null;
        int selectedPosition = 0;
        boolean isContain = false;
        String curDate;
        for(String keyDate : products.keySet()){
            itemKeys.add(keyDate);
            List<DailyProduct> keyProducts = products.get(keyDate);
            curDate = formatDate(keyDate,"MM-dd");
            dates.add(curDate);
            // selectedNewDate is null before the first key and again right after a match, so these
            // two hold the first key's values whenever no match has been shown yet.
            if(selectedNewDate == null){
                firstList = products.get(keyDate);
            }
            if(TextUtils.isEmpty(selectedNewDate)){
                selectedNewDate = curDate;
            }
            // When selectedDate is empty, the first key matches and sets it. Later keys then match
            // only if they format to the same "MM-dd"; each such match is shown in turn, and the
            // last one stays.
            if(TextUtils.isEmpty(selectedDate) || TextUtils.equals(curDate, selectedDate)){
                selectedDate = curDate;
                showProducts(keyProducts);
                selectedPosition = itemKeys.size()-1;
                isContain = true;
                selectedNewDate = null;
                firstList = null;
            }
        }
        // Keeps no detached tab views in the cache, so tabs scrolled back into view are rebound
        // and pick up the current highlight.
        dateTabs.setItemViewCacheSize(0);
        dateTabs.setAdapter(
                new DailyDateAdapter(this, dates,  selectedPosition)
        );
        ((DailyDateAdapter)dateTabs.getAdapter()).setOnDateSelectListener(this);
        // the previously selected date is no longer listed: fall back to the first remembered date
        if(!isContain){
            // Example: selectedDate is "03-05" but the keys format to "03-07" and "03-06". Nothing
            // matches, so selectedDate becomes "03-07" and its list is shown, agreeing with the
            // highlighted tab 0. With an empty map both values are null, so selectedDate is
            // cleared and showProducts shows the empty view.
            selectedDate = selectedNewDate;
            showProducts(firstList);
        }
    }

    @Override
    public void onDateSelected(int position) {
        // itemKeys is in tab order, so the tab position indexes it directly.
        List<DailyProduct> products = productsByDate.get(itemKeys.get(position));
        if(products == null){
            return;
        }
        // Stored in "MM-dd" form so the next refresh can reselect this day.
        selectedDate = formatDate(itemKeys.get(position), "MM-dd");
        try{
            // GridLayoutManager extends LinearLayoutManager, so the cast holds; any exception
            // while scrolling is ignored, and the products are still shown.
            list.scrollToPosition(0);
            ((LinearLayoutManager)list.getLayoutManager()).scrollToPositionWithOffset(0,0);
        }catch (Exception ignore){
        }
        showProducts(products);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the pending request, so neither onProductsLoaded nor onProductsError runs
        // afterwards.
        disposables.clear();
        productsByDate.clear();
        productsByDate = null;
    }
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Grid adapter for one day's products; each cell carries its product as the view tag for the
     * click handler.
     */
    static class DailyProductGridAdapter extends CommonRvAdapter<DailyProduct>{

        public DailyProductGridAdapter(Context context, @NonNull List<DailyProduct> itemList) {
            super(context, itemList);
        }

        /**
         * Needs a product code parsed from the product URL, or the tap does nothing. A logged-in
         * user goes straight to details; otherwise the details intent is handed to the login
         * screen as its destination.
         */
        private void onItemClick(View v){
            DailyProduct product = (DailyProduct) v.getTag();
            if(product == null){
                return;
            }
            String productCode = ABTextUtil.getProductCode(product.getProductUrl());
            if(TextUtils.isEmpty(productCode)){
                return;
            }
            ImageView bonus = v.findViewById(R.id.item_mall_product_info_bonus);
            Intent intent =  MallDetailsActivity.newIntent(context,product.getProductUrl(), productCode, product.getImageUrl());
            if (UserPreference.isLogin() ) {
                context.startActivity(intent);
            } else {
                context.startActivity(LoginActivityNew.createDestinationIntent(context,intent,true));
            }
        }

        @Override
        protected void bindItem(CommonRvViewHolder viewHolder, DailyProduct daily) {
            viewHolder.setText(R.id.title,daily.getTitle());
            // The else branch hides the icon again because a recycled cell keeps its previous
            // visibility.
            if(PresentHelper.PresentTypeChecker.hasPresent(daily.getPresentType())){
                viewHolder.findView(R.id.item_mall_product_info_bonus).setVisibility(View.VISIBLE);
                ((ImageView)viewHolder.findView(R.id.item_mall_product_info_bonus)).setImageResource(PresentHelper.PresentTypeChecker.getPresentIconRes(daily.getPresentType()));
            }else{
                viewHolder.findView(R.id.item_mall_product_info_bonus).setVisibility(View.GONE);
            }
            // Requests the "!w540h600" variant of the image and decodes it at 500x600 with no
            // transform or animation.
            AppGlide.createGlide(context,
                    ImageUrlUtil.withImageSuffix(daily.getImageUrl(),"!w540h600"))
                    .dontTransform()
                    .dontAnimate()
                    .override(500,600)
                    .diskCacheStrategy()
                    .into((ImageView)viewHolder.findView(R.id.banner));
            String productCode = ABTextUtil.getProductCode(daily.getProductUrl());
            if(!TextUtils.isEmpty(productCode)){
                // The transition name is built from the product code, so the banner can be matched
                // as a shared element in the details screen.
                viewHolder.findView(R.id.banner).setTransitionName(String.format(context.getString(R.string.mall_banner_transation_name), productCode));
            }
            viewHolder.setText(R.id.pre_sale,daily.getSaleTypeE());
            // The JAPAN store id gives the overseas label; any other value, including null, gives
            // the domestic one.
            viewHolder.setText(R.id.oversea_sale,context.getString(TextUtils.equals(ProductStoreId.JAPAN, daily.getStoreId()) ? R.string.oversea_buy:R.string.domestic_buy));
            viewHolder.getItemView().setTag(daily);
            ViewClickUtils.setOnClickListener(viewHolder.getItemView(),this::onItemClick);
            MallTextUtils.getSelfProductPrice((LinearLayout) viewHolder.findView(R.id.pre_sale_price_ly),
                    (TextView) viewHolder.findView(R.id.pre_sale),
                    (TextView) viewHolder.findView(R.id.pre_price),
                    (TextView)viewHolder.findView(R.id.price),
                    daily);
        }

        @Override
        public void onViewRecycled(@NonNull CommonRvViewHolder viewHolder) {
            super.onViewRecycled(viewHolder);
            ImageView imageView = viewHolder.findView(R.id.banner);
            if(imageView != null){
                try {
                    // Cancels any pending load so a recycled cell does not receive the previous
                    // image; errors are only logged.
                    Glide.with(imageView).clear(imageView);
                }catch (Exception e){
                    Logger.e(tag, e.getMessage());
                }
            }
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.item_mall_product_info,parent,false);
        }

    }
}
