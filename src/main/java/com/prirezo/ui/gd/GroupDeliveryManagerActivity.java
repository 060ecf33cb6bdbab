/*
 * Screen with a toolbar and two tabs backed by GroupDeliveryManagerPagerAdapter. onCreate binds
 * the views through setContentViewWithButterKnife before using toolbar, tabs or pager. It then
 * attaches the adapter and links the tabs, so the tab titles come from the adapter's page titles.
 */
package com.prirezo.ui.gd;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;
import com.prirezo.ui.slidelib.app.SwipeBackActivity;

public class GroupDeliveryManagerActivity extends SwipeBackActivity<GroupDeliveryPlaceholderPresenter> implements GroupDeliveryView {

    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.pager)
    ViewPager pager;

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentViewWithButterKnife(R.layout.activity_gd_manager);
        setupDefaultToolbar();
        setTitle(getString(R.string.manage_gf_request));
        pager.setAdapter(new GroupDeliveryManagerPagerAdapter(this));
        tabs.setupWithViewPager(pager);
    }

    @Override
    public GroupDeliveryPlaceholderPresenter createPresenter() {
        return new GroupDeliveryPlaceholderPresenter();
    }
}
