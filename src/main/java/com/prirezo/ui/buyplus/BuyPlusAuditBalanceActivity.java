/*
 * Shows audited buy-plus products grouped by source site, and lets the user delete items or send
 * selected ids to get the order settings that open the pay screen. A pull-to-refresh or onResume
 * resets to page 0, and scrolling to the bottom fetches the next page. Each response is flattened
 * by toAuditProducts, with every product stamped with its site, then handed to showAuditProducts,
 * which builds the adapter on the first non-empty result and appends later pages. The adapter
 * reports selection changes through updateCreatePayButton, which keeps the page check box and the
 * create-pay button in step. Every request lives in disposables until onDestroy. When started with
 * the isGuide extra, no refresh or select-all listener is attached and the button is enabled only
 * to anchor a guide.
 */
package com.prirezo.ui.buyplus;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.adapter.BuyPlusBalanceAdapter;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.SectionHeaderProvider;
import com.prirezo.ui.mall.EmptyView;
import com.prirezo.ui.slidelib.app.SwipeBackActivity;
import com.prirezo.util.httperror.ResponseHandlers;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.model.AuditProductBuyPlusVO;
import valrovik.com.provider.model.BuyPlusAuditBalance;
import valrovik.com.provider.model.BuyPlusSiteVO;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Implements SectionHeaderProvider so the adapter can group rows under a header built from the
 * site stored on each product.
 */
public class BuyPlusAuditBalanceActivity extends SwipeBackActivity implements SectionHeaderProvider<AuditProductBuyPlusVO, BuyPlusSiteVO> {


