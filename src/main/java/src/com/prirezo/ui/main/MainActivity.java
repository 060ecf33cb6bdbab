/*
 * Hosts four tab fragments in a ViewPager that is kept in step with a RadioGroup tab bar. It also
 * routes launch and new intents to a tab, a delayed push event, an ad web page or a share-failure
 * tip. On create it builds the tab list and adapter, links the pager and the bar so each moves the
 * other, adds a hidden background fragment and computes a bitmap sample size off the main thread.
 * On resume it starts the update service and asks the presenter for a gray-scale check. A floating
 * button is added to the decor content on first demand and fires a click that selectMeTab queued.
 */
package com.prirezo.ui.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.ui.adapter.FragmentTabAdapterNew;
import com.prirezo.ui.background.BackgroundFragment;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.DraggableTouchListener;
import com.prirezo.ui.cart.CartFragmentNew;
import com.prirezo.ui.community.CommunityFragment;
import com.prirezo.ui.mall.MallIndexFragment;
import com.prirezo.ui.me.MeFragment;
import com.prirezo.ui.update.UpdateService;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.BitmapUtils;
import com.prirezo.util.EglUtils;
import com.prirezo.util.ValrovikTextUtil;
import com.prirezo.util.StatusBarUtil;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import valrovik.com.provider.dal.ApplicationManager;
import valrovik.com.provider.rxevent.RxPushEvent;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainView {

    public static final String TAG = "MainActivity";
    private static final String EXTRA_IS_FROM_SHARE_WEB_PAGE = "is_from_share_web_page";
    private static final String EXTRA_INDEX = "index";

    @BindView(R.id.activity_main_tab_rg)
    RadioGroup mTabRg;

    @BindView(R.id.activity_main_center_unread_v)
    View unRead;

    @BindView(R.id.activity_main_content_pager)
    ViewPager mPage;

    /**
     * The order of classes here fixes the tab indices: 0 mall, 1 community, 2 cart, 3 me.
     * selectMeTab and configureFab hard-code 3, and onNewIntent accepts only 0 to 3.
     */
    private List<Class<? extends Fragment>> tabFragments = new ArrayList<>();
    private FragmentTabAdapterNew tabAdapter;
    /**
     * Set by the first back press and cleared by a timer two seconds later; a second press inside
     * that window finishes the activity.
     */
    private boolean backPressedOnce;
    private ImageButton fab;
    /**
     * Set by selectMeTab and consumed once, by the next configureFab call that shows the button,
     * which clicks it and clears the flag.
     */
    private boolean fabClickPending = false;
    private Integer pendingTabIndex = null;
    private MercariGrayQualificationsDialog grayDialog = null;

    public static Intent createIndexIntent(Context context, int index) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_INDEX, index);
        return intent;
    }

    public static Intent createShareWebPageIntent(Context context, boolean isFromShareWebPage) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_IS_FROM_SHARE_WEB_PAGE, isFromShareWebPage);
        return intent;
    }

    /**
     * Queues a button click, then either shows loading on the Me fragment if tab 3 is already
     * current or jumps there without animation. The cast relies on index 3 holding MeFragment.
     */
    public void selectMeTab() {
        if (mPage != null) {
            fabClickPending = true;
            if (mPage.getCurrentItem() == 3) {
                ((MeFragment) tabAdapter.getItem(3)).setLoading(true);
            } else {
                mPage.setCurrentItem(3, false);
            }
        }
    }

    @Override
    public void setUnreadVisible(boolean visible) {
        unRead.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public Integer getPendingTabIndex() {
        return pendingTabIndex;
    }

    public void setPendingTabIndex(int pendingTabIndex) {
        this.pendingTabIndex = pendingTabIndex;
    }

    /**
     * Unlike the int setter, this one accepts null, which clears the pending index.
     */
    public void setPendingTabIndexBoxed(Integer pendingTabIndex) {
        this.pendingTabIndex = pendingTabIndex;
    }

    /**
     * Out-of-range indices are ignored. The radio child at the same position is checked, which
     * assumes the bar's children line up with the tab list; the listeners then find matching state
     * and do not loop.
     */
    public void selectTab(int index) {
        if (index < 0 || index >= this.tabFragments.size()) {
            return;
        }
        mPage.setCurrentItem(index);
        ((RadioButton) mTabRg.getChildAt(index)).setChecked(true);
    }


    @Override
    public void onGrayScaleVerified() {
    }

    public void onIntentResult(Intent data, int requestType) {
    }


    @Override
    public void onBackPressed() {
        if (!backPressedOnce) {
            this.backPressedOnce = true;
            showToast("再按一次返回键退出app");
            // The timer emits once after two seconds, and resetBackPressed ignores the emitted
            // value and only clears the flag.
            Observable
                    .timer(2, TimeUnit.SECONDS)
                    .subscribe(this::resetBackPressed);
        } else {
            finish();
        }
    }

    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_main);

        //设置主页样式
        StatusBarUtil.setMainStyle(this);

        tabFragments.add(MallIndexFragment.class);
        tabFragments.add(CommunityFragment.class);
        tabFragments.add(CartFragmentNew.class);
        tabFragments.add(MeFragment.class);

        tabAdapter = new FragmentTabAdapterNew(this, getSupportFragmentManager(), tabFragments, mTabRg);
        mPage.setAdapter(tabAdapter);
        // With four pages, a limit of 3 keeps every created tab fragment alive while others are
        // shown.
        mPage.setOffscreenPageLimit(3);
        mPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                int pageToBarId = tabAdapter.getTabId(position);
                // The tab is checked only when it differs; otherwise the checked-change listener
                // would call setCurrentItem again for no reason.
                if (pageToBarId != mTabRg.getCheckedRadioButtonId()) {
                    mTabRg.check(pageToBarId);
                }
            }
        });
        mTabRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int barToPageId = tabAdapter.getPageIndex(checkedId);
                // This is the mirror of the page listener; the equality guard stops the two
                // listeners from bouncing updates between each other.
                if (mPage.getCurrentItem() != barToPageId) {
                    mPage.setCurrentItem(barToPageId);
                }
            }
        });

        // The fragment is added without a container and then hidden, so it has no visible UI; the
        // tag is the lookup name.
        BackgroundFragment backgroundFragment = new BackgroundFragment();
        getSupportFragmentManager().beginTransaction()
                .add(backgroundFragment, "BackgroundFragment")
                .hide(backgroundFragment)
                .commit();

        handleShareWebPageFailure(getIntent());

        //根据等级初始化图片加载质量
        initGlCapability();
        // Here both push and ad extras are handled, whereas onNewIntent stops at the first one it
        // finds.
        postPushFromIntent(getIntent());
        openAdFromIntent(getIntent());

        createDebugCacheDir();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initGlCapability() {
        // calculateSampleSize runs on the io scheduler and its result is delivered on the main
        // thread. An exception goes to onError, which does nothing, so BitmapUtils.sampleSize
        // keeps its previous value.
        Observable<Integer> observable = Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                try {
                    long starttime = System.currentTimeMillis();
                    subscriber.onNext(EglUtils.calculateSampleSize());
                    Logger.e("openglcalculate", (System.currentTimeMillis() - starttime) + " ms");
                } catch (Exception e) {
                    subscriber.onError(e);
                }

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer integer) {
                // A null result leaves sampleSize unchanged.
                if (integer != null) {
                    BitmapUtils.sampleSize = integer;
                }
            }
        });
    }

    /**
     * Returns true only for a non-empty "push" extra. The RxPushEvent is posted 2000 ms later
     * through the tab bar's view message queue, so it runs on the main thread.
     */
    private boolean postPushFromIntent(Intent intent) {
        String push = intent.getStringExtra("push");
        if (TextUtils.isEmpty(push)) {
            return false;
        }
        mTabRg.postDelayed(
                () -> RxBus.getInstance().post(new RxPushEvent(push)),
                2000);
        return true;
    }

    /**
     * Returns true only for a non-empty "ad" extra, which is passed to WebCommonActivity.
     */
    private boolean openAdFromIntent(Intent intent) {
        String ad = intent.getStringExtra("ad");
        if (TextUtils.isEmpty(ad))
            return false;
        startActivity(WebCommonActivity.newIntent(this, ad));
        return true;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleShareWebPageFailure(intent);
        checkIntentExtras(intent);
        // Order matters here: push, then ad, then tab index, and the first that applies ends the
        // method. For example, an intent carrying both push and ad only posts the push. A missing
        // index extra gives 0, the mall tab.
        if (postPushFromIntent(intent))
            return;
        if (openAdFromIntent(intent))
            return;
        int index = intent.getIntExtra(EXTRA_INDEX, 0);
        if (index >= 0 && index < 4) {
            selectTab(index);
        }
    }

    private void handleShareWebPageFailure(Intent intent) {
        if (intent == null) {
            return;
        }

        if (intent.getBooleanExtra(EXTRA_IS_FROM_SHARE_WEB_PAGE, false)) {
            // The flag is cleared on this Intent object, so a later check of the same object does
            // not show the tip again.
            intent.putExtra(EXTRA_IS_FROM_SHARE_WEB_PAGE, false);
            ValrovikTextUtil.showTipDialog(getContext(), getString(R.string.share_from_web_fail_recognize), null);
        }
    }

    private void checkIntentExtras(Intent intent) {
        if (intent == null) {
            return;
        }

        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }

        // 检查intent extra参数，结果未使用
        bundle.containsKey("source_kind");
        bundle.containsKey("target_url");
        bundle.containsKey("info_no");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Any exception from the framework restore is printed and swallowed, so the activity goes
        // on with default state.
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While the base class dialog is showing, the update service start and the gray-scale
        // check are both skipped.
        if (materialDialog != null && materialDialog.isShow()) {
            return;
        }
        Intent intent = new Intent(this, UpdateService.class);
        intent.putExtra("type", -1);
        startService(intent);
        // A positive result arrives in onGrayScaleVerified, which is empty here.
        presenter.checkGrayScale();
    }


    public void configureFab(boolean showFab, View.OnClickListener onClick) {
        // Requests to show are ignored unless the Me tab is current, but requests to hide always
        // go through.
        if (showFab && mPage.getCurrentItem() != 3) {
            return;
        }

        if (fab != null) {
            this.fab.setVisibility(showFab ? View.VISIBLE : View.GONE);
            if (showFab && fabClickPending) {
                fabClickPending = false;
                // callOnClick, available from API 15, invokes the listener directly; performClick
                // is the fallback on older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                    fab.callOnClick();
                } else {
                    fab.performClick();
                }
            }

            return;
        }
        if (!showFab)
            return;
        try {
            // Takes the decor view's first child as a FrameLayout and adds the button only if that
            // child has no id. A failed cast or any other exception is swallowed and leaves fab
            // null, so a later call tries again.
            FrameLayout contentView = (FrameLayout) ((ViewGroup) getWindow().getDecorView()).getChildAt(0);

            if (contentView.getId() != View.NO_ID)
                return;

            fab = new ImageButton(this);
            fab.setImageResource(R.drawable.fab_nyaa);
            fab.setBackgroundResource(R.drawable.ripple_transparent);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                fab.setElevation(DisPlayUtils.dip2px(10));
            }

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM | Gravity.END;
            params.bottomMargin = DisPlayUtils.dip2px(70);
            params.rightMargin = DisPlayUtils.dip2px(15);
            contentView.addView(fab, params);
            // The listener is set only when the button is created; later calls that find an
            // existing button leave it unchanged.
            fab.setOnClickListener(onClick);
            // The button can be dragged and snaps to a screen edge when released, starting from
            // the bottom-end corner with 70 dp and 15 dp margins.
            fab.setOnTouchListener(new DraggableTouchListener().setSnapToEdge(true));
            if (fabClickPending) {
                fabClickPending = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                    fab.callOnClick();
                } else {
                    fab.performClick();
                }
            }
        } catch (Exception e) {
        }
    }

    private void resetBackPressed(Long aLong) {
        this.backPressedOnce = false;
    }

    private void createDebugCacheDir() {
        // Runs only in debug builds. It asks for storage permission and then tries to create a
        // "cache" folder under the external storage root; any failure and any permission error are
        // ignored.
        if (ApplicationManager.DEBUG) {
            RxPermissions.getInstance(MainActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                                try {
                                    File cacheDir = new File(Environment.getExternalStorageDirectory(), "cache");
                                    if (!cacheDir.exists())
                                        cacheDir.mkdirs();
                                } catch (Exception ignore) {
                                }
                            },
                            throwable -> {
                            });
        }
    }
}
