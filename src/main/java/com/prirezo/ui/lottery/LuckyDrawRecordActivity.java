/*
 * Shows the user's lucky-draw records as a paged vertical list. onCreate sets up the toolbar and
 * list and asks the presenter for records, and each pull-up load-more asks again. The presenter
 * answers through showRecords and showRecordsComplete. showRecords sets the total count and a new
 * LuckyDrawRecordAdapter on the first page and appends later pages. showRecordsComplete ends the
 * load-more state. Pull-to-refresh is off, so paging only moves forward until a page marked last
 * turns load-more off.
 */
package com.prirezo.ui.lottery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.LuckyDrawRecordResponse;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class LuckyDrawRecordActivity extends SwipeBackBaseActivity<LuckyDrawRecordPresenter> implements LuckyDrawRecordView {
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.common_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.record_list)
    RecyclerView recordList;
    @BindView(R.id.total_counts)
    TextView totalCounts;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * The RefreshLayout argument is unused and no page number is passed, so which page loadRecords
     * fetches is decided outside this activity.
     */
    private void refreshRecords(RefreshLayout refreshLayout) {
        presenter.loadRecords();
    }

    private void initView() {
        StatusBarUtil.setTranslucentStatusBar(this);
        setupDefaultToolbar();
        toolbar.setNavigationIcon(R.drawable.icon_back_white);
        toolbarTitle.setText(R.string.lucky_draw_record);
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        ABaseLinearLayoutManager linearLayoutManager = new ABaseLinearLayoutManager(this);
        recordList.setLayoutManager(linearLayoutManager);
        // The count guard keeps a second 10-dip bottom gap from being added if this setup ever
        // runs twice on the same list.
        if (recordList.getItemDecorationCount() == 0) {
            recordList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int spacing = DisPlayUtils.dip2px(10);
                    outRect.bottom = spacing;
                }
            });
        }
        // With refresh disabled the list is never reloaded from the top; only load-more triggers
        // further loadRecords calls.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this::refreshRecords);
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LuckyDrawRecordActivity.class);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView touches the toolbar, list and refresh layout, so
        // this order is required.
        setContentViewWithButterKnife(R.layout.activity_lucky_draw_record);
        setSwipeGestureEnabled(false);
        initView();
        // Starts the first load; later loads come only from load-more.
        presenter.loadRecords();
    }

    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }

    @Override
    public LuckyDrawRecordPresenter createPresenter() {
        return new LuckyDrawRecordPresenter();
    }

    @Override
    public void showRecords(LuckyDrawRecordResponse response) {
        // A first page builds a new adapter and replaces anything shown before; other pages are
        // appended only if an adapter already exists, which assumes it is the
        // LuckyDrawRecordAdapter set here.
        if (response.isFirst()) {
            //第一页
            totalCounts.setText(String.format(getString(R.string.lucky_draw_all_records_counts), response.getTotalElements()));
            LuckyDrawRecordAdapter luckyDrawRecordAdapter = new LuckyDrawRecordAdapter(LuckyDrawRecordActivity.this,
                    response.getContent(), GlideApp.with(this));
            recordList.setAdapter(luckyDrawRecordAdapter);
        } else {
            //非第一页
            if (recordList.getAdapter() != null) {
                ((LuckyDrawRecordAdapter) recordList.getAdapter()).appendData(response.getContent());
            }
        }
        // Checked for every page, including the first, so a single-page result disables load-more
        // at once.
        if (response.isLast()) {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void showRecordsComplete() {
        // Ends the load-more state so that a later pull-up can start another load.
        refreshLayout.finishLoadMore();
    }
}
