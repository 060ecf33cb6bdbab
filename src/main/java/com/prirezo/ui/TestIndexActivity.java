/*
 * Displays the fragment_index_new_ui layout as a bare activity with no presenter. Its arc
 * background and app bar fields are filled in by TestIndexActivity_ViewBinding, which looks them
 * up by id.
 */
package com.prirezo.ui;

import android.os.Bundle;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.PerfectArcView;

public class TestIndexActivity extends BaseActivity {
  @BindView(R.id.bg_arc)
  PerfectArcView bgArc;
  @BindView(R.id.app_bar)
  AppBarLayout appBar;

  private int collapseRange;
  private int lastOffset;
  private int maxOffset;
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentViewWithButterKnife(R.layout.fragment_index_new_ui);
  }

  @Override
  protected boolean isStatusBarOverridden() {
    return true;
  }

  @Override
  public BasePresenter createPresenter() {
    return null;
  }
}
