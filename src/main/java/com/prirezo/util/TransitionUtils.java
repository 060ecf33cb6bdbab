/*
 * Animates view visibility changes and launches activities with shared-element scene transitions.
 * setVisibility hands the view's parent to TransitionManager before changing visibility, so the
 * change is animated. The two launch methods check each shared view against the exit views with
 * ABViewUtil.isOverlayInView. They fall back to a plain startActivity when a check hits, on API 21
 * or lower, or when the context is not a BaseActivity. Otherwise they launch with a
 * scene-transition bundle and attach a self-removing listener to the window's shared-element exit
 * transition.
 */
package com.prirezo.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.transition.AutoTransition;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import com.prirezo.ui.base.BaseActivity;
import com.wangjie.androidbucket.utils.ABViewUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class TransitionUtils {
    /**
     * 在visibility之前执行transition
     */
    public static void setVisibility(View view, boolean visibility, Transition transition) {
        if (view == null) {
            return;
        }
        // beginDelayedTransition needs a ViewGroup scene root and must run before the visibility
        // change so the start state is captured; without a ViewGroup parent the visibility is only
        // set, with no animation.
        if (view.getParent() != null && view.getParent() instanceof ViewGroup) {
            TransitionManager.beginDelayedTransition((ViewGroup) view.getParent(), transition == null ? new AutoTransition() : transition);
            // false maps to GONE, not INVISIBLE, so a hidden view also gives up its layout space.
            view.setVisibility(visibility ? View.VISIBLE : View.GONE);
        } else {
            view.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 启动有共享元素的activity,并保证当前元素不被其它View覆盖
     *
     * @param exitViews       退出后，元素所在的View，如果不够，元素退出后会发生遮挡
     */
    public static void startSharedElementActivity(Context context, Intent intent, Pair<View, String> transitionPairs, View... exitViews) {
        // The listener below reaches the activity only through this weak reference, so it can skip
        // cleanup once the activity is gone.
        WeakReference<Context> contextWeakReference = new WeakReference<>(context);
        boolean flag = false;
        // The loop stops at the first exit view reported as overlaying the shared view; an empty
        // exitViews leaves flag false.
        for (View v :
                exitViews) {
            if (ABViewUtil.isOverlayInView(transitionPairs.first, v)) {
                flag = true;
                break;
            }
        }
        // LOLLIPOP is API 21, so the animated path runs only on API 22 and up, and only when no
        // overlap was reported.
        if (!flag && Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // A null shared view aborts the launch entirely; no activity is started.
            if (transitionPairs.first == null) {
                return;
            }
            if (context instanceof BaseActivity) {
                // The transition name is set before the options bundle is built, so the element
                // carries the name given in the pair.
                transitionPairs.first.setTransitionName(transitionPairs.second);
                context.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(((BaseActivity) context), transitionPairs).toBundle());
                ((BaseActivity) context).getWindow().getSharedElementExitTransition().addListener(new Transition.TransitionListener() {
                    @Override
                    public void onTransitionStart(Transition transition) {

                    }

                    @Override
                    public void onTransitionEnd(Transition transition) {
                        clearSharedElementCallback();
                    }

                    // Runs on both end and cancel: it removes this listener so later launches
                    // don't fire it again, and clears the exit shared-element callback.
                    private void clearSharedElementCallback() {
                        if (contextWeakReference.get() != null) {
                            ((BaseActivity) contextWeakReference.get()).getWindow().getSharedElementExitTransition().removeListener(this);
                            ((BaseActivity) contextWeakReference.get()).setExitSharedElementCallback((androidx.core.app.SharedElementCallback) null);
                        }
                    }

                    @Override
                    public void onTransitionCancel(Transition transition) {
                        clearSharedElementCallback();
                    }

                    @Override
                    public void onTransitionPause(Transition transition) {
                    }

                    @Override
                    public void onTransitionResume(Transition transition) {

                    }
                });
            } else {
                // Contexts that are not a BaseActivity are launched without the scene transition.
                context.startActivity(intent);
            }
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * 启动有多个共享元素的activity，若元素被exitViews中的View覆盖则不使用转场动画
     */
    public static void startSharedElementActivityForViews(Context context, Intent intent, List<View> exitViews, Pair<View, String>... transitionPairs) {
        boolean flag = false;
        for (Pair<View, String> pairGroup :
                transitionPairs) {
            // One null view in any pair aborts the launch, but earlier pairs have already had
            // their transition names set.
            if (pairGroup.first == null) {
                return;
            }
            pairGroup.first.setTransitionName(pairGroup.second);
        }
        // The break only leaves the inner loop. For example, with exitViews [A, B], if a pair
        // overlaps A then flag becomes true, B is still checked, and the result is unchanged: no
        // transition.
        for (View v :
                exitViews) {
            for (Pair<View, String> pairGroup :
                    transitionPairs) {
                if (ABViewUtil.isOverlayInView(pairGroup.first, v)) {
                    flag = true;
                    break;
                }
            }
        }
        if (!flag && Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (context instanceof BaseActivity) {
                // Every pair is passed at once, so all named views animate together.
                context.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(((BaseActivity) context), transitionPairs).toBundle());
                ((BaseActivity) context).getWindow().getSharedElementExitTransition().addListener(new Transition.TransitionListener() {
                    @Override
                    public void onTransitionStart(Transition transition) {

                    }

                    @Override
                    public void onTransitionEnd(Transition transition) {
                        clearSharedElementCallback();
                    }

                    // Same cleanup as the single-element version, but reached through the captured
                    // context rather than a weak reference.
                    private void clearSharedElementCallback() {
                        if (context != null) {
                            ((BaseActivity) context).getWindow().getSharedElementExitTransition().removeListener(this);
                            ((BaseActivity) context).setExitSharedElementCallback((androidx.core.app.SharedElementCallback) null);
                        }
                    }

                    @Override
                    public void onTransitionCancel(Transition transition) {
                        clearSharedElementCallback();
                    }

                    @Override
                    public void onTransitionPause(Transition transition) {
                    }

                    @Override
                    public void onTransitionResume(Transition transition) {

                    }
                });
            } else {
                context.startActivity(intent);
            }
        } else {
            // Overlap or API 21 and below: plain launch.
            context.startActivity(intent);
        }
    }
}
