/*
 * A paged list of audit entries loaded from the server, with pull-to-refresh, load-more when
 * scrolled to the bottom, and per-item delete or cancel through a confirmation dialog. onCreate
 * binds the views and calls initViews, whose autoRefresh triggers onRefresh; that resets page to 0
 * and calls loadProducts. onProductsLoaded hands the result to showProducts, which builds the
 * adapter on the first non-empty result and otherwise replaces or appends data. A delete goes from
 * the item's tagged function button to a dialog, then deleteProduct, then onDeleteResult, which
 * removes the item locally and reloads once the list is empty. All request subscriptions share one
 * CompositeDisposable, which is cleared in onDestroy.
 */
package com.prirezo.ui.buyplus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.main.MainActivity;
import com.prirezo.ui.mall.EmptyView;
import com.prirezo.ui.slidelib.app.SwipeBackActivity;
import com.prirezo.util.MasaTextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import valrovik.com.provider.ActivityInstanceManager;
import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.model.BuyPlusAuditProduct;
import valrovik.com.provider.utlis.ABTimeUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 审核列表页
 */
public class BuyPlusAuditActivity extends SwipeBackActivity {
    /**
     * These fields are filled by BuyPlusAuditActivity_ViewBinding when the layout is set, so they
     * must stay non-private.
     */
    @BindView(R.id.common_toolbar_title)
    TextView commonToolbarTitle;
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Created together with the adapter on the first non-empty load, so it is null before that;
     * VISIBLE means a load-more request is running, and GONE means none is.
     */
    private View loadMoreView;
    @BindView(R.id.empty)
    EmptyView emptyView;


    private final int pageSize = 10;
    /**
     * Zero-based page index sent to the server, advanced only after a successful load and reset to
     * 0 by a refresh; after the first page loads it is 1, so the next bottom scroll fetches page 1
     * and appends it.
     */
    private int page = 0;

    /**
     * Holds every request subscription so onDestroy can drop them all together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The same delete endpoint serves both cancel and delete; the delete flag only chooses the
     * failure message. The progress dialog is dismissed in both the result and the error
     * callbacks.
     */
    private void deleteProduct(boolean delete, BuyPlusAuditProduct product) {
        showProgress(getString(R.string.loading));
        compositeDisposable.add(new RetrofitWrapper.Builder()
                .baseUrl(Constants.VALROVIK_URL).convertFactory(CommonListConverterFactory.create(String.class))
                .build()
                .getApi()
                .deleteBuyPlusAuditProduct(product.getId())
                .subscribe(response -> onDeleteResult(product, delete, response), this::onDeleteError)
        );


    }

    /**
     * removeProduct returns true when the list is empty afterwards, and autoRefresh then reloads
     * from page 0, so the empty view appears if the server returns nothing.
     */
    private void removeProductFromList(BuyPlusAuditProduct product) {
        BuyPlusAuditProductAdapter adapter = (BuyPlusAuditProductAdapter) list.getAdapter();
        if (null != adapter && adapter.removeProduct(product)) {
            //列表被删空时重新加载
            refresh.autoRefresh();
        }
    }

    /**
     * The refresh listener is attached before autoRefresh, so the first automatic refresh reaches
     * onRefresh and starts the initial load.
     */
    private void initViews() {
        setupDefaultToolbar();
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        commonToolbarTitle.setText(getString(R.string.buy_plus_verify));
        ABaseLinearLayoutManager layoutManager = new ABaseLinearLayoutManager(getContext(), ABaseLinearLayoutManager.VERTICAL, false);
        layoutManager.setOnRecyclerViewScrollLocationListener(list, new OnRecyclerViewScrollLocationListener() {
            @Override
            public void onTopWhenScrollIdle(RecyclerView recyclerView) {

            }

            @Override
            public void onBottomWhenScrollIdle(RecyclerView recyclerView) {
                // The visibility check keeps a second load from starting while one is running;
                // showProducts or resetLoadState hides the footer again.
                if (View.GONE == loadMoreView.getVisibility()) {
                    loadMoreView.setVisibility(View.VISIBLE);
                    loadProducts();
                }
            }
        });
        list.setLayoutManager(layoutManager);
        refresh.setOnRefreshListener(this::onRefresh);
        refresh.autoRefresh();
        emptyView.setEmptyIcon(R.drawable.icon_masa_default);
    }

