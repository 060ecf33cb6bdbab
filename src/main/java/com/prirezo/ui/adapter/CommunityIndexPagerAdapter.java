/*
 * Builds the pages of a ViewPager that shows a note's pictures, one page per NotePicture, each
 * sized to the picture's aspect ratio at full screen width. instantiateItem reuses a view from
 * recycledViews or inflates a new one. It sets the page height from the cached getItemHeight and
 * loads the picture with Glide, into a subsampling view for tall images or a plain ImageView
 * otherwise. destroyItem clears the load and returns the view to recycledViews until release has
 * run. Tapping a page opens PhotoActivity on the full URL list at that position.
 */
package com.prirezo.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.transition.Transition;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.tenso.PhotoActivity;
import com.prirezo.util.ImageUtil;
import com.prirezo.util.ImageUrlUtil;
import com.prirezo.util.StatusBarUtil;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import valrovik.com.provider.http.cookie.GlideRequest;
import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.NotePicture;

public class CommunityIndexPagerAdapter extends PagerAdapter {
    private final String TAG = getClass().getName();
    private List<NotePicture> pictures;
    /**
     * Page heights by position, filled lazily by getItemHeight; a stored 0 is read the same as an
     * absent key, which SparseIntArray also reports as 0.
     */
    private SparseIntArray heightCache = new SparseIntArray();
    private LayoutInflater inflater;
    /**
     * Pages detached by destroyItem, taken from the front by instantiateItem; release empties this
     * list and sets it to null.
     */
    private LinkedList<View> recycledViews;
    private Context context;
    private int minItemHeight;
    private String sourceTag;
    private List<String> pictureUrls;
    private int currentPosition = -1;
    /**
     * Set by release so destroyItem stops adding views to the now-null recycle list.
     */
    private boolean destroyed;

    private GlideRequests glideRequests;

    public CommunityIndexPagerAdapter(Context context, GlideRequests glideRequests, List<NotePicture> pictures, String sourceTag) {
        this.glideRequests = glideRequests;
        this.context = context;
        this.pictures = pictures;
        this.inflater = LayoutInflater.from(ValrovikApplication.getInstance());
        recycledViews = new LinkedList<>();
        this.sourceTag = sourceTag;
        minItemHeight = DisPlayUtils.dip2px(48); //16 * 3
        pictureUrls = new ArrayList<>();
        // Built once, in the same order as pictures, so a page position indexes it directly in
        // openPhoto.
        for (int i = 0; pictures != null && i < pictures.size(); i++) {
            pictureUrls.add(pictures.get(i).getPictureUrl());
        }
    }

    /**
     * Scales the picture height to screen width with integer arithmetic, e.g. 1000x2000 on a 1080
     * px screen gives 2000*1080/1000 = 2160. A result no larger than status bar plus minItemHeight
     * is raised to twice the status bar plus minItemHeight. With a 72 px bar and a 144 px minimum,
     * a 1000x100 picture gives 108, which is at most 216, so it becomes 288. A null picture or
     * zero width throws, and the exception is logged.
     */
    private int computeItemHeight(NotePicture picture) {
        int tempHeightValue = 0;
        try {
            tempHeightValue = picture.getHeight() * DisPlayUtils.getScreenWidth() / picture.getWidth();
            if (tempHeightValue <= (StatusBarUtil.getStatusBarHeight(context)) + minItemHeight) {
                tempHeightValue = StatusBarUtil.getStatusBarHeight(context) * 2 + minItemHeight;
            }
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }
        // Integer.MIN_VALUE rather than 0 marks a failed height, so getItemHeight caches it
        // instead of treating the slot as empty and recomputing.
        if (picture == null || tempHeightValue == 0) {
            return Integer.MIN_VALUE;
        }
        return tempHeightValue;

    }

