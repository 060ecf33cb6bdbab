/*
 * Shows a swipeable gallery of images for any item type, turning each item into an image URL
 * through the supplied mapper and optionally asking for the "!w720t" variant. Pages are pooled:
 * destroyItem detaches a view, cancels its Glide load and queues it, and instantiateItem reuses
 * queued views before inflating new ones. currentPosition, set from outside, chooses which image a
 * click opens in PhotoActivity. While currentPosition is 0, every page is rebuilt on a data
 * change. release() empties the pool and drops the context, after which destroyed pages are no
 * longer pooled.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcelable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valrovik.extension.glide.AppGlide;
import com.valrovik.extension.glide.DrawableGlide;
import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.tenso.PhotoActivity;
import com.prirezo.util.ImageUrlUtil;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.Adaptation;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ImgDetailPagerAdapter<T> extends PagerAdapter {

    private final String logTag = getClass().getName();
    private SparseIntArray positionMap = new SparseIntArray();
    private List<T> items;
    /**
     * Pool of detached page views, filled at the tail by destroyItem and taken from the head by
     * instantiateItem; null after release().
     */
    private LinkedList<View> recycledViews = null;
    /**
     * URLs in item order, handed to the photo viewer; it is created as an ArrayList, which the
     * cast in openPhoto relies on.
     */
    private List<String> imageUrls = null;
    private LayoutInflater inflater = null;
    private Context context;
    private boolean useResizedImages;
    private String transitionKey;

    /**
     * Index of the page the caller reports as shown; only setCurrentPosition changes it.
     */
    private int currentPosition = 0;

    /**
     * Set by release() so destroyItem stops adding views to the pool.
     */
    private boolean released;

    private Function<T, String> urlMapper = null;

    public List<T> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list itself, not a copy, so setItems later clears and refills that same
     * list object. A null list gives zero pages and an empty URL list; a non-null list needs a
     * non-null urlMapper.
     */
    public ImgDetailPagerAdapter(List<T> newItems, String transitionKey, Context newContext, Function<T, String> urlMapper, boolean useResizedImages) {
        context = newContext;
        items = newItems;
        this.useResizedImages = useResizedImages;
        this.urlMapper = urlMapper;
        this.inflater = LayoutInflater.from(ValrovikApplication.getInstance());
        this.recycledViews = new LinkedList<>();
        this.transitionKey = transitionKey;
        imageUrls = new ArrayList<>();

        if (newItems != null) {
            for (int i = 0; i < items.size(); ++i) {
                String rawImageUrl = urlMapper.apply(items.get(i));
                imageUrls.add(useResizedImages ? ImageUrlUtil.buildImageUrl(rawImageUrl, "!w720t") : rawImageUrl);
            }
        }
    }

    // 点击打开
    private void openPhoto(View v) {
        // An index at or past the end of the URL list opens nothing.
        if (imageUrls != null && currentPosition < imageUrls.size()) {
            Intent intent = PhotoActivity.newIntent(context, (ArrayList<String>) imageUrls, currentPosition);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On Lollipop and later the shared-element transition needs an activity, so a
                // context that is not a BaseActivity, including the null left by release(), starts
                // nothing.
                if (!(context instanceof BaseActivity)) {
                    return;
                }
                // The clicked view is paired with the mall banner transition-name format filled
                // with the current image's URL.
                ActivityOptionsCompat options = ActivityOptionsCompat
                        .makeSceneTransitionAnimation((BaseActivity) context, Pair.create(v, String.format(context.getString(R.string.mall_banner_transation_name), imageUrls.get(currentPosition))));
                ActivityCompat.startActivityForResult(((BaseActivity) context), intent, 776, options.toBundle());
            } else {
                ((BaseActivity) context).startActivityForResult(intent, 776);
            }
        }

    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
    }


    /**
     * Stored under pager_tag on each page view; bindCount rises on every bind so a late image load
     * can tell whether the view has since been rebound.
     */
    public final class ImageViewHolder {
        public ImageView image;
        public int bindCount;
    }

    /**
     * The held list is replaced in place and the pager notified only when both lists are non-null;
     * the URL list is then rebuilt from whatever the held list contains.
     */
    public void setItems(List<T> newItems) {
        if (items != null && newItems != null) {
            items.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
        }
        if(imageUrls != null){
            imageUrls.clear();
            for (int i = 0; items != null && i < items.size(); ++i) {
                String rawImageUrl = urlMapper.apply(items.get(i));
                imageUrls.add(useResizedImages ? ImageUrlUtil.buildImageUrl(rawImageUrl, "!w720t") : rawImageUrl);
            }
        }
    }

    /**
     * Each pooled view has its Glide request cleared and its drawable callbacks broken before the
     * pool and context are dropped. instantiateItem must not run afterwards, because it reads the
     * now-null pool.
     */
    public void release() {
        // Release all views.
        if (recycledViews != null) {
            for (int i = 0; i < recycledViews.size(); ++i) {
                View v = recycledViews.get(i);
                Glide.with(v).clear(v);
                releaseView(v);

                v.destroyDrawingCache();
            }
            recycledViews.clear();
            recycledViews = null;
        }

        // Release context.
        context = null;

        released = true;
    }

    private void releaseView(View v) {
        if (v == null) {
            return;
        }

        // Clear drawn state.
        if (v.getBackground() != null) {
            // Unhooks the background drawable so it no longer holds a reference back to the view.
            v.getBackground().setCallback(null);
        }

        // Release children.
        if (v instanceof ViewGroup && !(v instanceof AdapterView<?>)) {
            // AdapterView is excluded above because it throws on removeAllViews; other groups have
            // their children released depth-first before being detached.
            ViewGroup vg = (ViewGroup) v;
            final int N = vg.getChildCount();
            for (int i = 0; i < N; ++i) {
                releaseView(vg.getChildAt(i));
            }
            vg.removeAllViews();
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup pager, int position, @NonNull Object view) {
        Logger.e(logTag, "destroyItem: " + position);
        pager.removeView((View) view);
        if (((View) view).getBackground() != null) {
            ((View) view).getBackground().setCallback(null);
        }
        // Cancels the view's Glide load so a late result cannot land on a pooled view.
        Glide.with(((View) view)).clear(((View) view));

        // After release() the pool is null, so destroyed pages are simply dropped.
        if (!released) {
            recycledViews.add((View) view);
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        super.finishUpdate(container);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // While currentPosition is 0 and there are items, every page reports POSITION_NONE, so
        // notifyDataSetChanged destroys and re-instantiates all pages; otherwise the base class
        // keeps them unchanged.
        if (items != null && items.size() > 0 && currentPosition == 0) {
            return POSITION_NONE;
        } else {
            return super.getItemPosition(object);
        }
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup pager, int position) {
        Logger.e(logTag, "instantiateItem: " + position);
        View v = null;
        ImageViewHolder holder = null;
        if (recycledViews.size() == 0) {
            v = inflater.inflate(R.layout.mall_pager_banner, pager, false);
            holder = new ImageViewHolder();
            // The banner layout's root must be an ImageView for this cast to hold.
            holder.image = (ImageView) v;
            v.setTag(R.id.pager_tag, holder);
        } else {
            v = recycledViews.removeFirst();
            holder = (ImageViewHolder) v.getTag(R.id.pager_tag);
        }

        // Only page 0 gets the named transition built from transitionKey. Other pages, including a
        // reused view that used to be page 0, get an empty name, so two views never carry it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (position == 0) {
                v.setTransitionName(String.format(pager.getContext().getString(R.string.yahoo_banner_transation_name), transitionKey));
            } else {
                v.setTransitionName("");
            }
        }

        ViewGroup.LayoutParams params = v.getLayoutParams();
        // Height is reset to the screen width on every bind; a 1080-pixel-wide screen gives
        // 1080-pixel-high pages.
        params.height = Adaptation.getInstance().getScreenWidth();
        v.setLayoutParams(params);
        pager.addView(v);
        // The URL is rebuilt from the item with the same resize rule rather than read from
        // imageUrls.
        String imageUrl = urlMapper.apply(items.get(position));
        imageUrl = useResizedImages ? ImageUrlUtil.buildImageUrl(imageUrl, "!w720t") : imageUrl;
        DrawableGlide glide = AppGlide.createContextGlide(context, imageUrl)
			.dontTransform()
			.dontAnimate()
			.diskCacheStrategy();


        final ImageViewHolder boundHolder = holder;
        // Suppose this view is bound at page 0 as bind 3, then recycled and rebound as bind 4
        // before the load ends. The late drawable then fails the check below and is discarded.
        final int bind = ++holder.bindCount;
        if (position == 0) {
            final ImageView image = holder.image;
            // Page 0 loads through a custom target with a cross-fade and no placeholder; other
            // pages load straight into the ImageView with a placeholder.
            glide.thumbnail(0.3f)
                    .crossFade()
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (boundHolder.bindCount == bind) {
                                image.setImageDrawable(resource);
                            }
                        }
                    });
        } else {
            glide.thumbnail(0.3f)
                    .placeholder(R.drawable.place_holder)
                    .into(holder.image);
        }

        // Every click opens the image at currentPosition, not at this page's own position.
        v.setOnClickListener(view -> openPhoto(view));

        return v;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        super.restoreState(state, loader);
    }
}
