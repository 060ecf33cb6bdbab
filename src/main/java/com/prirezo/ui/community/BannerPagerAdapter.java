/*
 * Supplies banner image pages to a ViewPager, either inflating a new image view for a page or
 * reusing one that an earlier page gave up. Each shown view gets its banner as a tag, the shared
 * click listener, and an image load through Glide. destroyItem cancels that load and keeps the
 * view in a reuse pool. destroy empties the pool and sets a flag so later removed pages are no
 * longer pooled. bindRemark lets a caller show a banner's remark text by page index.
 */
package com.prirezo.ui.community;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;

import java.util.LinkedList;
import java.util.List;

import valrovik.com.provider.http.response.CommunityBanner;

public class BannerPagerAdapter extends PagerAdapter {
    private final String logTag = this.getClass().getName();
    /**
     * Views removed from the pager and waiting to be reused by instantiateItem, taken from the
     * front; destroy sets this to null.
     */
    private LinkedList<View> recycledViews = null;
    private LayoutInflater inflater = null;
    private final List<CommunityBanner> banners;
    private final View.OnClickListener clickListener;
    /**
     * Set by destroy; once true, destroyItem stops adding views to the pool.
     */
    private boolean destroyed;

    public BannerPagerAdapter(List<CommunityBanner> banners, View.OnClickListener listener) {

        // The inflater comes from the application context rather than an activity.
        this.inflater = LayoutInflater.from(ValrovikApplication.getInstance());
        this.recycledViews = new LinkedList<View>();
        this.banners = banners;
        this.clickListener = listener;
    }

    /**
     * Walks a view tree depth-first, detaching each background drawable's callback so the drawable
     * no longer refers back to its view, and empties each ViewGroup after its children are
     * handled. AdapterView is left out because it does not support removeAllViews.
     */
    private void releaseView(View view) {

        if (view == null) return;
        if (view.getBackground() != null) {

            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {

            for (int nIdx = 0; nIdx < ((ViewGroup) view).getChildCount(); nIdx++) {

                releaseView(((ViewGroup) view).getChildAt(nIdx));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }

    /**
     * Cancels Glide loads on pooled views, releases their view trees, drops their drawing caches
     * and then discards the pool; views still attached to the pager are not touched here.
     */
    public void destroy() {
        if (recycledViews != null) {
            for (int nIdx = 0; nIdx < recycledViews.size(); nIdx++) {
                View view = recycledViews.get(nIdx);
                Glide.with(view).clear(view);
                this.releaseView(view);
                view.destroyDrawingCache();
            }
            recycledViews.clear();
            recycledViews = null;
        }
        destroyed = true;
    }

    /**
     * Shows the remark of the banner at index; a null view, a null list or an index at or past the
     * end leaves the text unchanged.
     */
    public void bindRemark(int index, TextView remark) {
        if (remark != null) {
            if (banners != null && index < banners.size()) {
                remark.setText(banners.get(index).getRemark());
            }
        }
    }

    /**
     * Removes the page and detaches its background callback. It cancels the Glide load so a late
     * image cannot land on the view once it is reused, then pools the view unless destroy has
     * already run.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = ((View) object);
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
        return banners.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return super.getItemPosition(object);
    }

    /**
     * Reuses the first pooled view or inflates a new one whose root is itself the ImageView,
     * storing a BannerHolder under pager_tag so a reused view needs no lookup. For example, pages
     * 0 to 2 inflate three views; once page 0 is destroyed, page 3 reuses its view.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        BannerHolder holder;
        View view = null;
        if (this.recycledViews.size() == 0) {
            view = inflater.inflate(R.layout.community_index_pager_banner, container, false);
            holder = new BannerHolder();
            holder.image = (ImageView) view;
            view.setTag(R.id.pager_tag, holder);
        } else {
            view = this.recycledViews.removeFirst();
            holder = (BannerHolder) view.getTag(R.id.pager_tag);
        }

        // Set on every call, because a reused view still carries the previous banner under this
        // tag.
        view.setTag(R.id.pager_tag_data, banners.get(position));
        container.addView(view);
        view.setOnClickListener(clickListener);
        // Loads with a placeholder and a thumbnail request at 0.3 size multiplier into the
        // holder's image view.
        AppGlide.createGlide(ValrovikApplication.getInstance(), banners.get(position).getImageUrl())
                .dontTransform().dontAnimate().diskCacheStrategy().thumbnail(0.3F).placeholder(R.drawable.place_holder).into(holder.image);

        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key object returned by instantiateItem is the page view itself, so identity
        // comparison matches them.
        return view == ((View) object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        super.restoreState(state, loader);
    }

    /**
     * Tagged on each inflated view under pager_tag.
     */
    public final class BannerHolder {
        public ImageView image;
    }
}
