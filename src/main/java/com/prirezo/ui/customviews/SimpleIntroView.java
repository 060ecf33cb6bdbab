/*
 * Shows one category tile: an icon and its name, with clicks reported back as that name. The
 * constructors inflate a child layout and look up the image and text views. bindIntro maps the
 * name to a drawable by comparing it with ten localized category strings. It loads that drawable
 * through Glide, tints it gray, shows the name and sets a click handler. The handler passes the
 * name to whichever ItemClickListener is set when the click happens, so
 * setOnItemClickEventListener may be called before or after bindIntro.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;
import com.wangjie.androidbucket.log.Logger;

/**
 * Display a simple introduction item: a category icon and its name.
 */
public class SimpleIntroView extends FrameLayout {

    private ImageView                   imageView;

    private TextView                    nameView;

    /**
     * May be null, in which case clicks are dropped; it is read at click time, not captured by
     * bindIntro.
     */
    private ItemClickListener itemClickListener;

    /**
     * Every constructor ends in initViews, so the child views exist however the view is created.
     */
    public SimpleIntroView(Context context) {
        super(context);
        initViews();
    }


    public SimpleIntroView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SimpleIntroView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SimpleIntroView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * inflate attaches the layout as a child of this view, so both findViewById calls must come
     * after it.
     */
    private void initViews() {
        inflate(getContext(), R.layout.simple_view_display_intro, this);
        imageView = findViewById(R.id.view_display_intro_iv);
        nameView = findViewById(R.id.view_display_intro_name_tv);
    }

    /**
     * The view argument is ignored; only the name reaches the listener.
     */
    private void notifyItemClick(String name, View view){
        if(null != itemClickListener){
            itemClickListener.onItemClick(name);
        }
    }

    /**
     * Compares against string resources fetched on each call, so matching follows the current
     * locale's text; TextUtils.equals returns false for a null name against any of them.
     */
    public int getCategoryIcon(String categoryName){
        if(TextUtils.equals(categoryName, getContext().getString(R.string.sort_category_1))){
            return R.drawable.sort_fragment_tr;
        }else if(TextUtils.equals(categoryName, getContext().getString(R.string.sort_category_2))){
            return R.drawable.sort_fragment_trp;
        }else if(TextUtils.equals(categoryName, getContext().getString(R.string.sort_category_3))){
            return R.drawable.sort_fragment_novel;
        }else if(TextUtils.equals(categoryName, getContext().getString(R.string.sort_category_4))){
            return R.drawable.sort_fragment_dvd;
        }else if(TextUtils.equals(categoryName, getContext().getString(R.string.sort_category_5))){
            return R.drawable.sort_fragment_cd;
        }else if(TextUtils.equals(categoryName, getContext().getString(R.string.sort_category_6))){
            return R.drawable.sort_fragment_game;
        }else if(TextUtils.equals(categoryName, getContext().getString(R.string.sort_category_7))){
            return R.drawable.sort_fragment_model;
        }else if(TextUtils.equals(categoryName, getContext().getString(R.string.sort_category_8))){
            return R.drawable.sort_fragment_bottle;
        }else if(TextUtils.equals(categoryName, getContext().getString(R.string.sort_category_9))){
            return R.drawable.sort_fragment_earphone;
        }else if(TextUtils.equals(categoryName, getContext().getString(R.string.sort_category_10))){
            return R.drawable.sort_fragment_glass;
        }
        // Reached when no category string matches, for example an empty name; bindIntro hands this
        // value straight to the image loader.
        return -1;
    }

    /**
     * Each call replaces the click handler, so a reused view reports only its latest name.
     */
    public void bindIntro(final String itemName) {
        AppGlide.createGlide(this.getContext(), getCategoryIcon(itemName))
                .dontTransform()
                .skipDiskCache()
                .loadDefault(imageView, new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Logger.e("SimpleIntroView", e);
                        // Returning false lets Glide carry on with its usual failure handling on
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        //设置图片灰色背景
                        resource.clearColorFilter();
                        // MULTIPLY scales each colour channel by the gray's channel, so a white
                        // pixel (255) becomes 0x88, that is 136, darkening the icon.
                        resource.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                        imageView.setImageDrawable(resource);
                        // Returning true tells Glide the resource was handled, so the target will
                        // not set it; that is why setImageDrawable is called just above.
                        return true;
                    }
                });
        nameView.setText(itemName);
        setOnClickListener(v-> notifyItemClick(itemName, v));
    }

    /**
     * Replaces any earlier listener; passing null silences clicks.
     */
    public void setOnItemClickEventListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener{
        void onItemClick(String category);
    }
}
