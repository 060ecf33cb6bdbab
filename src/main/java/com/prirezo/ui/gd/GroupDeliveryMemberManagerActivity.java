/*
 * Tabbed screen for managing the members of one group delivery, configured from the intent extras
 * that newIntent writes. onCreate binds the views, hands the pager to the swipe-back layout, and
 * then setupViews builds GroupDeliveryMemberManagerPagerAdapter from infoNo, gdId and gdStatus and
 * picks the starting tab. Lists returned by child screens through onActivityResult are pushed into
 * that adapter with updateItems.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.slidelib.SwipeTabLayout;
import com.prirezo.ui.slidelib.app.SwipeBackActivity;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.List;

public class GroupDeliveryMemberManagerActivity extends SwipeBackActivity {

    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tabs)
    SwipeTabLayout tabs;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.common_toolbar_title)
    TextView commonToolbarTitle;

    private void setupViews() {
        commonToolbar.setNavigationOnClickListener(this::onBackClicked);
        commonToolbarTitle.setText(getString(R.string.manage_member_order));
        commonToolbar.setNavigationIcon(R.drawable.icon_back_black);
        String infoNo = getIntent().getStringExtra("infoNo");
        // Missing extras fall back to -1 for gdId and gdStatus; in that case infoNo is null.
        long gdId = getIntent().getLongExtra("gdId",-1);
        int gdStatus = getIntent().getIntExtra("gdStatus",-1);
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild them.
        pager.setOffscreenPageLimit(3);
        pager.setAdapter(new GroupDeliveryMemberManagerPagerAdapter(this, infoNo, gdId, gdStatus));
        tabs.setupWithViewPager(pager);
        // Status 3000 opens the first tab; any other value, including the -1 default, opens the
        // second.
        pager.setCurrentItem(3000 == gdStatus ? 0 : 1);
    }

    private void onBackClicked(final View view) {
        onBackPressed();
    }

    public static Intent newIntent(Context context, String infoNo, long gdId, int gdStatus) {
        Intent intent = new Intent(context, GroupDeliveryMemberManagerActivity.class);
        intent.putExtra("infoNo", infoNo);
        intent.putExtra("gdId", gdId);
        intent.putExtra("gdStatus", gdStatus);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List result;
        // Two request/result code pairs are handled the same way: the Intent's "result" list, when
        // non-empty, is passed to the adapter. For these pairs the Intent is read directly, so it
        // must be non-null.
        if (requestCode == 101
                && resultCode == 102) {
            result = (List) data.getSerializableExtra("result");
            if (pager != null
                    && pager.getAdapter() != null
                    && !ABTextUtil.isEmpty(result)){
                ((GroupDeliveryMemberManagerPagerAdapter) pager.getAdapter()).updateItems(result);
            }
        } else if (requestCode == 24
                && resultCode == 25) {
            result = (List) data.getSerializableExtra("result");
            if (pager != null
                    && pager.getAdapter() != null
                    && !ABTextUtil.isEmpty(result)){
                ((GroupDeliveryMemberManagerPagerAdapter) pager.getAdapter()).updateItems(result);
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_gd_member_manager);
        // Runs after binding, because pager must already be set when it is handed to the
        // swipe-back layout.
        if (getSwipeBackLayout() != null) {
            getSwipeBackLayout().setmViewPager(pager);
        }
        setupViews();
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }
}
