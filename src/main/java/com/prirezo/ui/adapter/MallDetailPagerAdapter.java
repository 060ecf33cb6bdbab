/*
 * Shows a product's images as swipeable square pages, always requesting the "!w720t" variant of
 * each image URL. Page views are pooled: destroyItem detaches a view, cancels its Glide load and
 * queues it, and instantiateItem reuses queued views before inflating new ones. currentPosition,
 * set from outside, chooses which image a click opens in PhotoActivity. release() empties the
 * pool, after which destroyed pages are dropped instead of queued.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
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

import valrovik.com.provider.http.response.MallProductImage;

public class MallDetailPagerAdapter extends PagerAdapter {

    private final String logTag = getClass().getName();
    private SparseIntArray positionMap = new SparseIntArray();
    private List<MallProductImage> items;
    /**
     * Pool of detached page views, filled at the tail by destroyItem and taken from the head by
     * instantiateItem; null after release().
     */
    private LinkedList<View> recycledViews = null;
    /**
     * Resized URLs in item order for the photo viewer; created as an ArrayList, which the cast in
     * openPhoto relies on.
     */
    private List<String> imageUrls = null;
    private LayoutInflater inflater = null;
    private Context context;
    private String transitionKey;

    private int currentPosition = 0;

    private boolean released;

    public List<MallProductImage> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list itself, so setItems later adds to that same list object; a null list
     * gives zero pages.
     */
    public MallDetailPagerAdapter(List<MallProductImage> newItems, String transitionKey, Context newContext) {
        context = newContext;
        items = newItems;
        this.inflater = LayoutInflater.from(ValrovikApplication.getInstance());
        this.recycledViews = new LinkedList<>();
        this.transitionKey = transitionKey;
        imageUrls = new ArrayList<>();
        if (newItems != null) {
            for (int i = 0; i < items.size(); ++i) {
                imageUrls.add(ImageUrlUtil.buildImageUrl(items.get(i).getImageUrl(), "!w720t"));
            }
        }
    }

    // 点击打开
    private void openPhoto(View v) {
        if (imageUrls != null && currentPosition < imageUrls.size()) {
            Intent intent = PhotoActivity.newIntent(context, (ArrayList<String>) imageUrls, currentPosition);
            // On Lollipop and later, a context that is not a BaseActivity starts nothing, because
            // the shared-element transition needs an activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (!(context instanceof BaseActivity)) {
                    return;
                }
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
     * Stored under pager_tag on each page view so a reused view brings its ImageView along.
     */
    public final class MallImageViewHolder {
        public ImageView image;
    }

    /**
     * Adds newItems after the items already held rather than replacing them, so 3 images plus 2
     * gives 5 pages. The URL list is then rebuilt from the whole list.
     */
    public void setItems(List<MallProductImage> newItems) {
        if (items != null && newItems != null) {
            items.addAll(newItems);
            notifyDataSetChanged();
        }
        if(imageUrls != null){
            imageUrls.clear();
            for (int i = 0; items != null && i < items.size(); ++i) {
                imageUrls.add(ImageUrlUtil.buildImageUrl(items.get(i).getImageUrl(), "!w720t"));
            }
        }
    }

    /**
     * The context is kept, so openPhoto still works afterwards. instantiateItem must not run
     * afterwards, because it reads the now-null pool.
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

        released = true;
    }

    private void releaseView(View v) {
        if (v == null) {
            return;
        }

        // Clear drawn state.
        if (v.getBackground() != null) {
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
        // Always the base result, so existing pages stay in place on notifyDataSetChanged and only
        // new positions are instantiated.
        return super.getItemPosition(object);
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup pager, int position) {
        Logger.e(logTag, "instantiateItem: " + position);
        View v = null;
        MallImageViewHolder holder = null;
        if (recycledViews.size() == 0) {
            v = inflater.inflate(R.layout.mall_pager_banner, pager, false);
            holder = new MallImageViewHolder();
            // The banner layout's root must be an ImageView for this cast to hold.
            holder.image = (ImageView) v;
            v.setTag(R.id.pager_tag, holder);
        } else {
            v = recycledViews.removeFirst();
            holder = (MallImageViewHolder) v.getTag(R.id.pager_tag);
        }

        // Only page 0 gets the named transition built from transitionKey; a reused view that used
        // to be page 0 has its name cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (position == 0) {
                v.setTransitionName(String.format(pager.getContext().getString(R.string.mall_banner_transation_name), transitionKey));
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
        DrawableGlide glide = AppGlide.createContextGlide(context, ImageUrlUtil.buildImageUrl(items.get(position).getImageUrl(), "!w720t"))
			.dontTransform()
			.dontAnimate()
			.diskCacheStrategy();


        // Page 0 loads with no thumbnail or placeholder, while other pages show a placeholder
        // until their image arrives. Both go straight into the ImageView, so no bind counter is
        // kept.
        if (position == 0) {
            glide.into(holder.image);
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
