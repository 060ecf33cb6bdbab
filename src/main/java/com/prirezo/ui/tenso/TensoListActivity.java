/*
 * Lists packages on five status pages behind tabs, opens a search screen from the search box, and
 * opens the package entry screen from the record button. One ActivityResultLauncher is registered
 * in onCreate and handed to the page adapter, and it brings back a package number from the screens
 * it launches. onPackageResult passes that number to applyPackageResult, which sends it to the
 * matching page fragments through searchPackage. The EXTRA_OLD_TENSO flag hides the record button
 * and is passed on to the search screen.
 */
package com.prirezo.ui.tenso;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.prirezo.R;
import com.prirezo.enums.TensoPackagesEnum;
import com.prirezo.ui.customviews.ClearEditText;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.Objects;

public class TensoListActivity extends SwipeBackBaseActivity<TensoListPresenter>
        implements TensoListView {

    /**
     * Result extra holding a package number; an empty value marks a newly added package.
     */
    public static final String KEY_PACKAGE_NO = "tensoPackageNo";
    /**
     * Marker that the result contract returns for a newly added package, passed to the fragments
     * as the search value.
     */
    public static final String ADD_TENSO_PACKAGE = "addTensoPackage";
    /**
     * Boolean extra for the old mode; when it is missing it reads as false, so newIntent opens the
     * new mode.
     */
    public static final String EXTRA_OLD_TENSO = "old_tenso";

    @BindView(R.id.tenso_search_input_clearEditText)
    ClearEditText inputSearchCET;
    @BindView(R.id.tenso_package_content_vp2)
    ViewPager2 listViewPager;
    @BindView(R.id.tenso_package_title_record_package_btn)
    TextView recordPackageTv;
    @BindView(R.id.tabs)
    TabLayout tabLayout;

    private ActivityResultLauncher<Intent> packageLauncher;


    private TabLayoutMediator tabMediator;

    private MaterialDialog dialog = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_tenso_list);
        setupToolbarById(R.id.tenso_list_toolbar);
        //内部跳转的时候返回处理
        packageLauncher = registerForActivityResult(new ActivityResultContract<Intent, String>() {
            @Override
            public String parseResult(int resultCode, @Nullable Intent intent) {
                try {
                    if (resultCode == RESULT_OK&&intent!=null&&intent.hasExtra(KEY_PACKAGE_NO)) {
                        if(TextUtils.isEmpty(intent.getStringExtra(KEY_PACKAGE_NO))){
                            //此时是新增单号
                            return ADD_TENSO_PACKAGE;
                        }
                        return intent.getStringExtra(KEY_PACKAGE_NO);
                    }
                }catch (Exception ignore){

                }
                return null;
            }

            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, Intent input) {
                // Launches exactly the intent the caller passes, so each caller builds its intent
                // with that screen's newIntent.
                return input;
            }
        }, this::onPackageResult);
        setupTabs();
        //搜索框
        inputSearchCET.setOnEditorActionListener((v, actionId, event) -> {
            if ((actionId == EditorInfo.IME_ACTION_SEND) ||
                    ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {

                if ((event == null || event.getAction() == KeyEvent.ACTION_UP)
                        && !TextUtils.isEmpty(inputSearchCET.getText().toString())
                        && inputSearchCET.getText().length() > 0
                        && !" ".equals(inputSearchCET.getText().toString())) {
                    Intent intent = TensoPackageSearchActivity.newIntent(this, inputSearchCET.getText().toString(), getIntent().getBooleanExtra(EXTRA_OLD_TENSO, false));
                    startActivity(intent);
                }
                // 拦截这一次的回车键点击
                return true;
            }
            // Other editor actions go on to the default handling.
            return false;
        });
        recordPackageTv.setVisibility(getIntent().getBooleanExtra(EXTRA_OLD_TENSO, false) ? View.GONE : View.VISIBLE);
        recordPackageTv.setOnClickListener(this::openRecordPackage);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // The pager adapter was already set in onCreate, which runs before this. The launcher is
        // handed to it again after the restore, and a missing adapter fails at requireNonNull.
        super.onRestoreInstanceState(savedInstanceState);
        ((PackagesListPageAdapter) Objects.requireNonNull(listViewPager.getAdapter())).restoreAllResultLauncher(packageLauncher);
    }

    private void setupTabs() {
        // Page order is all, waitForPreDepository, waitForDepository, waitForDeal, succeed;
        // applyPackageResult relies on positions 0 and 1 of this order.
        TensoPackagesEnum[] statusEnums = new TensoPackagesEnum[]{TensoPackagesEnum.all, TensoPackagesEnum.waitForPreDepository, TensoPackagesEnum.waitForDepository, TensoPackagesEnum.waitForDeal, TensoPackagesEnum.succeed};
        // Filled by setupTabItem when the mediator attaches, one text view per page;
        // onPageSelected recolors them.
        TextView[] tabViews = new TextView[statusEnums.length];
        PackagesListPageAdapter packagesListPageAdapter = new PackagesListPageAdapter(statusEnums, getSupportFragmentManager(), getLifecycle(), this, packageLauncher);
        listViewPager.setAdapter(packagesListPageAdapter);
        // The default indicator is removed, and the selected state of each tab's own background
        // marks the current tab instead.
        tabLayout.setSelectedTabIndicator(null);
        TensoListActivity tmp = this;
        int hp = DisPlayUtils.dip2px(10f);
        int vp = DisPlayUtils.dip2px(5f);
        tabMediator = new TabLayoutMediator(tabLayout, listViewPager, (tab, position) -> tmp.setupTabItem(tabViews, hp, vp, statusEnums, tab, position));
        listViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                for (TextView textView : tabViews) {
                    textView.setTextColor(getResources().getColor(R.color._666666));
                    textView.setSelected(false);
                }
                tabViews[position].setTextColor(getResources().getColor(R.color.white));
                tabViews[position].setSelected(true);
            }
        });
        //tabMediator使用需要绑定tab和viewpager和对应的数据适配器
        tabMediator.attach();
        listViewPager.setCurrentItem(0);
    }

    /**
     * Builds one tab's text view with 10dp by 5dp padding, the status name and the unselected
     * look, and stores it at its position for onPageSelected.
     */
    private void setupTabItem(TextView[] tabViews, int hdp, int hvp, TensoPackagesEnum[] statusEnums, TabLayout.Tab tab, int position) {
        tabViews[position] = new TextView(this);
        tabViews[position].setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tabViews[position].setLayoutParams(layoutParams);
        tabViews[position].setPadding(hdp, hvp, hdp, hvp);
        tabViews[position].setText(statusEnums[position].getNameStrId());
        tabViews[position].setTextColor(getResources().getColor(R.color._666666));
        tabViews[position].setBackground(getDrawable(R.drawable.selector_tab_checkbox_corncer_ff6868));
        tab.setCustomView(tabViews[position]);
        tabViews[position].setSelected(false);
    }

    private void openRecordPackage(View view) {
        // Opened through packageLauncher, so the saved package number comes back to
        // onPackageResult.
        Intent intent = TensoEntryPackageActivity.newIntent(this, true, null, null);
        packageLauncher.launch(intent);
    }

    @Override
    protected boolean shouldJumpOutOfApp() {
        return true;
    }

    @Override
    protected boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, TensoListActivity.class);
    }


    @Deprecated
    public static Intent createOldIntent(Context context, boolean oldTenso) {
        Intent intent = new Intent(context, TensoListActivity.class);
        intent.putExtra(EXTRA_OLD_TENSO, oldTenso);
        return intent;
    }

    @Override
    public TensoListPresenter createPresenter() {
        return new TensoListPresenter();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Hides the keyboard each time the screen returns to the foreground.
        ABAppUtil.hideSoftInput(this);
    }

    private void onPackageResult(String packageNo) {
        applyPackageResult(packageNo);
    }

    /**
     * Does nothing for null or empty input, which covers a cancelled result. A new package sends
     * the ADD_TENSO_PACKAGE marker to the first two pages, all and waitForPreDepository. Any other
     * number is searched only on the page currently shown.
     */
    private void applyPackageResult(String packageNo) {
        PackagesListFragment packagesListFragment = null;
        if (listViewPager.getAdapter() != null && !TextUtils.isEmpty(packageNo)) {
            if (TextUtils.equals(packageNo, ADD_TENSO_PACKAGE)) {
                packagesListFragment = ((PackagesListPageAdapter) listViewPager.getAdapter()).getFragment(0);
                packagesListFragment.searchPackage(packageNo);
                packagesListFragment = ((PackagesListPageAdapter) listViewPager.getAdapter()).getFragment(1);
            } else {
                packagesListFragment = ((PackagesListPageAdapter) listViewPager.getAdapter()).getFragment(listViewPager.getCurrentItem());
            }
            if (packagesListFragment != null) {
                packagesListFragment.searchPackage(packageNo);
            }

        }
    }


    @Override
    public void showMessage(CharSequence message) {
        if (isDestroyed()) {
            return;
        }
        if (dialog == null) {
            dialog = new MaterialDialog(this)
                    .setTitle(null)
                    .setPositiveButton(getString(R.string.confirm), null);
        }
        if (!dialog.isShow()) {
            dialog.setMessage(message);
            dialog.show();
        }
    }
}