    /**
     * On success the item is removed locally without a reload; on failure a dialog shows the
     * server's error text.
     */
    private void onDeleteResult(BuyPlusAuditProduct product, boolean delete, CommonListResponse response) throws Exception {
        dismissProgress();
        if (response.isSuccess()) {
            removeProductFromList(product);
        } else {
            showMessageDialog(getString(delete ? R.string.cancel_application_failed : R.string.delete_application_failed), response.getError());
        }

    }

    /**
     * Only logs the error, so the list stays unchanged and no message is shown.
     */
    private void onDeleteError(Throwable throwable) throws Exception {
        dismissProgress();
        Logger.d("buyplus", throwable.getMessage());

    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    private void onRefresh(RefreshLayout refreshLayout) {

        // Back to the first page, so that showProducts replaces the list instead of appending.
        page = 0;
        loadProducts();
    }

    private void onProductsLoaded(MultiPagerModel<BuyPlusAuditProduct> model) throws Exception {
        if (model.isSuccess()) {
            // The append flag is computed before page is incremented: page 0 replaces the list,
            // and page 2 appends. On failure page stays the same, so the next attempt asks for the
            // same page again.
            showProducts(model.getContent(), page != 0);
            page++;
        } else {
            resetLoadState();
        }

    }

    private static void onLoadError(Throwable throwable) throws Exception {
        Logger.d("bpp", "error");

    }

    /**
     * The null check is needed because the footer exists only after the adapter was created.
     */
    private void resetLoadState() {
        if (null != loadMoreView) {
            loadMoreView.setVisibility(View.GONE);
        }
        refresh.finishRefresh();
    }

    private void loadProducts() {
        // Success goes to onProductsLoaded; an error is logged and the refresh and footer
        // indicators are reset.
        compositeDisposable.add(new RetrofitWrapper.Builder().baseUrl(Constants.VALROVIK_URL).build().getApi().loadBuyPlusAuditProducts(page, pageSize, null).subscribe(this::onProductsLoaded, throwable -> {
            onLoadError(throwable);
            resetLoadState();
        }));
    }

    /**
     * An empty first page shows the empty view, while an empty appended page only hides the
     * footer. The first non-empty result creates the adapter with that data and returns early, and
     * later results go to replaceData.
     */
    private void showProducts(List<BuyPlusAuditProduct> products, boolean append) {
        if (null != loadMoreView) {
            loadMoreView.setVisibility(View.GONE);
        }
        refresh.finishRefresh();
        if (ABTextUtil.isEmpty(products)) {
            if (!append) {
                emptyView.setVisibility(View.VISIBLE);
                list.setVisibility(View.GONE);
            }
        } else {
            emptyView.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
            BuyPlusAuditProductAdapter adapter = (BuyPlusAuditProductAdapter) list.getAdapter();
            if (null == adapter) {
                // Inflated without a parent, so its layout params are set explicitly so that it
                // fills the width.
                loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.load_more, null);
                loadMoreView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                loadMoreView.setVisibility(View.GONE);
                list.setAdapter(new BuyPlusAuditProductAdapter(this, products, loadMoreView, new View.OnClickListener() {
                    // A true flag here (status 1000 or 2000) means cancel, which only changes the
                    // failure message in onDeleteResult.
                    private void onDeleteClick(BuyPlusAuditProduct product, View v) {
                        //1000、2000 时为撤销申请，其余为删除
                        deleteProduct(1000 == product.getAuditStatus() || 2000 == product.getAuditStatus(), product);
                    }

                    @Override
                    public void onClick(View v) {
                        // The item comes from the tag set on the function view in bindItem.
                        BuyPlusAuditProduct product = (BuyPlusAuditProduct) v.getTag();
                        if (null != product) {
                            // Status 1000 or 2000 shows the cancel-application title and the
                            // quota-restore note; any other status shows the delete-order texts,
                            // and confirming calls onDeleteClick.
                            showDialogWithAction(1000 == product.getAuditStatus() || 2000 == product.getAuditStatus() ? getString(R.string.confirm_cancel_application) + "?" : getString(R.string.confirm_delete_order), 1000 == product.getAuditStatus() || 2000 == product.getAuditStatus() ? getString(R.string.can_restore_quota) : getString(R.string.delete_order_content), getString(R.string.confirm), getString(R.string.cancel), dialogView -> this.onDeleteClick(product, dialogView));
                        }
                    }
                }));
                return;
            }
            adapter.replaceData(products, append);

        }
    }

