/*
 * Draws a horizontal dotted line: filled circles with a space_1 radius, spaced space_10 apart
 * across the width, centered vertically, in a color read from a color resource. init loads these
 * values for every constructor, and onMeasure fixes the height at the space_10 dimension.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirezo.R;
import com.prirezo.util.ColorResKt;

public class DashLineView extends View {
    private Paint paint;
    private float dotRadius; // 虚线点的半径
    private float dotSpacing; // 虚线点之间的间距
    private Context context;

    public DashLineView(Context context) {
        super(context);
        this.init(context, null);

    }

    protected void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        this.context = context;
        paint = new Paint();
        dotRadius = this.context.getResources().getDimension(R.dimen.space_1);// 设置虚线点半径
        dotSpacing = this.context.getResources().getDimension(R.dimen.space_10);// 设置虚线点间距
        // resId2HexStr turns the color resource into a hex string, which is parsed back to an int.
        color = Color.parseColor(ColorResKt.resId2HexStr(R.color._ff6868, this.context));
    }

    private int color;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setAntiAlias(true);// 抗锯齿
        paint.setColor(color);
        // x holds the vertical center. The first dot starts one radius in so it is not cut at the
        // left edge. With radius r and spacing s, the centers fall at r, r+s, r+2s and so on while
        // they stay below the width.
        int x = this.getMeasuredHeight() / 2;
        int w = this.getMeasuredWidth();
        // 由于控件的高度只有10dp，因此，这里我们让绘制的虚线按照x轴中心居中绘制
        for (float i = dotRadius; i < w; i += dotSpacing) {
            canvas.drawCircle(i, x, dotRadius, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 在这里，我们给虚线控件设置高度为10dp
        setMeasuredDimension(widthMeasureSpec, (int) context.getResources().getDimension(R.dimen.space_10));
    }

    public DashLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    public DashLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context, attrs);
    }
}
