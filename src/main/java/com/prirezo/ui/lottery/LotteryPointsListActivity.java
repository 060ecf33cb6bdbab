/*
 * Shows the user's two points balances and a paged log of points changes. Each resume and each
 * pull-to-refresh ask the presenter for the account and for the log's first page, while load-more
 * asks for the next page only. The presenter answers through the view methods: showPointsAccount
 * fits each balance into its text view, appendRechargeLogs replaces or extends the list the
 * adapter reads, and onLastPage stops further paging. Buttons open the recharge, refund and help
 * pages.
 */
package com.prirezo.ui.lottery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.ViewClickUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.response.LuckyDrawPointsRechargeLogResponse;
import valrovik.com.provider.http.response.PointsAccountResponse;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class LotteryPointsListActivity extends SwipeBackBaseActivity<PointsRechargeLogPresenter> implements PointsRechargeLogView {
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.common_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.activity_lottery_points_log_rl)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.activity_lottery_points_log_rv)
    RecyclerView lotteryPointList;
    @BindView(R.id.activity_account_lottery_recharge_points_tv)
    TextView rechargePoints;
    @BindView(R.id.activity_account_event_lottery_points_tv)
    TextView eventPoints;
    @BindView(R.id.activity_account_recharge_lottery_points_button)
    Button rechargeButton;
    @BindView(R.id.activity_lottery_points_log_empty_tv)
    TextView emptyView;
    @BindView(R.id.recharge_root)
    RelativeLayout rechargeRoot;
    @BindView(R.id.refund_button)
    TextView refundButton;
    @BindView(R.id.help_icon)
    ImageView helpIcon;

    /**
     * The adapter holds this same list, so every change to it is followed by notifyDataSetChanged.
     */
    private final List<LuckyDrawPointsRechargeLogResponse.ContentBean> pointLogs = new ArrayList<>();

    public static Intent newIntent(Context context) {
        return new Intent(context, LotteryPointsListActivity.class);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Refresh passes true to loadRechargeLog, while load-more passes false, and only refresh also
     * reloads the account.
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {
        presenter.loadRechargeLog(true);
        presenter.loadPointsAccount();
    }

    private void onLoadMoreRequested(RefreshLayout refreshLayout) {
        presenter.loadRechargeLog(false);
    }

    private void onRechargeClicked(View view) {
        startActivity(RechargeLotteryPointsActivity.newIntent(getContext()));
    }

    private void onRefundClicked(View view) {
        startActivity(RequestPointsRefundActivity.newIntent(getContext()));
    }

    private void onHelpClicked(View view) {
        startActivity(WebCommonActivity.newIntent(this, "https://help.store.example/89"));
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public PointsRechargeLogPresenter createPresenter() {
        return new PointsRechargeLogPresenter();
    }

    /**
     * Marks that no more pages exist and ends the load-more indicator that is running.
     */
    @Override
    public void onLastPage() {
        smartRefreshLayout.setNoMoreData(true);
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * Shrinks the view's own paint 1dp at a time until the text is narrower than the measured
     * width (a view not measured yet keeps its size), down to 1dp at the least. The smaller size
     * stays on the paint, and nothing here enlarges it again.
     */
    private void setFittedText(TextView textView, String numberText) {
        Paint paint = textView.getPaint();
        float targetTextWidth = paint.measureText(numberText);
        float viewWidth = textView.getMeasuredWidth();
        // The >= comparison means text exactly as wide as the view still shrinks; text 60px wide
        // in a 50px view loses 1dp per pass until it measures under 50px.
        while (viewWidth > 0 && targetTextWidth >= viewWidth && paint.getTextSize() > DisPlayUtils.dip2px(1)) {
            //需要缩小字体大小到刚好能放进文本框里
            paint.setTextSize(paint.getTextSize() - DisPlayUtils.dip2px(1));
            targetTextWidth = paint.measureText(numberText);
        }
        textView.setText(numberText);
    }

    @Override
    public void showPointsAccount(PointsAccountResponse pointsAccount) {
        // A null account shows "0" for both balances.
        String rechargeNumber = pointsAccount == null ? "0" : ABTextUtil.numberDotCount(Integer.toString(pointsAccount.getCredit()));
        String eventNumber = pointsAccount == null ? "0" : ABTextUtil.numberDotCount(Integer.toString(pointsAccount.getActivityCredit()));
        setFittedText(rechargePoints, rechargeNumber);
        setFittedText(eventPoints, eventNumber);
    }

    @Override
    public void appendRechargeLogs(List<LuckyDrawPointsRechargeLogResponse.ContentBean> logs, boolean loadMore) {
        // The empty state appears only when the incoming page and the list held so far are both
        // empty, so an empty page on load-more keeps the existing rows visible.
        if ((logs == null || logs.isEmpty()) && pointLogs.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            lotteryPointList.setVisibility(View.GONE);
            // Ends whichever indicator started the request, so the layout never stays spinning.
            if (loadMore) {
                smartRefreshLayout.finishLoadMore();
            } else {
                smartRefreshLayout.finishRefresh();
            }
            return;
        }
        emptyView.setVisibility(View.GONE);
        lotteryPointList.setVisibility(View.VISIBLE);
        if (loadMore) {
            // Load-more appends the page, and the refresh branch below replaces the list with it.
            pointLogs.addAll(logs);
            lotteryPointList.getAdapter().notifyDataSetChanged();
            smartRefreshLayout.finishLoadMore();
        } else {
            pointLogs.clear();
            pointLogs.addAll(logs);
            lotteryPointList.getAdapter().notifyDataSetChanged();
            smartRefreshLayout.finishRefresh();
        }
    }

    private void initView() {
        commonToolbar.setNavigationIcon(R.drawable.icon_back_red);
        commonToolbar.setNavigationOnClickListener(this::onBackClicked);
        toolbarTitle.setText(R.string.my_lottery_points);
        lotteryPointList.setLayoutManager(new ABaseLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter is created once over pointLogs, and later updates change that list in place.
        lotteryPointList.setAdapter(new LotteryPointListAdapter(this, pointLogs));
        smartRefreshLayout.setOnRefreshListener(this::onRefreshRequested);
        smartRefreshLayout.setOnLoadMoreListener(this::onLoadMoreRequested);
        rechargeRoot.setBackgroundColor(ContextCompat.getColor(this, R.color._ff6868));
        ViewClickUtils.setOnClickListener(rechargeButton, this::onRechargeClicked);
        ViewClickUtils.setOnClickListener(refundButton, this::onRefundClicked);
        ViewClickUtils.setOnClickListener(helpIcon, this::onHelpClicked);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView uses them.
        setContentViewWithButterKnife(R.layout.activity_lottery_points);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume, including the first one after onCreate, refreshes balances and
        // log when the user comes back from the recharge or refund screens.
        presenter.loadRechargeLog(true);
        presenter.loadPointsAccount();
    }
}
