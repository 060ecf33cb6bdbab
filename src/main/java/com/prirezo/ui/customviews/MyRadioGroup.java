/*
 * LinearLayout that makes the Checkable views inside it mutually exclusive, at any nesting depth.
 * Each added child goes through registerRadio, which records a Checkable view and gives it a click
 * listener, or recurses into a ViewGroup via registerChildren. A click checks the clicked view and
 * unchecks every other recorded one.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class MyRadioGroup extends LinearLayout {
    private final ArrayList<View> radioViews = new ArrayList<>();

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 添加子view时为其中的radio注册点击监听
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The other ViewGroup.addView overloads, inflation from XML included, route through this
        // one, so every direct child gets registered.
        super.addView(child, index, params);
        registerRadio(child);
    }


    /**
     * 为radio注册点击监听
     */
    public void registerRadio(View view){
        if (view instanceof Checkable) {
            radioViews.add(view);
            // This replaces any click listener the view already had.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View curChecked) {
                    for (int i = 0; i < radioViews.size(); i++) {
                        Checkable radio = (Checkable) radioViews.get(i);
                        // The comparison is by identity, so only the exact view that was clicked
                        // ends up checked.
                        radio.setChecked(radio == curChecked);
                    }
                }
            });
        } else if (view instanceof ViewGroup) {
            registerChildren((ViewGroup) view);
        }
    }


    /**
     * 给需要注册的viewgroup的所有子view注册点击监听
     */
    public void registerChildren(ViewGroup viewGroup){
        // Only children present at this moment are scanned; views added to a nested group later
        // need their own registerRadio call.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            registerRadio(viewGroup.getChildAt(i));
        }
    }
}
