/*
 * Switches between fragment destinations by hiding the current fragment and showing or adding the
 * target, so each fragment class keeps one instance, tagged with its class name, that survives
 * switching. navigate builds a single transaction holding the animations, the hide/show steps with
 * lifecycle caps, the primary navigation fragment and a back stack entry. It reads the parent
 * FragmentNavigator's private mBackStack by reflection and pushes destination ids onto it after
 * the commit, so the parent's id stack stays in step with these transactions.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;

/**
 * Fragment Navigator
 * 复用已添加的Fragment，切换时隐藏当前Fragment而不是替换
 */
@Navigator.Name("fragment")
public class CustomFragmentNavigator extends FragmentNavigator {
    private static final String TAG = "CustomFragmentNavigator";

    private final Context context;
    private final FragmentManager fragmentManager;
    private final int containerId;

    public CustomFragmentNavigator(@NonNull Context context, @NonNull FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
    }

    /**
     * Names back stack entries as position, dash, destination id: pushing destination 7 onto a
     * stack of two gives "3-7", the name the single-top branch later rebuilds to pop that entry.
     */
    @NonNull
    private String generateBackStackName(int backStackIndex, int destId) {
        return backStackIndex + "-" + destId;
    }

    @SuppressWarnings("ConstantConditions")
    @Nullable
    @Override
    public NavDestination navigate(@NonNull Destination destination, @Nullable Bundle args,
                                   @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        // A commit is not allowed once the FragmentManager has saved its state, so the call is
        // dropped, and null tells the caller that nothing was navigated.
        if (fragmentManager.isStateSaved()) {
            Log.i(TAG, "Ignoring navigate() call: FragmentManager has already"
                    + " saved its state");
            return null;
        }
        String className = destination.getClassName();
        if (className.charAt(0) == '.') {
            className = context.getPackageName() + className;
        }
        final FragmentTransaction ft = fragmentManager.beginTransaction();

        // -1 marks an animation that NavOptions left unset. If any of the four is set, the unset
        // ones become 0, which means no animation: only an enter animation A gives
        // setCustomAnimations(A, 0, 0, 0). If none is set, the transaction keeps its defaults.
        int enterAnim = navOptions != null ? navOptions.getEnterAnim() : -1;
        int exitAnim = navOptions != null ?  navOptions.getExitAnim() : -1;
        int popEnterAnim = navOptions != null ? navOptions.getPopEnterAnim() : -1;
        int popExitAnim = navOptions != null ? navOptions.getPopExitAnim() : -1;
        if (enterAnim != -1 || exitAnim != -1 || popEnterAnim != -1 || popExitAnim != -1) {
            enterAnim = enterAnim != -1 ? enterAnim : 0;
            exitAnim = exitAnim != -1 ? exitAnim : 0;
            popEnterAnim = popEnterAnim != -1 ? popEnterAnim : 0;
            popExitAnim = popExitAnim != -1 ? popExitAnim : 0;
            ft.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        }

        final Fragment currentFragment = fragmentManager.getPrimaryNavigationFragment();
        // Fragments are added with their class name as the tag, so an instance already in the
        // manager is found and reused with the new args instead of building a second one.
        Fragment frag = fragmentManager.findFragmentByTag(className);
        if (frag == null) {
            frag = instantiateFragment(context, fragmentManager,
                    className, args);
        } else {
            frag.setArguments(args);
        }
        List<Fragment> fragmentList = fragmentManager.getFragments();
        // Once the manager holds any fragment, the current one is hidden and capped at STARTED so
        // it pauses but keeps its view. A target that is already added is shown and allowed back
        // to RESUMED, and a new target is added beside the others. With no fragments yet, the
        // first destination is placed with replace.
        if (fragmentList.size() > 0) {
            ft.hide(currentFragment);
            ft.setMaxLifecycle(currentFragment, Lifecycle.State.STARTED);
            if (frag.isAdded()) {
                ft.show(frag);
                ft.setMaxLifecycle(frag, Lifecycle.State.RESUMED);
            } else {
                ft.add(containerId, frag, className);
            }
        } else {
            ft.replace(containerId, frag, className);
        }
        ft.setPrimaryNavigationFragment(frag);
        boolean initialNavigation = false;
        // 通过反射获取父类的 mBackStack
        ArrayDeque<Integer> mBackStack = null;
        // mBackStack is private in FragmentNavigator, so reflection is used to reach the parent's
        // id stack, and the ids pushed below go into that same deque.
        try {
            Field field = FragmentNavigator.class.getDeclaredField("mBackStack");
            field.setAccessible(true);
            //noinspection unchecked
            mBackStack = (ArrayDeque<Integer>) field.get(this);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        final int destId = destination.getId();

        // Single top applies only when NavOptions asks for it and this destination is already on
        // top of the id stack.
        final boolean isSingleTopReplacement = navOptions != null && !(mBackStack.isEmpty())
                && navOptions.shouldLaunchSingleTop()
                && mBackStack.peekLast() == destId;
        boolean isAdded;
        // For the first destination, nothing is put on the FragmentManager back stack, but its id
        // is still recorded.
        if (mBackStack.isEmpty()) {
            isAdded = true;
        } else if (isSingleTopReplacement) {
            // Single Top means we only want one instance on the back stack
            if (mBackStack.size() > 1) {
                // If the Fragment to be replaced is on the FragmentManager's
                // back stack, a simple replace() isn't enough so we
                // remove it from the back stack and put our replacement
                // on the back stack in its place
                fragmentManager.popBackStack(
                        generateBackStackName(mBackStack.size(), mBackStack.peekLast()),
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
                ft.addToBackStack(generateBackStackName(mBackStack.size(), destId));
            }
            // The id stack keeps its size in this branch, so no id is pushed and null is returned.
            isAdded = false;
        } else {
            ft.addToBackStack(generateBackStackName(mBackStack.size() + 1, destId));
            isAdded = true;
        }

        if (navigatorExtras instanceof Extras) {
            Extras extras = (Extras) navigatorExtras;
            for (Map.Entry<View, String> sharedElement : extras.getSharedElements().entrySet()) {
                ft.addSharedElement(sharedElement.getKey(), sharedElement.getValue());
            }
        }
        ft.setReorderingAllowed(true);
        ft.commit();
        // The commit succeeded, update our view of the world
        if (isAdded) {
            mBackStack.add(destId);
            initialNavigation = true;
        }
        return initialNavigation ? destination : null;

    }
}
