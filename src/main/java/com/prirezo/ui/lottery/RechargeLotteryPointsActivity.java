/*
 * Lets the user buy lottery points by picking a recharge package from a two-column grid,
 * previewing the balance after purchase and the price, and submitting the choice. Each resume asks
 * the presenter for the points account, and the PointsRechargeView callbacks fill the screen:
 * showPointsAccount stores the current balance as an Integer tag on currentCounts,
 * showPointsConfiguration fills the package list and preselects the first entry, and package taps
 * update the preview. The selected activity id and credit sit in static fields that
 * onConfirmBuyClick submits, unless the total exceeds the maximum, which shows a toast instead. A
 * successful recharge opens the cashier screen.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.ui.mall.CashierDesk;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.HtmlUtilsKt;
import com.prirezo.util.ViewClickUtils;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseGridLayoutManager;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.response.LuckyDrawPointsConfigurationResponse;
import valrovik.com.provider.http.response.PointsAccountResponse;
import valrovik.com.provider.utlis.ABTimeUtil;

public class RechargeLotteryPointsActivity extends SwipeBackBaseActivity<LuckyDrawPointsPresenter> implements PointsRechargeView {

    @BindView(R.id.common_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.lottery_points_recharge_selection)
    RecyclerView specificationViews;
    @BindView(R.id.recharge_lottery_points_rule_tv)
    TextView rechargeRule;
    @BindView(R.id.recharge_event_title)
    TextView rechargeTitle;
    @BindView(R.id.after_purchase_counts)
    TextView afterCounts;
    @BindView(R.id.current_total_points)
    TextView currentCounts;
    @BindView(R.id.pay_num)
    TextView payNum;
    @BindView(R.id.confirm_buy)
    TextView confirmBuy;
    /**
     * 最大值
     */
    private final int MAX_POINTS = 80000;
    /**
     * 当前页用以缓存的充值活动项
     */
    private final List<LuckyDrawPointsConfigurationResponse.CreditActivityParamsBean> creditActivities = new ArrayList<>();
    /**
     * 固定点数
     */
    private static int selectedCredit = -1;
    /**
     * 活动项id
     */
    private static int selectedActivityId = -1;

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Called by the adapter when a package is tapped. The preview total adds the package credit,
     * its activity bonus and the balance stored as an Integer tag on currentCounts, so
     * showPointsAccount must have run first.
     */
    private void onSpecificationSelected(LuckyDrawPointsConfigurationResponse.CreditActivityParamsBean item) {
        int credit = item.getCredit();
        int activityCredit = item.getActivityCredit();
        int total = credit + activityCredit + (int) currentCounts.getTag();
        afterCounts.setText(String.valueOf(total));
        // The selection is stored for onConfirmBuyClick, which submits these values instead of
        // reading the views.
        selectedActivityId = item.getId();
        selectedCredit = item.getCredit();
        // The price is the credit divided by 10 and rounded up: credit 95 shows 10.
        payNum.setText(String.format(getString(R.string.cart_go_balance_price), (int)Math.ceil(item.getCredit()/10.0)));
    }

    private void onConfirmBuyClick(View view) {
        // No packages have loaded yet, so nothing can be selected or bought.
        if(creditActivities.isEmpty()) {
            return;
        }
        // The limit is checked against the displayed total after purchase, so afterCounts must
        // always hold a plain integer string.
        if (Integer.parseInt(afterCounts.getText().toString()) > MAX_POINTS) {
            showBottomToast(String.format(getString(R.string.recharge_lucky_draw_points_max), MAX_POINTS));
        } else {
            // Sends the selected activity id and the price as a double, worked out like the
            // displayed price: credit 95 becomes 10.0.
            presenter.rechargePoints(selectedActivityId, Math.ceil(selectedCredit / 10.0));
        }
    }

    private void initData() {
        // Only the account is requested here; the results return through the PointsRechargeView
        // callbacks below.
        presenter.loadPointsAccount();
    }

    private void initView() {
        commonToolbar.setNavigationIcon(R.drawable.icon_back_red);
        commonToolbar.setNavigationOnClickListener(this::onBackClick);
        rechargeRule.setText(HtmlUtilsKt.getHtml(R.string.recharge_lucky_draw_rule, getContext()));
        specificationViews.setLayoutManager(new ABaseGridLayoutManager(getContext(), 2));
        specificationViews.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Layout position sets the spacing: the first two positions form the top row with
                // no top gap, even positions form the left column with a 5dp right gap and odd
                // ones the right column with a 5dp left gap. That gives 10dp between columns with
                // flush outer edges, and 5dp above and below each item gives 10dp between rows.
                int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                int hSpace = DisPlayUtils.dip2px(5);
                outRect.top = DisPlayUtils.dip2px(5);
                outRect.bottom = DisPlayUtils.dip2px(5);
                if (position < 2) {
                    outRect.top = 0;
                }
                if (position % 2 == 0) {
                    outRect.left = 0;
                    outRect.right = hSpace;
                } else {
                    outRect.left = hSpace;
                    outRect.right = 0;
                }
            }
        });
        // The adapter shares the creditActivities list, so showPointsConfiguration refills that
        // same list and then notifies the adapter.
        specificationViews.setAdapter(new SpecificationOfLotteryPointsAdapter(getContext(), creditActivities));
        ((SpecificationOfLotteryPointsAdapter) specificationViews.getAdapter()).setOnItemClickListener(this::onSpecificationSelected);
        ViewClickUtils.setOnClickListener(confirmBuy, this::onConfirmBuyClick);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, RechargeLotteryPointsActivity.class);
    }

    @Override
    public void showRechargeSuccess(String transactionId, String amount) {
        // Passes the transaction id and amount to the cashier screen and closes this one, so
        // pressing back from there does not return here.
        startActivity(CashierDesk.createIntent(this, transactionId, null, amount, 4));
        finish();
    }

    @Override
    public LuckyDrawPointsPresenter createPresenter() {
        return new LuckyDrawPointsPresenter();
    }

    @Override
    public void showRechargeError(String msg) {
        showBottomToast(msg);
    }

    @Override
    public void showPointsAccount(PointsAccountResponse pointsAccountResponse) {
        // The balance is kept as an Integer tag so totals can add to it without parsing text; both
        // total calculations cast this tag.
        currentCounts.setTag(pointsAccountResponse.getTotalCredit());
        currentCounts.setText(String.valueOf(pointsAccountResponse.getTotalCredit()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be bound before initView, which uses them.
        setContentViewWithButterKnife(R.layout.activity_recharge_lottery_points);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the balance whenever the screen comes back to the
        // foreground.
        initData();
    }

    @Override
    public void showPointsConfiguration(LuckyDrawPointsConfigurationResponse pointsConfigurationResponse) {
        // The event title line stays hidden unless the response has a title; when it does, the
        // line shows the title with start and end times formatted by ABTimeUtil.
        if(pointsConfigurationResponse.getTitle()!=null) {
            rechargeTitle.setText(String.format(getString(R.string.lucky_draw_event_title)
                    , pointsConfigurationResponse.getTitle()
                    , ABTimeUtil.millisToStringDate(pointsConfigurationResponse.getStartTime())
                    , ABTimeUtil.millisToStringDate(pointsConfigurationResponse.getEndTime())));
            rechargeTitle.setVisibility(View.VISIBLE);
        }
        // Clearing and refilling in place keeps the list instance that the adapter holds.
        creditActivities.clear();
        creditActivities.addAll(pointsConfigurationResponse.getCreditActivityParams());
        specificationViews.getAdapter().notifyDataSetChanged();
        // The first package is preselected: its credit, its bonus and the stored balance form the
        // first total, and its id, credit and price are set the same way onSpecificationSelected
        // would set them.
        int total = pointsConfigurationResponse.getCreditActivityParams().get(0).getCredit()
                + pointsConfigurationResponse.getCreditActivityParams().get(0).getActivityCredit()
                + (int) currentCounts.getTag();
        afterCounts.setText(String.valueOf(total));
        selectedActivityId = pointsConfigurationResponse.getCreditActivityParams().get(0).getId();
        selectedCredit = pointsConfigurationResponse.getCreditActivityParams().get(0).getCredit();
        payNum.setText(String.format(getString(R.string.cart_go_balance_price), (int)Math.ceil(pointsConfigurationResponse.getCreditActivityParams().get(0).getCredit()/10.0)));
    }
}
