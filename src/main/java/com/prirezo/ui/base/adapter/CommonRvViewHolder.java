/*
 * Holds one list row and caches lookups of its child views by id in a SparseArray, so repeated
 * binding does not search the view tree each time. The setters find a child through findView, act
 * only when it is found, and return the holder so calls can be chained. Images load through Glide
 * with a shared placeholder, using either AppGlide or a GlideRequests supplied by the caller.
 */
package com.prirezo.ui.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;

import valrovik.com.provider.http.cookie.GlideRequests;

public class CommonRvViewHolder extends RecyclerView.ViewHolder {
    protected Context context;
    /**
     * Child views keyed by resource id, filled lazily by findView.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public CommonRvViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }


    public View getItemView() {
        return itemView;
    }

    /** The row view, under the name the Kotlin adapters use. */
    public View getConvertView() {
        return itemView;
    }

    /** The row view, under the name the Java adapters use. */
    public View getRootView() {
        return itemView;
    }

    public <P extends View> P getView(int viewId) {
        return findView(viewId);
    }

    /**
     * Returns the adapter position, which counts header and section rows, not the data index.
     */
    public int getCurrentPosition() {
        return getAdapterPosition();
    }

    @SuppressWarnings("unchecked")
    public <P extends View> P findView(int viewId) {
        View view = views.get(viewId);
        if (null == view) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (P) view;
    }

    /**
     * dontAnimate skips the fade-in and dontTransform skips image transformations; the placeholder
     * shows until the load finishes.
     */
    public CommonRvViewHolder loadImage(@NonNull int viewId, @NonNull String url) {
        ImageView iv = findView(viewId);
        if (iv != null) {
            AppGlide.createGlide(context, url)
                    .dontAnimate()
                    .dontTransform()
                    .placeholder(R.drawable.place_holder)
                    .into(iv);
        }
        return this;
    }

    /**
     * Uses the caller's GlideRequests instead of AppGlide.createGlide, with the same options as
     * loadImage.
     */
    public CommonRvViewHolder loadImageWithRequests(GlideRequests requests, @NonNull int viewId, @NonNull String url) {
        ImageView iv = findView(viewId);
        if (iv != null) {
            requests.load(url)
                    .dontAnimate()
                    .dontTransform()
                    .placeholder(R.drawable.place_holder)
                    .into(iv);
        }
        return this;
    }

    /**
     * Same as loadImage, except that transformations are not turned off.
     */
    public CommonRvViewHolder loadImageNoTransform(@NonNull int viewId, String url) {
        ImageView iv = findView(viewId);
        if (iv != null) {
            AppGlide.createGlide(context, url)
                    .dontAnimate()
                    .placeholder(R.drawable.place_holder)
                    .into(iv);
        }
        return this;
    }

    public CommonRvViewHolder loadImageNoTransformWithRequests(GlideRequests requests, @NonNull int viewId, String url) {
        ImageView iv = findView(viewId);
        if (iv != null) {
            requests.load(url)
                    .dontAnimate()
                    .placeholder(R.drawable.place_holder)
                    .into(iv);
        }
        return this;
    }

    /**
     * The view with this id must be a CompoundButton.
     */
    public CommonRvViewHolder setChecked(int viewId, boolean checked) {
        CompoundButton checkedView = findView(viewId);
        if (null != checkedView) {
            checkedView.setChecked(checked);
        }
        return this;
    }

    public CommonRvViewHolder setOnClickListener(@NonNull int viewId, View.OnClickListener onClickListener) {
        View clickView = findView(viewId);
        if (null != clickView) {
            clickView.setOnClickListener(onClickListener);
        }
        return this;
    }

    public CommonRvViewHolder setOnLongClickListener(@NonNull int viewId, View.OnLongClickListener onLongClickListener) {
        View clickView = findView(viewId);
        if (null != clickView) {
            clickView.setOnLongClickListener(onLongClickListener);
        }
        return this;
    }

    /**
     * The view with this id must be a TextView.
     */
    public CommonRvViewHolder setText(int viewId, CharSequence text) {
        TextView tv = findView(viewId);
        if (tv != null) {
            tv.setText(text);
        }
        return this;
    }

    public CommonRvViewHolder setVisibility(int viewId, int visibility) {
        View v = findView(viewId);
        if (v != null) {
            v.setVisibility(visibility);
        }
        return this;
    }
}
