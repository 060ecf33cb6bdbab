/*
 * Scales its drawable through an image matrix whenever the view's size changes.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.wangjie.androidbucket.utils.DisPlayUtils;

/**
 * 图片宽度填满视图，高度按屏幕尺寸计算出的比例缩放，顶部对齐
 */
public class FitTopImageView extends AppCompatImageView {

    public FitTopImageView(Context context) {
        super(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Without a drawable nothing is scaled. A drawable set later gets no matrix until the next
        // size change.
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        int drawRectHeight = (int) (DisPlayUtils.getScreenWidth() * (1 - 0.195)
                * 0.427 + DisPlayUtils.getScreenHeight() * 0.137);
        // Vertical scale depends only on screen size and the drawable's intrinsic height, not on
        // the view height h.
        float scaleByWidth = (float) drawRectHeight / 0.29F / (float) drawableHeight;
        Matrix mMatrix = new Matrix();
        // Horizontal scale maps intrinsic width onto view width. For example, a 540px-wide
        // drawable in a 1080px view scales by 2.0.
        mMatrix.setScale((float) w / (float) drawableWidth, scaleByWidth);
        mMatrix.postTranslate(0,0);
        setScaleType(ImageView.ScaleType.MATRIX);
        setImageMatrix(mMatrix);
    }

    public FitTopImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FitTopImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
