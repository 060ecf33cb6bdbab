package com.prirezo.ui.mall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.prirezo.R;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.NumberUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.LinkedList;
import java.util.List;

import app.route.UrlRouter;
import valrovik.com.provider.http.cookie.GlideRequests;

/**
 * Endless banner pager: with more than one banner it reports {@link #PAGE_COUNT} pages and maps a
 * page to a banner with {@link NumberUtil#positiveMod}. Page views returned by destroyItem are
 * pooled and reused until {@link #release()}. Subclasses say where a banner's image and link are;
 * a click on a page opens the link through {@link UrlRouter}, or the in-app web page when the
 * router cannot handle it, unless {@link #onItemClick} consumes the click.
 */
public abstract class BannerPagerAdapter<T> extends PagerAdapter {
    /** Pages reported for more than one banner; callers wrap at 0 and PAGE_COUNT - 1. */
    public static final int PAGE_COUNT = 500;

    protected LinkedList<View> recycledViews = new LinkedList<>();
    protected final List<T> dataList;
    protected final LayoutInflater inflater;
    protected final GlideRequests glideRequests;
    /** Horizontal space (px) the pager leaves beside a page. */
    protected final int horizontalMargin;
    /** Page height as a share of the page width. */
    protected final double ratio;
    private boolean released;

    public BannerPagerAdapter(List<T> dataList, LayoutInflater inflater, GlideRequests glideRequests,
                              int horizontalMargin, double ratio) {
        this.dataList = dataList;
        this.inflater = inflater;
        this.glideRequests = glideRequests;
        this.horizontalMargin = horizontalMargin;
        this.ratio = ratio;
    }

    public abstract String getImageUrl(T item);

    public abstract String getLinkUrl(T item);

    /**
     * Returns true when the click is handled here and the link must not be opened.
     */
    public boolean onItemClick(T item) {
        return false;
    }

    public int getRealCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getCount() {
        int real = getRealCount();
        return real > 1 ? PAGE_COUNT : real;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view;
        BannerViewHolder holder;
        if (recycledViews == null || recycledViews.isEmpty()) {
            view = inflater.inflate(R.layout.self_mall_pager_banner, container, false);
            holder = new BannerViewHolder();
            holder.imageView = (ImageView) view;
            view.setTag(R.id.pager_tag, holder);
        } else {
            view = recycledViews.removeFirst();
            holder = (BannerViewHolder) view.getTag(R.id.pager_tag);
        }
        T item = dataList.get(NumberUtil.positiveMod(position, dataList.size()));
        view.setTag(R.id.pager_tag_data, item);
        view.setOnClickListener(this::onPageClicked);
        container.addView(view);
        int width = DisPlayUtils.getScreenWidth() - horizontalMargin;
        glideRequests.load(getImageUrl(item))
                .override(width, (int) (width * ratio))
                .dontAnimate()
                .placeholder(R.drawable.place_holder)
                .into(holder.imageView);
        return view;
    }

    @SuppressWarnings("unchecked")
    private void onPageClicked(View view) {
        T item = (T) view.getTag(R.id.pager_tag_data);
        if (item == null || onItemClick(item)) {
            return;
        }
        String url = getLinkUrl(item);
        if (url != null && !UrlRouter.getInstance().routeUrl(url)) {
            view.getContext().startActivity(WebCommonActivity.newIntent(view.getContext(), url));
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        Glide.with(view).clear(view);
        // After release() the pool is gone and late pages are dropped.
        if (!released && recycledViews != null) {
            recycledViews.add(view);
        }
    }

    /**
     * Drops the pooled page views; call when the adapter is replaced.
     */
    public void release() {
        if (recycledViews != null) {
            for (View view : recycledViews) {
                Glide.with(view).clear(view);
                releaseView(view);
            }
            recycledViews.clear();
            recycledViews = null;
        }
        released = true;
    }

    /**
     * Releases the pooled views of an adapter about to be replaced; the caller's list is kept.
     */
    public void clear() {
        release();
    }

    /**
     * Kept on a page view under R.id.pager_tag, so a reused page finds its image view.
     */
    public static class BannerViewHolder {
        public ImageView imageView;
    }

    private void releaseView(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        // AdapterView rejects removeAllViews.
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                releaseView(group.getChildAt(i));
            }
            group.removeAllViews();
        }
    }
}
