/*
 * Draws a vertical index strip holding a hot label, A to Z and #, and turns touches on it into
 * label changes. The touch's y position maps in proportion to a label. When that label differs
 * from the last one, the listener is told and the optional dialog text view shows it. Lifting the
 * finger clears the selection and hides the dialog.
 */
package com.prirezo.util.country;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.prirezo.R;

public class SideBar extends View {
    // 触摸事件
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    // 索引：热门、A-Z、#
    private static String[] sections = new String[]{};

    /**
     * Index of the label last reported, or -1 when none is. It ensures each label is reported once
     * per pass of the finger.
     */
    private int choose = -1;// 选中
    private final Paint paint = new Paint();

    private TextView mTextDialog;

    private void initSections(Context context) {
        sections = new String[]{context.getString(R.string.hot),"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
                "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W",
                "X", "Y", "Z", "#"};
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSections(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSections(context);
    }

    public SideBar(Context context) {
        super(context);
        initSections(context);
    }

    /**
     * 重写这个方法
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();// 点击y坐标
        final int oldChoose = choose;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        // Example: with 28 labels, a height of 560 and y = 100, the index is (int)(100 / 560 * 28)
        // = 5, which is "E". A touch below the strip gives an index past the end and is ignored.
        // The cast truncates toward zero, so a touch just above the top still gives 0.
        final int index = (int) (y / getHeight() * sections.length);// 点击y坐标所占总高度的比例*sections数组的长度就等于点击sections中的个数.

        switch (action) {
            // ACTION_UP ends the gesture. Every other action, including down, move and cancel,
            // falls to the default branch.
            case MotionEvent.ACTION_UP:
                setBackgroundColor(Color.WHITE);
                choose = -1;
                invalidate();
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.INVISIBLE);
                }
                break;

            default:
                setBackgroundColor(Color.WHITE);
                // Only fires when the finger moves onto a different label.
                if (oldChoose != index) {
                    if (index >= 0 && index < sections.length) {
                        if (listener != null) {
                            listener.onLetterChanged(sections[index]);
                        }
                        if (mTextDialog != null) {
                            mTextDialog.setText(sections[index]);
                            mTextDialog.setVisibility(View.VISIBLE);
                        }

                        choose = index;
                        invalidate();
                    }
                }

                break;
        }
        // Returning true consumes every event, so the whole gesture is delivered here.
        return true;
    }

    /**
     * 重写onDraw方法
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();// 获取对应高度
        int width = getWidth(); // 获取对应宽度
        // Each label gets an equal slice of the view's height.
        float singleHeight = height * 1.0F / sections.length;// 获取每一个字母的高度

        for (int i = 0; i < sections.length; i++) {
            paint.setColor(Color.rgb(255, 104, 104));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            // The text size is 10 scaled by the system display density.
            float scaledDensity = Resources.getSystem().getDisplayMetrics().density;
            paint.setTextSize(10 * scaledDensity);
            // 选中的状态
            if (i == choose) {
                // Only the chosen label is made bold. The paint is reset after every label, which
                // is why the color, typeface and size are set again on each pass.
                paint.setFakeBoldText(true);
            }
            // x坐标等于中间-字符串宽度的一半.
            float xPos = width / 2 - paint.measureText(sections[i]) / 2;
            // The text baseline sits at the bottom of the label's slot.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(sections[i], xPos, yPos, paint);
            paint.reset();// 重置画笔
        }

    }


    /**
     * 向外公开的方法
     *
     * @param onTouchingLetterChangedListener
     */
    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    /**
     * 接口
     */
    public interface OnTouchingLetterChangedListener {
        void onLetterChanged(String s);
    }

    /**
     * 设置
     *
     * @param mTextDialog
     */
    public void setTextView(TextView mTextDialog) {
        // Optional; when it is not set, touches only notify the listener.
        this.mTextDialog = mTextDialog;
    }

}