    @Override
    public void onBackPressed() {
        // The check uses the class name against the instance manager; while BuyPlusSiteRule is
        // still registered, back opens MainActivity instead of closing this screen.
        if (ActivityInstanceManager.getInstance().contains(BuyPlusSiteRule.class.getName())) {
            // BuyPlusSiteRule 仍存在时回到首页
            startActivity(new Intent(this, MainActivity.class));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set and the views are bound before initViews uses the bound fields.
        setContentViewWithButterKnife(R.layout.activity_buy_plus_audit);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes pending requests so their callbacks do not touch the views after destruction.
        compositeDisposable.clear();
    }


    /**
     * The items list and the footer handling come from CommonRvAdapter; click handling is passed
     * in as a single shared listener.
     */
    public static class BuyPlusAuditProductAdapter extends CommonRvAdapter<BuyPlusAuditProduct> {
        View.OnClickListener clickListener;

        public BuyPlusAuditProductAdapter(Context context, @NonNull List<BuyPlusAuditProduct> dataList, View loadMoreView, View.OnClickListener clickListener) {
            super(context, dataList, null, loadMoreView);
            this.clickListener = clickListener;
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.item_buy_plus_product_audit, parent, false);
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, BuyPlusAuditProduct data) {
            // createTime is formatted with the pattern string from resources.
            holder.setText(R.id.submit_time, ABTimeUtil.millisToStringDate(data.getCreateTime(), context.getString(R.string.year_month_day_hour_minute_pattern)));
            holder.setText(R.id.status, data.getAuditTypeText());
            GlideApp.with(context).load(data.getDgPlusAuditProductVO().getImgUrl()).placeholder(R.drawable.place_holder).error(R.drawable.place_holder).into((ImageView) holder.findView(R.id.preview));
            holder.setText(R.id.title, data.getDgPlusAuditProductVO().getProductName());
            holder.setText(R.id.spec, data.getDgPlusAuditProductVO().getSpec());
            holder.setText(R.id.amount, "x" + data.getDgPlusAuditProductVO().getQuantity());
            // The price is placed into the color template with #FF6868, rendered through
            // Html.fromHtml, and followed by the unit string.
            holder.setText(R.id.price, Html.fromHtml(String.format(context.getString(R.string.color_different_str), "#FF6868", data.getDgPlusAuditProductVO().getPrice()) + " " + getStringRes(R.string.unit_jpy)));
            // The app logo is hidden only when the term type is "1100".
            holder.setVisibility(R.id.app_logo, TextUtils.equals("1100", data.getDgPlusAuditProductVO().getTermType()) ? View.GONE : View.VISIBLE);
            holder.setText(R.id.source_label, MasaTextUtil.getHostOrSelf(data.getDgPlusAuditProductVO().getSourceSiteName()));
            //删除-3000和3100，可以删除，其他的可以撤销申请。
            holder.setText(R.id.function, getStringRes(3000 == data.getAuditStatus() || 3100 == data.getAuditStatus() ? R.string.delete : R.string.cancel_application));
            // The tag is reset on every bind, so a recycled view carries its current item for the
            // shared click listener.
            holder.findView(R.id.function).setTag(data);
            holder.findView(R.id.function).setOnClickListener(clickListener);

        }

        /**
         * append false clears the existing items first; either way the whole list is redrawn.
         */
        public void replaceData(List<BuyPlusAuditProduct> products, boolean append) {
            if (!append) {
                items.clear();
            }
            items.addAll(products);
            notifyDataSetChanged();
        }

        /**
         * Returns true when no items remain, and false when the product is absent (indexOf uses
         * equals); with two items, removing one animates its row and returns false, and removing
         * the last returns true.
         */
        public boolean removeProduct(BuyPlusAuditProduct product) {
            if (ABTextUtil.isEmpty(items)) {
                return true;
            }
            int position = items.indexOf(product);
            if (-1 == position) {
                return false;
            } else {
                items.remove(product);
                notifyItemRemoved(position);
                return ABTextUtil.isEmpty(items);
            }
        }
    }
}
