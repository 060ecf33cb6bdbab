/*
 * Hosts a three-page swipeable screen of fragments that stays in step with a radio-button tab bar,
 * and can open at a given page through the "pos" intent extra. A page swipe checks the matching
 * tab, and a tab check moves the pager. Each direction is guarded so the two listeners do not keep
 * triggering each other. A tap on masa_index leaves for MainActivity.
 */
package com.prirezo.ui.buyee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.adapter.FragmentTabAdapterNew;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.main.MainActivity;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class YahooBuyeeActivity extends SwipeBackBaseActivity {
  @BindView(R.id.yahoo_buyee_content_pager)
  ViewPager mPage;
  @BindView(R.id.yahoo_index_group)
  RadioGroup yahooIndexGroup;

  private FragmentTabAdapterNew tabAdapter;

  @OnClick(R.id.masa_index)
  public void onClick() {
    // Finishing after the start means Back from MainActivity does not return to this screen.
    startActivity(MainActivity.createIntent(this));
    finish();
  }

  public static Intent newIntent(Context context) {
    return new Intent(context, YahooBuyeeActivity.class);
  }

  /**
   * The position is a pager index; 0 is also used when the extra is absent.
   */
  public static Intent newIntentAtPosition(Context context, int position) {
    Intent intent = new Intent(context, YahooBuyeeActivity.class);
    intent.putExtra("pos", position);
    return intent;
  }

  @Override
  protected boolean isStatusBarOverridden() {
    return true;
  }

  @Override
  public BasePresenter createPresenter() {
    return null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentViewWithButterKnife(R.layout.activity_yahoo_buyee_index);
    // The status bar is made translucent with dark icons, and the overridden flag above tells the
    // base class not to apply its own styling.
    StatusBarUtil.setTranslucentStatusBar(this);
    StatusBarUtil.toggleStatusBarDarkIcons(this, true);
    int pos = getIntent().getIntExtra("pos", 0);
    initPager();
    if (mPage != null) {
      mPage.setCurrentItem(pos);
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent makes later getIntent calls see the new extras; the pager already exists here, so
    // only the page changes.
    setIntent(intent);
    int pos = getIntent().getIntExtra("pos", 0);
    if (mPage != null) {
      mPage.setCurrentItem(pos);
    }
  }

  private void initPager() {
    List<Class<? extends androidx.fragment.app.Fragment>> fragments = new ArrayList<>();
    fragments.add(YahooIndexFragment.class);
    fragments.add(YahooClassFragment.class);
    fragments.add(YahooMineFragment.class);
    tabAdapter = new FragmentTabAdapterNew(this, getSupportFragmentManager(), fragments, yahooIndexGroup);
    mPage.setAdapter(tabAdapter);
    // A limit of 3 exceeds the two other pages, so all three fragments stay created while swiping
    // between them.
    mPage.setOffscreenPageLimit(3);
    mPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        int checkedId = tabAdapter.getTabIdAt(position);
        // Skipping an already checked tab stops the loop: check fires onIndexChecked, which finds
        // the pager already on that page and does nothing.
        if (checkedId != yahooIndexGroup.getCheckedRadioButtonId()) {
          yahooIndexGroup.check(checkedId);
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    yahooIndexGroup.setOnCheckedChangeListener(this::onIndexChecked);
  }

  /**
   * Maps the checked button id back to a page through the adapter and moves the pager only if it
   * shows a different page.
   */
  private void onIndexChecked(RadioGroup group, int checkedId) {
    int index = tabAdapter.getPositionForId(checkedId);
    if (mPage.getCurrentItem() != index) {
      mPage.setCurrentItem(index);
    }
  }
}