    @BindView(R.id.common_toolbar_title)
    TextView commonToolbarTitle;
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.empty)
    EmptyView empty;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.page_check)
    CheckBox pageCheck;
    @BindView(R.id.create_pay)
    AppCompatButton createPay;

    /**
     * Number of site groups asked for per page request.
     */
    private final int pageSize = 10;
    /**
     * Zero-based page the next request asks for; reset to 0 on refresh and raised only after a
     * successful response, so a failed page is asked for again next time.
     */
    private int pageIndex = 0;
    /**
     * Holds every request subscription so onDestroy can cancel them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Footer created together with the adapter, so it stays null until the first non-empty page;
     * its visibility also marks a load-more in flight, VISIBLE while a next page loads and GONE
     * otherwise.
     */
    private View loadMoreView;

    // Updates the check box without triggering the select-all listener.
    private void setPageCheckedSilently(boolean isChecked) {
        // Detaching first matters because this runs from the adapter's selection callback; a live
        // listener would push the change back into selectAllItems and overwrite the user's single
        // selections.
        pageCheck.setOnCheckedChangeListener(null);
        pageCheck.setChecked(isChecked);
        pageCheck.setOnCheckedChangeListener(pageCheckListener);
    }

    /**
     * Select-all for the loaded items; does nothing before the adapter exists.
     */
    private final CompoundButton.OnCheckedChangeListener pageCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            BuyPlusBalanceAdapter adapter = (BuyPlusBalanceAdapter) list.getAdapter();
            if (adapter != null) {
                adapter.selectAllItems(isChecked);
            }
        }
    };

    /**
     * Shared by a single-item click with one id and the create-pay button with all selected ids.
     */
    private void requestOrderSettings(Long... ids) {
        // Repeated fast taps are dropped before any request is sent.
        if (ABAppUtil.isFastClick()) {
            return;
        }
        showProgress(getString(R.string.loading));
        // The ids are joined into one string for the query; on success they are attached to the
        // returned settings so the pay screen knows which audit items it covers.
        disposables.add(new RetrofitWrapper.Builder().baseUrl(Constants.VALROVIK_URL).build().getApi()
                .loadBuyPlusOrderSettings(ABTextUtil.arrayToString(ids))
                .subscribe(buyPlusOrderSetting -> {
                    dismissProgress();
                    if (buyPlusOrderSetting.isSuccess()) {
                        buyPlusOrderSetting.setAuditIds(ids);
                        startActivity(BuyPlusPayOrderSettingActivity.createIntent(this, buyPlusOrderSetting));
                    } else {
                        showBottomToast(buyPlusOrderSetting.getError());
                    }
                }, throwable -> {
                    dismissProgress();
                    showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
                }));

    }

    /**
     * A null product removes every selected item, otherwise only that one; a full reload from page
     * 0 follows only when the adapter reports that something was removed.
     */
    private void removeAuditProduct(AuditProductBuyPlusVO product) {
        BuyPlusBalanceAdapter adapter = (BuyPlusBalanceAdapter) list.getAdapter();
        if (adapter != null) {
            boolean result = false;
            if (product == null) {
                result = adapter.removeSelectedItems();
            } else {
                result = adapter.removeAuditItem(product);
            }
            if (result) {
                refresh.autoRefresh();
            }
        }
    }

    /**
     * Deletes one item on the server, using a converter for a list-of-String body, and removes it
     * locally only after the server reports success.
     */
    private void deleteAuditProduct(AuditProductBuyPlusVO vo) {
        showProgress(getString(R.string.loading));
        disposables.add(new RetrofitWrapper.Builder().baseUrl(Constants.VALROVIK_URL)
                .convertFactory(CommonListConverterFactory.create(String.class)).build().getApi()
                .deleteBuyPlusAuditProduct(vo.getId())
                .subscribe(response -> {
                    dismissProgress();
                    if (response.isSuccess()) {
                        removeAuditProduct(vo);
                    } else {
                        showMessage(response.getError());
                    }
                }, this::onDeleteFailed));

    }

    /**
     * Failures only end the progress dialog, with no message to the user.
     */
    private void onDeleteFailed(Throwable throwable) {
        dismissProgress();
    }

    /**
     * Flattens the per-site groups into one list, stamping each product with its group's site for
     * getSectionValue. Groups without products are skipped, and an empty input returns null rather
     * than an empty list. Example: groups holding 2 and 0 products give a list of 2, both carrying
     * the first group's site.
     */
    private List<AuditProductBuyPlusVO> toAuditProducts(List<BuyPlusAuditBalance> content) {
        List<AuditProductBuyPlusVO> data = null;
        if (!ABTextUtil.isEmpty(content)) {
            data = new ArrayList<>();
            for (BuyPlusAuditBalance balance : content) {
                BuyPlusSiteVO site = balance.getDgPlusSourceSiteVO();
                if (!ABTextUtil.isEmpty(balance.getDgPlusAuditProductVOS())) {
                    for (AuditProductBuyPlusVO auditProduct : balance.getDgPlusAuditProductVOS()) {
                        auditProduct.setLocalDgPlusSourceSiteVO(site);
                    }
                    data.addAll(balance.getDgPlusAuditProductVOS());
                }
            }
        }
        return data;
    }

    /**
     * The isGuide extra switches initViews into guide mode.
     */
    public static Intent createGuideIntent(Context from) {
        Intent intent = new Intent(from, BuyPlusAuditBalanceActivity.class);
        intent.putExtra("isGuide", true);
        return intent;
    }

    private void initViews() {
        setupDefaultToolbar();
        toolbar.setBackgroundColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(this::onNavigationClicked);
        commonToolbarTitle.setText(getString(R.string.buy_plus_balance));
        ABaseLinearLayoutManager layoutManager = new ABaseLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        layoutManager.setOnRecyclerViewScrollLocationListener(list, new OnRecyclerViewScrollLocationListener() {
            @Override
            public void onTopWhenScrollIdle(RecyclerView from) {

            }

            @Override
            public void onBottomWhenScrollIdle(RecyclerView from) {
                // The GONE check keeps only one next-page request in flight; the footer is hidden
                // again when that page arrives or fails.
                if (loadMoreView.getVisibility() == View.GONE) {
                    loadMoreView.setVisibility(View.VISIBLE);
                    requestAuditBalances();
                }
            }
        });
        list.setLayoutManager(layoutManager);
        // Guide mode sets the guide text and enables the button, then posts the guide so it runs
        // after the button has been laid out.
        if (getIntent().getBooleanExtra("isGuide", false)) {
            createPay.setText(getString(R.string.two_of_generate_order_and_pay));
            createPay.setEnabled(true);
            createPay.post(this::showCreatePayGuide);
        } else {
            refresh.setOnRefreshListener(this::onRefreshRequested);
            pageCheck.setOnCheckedChangeListener(pageCheckListener);
        }
        empty.setEmptyIcon(R.drawable.icon_masa_default);
    }

    private void onNavigationClicked(View view) {
        onBackPressed();
    }

    private void showCreatePayGuide() {
        showGuideThenLaunch(createPay,
                R.layout.guide_buy_plus_balance,
                R.drawable.icon_guide_balance_dummy_pay,
                0,
                20,
                2,
                48,
                true,
                false,
                null,
                true);
    }

    /**
     * Starts again from the first page and locks select-all until the load ends; both the success
     * path and the error path enable it again.
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {
        pageIndex = 0;
        pageCheck.setEnabled(false);
        requestAuditBalances();
    }

    /**
     * isLoadMore is taken from pageIndex when the response arrives, before the increment. Example:
     * a refresh loads page 0 as a fresh list and moves to 1; a bottom scroll then loads page 1 as
     * an append and moves to 2. A network error hides the footer, ends the refresh and leaves
     * pageIndex unchanged.
     */
    private void requestAuditBalances() {
        disposables.add(new RetrofitWrapper.Builder().baseUrl(Constants.VALROVIK_URL).build().getApi()
                .loadBuyPlusAuditBalances(pageIndex, pageSize, null)
                .subscribe(auditBalanceMultiPagerModel -> {
                    if (auditBalanceMultiPagerModel.isSuccess()) {
                        showAuditProducts(toAuditProducts(auditBalanceMultiPagerModel.getContent()),
                                pageIndex != 0);
                        pageIndex++;
                    }
                }, throwable -> {
                    Logger.d("bpp", "error");
                    if (loadMoreView != null) {
                        loadMoreView.setVisibility(View.GONE);
                    }
                    pageCheck.setEnabled(true);
                    refresh.finishRefresh();
                }));
    }

    /**
     * Called by the adapter when the selection changes. Example: 3 selected fills the template
     * with 3 and enables the button; 0 selected shows the plain text and disables it.
     */
    private void updateCreatePayButton(boolean checked, int selectCount) {
        setPageCheckedSilently(checked);
        createPay.setEnabled(selectCount != 0);
        createPay.setText(selectCount != 0 ?
                String.format(getString(R.string.template_create_order_and_pay), selectCount) :
                getString(R.string.create_order_and_pay));
    }

    private void showAuditProducts(List<AuditProductBuyPlusVO> auditProductBuyPlusVOS, boolean isLoadMore) {
        // The loading state ends first, on every path, whether or not any products came back.
        if (loadMoreView != null) {
            loadMoreView.setVisibility(View.GONE);
        }
        pageCheck.setEnabled(true);
        refresh.finishRefresh();
        if (ABTextUtil.isEmpty(auditProductBuyPlusVOS)) {
            // An empty first page shows the empty view, while an empty next page leaves the
            // current list as it is.
            if (!isLoadMore) {
                empty.setVisibility(View.VISIBLE);
                list.setVisibility(View.GONE);
            }
        } else {
            empty.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
            BuyPlusBalanceAdapter adapter = (BuyPlusBalanceAdapter) list.getAdapter();
            if (adapter == null) {
                // The footer is inflated without a parent, so full-width layout params are set on
                // it by hand.
                this.loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.load_more, null);
                loadMoreView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                loadMoreView.setVisibility(View.GONE);
                list.setAdapter(new BuyPlusBalanceAdapter(this, auditProductBuyPlusVOS, this, loadMoreView, new View.OnClickListener() {
                    // Runs only after the user confirms the dialog; the clicked view is not used.
                    private void confirmDelete(AuditProductBuyPlusVO vo, View clicked) {
                        deleteAuditProduct(vo);
                    }

                    @Override
                    public void onClick(View view) {
                        // Each row carries its product in the view tag.
                        AuditProductBuyPlusVO vo = (AuditProductBuyPlusVO) view.getTag();
                        if (vo != null) {
                            // Items in pay status 2000 or 3000 are offered for deletion instead of ordering.
                            if (2000 == vo.getPayStatus() || 3000 == vo.getPayStatus()) {
                                showDialogWithAction(getString(R.string.hint), getString(R.string.question_for_confirm_delete),
                                        getString(R.string.confirm), getString(R.string.cancel), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                confirmDelete(vo, v);
                                            }
                                        });
                            } else {
                                // Any other pay status goes straight to the order settings for
                                // this one item.
                                requestOrderSettings(vo.getId());
                            }

                        }
                    }
                }, this::updateCreatePayButton));
            } else {
                // Passes isLoadMore so the adapter can tell a reload of page 0 from a next page.
                adapter.appendItems(auditProductBuyPlusVOS, isLoadMore);
            }
        }
    }

    @Override
    public View createSectionView(ViewGroup parent) {
        return LayoutInflater.from(this).inflate(R.layout.header_buy_plus_balance, parent, false);
    }

    @Override
    public BuyPlusSiteVO getSectionValue(AuditProductBuyPlusVO item) {
        return item.getLocalDgPlusSourceSiteVO();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initViews, which uses the bound views.
        setContentViewWithButterKnife(R.layout.activity_buy_plus_audit_balance);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled before the adapter is destroyed, so no late callback
        // reaches it.
        disposables.clear();
        BuyPlusBalanceAdapter adapter = (BuyPlusBalanceAdapter) list.getAdapter();
        if (adapter != null) {
            adapter.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 0 each time the screen comes back to the foreground, so the list shows
        // any changes made elsewhere.
        if (refresh != null) {
            refresh.autoRefresh();
        }
    }

    @OnClick({R.id.create_pay})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.create_pay) {
            BuyPlusBalanceAdapter adapter = (BuyPlusBalanceAdapter) list.getAdapter();
            if (adapter != null) {
                Long[] ids = adapter.getSelectedIds();
                // With nothing selected the user gets a hint and no request is sent.
                if (ABTextUtil.isEmpty(ids)) {
                    showToastResId(R.string.select_at_least_one);
                } else {
                    requestOrderSettings(ids);
                }
            }
        }
    }
}
