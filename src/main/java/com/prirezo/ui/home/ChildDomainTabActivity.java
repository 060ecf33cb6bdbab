/*
 * Shows one store tab at a time in a content area, with an end-side drawer of eight store logos
 * for switching between them. onCreate reads the starting index from the intent, finishes at once
 * if it is missing, and builds the fragment list in the order of the TAB_ constants. It hands that
 * list to FragmentTabAdapter, then sends an optional gender and search key to the first fragment
 * shown. A logo click maps its view id to a tab index, closes the drawer, recolours the logos and
 * swaps the tab. The toolbar menu item and the back button open and close the same drawer.
 */
package com.prirezo.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.drawerlayout.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.adapter.FragmentTabAdapter;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ChildDomainTabActivity extends SwipeBackBaseActivity {
  /**
   * The TAB_ constants are consecutive indices 0 to 7 into the fragments list built in onCreate,
   * so a new tab needs a constant and a fragment added at the same position.
   */
  public static final int TAB_AMAZON = 0;
  public static final int TAB_HUXUE = TAB_AMAZON + 1;
  public static final int TAB_JUNHEWU = TAB_HUXUE + 1;
  public static final int TAB_MELONBOOKS = TAB_JUNHEWU + 1;
  public static final int TAB_ANIMATE = TAB_MELONBOOKS + 1;
  public static final int TAB_BOOTH = TAB_ANIMATE + 1;
  public static final int TAB_MOVIC = TAB_BOOTH + 1;
  public static final int TAB_HORIN = TAB_MOVIC + 1;
  private static final String TAG = "ChildDomainTabActivity";
  /**
   * Only createIntent sets this extra; the "gender" and "key" extras read in onCreate are not set
   * there.
   */
  private static final String EXTRA_SHOW_INDEX = "show_index";

  private FragmentTabAdapter tabAdapter;
  @BindView(R.id.fragment_child_domain_title_iv)
  ImageView mTitleIv;
  @BindView(R.id.fragment_child_domain_drawerlayout)
  DrawerLayout mDrawerLayout;
  @BindView(R.id.fragment_child_domain_amazon_iv)
  ImageView mAmazonIv;
  @BindView(R.id.fragment_child_domain_huxue_iv)
  ImageView mHuxueIv;
  @BindView(R.id.fragment_child_domain_junhewu_iv)
  ImageView mJunheIv;
  @BindView(R.id.fragment_child_domain_melonbooks_iv)
  ImageView mMelonbookIv;
  @BindView(R.id.fragment_child_domain_animate_iv)
  ImageView mAnimateIv;
  @BindView(R.id.fragment_child_domain_booth_iv)
  ImageView mBoothIv;
  @BindView(R.id.fragment_child_domain_movic_iv)
  ImageView mMovicIv;
  @BindView(R.id.fragment_child_domain_horin_iv)
  ImageView mHorinIv;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The default of -1 marks a missing extra, and finishing before the layout is set means no
    // views are bound or used.
    int showIndex = getIntent().getIntExtra(EXTRA_SHOW_INDEX, -1);
    String searchKey = getIntent().getStringExtra("key");
    // Gender falls back to 1 when the extra is absent.
    int gender = getIntent().getIntExtra("gender", 1);
    if (showIndex < 0) {
      finish();
      return;
    }
    // This must run before highlightTab, which writes to the bound logo and title views.
    setContentViewWithButterKnife(R.layout.fragment_child_domain);
    setupToolbarById(R.id.fragment_child_domain_toolbar);
    // List position equals the TAB_ value, so TAB_MELONBOOKS (3) selects MelonbooksTabFragment.
    List<Class<? extends Fragment>> fragments = new ArrayList<>();
    // AMAZON
    fragments.add(AmazonTabFragment.class);
    // HUXUE
    fragments.add(HuxueTabFragment.class);
    // JUNHEWU
    fragments.add(JunheTabFragment.class);
    // MELONBOOKS
    fragments.add(MelonbooksTabFragment.class);
    // ANIMATE
    fragments.add(AnimateTabFragment.class);
    // BOOTH
    fragments.add(BoothTabFragment.class);
    // MOVIC
    fragments.add(MovicTabFragment.class);
    // HORIN
    fragments.add(HorinTabFragment.class);

    // The fragment this adapter reports as current right after construction is the one that
    // receives the gender and search key below.
    tabAdapter =
        new FragmentTabAdapter<BaseFragment>
            (
                this,
                getSupportFragmentManager(),
                fragments,
                R.id.fragment_child_domain_content_fl,
                null,
                showIndex
            );
    // This colours the starting logo and sets the title image before any click can change them.
    highlightTab(showIndex);
    // Gender is applied only when the first shown fragment is a HuxueTabFragment; switching tabs
    // later does not pass it on.
    if(tabAdapter.getCurrentFragment() instanceof HuxueTabFragment) {
      ((HuxueTabFragment)tabAdapter.getCurrentFragment()).setCategoryId(gender);
    }
    // The search key reaches only the first shown fragment. HomeBaseTabFragment is tested first,
    // so it wins if a fragment is both types.
    if (!TextUtils.isEmpty(searchKey) && tabAdapter != null && tabAdapter.getCurrentFragment() != null) {
      // A HomeBaseTabFragment runs the search at once through onSearch, while another BaseFragment
      // only stores the key through setSearchKey.
      if (tabAdapter.getCurrentFragment() instanceof HomeBaseTabFragment) {
        ((HomeBaseTabFragment) tabAdapter.getCurrentFragment()).onSearch(searchKey);
      } else if (tabAdapter.getCurrentFragment() instanceof BaseFragment) {
        tabAdapter.getCurrentFragment().setSearchKey(searchKey);
      }
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_toggle, menu);
    MenuItem item = menu.findItem(R.id.menu_toggle);
    if (item != null) {
      // The listener returns true, which consumes the click so the menu item does nothing beyond
      // toggling the drawer.
      item.setOnMenuItemClickListener(menuItem -> {
        toggleDrawer();
        return true;
      });
    }
    return true;
  }

  @Override
  @OnClick({R.id.fragment_child_domain_amazon_iv, R.id.fragment_child_domain_animate_iv,
      R.id.fragment_child_domain_booth_iv, R.id.fragment_child_domain_horin_iv,
      R.id.fragment_child_domain_huxue_iv, R.id.fragment_child_domain_junhewu_iv,
      R.id.fragment_child_domain_melonbooks_iv, R.id.fragment_child_domain_movic_iv})
  public void onClickCallbackSample(View view) {
    // If an unexpected view id arrives, the -1 sentinel stays and the check below skips closing
    // the drawer and switching tabs.
    int showIndex = -1;
    switch (view.getId()) {
      case R.id.fragment_child_domain_amazon_iv:
        showIndex = TAB_AMAZON;
        break;
      case R.id.fragment_child_domain_animate_iv:
        showIndex = TAB_ANIMATE;
        break;
      case R.id.fragment_child_domain_booth_iv:
        showIndex = TAB_BOOTH;
        break;
      case R.id.fragment_child_domain_horin_iv:
        showIndex = TAB_HORIN;
        break;
      case R.id.fragment_child_domain_huxue_iv:
        showIndex = TAB_HUXUE;
        break;
      case R.id.fragment_child_domain_junhewu_iv:
        showIndex = TAB_JUNHEWU;
        break;
      case R.id.fragment_child_domain_melonbooks_iv:
        showIndex = TAB_MELONBOOKS;
        break;
      case R.id.fragment_child_domain_movic_iv:
        showIndex = TAB_MOVIC;
        break;
    }
    if (showIndex >= 0) {
      // The drawer closes first, then the logos are recoloured, then the adapter swaps the tab.
      mDrawerLayout.closeDrawer(Gravity.END);
      highlightTab(showIndex);
      tabAdapter.showTab(showIndex);
    }
  }

  /**
   * Every logo is reset to white before one is set to pink, so exactly one stays highlighted;
   * moving from HUXUE (1) to ANIMATE (4) clears HUXUE.
   */
  private void highlightTab(int index) {
    int defaultColor = getResources().getColor(R.color.white);
    mAmazonIv.setBackgroundColor(defaultColor);
    mHuxueIv.setBackgroundColor(defaultColor);
    mJunheIv.setBackgroundColor(defaultColor);
    mMelonbookIv.setBackgroundColor(defaultColor);
    mAnimateIv.setBackgroundColor(defaultColor);
    mBoothIv.setBackgroundColor(defaultColor);
    mMovicIv.setBackgroundColor(defaultColor);
    mHorinIv.setBackgroundColor(defaultColor);
    int highlightColor = getResources().getColor(R.color.light_pink);
    // The -1 sentinel remains for an index outside 0 to 7, so all logos stay white and the title
    // keeps its previous image.
    int logoRes = -1;
    switch (index) {
      case TAB_AMAZON:
        logoRes = R.drawable.fragment_home_amazon;
        mAmazonIv.setBackgroundColor(highlightColor);
        break;
      case TAB_HUXUE:
        logoRes = R.drawable.fragment_home_huxue;
        mHuxueIv.setBackgroundColor(highlightColor);
        break;
      case TAB_JUNHEWU:
        logoRes = R.drawable.fragment_home_junhewu;
        mJunheIv.setBackgroundColor(highlightColor);
        break;
      case TAB_MELONBOOKS:
        logoRes = R.drawable.fragment_home_migua;
        mMelonbookIv.setBackgroundColor(highlightColor);
        break;
      case TAB_ANIMATE:
        logoRes = R.drawable.fragment_home_animate;
        mAnimateIv.setBackgroundColor(highlightColor);
        break;
      case TAB_BOOTH:
        logoRes = R.drawable.fragment_home_booth;
        mBoothIv.setBackgroundColor(highlightColor);
        break;
      case TAB_MOVIC:
        logoRes = R.drawable.fragment_home_movic;
        mMovicIv.setBackgroundColor(highlightColor);
        break;
      case TAB_HORIN:
        logoRes = R.drawable.fragment_home_horin;
        mHorinIv.setBackgroundColor(highlightColor);
        break;
    }
    if (logoRes > 0) {
      mTitleIv.setImageResource(logoRes);
    }
  }

  @Override
  public void onBackPressed() {
    // While the drawer is open, back only closes it and consumes the press; the next press reaches
    // the default handling.
    if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
      mDrawerLayout.closeDrawer(Gravity.END);
      return;
    }
    super.onBackPressed();
  }

  private void toggleDrawer() {
    if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
      mDrawerLayout.closeDrawer(Gravity.END);
    } else {
      mDrawerLayout.openDrawer(Gravity.END);
    }
  }

  /**
   * Only the tab index goes into the intent, and a negative index makes the new activity finish
   * immediately in onCreate.
   */
  public static Intent createIntent(Context context, int showIndex) {
    Intent intent = new Intent(context, ChildDomainTabActivity.class);
    intent.putExtra(EXTRA_SHOW_INDEX, showIndex);
    return intent;
  }

  @Override
  public BasePresenter createPresenter() {
    // This screen uses no presenter and hands null to the base activity.
    return null;
  }
}
