/*
 * Lists lottery products waiting to be settled, lets the user select some and creates a settlement
 * order for them. initData fetches the list into the products list that the adapter shares, on
 * every onResume and on pull-to-refresh, and both of these also reset the selection boxes. A
 * header checkbox inside the list and the page checkbox both mean select all. Their listeners keep
 * them in step, while the adapter's selection listener sets them from the per-item selection. The
 * create button shows the selected count, and pressing it posts the selected ids and, on success,
 * opens BalanceActivity with the result.
 */
package com.prirezo.ui.mall;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.ui.adapter.SetteleLotteryProductAdapter;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.slidelib.app.SwipeBackActivity;
import com.prirezo.util.ClickListenerUtil;
import com.prirezo.util.httperror.ResponseHandlers;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.LuckyDrawCreateOrderDTO;
import valrovik.com.provider.http.response.LuckyDrawWaitPayDTO;
import valrovik.com.provider.http.response.OrderDTOResponse;
import valrovik.com.provider.service.Api;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SettleLotteryProductActivity extends SwipeBackActivity {
    @BindView(R.id.common_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.lottery_product_list)
    RecyclerView lotteryProductList;
    @BindView(R.id.page_check)
    CheckBox pageCheck;
    @BindView(R.id.create_pay)
    AppCompatButton createPay;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * This box lives in the inflated list header rather than the bound layout, so it stays null
     * until initView runs.
     */
    CheckBox headerCheckBox;
    private SetteleLotteryProductAdapter adapter;
    /**
     * The list is handed to the adapter by reference, and onWaitPayLoaded refills it in place so
     * the adapter sees the new rows.
     */
    private final List<LuckyDrawWaitPayDTO> products = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * This Api is built with a list converter for LuckyDrawWaitPayDTO and is used only by
     * initData. submitBalance builds its own wrapper without that converter.
     */
    private final Api api = new RetrofitWrapper.Builder()
            .baseUrl(Constants.MALL_URL)
            .convertFactory(CommonListConverterFactory.create(LuckyDrawWaitPayDTO.class)).build().getApi();
    private final CompoundButton.OnCheckedChangeListener pageCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Mirrors the page box onto the header box. The inequality check stops the echo: the
            // header listener sets the page box back to the same value, which then fails this
            // test.
            if (headerCheckBox != null && headerCheckBox.isChecked() != isChecked) {
                headerCheckBox.setChecked(isChecked);
            }

        }
    };
    private final CompoundButton.OnCheckedChangeListener headerCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Selecting or clearing every item here also updates the page box, which re-enters
            // pageCheckListener but stops there because both boxes now agree.
            if (isChecked) {
                adapter.selectAll();
            } else {
                adapter.clearSelectionAndRefresh();
            }
            if (pageCheck != null) {
                pageCheck.setChecked(isChecked);
            }
            updateCreateButton();
        }
    };

    private final SetteleLotteryProductAdapter.SelectionChangeListener selectionListener = new SetteleLotteryProductAdapter.SelectionChangeListener() {
        @Override
        public void onSelectionChanged() {
            updateCreateButton();
            // 判断是否全选
            boolean isSelectAll = adapter.getSelectedItems().size() == adapter.getItems().size();

            if (pageCheck != null) {
                // The listeners are detached while the boxes are set, so mirroring the item
                // selection does not trigger selectAll or clearSelectionAndRefresh.
                pageCheck.setOnCheckedChangeListener(null);
                pageCheck.setChecked(isSelectAll);
                pageCheck.setOnCheckedChangeListener(pageCheckListener);
            }
            if (headerCheckBox != null) {
                headerCheckBox.setOnCheckedChangeListener(null);
                headerCheckBox.setChecked(isSelectAll);
                headerCheckBox.setOnCheckedChangeListener(headerCheckListener);
            }
        }
    };

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView uses the bound views, so it must run after the content view is set.
        setContentViewWithButterKnife(R.layout.activity_settle_lottery_product);

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs after onCreate. Unchecking the header box, when it was checked, clears
        // the selection through headerCheckListener before the list reloads.
        headerCheckBox.setChecked(false);
        pageCheck.setChecked(false);
        initData();
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    public void updateCreateButton() {
        // Example: with two items selected, the create_order format is filled with 2.
        createPay.setText(String.format(getString(R.string.create_order),adapter.getSelectedItems().size()));
    }

    public void initData() {
        // The loaded list goes to onWaitPayLoaded, errors are printed, and finishRefresh runs
        // on completion or error.
        disposables.add(api.waitPayList()
                .subscribe(this::onWaitPayLoaded, error -> {
                    logLoadError(error);
                    finishRefresh();
                }, this::finishRefresh));
    }

    private void onWaitPayLoaded(CommonListResponse response) throws Exception {
        // The list is refilled in place, and then the selection is cleared and the button count is
        // updated to match.
        products.clear();
        products.addAll(response.getResultList());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            adapter.clearSelection();
            updateCreateButton();
        }
    }

    private static void logLoadError(Throwable error) throws Exception {
        error.printStackTrace();
    }

    public void initView() {
        setupDefaultToolbar();

        commonToolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbarTitle.setText(getString(R.string.wait_settle_accounts));
        lotteryProductList.setLayoutManager(new ABaseLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        lotteryProductList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Item views that are LinearLayouts get a 10 dp gap below them, and any other view
                // gets none.
                if (view instanceof LinearLayout) {
                    outRect.bottom = DisPlayUtils.dip2px(10);
                } else {
                    outRect.bottom = 0;
                }
            }
        });

        // The header is inflated against the list for its layout params but not attached, since
        // the adapter takes it as its header.
        View headerView = getLayoutInflater().inflate(R.layout.header_of_settle_lottery_product, lotteryProductList, false);
        headerCheckBox = (CheckBox) headerView.findViewById(R.id.item_check);
        headerCheckBox.setOnCheckedChangeListener(headerCheckListener);

        // The adapter shares the products list and reports per-item changes through
        // selectionListener.
        adapter = new SetteleLotteryProductAdapter(this, products, headerView, selectionListener);

        lotteryProductList.setAdapter(adapter);

        // Sets the button text before any data arrives.
        updateCreateButton();

        pageCheck.setOnCheckedChangeListener(pageCheckListener);
        ClickListenerUtil.setOnClickListener(createPay, this::onCreateClick);
        // Only pull-to-refresh is enabled, because the whole list comes in one request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this::onRefresh);

    }

    /**
     * The load is asynchronous, so the boxes are reset before its result arrives, and
     * onWaitPayLoaded then clears the selection again.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        initData();
        headerCheckBox.setChecked(false);
        pageCheck.setChecked(false);
    }

    private void onCreateClick(View v) {
        // With nothing selected, a toast is shown and no request is sent.
        if (adapter.getSelectedItems().size() == 0) {
            showToastResId(R.string.select_at_least_one);
            return;
        }
        submitBalance();
    }

    private void submitBalance() {
        Map<String, Object> params = new HashMap<>();
        // Ids are copied in the adapter's selection order. Example: two selected items give a
        // two-element array under blindBoxRecordProductIds.
        Object[] productIds = new Object[adapter.getSelectedItems().size()];
        for (int index = 0; index < adapter.getSelectedItems().size(); index++) {
            productIds[index] = adapter.getSelectedItems().get(index).getId();
        }
        params.put("blindBoxRecordProductIds", productIds);
        // The response passes through the toast handler from ResponseHandlers before reaching
        // onBalanceCreated, and errors are only printed.
        disposables.add(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .build()
                .getApi()
                .lotteryBalanceNow(params)
                .compose(ResponseHandlers.createToastHandler(this))
                .subscribe(this::onBalanceCreated, SettleLotteryProductActivity::logBalanceError));
    }

    private void onBalanceCreated(LuckyDrawCreateOrderDTO data) throws Exception {
        // Only a successful result opens BalanceActivity, wrapped in an OrderDTOResponse under the
        // son_product extra.
        if (data.isSuccess()) {
            OrderDTOResponse orderDTOResponse = new OrderDTOResponse();
            orderDTOResponse.setLuckyDrawCreateOrderDTO(data);
            Intent intent = new Intent(getContext(), BalanceActivity.class);
            intent.putExtra("son_product", orderDTOResponse);
            startActivity(intent);
        }
    }

    private void finishRefresh() throws Exception {
        // Stops the refresh indicator, and initData calls this on completion and on error.
        refreshLayout.finishRefresh();
    }

    private static void logBalanceError(Throwable error) throws Exception {
        error.printStackTrace();
    }

}
