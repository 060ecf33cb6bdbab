/*
 * A RecyclerView view holder that looks up child views of its item view by id and keeps each
 * lookup in viewCache. Its setters apply text, colours, images, backgrounds, visibility and click
 * listeners to those cached children. Every setter goes through findViewById, so repeated binds of
 * the same holder do not walk the view tree again.
 */
package com.prirezo.ui.customviews;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * Maps a view id to the child found under itemView. findViewById fills it lazily, and entries
     * stay for the holder's lifetime.
     */
    private final SparseArray<View> viewCache = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Deprecated
    public void bind(T item, int position, int viewType) {
        // do nothing.
    }

    /**
     * This setter, setViewBackgroundResource, setImageBitmap, setOnClickListener and setVisibility
     * call the child with no instanceof check, so an id absent from itemView throws
     * NullPointerException.
     */
    public void setViewBackgroundColor(int id, @ColorInt int color) {
        findViewById(id).setBackgroundColor(color);
    }

    public void setViewBackgroundResource(
            @IdRes int id,
            @DrawableRes int backgroundRid) {
        findViewById(id).setBackgroundResource(backgroundRid);
    }

    public void setImageBitmap(@IdRes int id, Bitmap bm) {
        ((ImageView) findViewById(id)).setImageBitmap(bm);
    }

    /**
     * The instanceof check skips both a missing view and one that is not an ImageView, so an
     * unknown id is silently ignored.
     */
    public void setImageDrawable(@IdRes int id, Drawable drawable) {
        View imageView = findViewById(id);
        if (imageView instanceof ImageView) {
            ((ImageView) imageView).setImageDrawable(drawable);
        }
    }

    public void setImageResource(@IdRes int id, @DrawableRes int rid) {
        View view = findViewById(id);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(rid);
        }
    }

    public <V extends View> V findViewById(int id) {
        View view = viewCache.get(id);
        // A null result is stored too, but SparseArray.get returns null for it as well, so an id
        // absent from itemView is searched again on every call.
        if (view == null) {
            view = itemView.findViewById(id);
            viewCache.put(id, view);
        }
        // This cast is unchecked, so a wrong V shows up as a ClassCastException at the caller's
        // assignment, not here.
        return (V) view;
    }

    public void setOnClickListener(
            int id,
            View.OnClickListener onClickListener) {
        findViewById(id).setOnClickListener(onClickListener);
    }

    public void setTextResource(@IdRes int id, @StringRes int strId) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(strId);
        }
    }

    public void setText(
            @IdRes int id,
            CharSequence text) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    public void setTextColor(@IdRes int id,
                             @ColorInt int color) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
    }

    public void setTextColorResource(@IdRes int id,
                                     @ColorRes int colorId) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(itemView.getContext(), colorId));
        }
    }

    public void setVisibility(@IdRes int id, int visibility) {
        findViewById(id).setVisibility(visibility);
    }

}
