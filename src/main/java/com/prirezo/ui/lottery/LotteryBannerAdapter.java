/*
 * Pager adapter for lottery banners that supplies each banner's image and link and builds its page
 * views itself. Page views are taken from the inherited recycled list or inflated, and each
 * carries a view holder tag plus the banner data for its position. Positions are wrapped onto the
 * data list with positiveMod, so the pager can use positions beyond the list size. A click reads
 * the banner from the view's tag and routes its link through the URL router, opening a web page
 * when the router does not handle it.
 */
package com.prirezo.ui.lottery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.prirezo.R;
import com.prirezo.ui.mall.BannerPagerAdapter;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.ImageUrlUtil;
import com.prirezo.util.NumberUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.LinkedList;
import java.util.List;

import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.LotteryBannerResponse;

import app.route.UrlRouter;

public class LotteryBannerAdapter extends BannerPagerAdapter<LotteryBannerResponse> {

    public LotteryBannerAdapter(List<LotteryBannerResponse> data, LayoutInflater layoutInflater, GlideRequests glideRequests, int scrollTarget, double ratio) {
        super(data, layoutInflater, glideRequests, scrollTarget, ratio);
    }

    @Override
    public String getImageUrl(LotteryBannerResponse data) {
        return data.getImageUrl();
    }

    /**
     * onBannerClicked stops when this returns true, so with false every banner stays clickable.
     */
    @Override
    public boolean onItemClick(LotteryBannerResponse data) {
        //目前抽赏没有不想跳转的banner
        return false;
    }

    @Override
    public String getLinkUrl(LotteryBannerResponse data) {
        return data.getUrl();
    }


    private void onBannerClicked(View view) {
        LotteryBannerResponse tag = (LotteryBannerResponse) view.getTag(R.id.pager_tag_data);
        if (onItemClick(tag)) {
            //当前banner不可点击
            return;
        }
        String url = getLinkUrl(tag);
        // A null link does nothing; a link the router handles opens no web page, and any other
        // link opens in the web activity.
        if (url != null && !UrlRouter.getInstance().routeUrl(url)) {
            view.getContext()
                    .startActivity(WebCommonActivity.newIntent(view.getContext(), url));
        }
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        BannerViewHolder viewHolder;
        View view;
        // The inherited recycled list is created lazily on first use.
        if (recycledViews == null) {
            recycledViews = new LinkedList<>();
        }
        // A recycled view is reused with its stored holder; otherwise a new view is inflated and
        // its holder stored under pager_tag so later reuse skips the lookup.
        if (recycledViews.size() == 0) {
            view = inflater.inflate(R.layout.lottery_pager_banner, container, false);
            viewHolder = new BannerViewHolder();
            viewHolder.imageView = (ImageView) view;
            view.setTag(R.id.pager_tag, viewHolder);
        } else {
            view = recycledViews.removeFirst();
            viewHolder = (BannerViewHolder) view.getTag(R.id.pager_tag);
        }
        // The banner data is stored on the view, so a reused view's click handler reads the banner
        // it now shows.
        view.setTag(R.id.pager_tag_data, dataList.get(NumberUtil.positiveMod(position, dataList.size())));
        container.addView(view);
        view.setOnClickListener(this::onBannerClicked);
        // Width is 80.5% of the screen minus 4dp, and height is 0.427 of that width plus 4dp; on a
        // 1080px screen where 4dp is 12px, this gives 869 − 12 = 857 wide and 365 + 12 = 377 high.
        int targetWidth = (int) (DisPlayUtils.getScreenWidth() * 0.805);
        //去掉margin
        targetWidth -= DisPlayUtils.dip2px(4);
        int targetHeight = (int) (targetWidth * 0.427);
        targetHeight += DisPlayUtils.dip2px(4);
        // addView has already given the view ViewPager layout params, so the cast holds and the
        // size is set on them.
        ViewPager.LayoutParams layoutParams = (ViewPager.LayoutParams) view.getLayoutParams();
        layoutParams.height = targetHeight;
        layoutParams.width = targetWidth;
        // The image is loaded at exactly the page size, with no transform or animation, and shows
        // the placeholder until it arrives.
        this.glideRequests.load(ImageUrlUtil.formatUrl(getImageUrl(dataList.get(NumberUtil.positiveMod(position, dataList.size()))), null))
                .override(targetWidth, targetHeight)
                .dontTransform()
                .dontAnimate()
                .placeholder(R.drawable.place_holder)
        .into(viewHolder.imageView);
        return view;
    }
}
