/*
 * Shows the user's favourited products as a paged list with pull-to-refresh and load-more, and
 * lets each favourite be removed after a confirmation dialog. `loadPage` requests a page from the
 * favourites API and passes it to `onPageLoaded`. That method advances `page` and hands the items
 * to `showProducts`, which either fills the adapter or shows the empty view. Deletes go through
 * `deleteFavorite`, and `pendingDeleteProduct` allows one of them at a time. All requests are
 * collected in `disposables`, so `release` cancels whatever is still running. A host can watch
 * `refresh` calls through `SelfCollectRefreshHelper`.
 */
package com.prirezo.ui.setting;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.mall.EmptyView;
import com.prirezo.ui.mall.MallDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.utils.ABTextUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.keys.PresentHelper;
import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.constants.Constants.ProductSourceType;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.http.response.SelfCollectProduct;
import valrovik.com.provider.repository.CountryDataRepository;
import valrovik.com.provider.service.Api;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SelfCollectView extends FrameLayout {


    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Zero-based index of the next page to request; 0 also marks the next result as a replacement
     * rather than an append.
     */
    private int page = 0;
    private final int pageSize = 10;
    /**
     * Taken from the last page result; it sets the refresh layout's no-more-data state when a load
     * finishes.
     */
    private boolean hasMore = true;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private EmptyView emptyView;
    private Api favListApi;
    private Api deleteFavApi;

    private SelfCollectRefreshHelper refreshHelper = null;
    // product whose favourite is currently being removed; blocks further deletes until done
    private SelfCollectProduct pendingDeleteProduct;


    public SelfCollectView(@NonNull Context context) {
        this(context, null);
    }

    public SelfCollectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void showProducts(List<SelfCollectProduct> products, boolean isLoadMore) {
        // An empty or null first page shows the empty view. An empty load-more result falls
        // through to the adapter instead, so the items already shown stay.
        if (((products == null || products.size() == 0) || recyclerView == null) && !isLoadMore) {
            if(emptyView != null) {
                emptyView.setVisibility(VISIBLE);
                emptyView.setEmptyText(R.string.empty_collects);
                recyclerView.setVisibility(GONE);
            }
            if(refreshLayout != null){
                try{
                    // Both calls end any refresh or load-more animation after a 1000 ms delay; any
                    // exception they throw is ignored.
                    refreshLayout.finishRefresh(1000);
                    refreshLayout.finishLoadMore(1000, true, !hasMore);
                }catch (Exception ignore){
                }
            }
            return;
        }
        emptyView.setVisibility(GONE);
        recyclerView.setVisibility(VISIBLE);
        SelfCollectAdapter adapter = (SelfCollectAdapter) recyclerView.getAdapter();
        // The first non-empty result creates the adapter; later results replace or append through
        // `updateData`.
        if(adapter == null){
            adapter = new SelfCollectAdapter(getContext(), products, this::onCollectClicked);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.updateData(products, isLoadMore);
        }
        refreshLayout.finishRefresh(1000);
        refreshLayout.finishLoadMore(1000, true, !hasMore);

    }

    private void deleteFavorite(SelfCollectProduct product) {
        // Returns without doing anything while an earlier delete is still waiting for a reply.
        if(pendingDeleteProduct != null){
            return;
        }
        pendingDeleteProduct = product;
        if(deleteFavApi == null){
            // Built lazily on the first delete, with a converter that reads a list response of
            // strings.
            deleteFavApi = new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL)
                    .convertFactory(CommonListConverterFactory.create(String.class))
                    .build().getApi();

        }
        Disposable disposable = deleteFavApi.deleteFav(product.getId()).subscribe(this::onDeleteResponse, this::onDeleteError);
        disposables.add(disposable);
    }

    private void onDeleteSucceeded() {
        if(pendingDeleteProduct == null || recyclerView == null){
            return;
        }
        SelfCollectAdapter adapter = (SelfCollectAdapter) recyclerView.getAdapter();
        if(adapter != null){
            adapter.removeProduct(pendingDeleteProduct);
        }
        pendingDeleteProduct = null;
        // Once the last favourite is removed, the empty view is shown, just as for an empty first
        // page.
        if((adapter != null && adapter.getItems() != null && adapter.getItems().size() == 0) || (adapter != null && adapter.getItems() == null)){
            showProducts(null, false);
        }
    }


    private void initView(){
        inflate(getContext(), R.layout.collect_self, this);
        recyclerView = findViewById(R.id.list);
        emptyView = findViewById(R.id.empty);
        refreshLayout = findViewById(R.id.refresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(false);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onDeleteResponse(CommonListResponse response) throws Exception {
        if(response.isSuccess()){
            onDeleteSucceeded();
        } else {
            // A failed response only clears the pending product, so the item stays listed and can
            // be deleted again.
            pendingDeleteProduct = null;
        }
    }

    private void onDeleteError(Throwable throwable) throws Exception {
        pendingDeleteProduct = null;
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        hasMore = true;
        // Clears the no-more-data state left by an earlier last page, so load-more works again
        // after the refresh.
        this.refreshLayout.setNoMoreData(false);
        loadPage(pageSize);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadPage(pageSize);
    }

    private void onPageLoaded(int currentCount, MultiPagerModel<SelfCollectProduct> pagerModel) throws Exception {
        if(pagerModel == null){
            return;
        }
        // `isLoadMore` is read before `page` is incremented, so a result for page 0 always
        // replaces the list.
        hasMore = !pagerModel.isLast();
        boolean isLoadMore = page != 0;
        showProducts(pagerModel.getContent(), isLoadMore);
        // a reload of more than one page continues paging after the items already shown
        if(currentCount > pageSize){
            // Example: `refresh` reloads 30 items with a page size of 10. Here `page` becomes (30
            // - 1) / 10 = 2, and the increment below makes it 3, so the next load-more asks for
            // items 30 to 39.
            page = (currentCount - 1) / pageSize;
        }
        page++;
    }

    /**
     * A failed load leaves the list as it was, ends the refresh layout's refresh or load-more as
     * failed and tells the helper that the refresh stopped.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        if(refreshLayout != null){
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
        if(refreshHelper != null){
            refreshHelper.onRefreshStop();
        }
    }

    /**
     * Runs when the request stream completes, after the page has been shown.
     */
    private void onLoadComplete() throws Exception {
        if(refreshHelper != null){
            refreshHelper.onRefreshStop();
        }
    }



    private void onCollectClicked(View view){
        SelfCollectProduct product = (SelfCollectProduct) view.getTag();
        // The tag is the product set in `bindItem`. Clicks are ignored while a delete is running.
        if(product == null || pendingDeleteProduct != null){
            return;
        }
        // Deletion only starts from the confirm button; cancelling, or tapping outside (which is
        // disabled), leaves the favourite alone.
        new MaterialDialog(getContext())
                .setTitle(getContext().getString(R.string.hint))
                .setMessage(getContext().getString((R.string.confirm_cancel_fav)))
                .setPositiveButton(getContext().getString(R.string.confirm), v -> onDeleteConfirmed(product, v))
                .setNegativeButton(getContext().getString(R.string.cancel), SelfCollectView::onCancelClicked)
                .setCanceledOnTouchOutside(false)
                .show();

    }

    private void onDeleteConfirmed(SelfCollectProduct product, View v) {
        deleteFavorite(product);
    }

    private static void onCancelClicked(View dialog) {
    }

    /**
     * `currentCount` is the page size sent with the request. It is also passed to `onPageLoaded`
     * so that `page` can be realigned after a request covering several pages.
     */
    private void loadPage(int currentCount) {
        if(favListApi == null){
            favListApi = new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL).build().getApi();
        }
        Disposable disposable = favListApi.listFavs(page, String.valueOf(currentCount), null, null).subscribe(p -> onPageLoaded(currentCount, p),
                this::onLoadError,
                this::onLoadComplete);
        disposables.add(disposable);

    }

    public void setSelfCollectRefreshHelper(SelfCollectRefreshHelper helper){
        this.refreshHelper = helper;
    }

    public void release(){
        // Cancels the list and delete requests still in progress, so no callback reaches this view
        // afterwards.
        disposables.clear();
    }
    /**
     * `onRefreshStart` is called only from `refresh`; `onRefreshStop` is called when a list
     * request completes or fails.
     */
    interface SelfCollectRefreshHelper{
        void onRefreshStart();
        void onRefreshStop();
    }

    /**
     * If a list is already shown, it is reloaded from page 0 in one request sized to the current
     * item count rounded up to whole pages (at least one page), so paging can continue after it.
     * Before any list exists, only one regular page is loaded.
     */
    public void refresh(){
        if(refreshHelper != null){
            refreshHelper.onRefreshStart();
        }
        if(recyclerView.getAdapter() != null){
            page = 0;
            hasMore = true;
            this.refreshLayout.setNoMoreData(false);
            // Example: 25 items shown gives (25 + 9) / 10 * 10 = 30; an empty list still counts as
            // 1 and asks for 10.
            int count = Math.max(recyclerView.getAdapter().getItemCount(), 1);
            loadPage(((count + pageSize - 1) / pageSize) * pageSize);
        } else {
            loadPage(pageSize);
        }
    }

    /**
     * Binds favourite products to rows. The collect icon deletes through the listener passed in,
     * and tapping the row opens the product details.
     */
    static class SelfCollectAdapter extends CommonRvAdapter<SelfCollectProduct> {
        private final View.OnClickListener collectClickListener;
        public SelfCollectAdapter(Context context,
                                  @NonNull List<SelfCollectProduct> items,
                                  View.OnClickListener onClickListener){
            super(context, items);
            this.collectClickListener = onClickListener;
        }
        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context)
                    .inflate(R.layout.view_display_intro_collect_self, parent, false);
        }

        @Override
        protected void bindItem(CommonRvViewHolder viewHolder, SelfCollectProduct model) {
            String picUrl = model.getImageUrl();
            ImageView imageView = viewHolder.findView(R.id.view_display_intro_collect_iv);
            AppGlide.createGlide(context, picUrl)
                    .dontAnimate()
                    .placeholder(R.drawable.place_holder)
                    .into(imageView);
            String price = ABTextUtil.formatPrice(model.getPrice());
            String prePrice = "";
            // The advance-payment text stays empty when the second-phase price is missing or
            // formats to "0"; otherwise it shows the first-phase price.
            if (TextUtils.equals("0", ABTextUtil.formatPrice(model.getPriceSecondPhase())) || model.getPriceSecondPhase() == null) {
                prePrice = "";
            } else {
                prePrice = String.format(getStringRes(R.string.earnest_rmb), ABTextUtil.formatPrice(model.getPriceFirstPhase()));
            }

            // A missing price shows the no-price text. An unconfirmed second price shows a
            // coloured "not confirmed" note. Otherwise the coloured price with its unit is
            // adjusted to the user's locale. `Html.fromHtml` renders the colour markup.
            viewHolder.setText(R.id.view_display_intro_collect_price_tv,
                    Html.fromHtml(TextUtils.isEmpty(price) ?
                            getStringRes(R.string.no_price) :
                            model.isSecondPriceHasNotConfrim() ? String.format(context.getString(R.string.color_different_str), "#ff6868", getStringRes(R.string.price_has_not_confrim))
                                    : CountryDataRepository.formatPriceUnitByUserLocale(String.format(context.getString(R.string.color_different_str) + " " + getStringRes(R.string.unit_rmb), "#ff6868", price))));
            // The advance-payment line appears only for sale type "2000" and only when there is
            // text for it.
            viewHolder.setVisibility(R.id.view_display_intro_collect_pre_price_tv, String.valueOf(2000).equals(model.getSaleType()) &&
                    !TextUtils.isEmpty(prePrice) ? VISIBLE : GONE);
            viewHolder.setText(R.id.view_display_intro_collect_pre_price_tv, String.valueOf(2000).equals(model.getSaleType()) ?
                    prePrice : "");
            viewHolder.setText(R.id.view_display_intro_collect_name_tv, model.getName());
            viewHolder.setText(R.id.source_name, context.getString(TextUtils.equals(ProductSourceType.TP_MALL, model.getSourceType()) ? R.string.top_quality : R.string.self_mall));
            // The model is stored as a tag so the shared click listeners can find which product
            // was tapped.
            viewHolder.findView(R.id.view_display_intro_collect_collect_iv).setTag(model);
            viewHolder.setOnClickListener(R.id.view_display_intro_collect_collect_iv, collectClickListener);
            viewHolder.getItemView().setTag(model);
            viewHolder.setOnClickListener(R.id.view_display_intro_collect_root_ll, this::onItemClick);
            TextView tvPresentTypeText = viewHolder.findView(R.id.present_type_tv);
            // Hidden first on every bind because row views are recycled; it is shown again only
            // when the present type qualifies.
            tvPresentTypeText.setVisibility(View.GONE);
            if(PresentHelper.PresentTypeChecker.shouldShow(model.getPresentType())){
                tvPresentTypeText.setVisibility(View.VISIBLE);
                tvPresentTypeText.setText(PresentHelper.PresentTypeChecker.getTypeText(context, model.getPresentType()));
            }

        }

        private void onItemClick(View view) {
            SelfCollectProduct product = (SelfCollectProduct) view.getTag();
            if(product == null){
                return;
            }
            context.startActivity(MallDetailsActivity.newIntentWithSonProduct(context,
                    product.getParentProductCode(), product.getProductCode()));
        }

        public void updateData(List<SelfCollectProduct> products, boolean isLoadMore) {
            // A null result leaves the list untouched.
            if(products == null) return;
            if(items == null) items = new ArrayList<>();
            if(isLoadMore){
                // Example: with 10 items shown, 10 more are appended and reported as inserted at
                // positions 10 to 19.
                int listSize = items.size();
                items.addAll(products);
                notifyItemRangeInserted(listSize, products.size());
            } else {
                items.clear();
                items.addAll(products);
                notifyDataSetChanged();
            }
        }

        public void removeProduct(SelfCollectProduct pendingDeleteProduct) {

            if(items != null){
                // The position is looked up first so the removal can be animated at the right row;
                // a product that is not listed changes nothing.
                int index = items.indexOf(pendingDeleteProduct);
                if(-1 != index){
                    items.remove(pendingDeleteProduct);
                    notifyItemRemoved(index);
                }
            }


        }
    }

}
