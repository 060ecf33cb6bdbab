/*
 * Shows a looping image banner. setBanners sorts the banners and builds one ImageView page per
 * banner. When there are two or more, it adds a copy of the last banner in front and a copy of the
 * first at the end, and feeds all pages to HomeBannerAdapter. onPageScrollStateChanged jumps from
 * those copies to the matching real page without animation, and onPageSelected keeps the dot
 * indicators in step. A Timer advances one page every five seconds. Taps reported by
 * HorizontalInterceptViewPager open a photo viewer or a web page, and other finger releases
 * restart the timer with a full first delay.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;
import com.prirezo.ui.adapter.HomeBannerAdapter;
import com.prirezo.ui.tenso.PhotoActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import valrovik.com.provider.model.HomePageBannerInfo;

public class HomeBannerView extends RelativeLayout implements ViewPager.OnPageChangeListener {
    private static final String TAG = "HomeBannerView";
    private HorizontalInterceptViewPager viewPager;
    private RadioGroup indicatorGroup;
    /**
     * Holds the pages in adapter order. The adapter receives this same list at creation and in
     * updateAdapter, and setBanners clears and refills it.
     */
    private final List<View> pageViews = new ArrayList<>();
    private HomeBannerAdapter adapter;
    private BannerClickListener bannerClickListener;
    /**
     * Non-null only while auto scroll runs. startAutoScroll and stopAutoScroll both cancel and
     * drop the old timer before anything else.
     */
    private Timer timer;

    public HomeBannerView(Context context) {
        super(context);
        initViews();
    }

    public HomeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public HomeBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HomeBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private ImageView createPageImage(HomePageBannerInfo info, ImageView.ScaleType scaleType) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(scaleType);
        String uri = info.getImageUrl();
        // An empty URL leaves the ImageView blank with no placeholder. The empty-list page built
        // in setBanners relies on this.
        if(!TextUtils.isEmpty(uri)) {
            AppGlide
                    .createGlide(getContext(), uri)
                    .switchPriorityImmediately()
                    .dontTransform()
                    .dontAnimate()
                    .placeholder(R.drawable.place_holder)
                    .into(imageView);
        }
        return imageView;
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.home_banner_view, this);

        viewPager = findViewById(R.id.home_banner_view_vp);
        indicatorGroup = findViewById(R.id.home_banner_view_rg);

        adapter = new HomeBannerAdapter(pageViews);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * @param delayMillis  首次启动延迟时间
     */
    private void startAutoScroll(long delayMillis){
        // The earlier timer is cancelled first, so a restart never leaves two timers each
        // advancing the pager.
        if(timer != null){
            timer.cancel();
            timer.purge();
            timer = null;
        }
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, so the page change is posted to the
                // pager. Advancing onto the trailing copy is then corrected by
                // onPageScrollStateChanged.
                viewPager.post(()->{
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                });
            }
        };

        // The first tick comes after delayMillis, then one every 5000 ms. restartAutoScroll passes
        // 5000, so a swipe is followed by a full interval.
        timer.schedule(timerTask, delayMillis, 5000);

    }

    private void restartAutoScroll() {
        startAutoScroll(5000);
    }

    private void updateAdapter(List<View> pageViews) {
        adapter.setViews(pageViews);
    }

    private void buildIndicators(int count) {
        indicatorGroup.removeAllViews();
        if(count <= 1) {
            return;
        }

        for(int i = 0 ; i < count; i++) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setButtonDrawable(null);
            // Each dot is 5 dp square and its left margin is twice that.
            int radius = ABTextUtil.dip2px(getContext(), 5);

            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(radius, radius);
            params.leftMargin = radius * 2;

            radioButton.setLayoutParams(params);
            radioButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_banner_view_rb));
            // The dots are disabled, so they only show the current page and cannot be tapped to
            // change it.
            radioButton.setEnabled(false);

            indicatorGroup.addView(radioButton);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pages 0 and count-1 are the wraparound copies. Their dot is set when the idle jump lands
        // on the matching real page.
        if(position == 0 || position == adapter.getCount() - 1) {
            return;
        }

        // Page i shows banner i-1, so with three banners page 1 maps to dot 0 and page 3 to dot 2.
        RadioButton radioButton = (RadioButton) indicatorGroup.getChildAt(position - 1);
        if(radioButton != null) {
            radioButton.setChecked(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if(state == ViewPager.SCROLL_STATE_IDLE) {
            int count = pageViews.size();

            if (count <= 1) {
                return;
            }

            // With three banners A, B, C the pages are [C, A, B, C, A] and count is 5. Resting on
            // page 0 jumps to page 3 (count-2) and checks dot 2 (count-3). Resting on page 4 jumps
            // to page 1 and checks dot 0. The false flag skips the animation, so the jump is not
            // visible.
            int index = viewPager.getCurrentItem();
            if (index == 0) {
                viewPager.setCurrentItem(count-2, false);
                ((RadioButton) indicatorGroup.getChildAt(count - 3)).setChecked(true);
            } else if(index == count - 1) {
                viewPager.setCurrentItem(1, false);
                ((RadioButton) indicatorGroup.getChildAt(0)).setChecked(true);
            }
        }
    }

    public void stopAutoScroll(){
        if(timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }

    }

    /**************************** Public API *******************************/

    public void setOnBannerClick(BannerClickListener listener) {
        this.bannerClickListener = listener;
    }

    public void setBanners(List<HomePageBannerInfo> banners, ImageView.ScaleType scaleType) {
        ArrayList<String> images = new ArrayList<>();

        // With no banners, auto scroll stops and one blank page is shown. Tapping that page does
        // nothing, because onBannerItemTapped returns early on an empty list.
        if(ABTextUtil.isEmpty(banners)) {
            stopAutoScroll();
            pageViews.clear();
            buildIndicators(0);
            HomePageBannerInfo info = new HomePageBannerInfo();
            info.setDisplayIndex(1);
            info.setHref("");
            info.setImageUrl("");
            pageViews.add(createPageImage(info, scaleType));

        }else {
            // The caller's list is sorted in place, ascending by display index.
            Collections.sort(banners, HomeBannerView::compareByDisplayIndex);
            startAutoScroll(500);
            pageViews.clear();
            if(banners.size() > 1) {
                pageViews.add(createPageImage(banners.get(banners.size() - 1), scaleType));
            }
            buildIndicators(banners.size());
            RadioButton radioButton = (RadioButton) indicatorGroup.getChildAt(0);
            if(radioButton != null) {
                radioButton.setChecked(true);
            }

            for (HomePageBannerInfo banner : banners) {
                pageViews.add(createPageImage(banner, scaleType));
                // images matches banners index for index, so the photo viewer can open at the
                // tapped banner's position.
                images.add(banner.getImageUrl());
            }

            if(banners.size() > 1) {
                pageViews.add(createPageImage(banners.get(0), scaleType));
            }
        }

        updateAdapter(pageViews);
        viewPager.setCurrentItem(pageViews.size() > 1 ? 1 : 0);
        // The tap handler captures this call's banners and images and replaces any earlier
        // handler.
        viewPager.setOnSingleTouchListener(idx -> onBannerItemTapped(banners, images, idx));
        viewPager.setOnScrollMoveListener(this::restartAutoScroll);
    }

    private void onBannerItemTapped(List<HomePageBannerInfo> banners, ArrayList<String> images, int indexPressed) {
        // Fail fast.
        if(ABTextUtil.isEmpty(banners)) return;

        int index;
        if (banners.size() == 1) {
            index = 0;
        } else {
            // Maps the pager page back to a banner index. Page 0 (the lead copy) is the last
            // banner, page size+1 (the trailing copy) is the first, and every other page is
            // shifted down by one. For example, page 2 with three banners is index 1.
            if (indexPressed == 0) {
                index = banners.size() - 1;
            } else if (indexPressed == banners.size() + 1) {
                index = 0;
            } else {
                index = indexPressed - 1;
            }
        }

        // A banner without a link opens the whole image list in PhotoActivity at this index. A
        // banner with a link opens it in WebCommonActivity. Either way, the optional listener is
        // told first.
        if(TextUtils.isEmpty((banners.get(index).getHref()))) {
            if(bannerClickListener != null) {
                bannerClickListener.onImageClicked(images.get(index));
            }
            getContext().startActivity(PhotoActivity.newIntent(getContext(), images, index, false));
        }else {
            if(bannerClickListener != null) {
                bannerClickListener.onLinkClicked(banners.get(index).getHref());
            }

            getContext().startActivity(WebCommonActivity.newIntent(getContext(), banners.get(index).getHref()));
        }
    }

    /*************************** Helper functions ****************************/

    private static int compareByDisplayIndex(HomePageBannerInfo first, HomePageBannerInfo second) {
        // The result is negative, zero or positive as the first display index is lower than, equal
        // to or higher than the second, which gives ascending order.
        return first.getDisplayIndex() - second.getDisplayIndex();
    }

    /***************************** Listeners ********************************/
    public interface BannerClickListener {
        void onImageClicked(String imageUrl);

        void onLinkClicked(String url);
    }
}
