/*
 * Presents a search screen that either starts a keyword search in MallStepActivity or opens one of
 * eight site entries through ChildDomainTabActivity, passing any typed text along as the "key"
 * extra. onCreate inflates and binds the layout, styles the status bar, hides the domestic_site
 * group and installs the search listener. The click handler, wired up by the binding class, maps
 * each site view to a fixed tab index. The tora_ana entry works differently: rather than starting
 * the activity itself, it hands the prepared intent to a GenderSelectDialog that is created on
 * first use.
 */
package com.prirezo.ui.mall;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.SearchView;
import com.prirezo.ui.home.ChildDomainTabActivity;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.AnalyticsUtil;
import com.prirezo.util.StatusBarUtil;
import com.prirezo.util.StatusBarUtil;

public class SearchPageDialog extends SwipeBackBaseActivity {

    @BindView(R.id.search)
    SearchView searchView;
    @BindView(R.id.domestic_site)
    LinearLayout domesticRoot;
    GenderSelectDialog filterDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The domesticRoot and searchView accesses that follow depend on this call having filled
        // the @BindView fields; without it they would throw NullPointerException.
        setContentViewWithButterKnife(R.layout.dialog_mall_search);
        StatusBarUtil.setStatusBarDarkIcons(this, true);
        StatusBarUtil.setActivityStatusBarColor(this, Color.WHITE);
        domesticRoot.setVisibility(View.GONE);
        searchView.setHelper(
                new SearchView.SearchListener() {
                    @Override
                    public void onExtraButtonClick() {
                        // The extra button closes the screen without searching.
                        finish();
                    }

                    @Override
                    public void onSearch(String key) {
                        //分析统计
                        AnalyticsUtil.logEvent(getContext(), getString(R.string.event_search_zy));
                        // Starts the keyword search and then finishes, so pressing back from the
                        // results does not return to this screen.
                        Intent intent = new Intent(getContext(), MallStepActivity.class);
                        intent.putExtra("key", key);
                        getContext().startActivity(intent);
                        finish();
                    }
                }
        );
    }

    /**
     * Creates the dialog once and reuses it afterwards; the isShowing check means a second tap
     * while the dialog is open is ignored instead of showing it again.
     */
    private void showFilterDialog(Intent searchIntent) {
        if (filterDialog == null) {
            filterDialog = new GenderSelectDialog(getContext());
        }
        if (!filterDialog.isShowing()) {
            filterDialog.showWithIntent(searchIntent);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen works without a presenter.
        return null;
    }

    /**
     * Each site view maps to a fixed index for createIntent, for example melon gives 3 and horin
     * gives 7.
     */
    @OnClick({R.id.amazon, R.id.tora_ana, R.id.junhe, R.id.melon, R.id.animate, R.id.booth, R.id.movic, R.id.horin})
    public void onViewClicked(View view) {
        //分析统计
        AnalyticsUtil.logEvent(getContext(), getString(R.string.event_search_dg));
        Intent intent = null;
        switch (view.getId()) {
            case R.id.amazon:
                intent = ChildDomainTabActivity.createIntent(getContext(), 0);
                break;
            case R.id.tora_ana:
                intent = ChildDomainTabActivity.createIntent(getContext(), 1);
                // tora_ana attaches the typed key here because the return below skips the shared
                // key handling and startActivity.
                if (intent != null && searchView != null && !TextUtils.isEmpty(searchView.getEditingText())) {
                    intent.putExtra("key", searchView.getEditingText());
                }
                showFilterDialog(intent);
                return;
            case R.id.junhe:
                intent = ChildDomainTabActivity.createIntent(getContext(), 2);
                break;
            case R.id.melon:
                intent = ChildDomainTabActivity.createIntent(getContext(), 3);
                break;
            case R.id.animate:
                intent = ChildDomainTabActivity.createIntent(getContext(), 4);
                break;
            case R.id.booth:
                intent = ChildDomainTabActivity.createIntent(getContext(), 5);
                break;
            case R.id.movic:
                intent = ChildDomainTabActivity.createIntent(getContext(), 6);
                break;
            case R.id.horin:
                intent = ChildDomainTabActivity.createIntent(getContext(), 7);
                break;
        }
        // intent stays null when createIntent returns null, and then nothing starts. Unlike
        // onSearch, this path leaves the screen open.
        if (intent != null) {
            if (searchView != null && !TextUtils.isEmpty(searchView.getEditingText())) {
                intent.putExtra("key", searchView.getEditingText());
            }
            startActivity(intent);
        }
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        // Lets the user close this screen with the swipe-back gesture.
        return true;
    }
}
