/*
 * Shows a looping, auto-advancing banner pager: setBanners sorts the banners by display index and
 * builds one page per banner, with the real image centred over a blurred copy. It pads the list
 * with a copy of the last banner in front and of the first at the end. When scrolling settles on
 * either copy, onPageScrollStateChanged jumps without animation to the matching real page, so the
 * pager appears endless. A daemon Timer advances the page every five seconds, and the image loads
 * run as Rx subscriptions; release stops both.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.util.Pair;
import androidx.viewpager.widget.ViewPager;

import com.prirezo.R;
import com.prirezo.ui.adapter.HomeBannerAdapter;
import com.prirezo.ui.webview.WebCommonActivity;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.imageprocess.blur.FastBlur;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.model.HomePageBannerInfo;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class GassianBannerView extends RelativeLayout implements ViewPager.OnPageChangeListener {
    private static final String TAG = "GassiaBannerView";
    /**
     * The same list instance is handed to the adapter in initView and again through setPagerViews,
     * so clearing and refilling it here is what the adapter shows.
     */
    private final List<View> pageViews = new ArrayList<>();
    private HorizontalInterceptViewPager viewPager;
    private HomeBannerAdapter adapter;
    /**
     * Null until the first non-empty setBanners; release cancels it and sets it back to null so
     * the next setBanners starts a new one.
     */
    private Timer timer;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public GassianBannerView(Context context) {
        super(context);
        initView();
    }

    public GassianBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GassianBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GassianBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public void release() {
        if (timer != null) {
            Logger.d(TAG, "banner recycle is stopped");
            timer.cancel();
            timer = null;
        }
        if (subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }
    }

    public void setBanners(List<HomePageBannerInfo> banners) {
        if (!ABTextUtil.isEmpty(banners)) {
            // Sorts the caller's list in place, ascending by display index, so page order and the
            // click mapping both follow this order.
            Collections.sort(banners, (lhs, rhs)
                    -> lhs.getDisplayIndex() - rhs.getDisplayIndex());

            if (timer == null) {
                timer = new Timer(true);
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // The timer runs on its own thread, so the page change is posted to the
                        // pager's UI thread.
                        viewPager.post(this::advanceBanner);
                    }

                    private void advanceBanner() {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                };
                // First advance after 500 ms, then every 5000 ms.
                timer.schedule(timerTask, 500, 5000);
            }

            pageViews.clear();
            // With n > 1 banners the pages are [last, b0..bn-1, first], n + 2 in all; e.g. banners
            // A, B, C give pages C, A, B, C, A.
            if (banners.size() > 1) {
                pageViews.add(createBannerItem(banners.get(banners.size() - 1)));
            }
            for (HomePageBannerInfo banner : banners) {
                pageViews.add(createBannerItem(banner));
            }
            if (banners.size() > 1) {
                pageViews.add(createBannerItem(banners.get(0)));
            }

        } else {
            // An empty list still gets one page, built from a banner with empty image and link,
            // which shows only the placeholder.
            HomePageBannerInfo banner = new HomePageBannerInfo();
            banner.setDisplayIndex(1);
            banner.setHref("");
            banner.setImageUrl("");
            pageViews.clear();
            pageViews.add(createBannerItem(banner));
        }
        setPagerViews(pageViews);
        // Page 1 is the first real banner when the list is padded.
        viewPager.setCurrentItem(banners.size() > 1 ? 1 : 0);
        viewPager.setOnSingleTouchListener(p -> onBannerClicked(banners, p));
    }

    private View createBannerItem(HomePageBannerInfo banner) {
        ImageView bannerView = new ImageView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ABAppUtil.getDeviceWidth(getContext()) / 3, ViewGroup.LayoutParams.MATCH_PARENT);
        int sideMargin = ABTextUtil.dip2px(getContext(), 15);
        Adaptation.getInstance().setMargins(layoutParams, 0, sideMargin, 0, sideMargin, false);
        layoutParams.gravity = Gravity.CENTER;
        bannerView.setLayoutParams(layoutParams);
        bannerView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageView blurSrc = new ImageView(getContext());
        blurSrc.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        blurSrc.setScaleType(ImageView.ScaleType.FIT_CENTER);
        blurSrc.setImageResource(R.drawable.place_holder);
        // Glide's blocking load runs on the computation scheduler, the pair is dropped unless both
        // the image and its blur were produced, and the views are set on the main thread; on
        // failure the placeholder simply stays.
        subscriptions.add(Observable.just(banner.getImageUrl())
                .observeOn(Schedulers.computation())
                .map(this::loadBitmaps)
                .filter(GassianBannerView::hasBothBitmaps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmapBitmapPair
                                -> GassianBannerView.applyBitmaps(bannerView, blurSrc, bitmapBitmapPair)
                        , GassianBannerView::logError)
        );

        FrameLayout rootView = new FrameLayout(getContext());
        rootView.setLayoutParams(new ViewPager.LayoutParams());
        // The blurred copy is added first so it sits behind the centred foreground image.
        rootView.addView(blurSrc);
        rootView.addView(bannerView);
        return rootView;
    }

    private Pair<Bitmap, Bitmap> loadBitmaps(String url) {
        Bitmap srcBitmap = null;
        Bitmap targetBitmap = null;
        try {
            // Blocks the calling thread until the image is decoded; any failure is logged and
            // leaves both bitmaps null.
            srcBitmap = GlideApp.with(getContext())
                    .asBitmap()
                    .load(url)
                    .into(-1, -1)
                    .get();

        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        if (srcBitmap != null) {
            // The blur is only attempted when the source loaded, with an eighth of the device
            // width and an eighth of 200dp among its fixed arguments.
            targetBitmap = FastBlur.getBlurBitmap(srcBitmap, ABAppUtil.getDeviceWidth(getContext()) / 8,
                    ABTextUtil.dip2px(getContext(), 200) / 8, 0, 0, 10);
        }
        return new Pair<>(srcBitmap, targetBitmap);
    }

    private static Boolean hasBothBitmaps(Pair<Bitmap, Bitmap> bitmaps) {
        return bitmaps.first != null && bitmaps.second != null;
    }

    private static void applyBitmaps(ImageView bannerView, ImageView blurSrc, Pair<Bitmap, Bitmap> bitmaps) {
        bannerView.setImageBitmap(bitmaps.first);
        blurSrc.setImageBitmap(bitmaps.second);
    }

    private static void logError(Throwable error) {
        Logger.e(TAG, error);
    }

    private void onBannerClicked(List<HomePageBannerInfo> banners, int position) {
        if (banners.isEmpty()) {
            return;
        }
        // Maps a pager position back to a banner index: the front copy (0) is the last banner, the
        // end copy (n + 1) the first, and others shift down by one; e.g. with 3 banners, position
        // 4 opens banner 0 and position 2 opens banner 1.
        int selectedPosition = banners.size() == 1 ? 0
                : position == 0 ? banners.size() - 1
                : position == banners.size() + 1 ? 0
                : position - 1;
        getContext().startActivity(WebCommonActivity.newIntent(getContext(), banners.get(selectedPosition).getHref()));
    }

    private void setPagerViews(List<View> pagerViews) {
        adapter.setViews(pagerViews);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.home_banner_view, this);
        viewPager = findViewById(R.id.home_banner_view_vp);
        adapter = new HomeBannerAdapter(pageViews);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int changedState) {
        // Jumps only once scrolling is idle and only for padded lists; with 5 pages, landing on 0
        // moves to 3 (the real last) and landing on 4 moves to 1 (the real first), both without
        // animation.
        if (changedState == ViewPager.SCROLL_STATE_IDLE && pageViews.size() > 1) {
            int currentItem = viewPager.getCurrentItem();
            int max = pageViews.size();
            if (currentItem == 0) {
                viewPager.setCurrentItem(max - 2, false);
            } else if (currentItem == max - 1) {
                viewPager.setCurrentItem(1, false);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

}
