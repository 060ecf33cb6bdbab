/*
 * Stand-in for XPopup / XPopupExt (com.lxj.xpopup, com.lxj.xpopupext; not served by the registry):
 * only the members this project calls, written from its callers; not the library's code.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A popup drawn over the activity's content: show() adds it to the window's decor view, dismiss()
 * removes it. A tap outside the popup's content dismisses it when autoDismiss is on.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private boolean created;
    private View contentView;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout of the popup's content; 0 when a subclass builds its content in code. */
    protected abstract int getImplLayoutId();

    /** Builds the content view when getImplLayoutId() is 0. */
    protected View createContentView() {
        return new View(getContext());
    }

    /** Called once, after the content view is created. */
    protected void onCreate() {
    }

    /** Called before each show, after onCreate. */
    protected void beforeShow() {
    }

    protected View getPopupContentView() {
        return contentView;
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (activity == null || getParent() != null) {
            return this;
        }
        if (!created) {
            int layout = getImplLayoutId();
            contentView = layout != 0 ? LayoutInflater.from(getContext()).inflate(layout, this, false) : createContentView();
            addView(contentView, contentView.getLayoutParams() != null ? new LayoutParams(contentView.getLayoutParams())
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            created = true;
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? Color.parseColor("#7F000000") : Color.TRANSPARENT);
        beforeShow();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        post(this::placeContent);
        return this;
    }

    /** Positions the content; by default it is centred. */
    protected void placeContent() {
        if (contentView == null) return;
        LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        lp.gravity = android.view.Gravity.CENTER;
        contentView.setLayoutParams(lp);
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            removeAllViews();
            created = false;
            contentView = null;
        }
    }

    public boolean isShow() {
        return getParent() != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && contentView != null && !isInside(contentView, event)) {
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        }
        return !(popupInfo.isTouchThrough || popupInfo.isClickThrough);
    }

    private static boolean isInside(View view, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        return x >= view.getLeft() + view.getTranslationX() && x <= view.getRight() + view.getTranslationX()
                && y >= view.getTop() + view.getTranslationY() && y <= view.getBottom() + view.getTranslationY();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