    /**
     * Reads the position that instantiateItem tagged on the page; the cast to ArrayList holds
     * because the constructor created pictureUrls as one.
     */
    private void openPhoto(View view) {
        Integer position = (Integer) view.getTag(R.id.bg_pos_tag);
        if (pictureUrls != null && context != null && position != null && position < pictureUrls.size()) {
            Intent photoIntent = PhotoActivity.newIntent(context, (ArrayList<String>) pictureUrls, position);
            // The scene transition runs only when the context is a BaseActivity. The shared
            // element name is formatted from the tapped URL, and the result comes back under
            // request code 776.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (!(context instanceof BaseActivity)) {
                    return;
                }
                ActivityOptionsCompat options =
                        ActivityOptionsCompat.makeSceneTransitionAnimation((BaseActivity) context,
                                Pair.create(view, String.format(context.getString(R.string.mall_banner_transation_name), pictureUrls.get(position))));

                ActivityCompat.startActivityForResult((BaseActivity) context, photoIntent, 776, options.toBundle());
                ((Activity) context).getWindow().getSharedElementExitTransition().addListener(new Transition.TransitionListener() {

                    private void restoreExitCallback() {
                        if (context != null) {
                            ((Activity) context).getWindow().getSharedElementExitTransition().removeListener(this);
                            ((Activity) context).setExitSharedElementCallback(null);
                        }
                    }
                    @Override
                    public void onTransitionStart(Transition transition) {

                    }

                    @Override
                    public void onTransitionEnd(Transition transition) {
                        restoreExitCallback();
                    }

                    @Override
                    public void onTransitionCancel(Transition transition) {
                        restoreExitCallback();
                    }

                    @Override
                    public void onTransitionPause(Transition transition) {

                    }

                    @Override
                    public void onTransitionResume(Transition transition) {

                    }
                });
            } else {
                ((BaseActivity) context).startActivityForResult(photoIntent, 776);
            }
        }
    }

    /**
     * Recursively drops background drawable callbacks and empties each ViewGroup. An AdapterView
     * is left untouched, because AdapterView does not support removeAllViews.
     */
    private void recycleView(View view) {
        if (view == null) {
            return;
        }

        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }

        if (view instanceof ViewGroup) {
            if (view instanceof AdapterView) {
                return;
            }
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                recycleView(child);
            }
            ((ViewGroup) view).removeAllViews();
        }

    }

    /**
     * Call this last. It clears Glide loads on the pooled views and drops the pool and context, so
     * a later tap fails openPhoto's context check.
     */
    public void release() {
        if (recycledViews != null) {
            for (int i = 0; i < recycledViews.size(); i++) {
                View view = recycledViews.get(i);
                Glide.with(view).clear(view);
                recycleView(view);
                view.destroyDrawingCache();
            }
            recycledViews.clear();
            recycledViews = null;
        }
        context = null;
        destroyed = true;
    }

    /**
     * Lazy cache lookup: a missing entry reads as 0, triggers computeItemHeight, and the stored
     * value is read back.
     */
    public int getItemHeight (int position) {
        int itemHeight = heightCache.get(position);
        if (itemHeight == 0) {
            heightCache.put(position, computeItemHeight(pictures.get(position)));
            itemHeight = heightCache.get(position);
        }
        return itemHeight;
    }

    /**
     * Clearing the Glide target stops a pending load from landing on a view that may be rebound to
     * another position.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        Glide.with(view).clear(view);
        if (!destroyed) {
            recycledViews.add(view);
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        super.finishUpdate(container);
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return super.getItemPosition(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view;
        PagerHolder holder;
        // A fresh view gets its holder stored under pager_tag, so a recycled view skips the
        // findViewById lookups.
        if (recycledViews.size() == 0) {
            view = inflater.inflate(R.layout.community_pager_banner, container, false);
            holder = new PagerHolder();
            holder.bannerImage = view.findViewById(R.id.banner_community_detail_img);
            holder.scalView = view.findViewById(R.id.banner_community_detail_ms);
            view.setTag(R.id.pager_tag, holder);
        } else {
            view = recycledViews.removeFirst();
            holder = (PagerHolder) view.getTag(R.id.pager_tag);
        }

        // The height is applied to the layout params before addView, so the page is measured at
        // its computed height.
        int itemHeight = getItemHeight(position);
        String url = pictures.get(position).getPictureUrl();

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = itemHeight;
        view.setLayoutParams(lp);
        container.addView(view);

        //处理长图
        int sampleSize = ImageUtil.cachedValue;
        // Long pictures taller than ImageUtil.cachedValue (when that is positive) go to the
        // subsampling view. It gets a thumbnail first, then the w720 file, with the memory cache
        // skipped.
        if (sampleSize > 0 && itemHeight > sampleSize) {
            holder.scalView.setVisibility(View.VISIBLE);
            holder.bannerImage.setVisibility(View.GONE);
            String thumb = ImageUrlUtil.buildImageUrl(url, "!mw400");
            String wide = ImageUrlUtil.buildImageUrl(url, "!w720");
            // Both requests load files rather than bitmaps, because SubsamplingImageTarget feeds
            // the file to the subsampling view. The thumbnail is overridden to screen width by
            // itemHeight.
            GlideRequest wideGlide = ImageUtil.loadThumbnail(glideRequests.asFile(), glideRequests.asFile().load(thumb)
                            .override(Adaptation.getInstance().getScreenWidth(), itemHeight)
                    , itemHeight, wide);
            wideGlide
                    .skipMemoryCache(true)
                    .into(new SubsamplingImageTarget(holder.scalView));
        } else {
            holder.scalView.setVisibility(View.GONE);
            holder.bannerImage.setVisibility(View.VISIBLE);
            String wideUrl = ImageUrlUtil.buildImageUrl(url, "!w720");
            GlideRequest wideGlide = ImageUtil.loadThumbnail(ImageUtil.loadImageOrDefault(glideRequests, wideUrl)
                    , ImageUtil.loadImageOrDefault(glideRequests, ImageUrlUtil.buildImageUrl(url, "!mw400")), itemHeight, null);

            // The first page loads without a placeholder, while every other page shows
            // place_holder until its image arrives.
            if (position == 0) {
                wideGlide.into(holder.bannerImage);
            } else {
                wideGlide.placeholder(R.drawable.place_holder)
                        .into(holder.bannerImage);
            }
        }

        // The position tag is reset on every bind, because a recycled view may have served another
        // position before.
        view.setTag(R.id.bg_pos_tag, position);
        view.setOnClickListener(this::openPhoto);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page key is the view itself, as returned by instantiateItem.
        return view == (View)object;
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader loader) {
        super.restoreState(parcelable, loader);
    }

    /**
     * Holds the two image views of one page, stored on the page view under pager_tag; only one of
     * them is visible at a time.
     */
    public final class PagerHolder {
        public MScalView scalView;
        public ImageView bannerImage;
    }
}
