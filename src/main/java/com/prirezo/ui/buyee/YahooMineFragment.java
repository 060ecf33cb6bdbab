/*
 * Shows an account page for an auction site. It has order-status counters, entries for the collect
 * list and two help pages, and pull-to-refresh that reloads the counters. onViewCreated creates
 * the disposable container, configures the toolbar and refresh listener, then requests the counts;
 * onDestroyView disposes the pending requests. The result goes to onOrderCountLoaded or
 * onOrderCountError, and both end the spinner. Clicks open an order list for a status code from 1
 * to 4, or a page, each with an analytics event.
 */
package com.prirezo.ui.buyee;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.gridlayout.widget.GridLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.EventTracker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.YahooOrderCount;
import valrovik.com.provider.repository.AreaFunctions;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class YahooMineFragment extends BaseFragment {


    @BindView(R.id.count_auctioning)
    TextView countAuctioning;
    @BindView(R.id.count_auctioned)
    TextView countAuctioned;
    @BindView(R.id.count_un_auction)
    TextView countUnAuction;
    @BindView(R.id.count_cancel)
    TextView countCancel;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.yahoo_me_grid_layout)
    GridLayout gridLayout;
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.common_toolbar_title)
    TextView toolbarTitle;
    /**
     * A new container is made in each onViewCreated and disposed in onDestroyView, so it holds
     * only the current view's requests; loadOrderCount needs it to be set already.
     */
    private CompositeDisposable disposables;

    private void initViews() {
        // The navigation icon finishes the host activity instead of popping a back stack.
        toolbar.setNavigationOnClickListener(this::onBackClick);
        toolbarTitle.setText(getText(R.string.yahoo_mine));
        refresh.setOnRefreshListener(this::onRefresh);

        // Builds a region-dependent action and invokes it at once; the Asia branch and the other
        // branch both run getUnit, so the outcome does not depend on the region.
        new AreaFunctions.Builder()
                .setAsia(this::getUnit)
                .setElse(this::getUnit)
                .build()
                .invoke();

    }

    private void onBackClick(View view) {
        requireActivity().finish();
    }

    /**
     * Returns Kotlin's Unit singleton, the value a Kotlin function without a result hands back,
     * and has no other effect.
     */
    private Unit getUnit() {
        return Unit.INSTANCE;
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // The layout argument is unused; the response callbacks end the spinner.
        loadOrderCount();
    }

    private void loadOrderCount() {
        // Passing an error consumer sends a failed request to onOrderCountError rather than to
        // RxJava's global error handler; no scheduler is chosen here.
        disposables.add(RetrofitWrapper.getDefaultApi().loadYahooOrderCount()
                .subscribe(this::onOrderCountLoaded, this::onOrderCountError));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onDestroyView() {
        // Disposing before super cancels pending count requests, so their callbacks no longer run
        // against a view that is being torn down.
        disposables.dispose();
        super.onDestroyView();
    }

    private void onOrderCountLoaded(YahooOrderCount count) throws Exception {
        // A view field may already be null when the response arrives, so it is checked first.
        if (refresh != null) {
            refresh.finishRefresh();
        }
        // Only a successful response changes the counters, and each badge hides at zero. For
        // example, an auctioning sum of 0 hides that badge, while 3 shows "3". Only the auctioning
        // and auctioned counts are filled here.
        if (count.isSuccess() && countAuctioning != null) {
            countAuctioning.setVisibility(count.getAuctionIngSum() == 0 ? View.GONE : View.VISIBLE);
            countAuctioning.setText(String.valueOf(count.getAuctionIngSum()));
            countAuctioned.setVisibility(count.getAuctionOverSum() == 0 ? View.GONE : View.VISIBLE);
            countAuctioned.setText(String.valueOf(count.getAuctionOverSum()));
        }
    }

    private void onOrderCountError(Throwable throwable) throws Exception {
        // A failure only stops the spinner, so the previous counts stay on screen.
        if (refresh != null) {
            refresh.finishRefresh();
        }
    }

    private final String className = getClass().getName();

    @OnClick({R.id.auctioning, R.id.auctioned, R.id.un_auction, R.id.cancel,
            R.id.yahoo_collect, R.id.yahoo_help, R.id.yahoo_qa})
    public void onClick(View view) {
        // An empty value means no auction event is logged; only the four order-status cases set
        // it.
        String eventValue = "";
        switch (view.getId()) {
            // Each order cell opens the list with a status code (cancel 4, un-auction 3, auctioned
            // 2, auctioning 1) and logs that same code as the auction id.
            case R.id.cancel:
                startActivity(YahooOrderListActivity.createIntent(getContext(), 4));
                eventValue = "4";
                break;
            case R.id.un_auction:
                startActivity(YahooOrderListActivity.createIntent(getContext(), 3));
                eventValue = "3";
                break;
            case R.id.auctioned:
                startActivity(YahooOrderListActivity.createIntent(getContext(), 2));
                eventValue = "2";
                break;
            case R.id.auctioning:
                startActivity(YahooOrderListActivity.createIntent(getContext(), 1));
                eventValue = "1";
                break;
            // The remaining three entries log a page view instead and leave eventValue empty.
            case R.id.yahoo_collect:
                EventTracker.logPageView(getContext(), getString(R.string.event_yahoo_my_flavor));
                startActivity(new Intent(getContext(), YahooCollectActivity.class));
                break;
            case R.id.yahoo_help:
                EventTracker.logPageView(getContext(), getString(R.string.event_yahoo_my_help));
                startActivity(WebCommonActivity.newIntent(getContext(), Constants.getYahooHowTo()));
                break;
            case R.id.yahoo_qa:
                EventTracker.logPageView(getContext(), getString(R.string.event_yahoo_my_question));
                startActivity(WebCommonActivity.newIntent(getContext(), Constants.getYahooHelp()));
                break;

        }
        if (!TextUtils.isEmpty(eventValue)) {
            EventTracker.logEventWithParams(getContext(), getString(R.string.event_yahoo_my_auction), Pair.create("auctionID", eventValue));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_yahoo_mine, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must come before loadOrderCount below, which adds its request to this container.
        disposables = new CompositeDisposable();
        initViews();
        loadOrderCount();
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Logs the page view every time the fragment becomes visible to the user, not only the
        // first time.
        EventTracker.logPageView(getContext(), getString(R.string.event_yahoo_my));
    }



    public static YahooMineFragment newInstance() {
        // No arguments are stored, so the instance needs nothing from its caller.
        return new YahooMineFragment();
    }

}
