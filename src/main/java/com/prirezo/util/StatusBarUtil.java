/*
 * Controls status bar color and icon tone for activities, dialogs, drawers, app bars and
 * fragments. It works in two ways: it either colors the window's status bar directly, or makes the
 * bar transparent and inserts placeholder views sized by getStatusBarHeight. Later calls find
 * those placeholders by fixed ids and recolor them instead of adding new ones. Icon tone uses the
 * light-status-bar visibility flag from API 23. Below that it tries setMiuiStatusBarDarkIcon, then
 * setMeizuStatusBarDarkIcon, and the int results 3, 1, 2 and 0 record which path took effect.
 */
package com.prirezo.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prirezo.R;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.util.upload.ColorResolver;
import com.wangjie.androidbucket.utils.ABVersionUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {

    /**
     * Fixed ids let later calls find a placeholder already inserted and reuse it rather than stack
     * another.
     */
    private static final int FAKE_STATUS_BAR_ID = R.id.statusbarutil_fake_status_bar_view;
    private static final int APPBAR_FAKE_STATUS_BAR_ID = R.id.status_bar_in_appbar_fake_view;
    private static final int TRANSLUCENT_VIEW_ID = R.id.statusbarutil_translucent_view;

    /**
     * 创建伪状态栏View
     */
    private static View createFakeStatusBarView(Activity activity, @ColorInt int statusBarColor, int statusBarAlpha) {
        View statusBarView = new View(activity);
        // Full width and exactly the status bar height, so when placed first in a LinearLayout it
        // pushes the other children below the bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(layoutParams);
        // An alpha of 0 leaves the color unchanged; larger values darken it toward black.
        statusBarView.setBackgroundColor(mixColorWithAlpha(statusBarColor, statusBarAlpha));
        statusBarView.setId(FAKE_STATUS_BAR_ID);//设置ID，方便使用和查找
        return statusBarView;
    }

    /**
     * Appbar添加状态栏高度的伪布局
     * <p>
     * 用于解决Appbar的状态栏遮盖问题
     * 通过添加状态栏高度的伪布局，使得CollapsingBar
     * 可以适配填充状态栏
     *
     * @param activity     activity
     * @param appBarLayout appBarLayout
     * @param toolbar      toolbar
     */
    public static void addStatusBarFakeViewInAppBar(Activity activity, CollapsingToolbarLayout appBarLayout, Toolbar toolbar) {
        View fakeView = new View(activity);
        final CollapsingToolbarLayout.LayoutParams params = new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        // Pin mode keeps the placeholder at the top while the layout collapses; copying the
        // toolbar's elevation keeps it on the same drawing layer.
        params.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
        fakeView.setLayoutParams(params);
        fakeView.setId(APPBAR_FAKE_STATUS_BAR_ID);
        fakeView.setElevation(toolbar.getElevation());
        // Each call adds a new placeholder; no existing view with this id is looked up first.
        appBarLayout.addView(fakeView, params);
    }

    /**
     * 添加半透明矩形条
     *
     * @param activity               需要设置的activity
     * @param statusBarAlpha 透明值
     */
    private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View fakeTranslucentView = contentView.findViewById(TRANSLUCENT_VIEW_ID);
        // An existing overlay is shown again if it was GONE and then recolored, so repeated calls
        // keep a single view.
        if (fakeTranslucentView != null) {
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }
            fakeTranslucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            // Appended as the last child, after all existing children of the content root.
            contentView.addView(createTranslucentView(activity, statusBarAlpha));
        }
    }

    /**
     * 创建半透明矩形 View
     *
     * @param alpha 透明值
     * @return 半透明 View
     */
    private static View createTranslucentView(Activity activity, int alpha) {
        View statusBarView = new View(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(layoutParams);
        // Black with the given alpha, so 128 gives a roughly half-opaque dark strip.
        statusBarView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        statusBarView.setId(TRANSLUCENT_VIEW_ID);
        return statusBarView;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // 75 px is returned when the lookup throws, as getDimension does for an unknown identifier
        // 0.
        int result = 75;
        try {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // Rounds fractional pixels up, so 24.5 becomes 25.
            result = (int) Math.ceil(context.getResources().getDimension(resourceId));
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * 为状态栏着色
     *
     * @param color
     */
    public static void setActivityStatusBarColor(Activity activity, int color) {
        try {
            Window window = activity.getWindow();
            // The draw-system-bar-backgrounds flag is needed for setStatusBarColor to take effect.
            // Any exception, including one from a null activity, is printed and swallowed.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 为状态栏着色
     *
     * @param dialog
     * @param color
     */
    public static void setDialogStatusBarColor(Dialog dialog, int color) {
        try {
            Window window = dialog.getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // Here color is a resource id resolved through the dialog's context, unlike
                // setActivityStatusBarColor, which takes a color value.
                window.setStatusBarColor(dialog.getContext().getResources().getColor(color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setStatusBarColorRes(Activity activity, int colorResID) {
        // The resource is resolved outside any try, so a null activity or a bad id throws here.
        setActivityStatusBarColor(activity, activity.getResources().getColor(colorResID));
    }

    public static void setContentFitsSystemWindows(Activity activity, boolean fitsSystemWindows) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        for (int i = 0; i < contentView.getChildCount(); i++) {
            View childView = contentView.getChildAt(i);
            if (childView instanceof ViewGroup) {
                // Only ViewGroup children change; clip-to-padding follows the same flag.
                childView.setFitsSystemWindows(fitsSystemWindows);
                ((ViewGroup) childView).setClipToPadding(fitsSystemWindows);
            }
        }
    }

    /**
     * 设置状态栏为完全透明的沉浸式
     *
     * @param activity 设置的Activity
     */
    public static void setTranslucentStatusBar(Activity activity) {
        // Clearing the translucent flag lets the transparent color set below be used instead of a
        // translucent system background.
        activity.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int vis = activity.getWindow().getDecorView().getSystemUiVisibility();
        // Existing flags are kept and layout-fullscreen plus layout-stable are added, so content
        // is laid out beneath the status bar.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                vis | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setTranslucentLightStatusBar(Activity activity) {
        setTranslucentStatusBar(activity);
        // On API 23 and up this replaces the visibility flags set just above; it keeps
        // layout-fullscreen but drops layout-stable.
        setStatusBarDarkIcons(activity, true);
    }

    /**
     * 给 DrawerLayout 设置状态栏颜色
     *
     * @param activity      需要设置的 activity
     * @param drawerLayout  DrawerLayout
     * @param colorId       状态栏颜色值
     * @param statusBarAlpha 状态栏透明度
     */
    public static void setDrawerStatusBarColor(Activity activity, DrawerLayout drawerLayout, @ColorInt int colorId, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        setTranslucentStatusBar(activity);
        // The drawer's first child must be the content ViewGroup, and setDrawerFitsSystemWindows
        // needs its second child to be a ViewGroup too; any other layout throws
        // ClassCastException.
        ViewGroup contentLayout = (ViewGroup) drawerLayout.getChildAt(0);
        View fakeStatusBarView = contentLayout.findViewById(FAKE_STATUS_BAR_ID);
        if (fakeStatusBarView != null) {
            if (fakeStatusBarView.getVisibility() == View.GONE) {
                fakeStatusBarView.setVisibility(View.VISIBLE);
            }
            // A reused placeholder takes the color as given. A new one goes through
            // mixColorWithAlpha with alpha 0, which also keeps the color unchanged.
            fakeStatusBarView.setBackgroundColor(colorId);
        } else {
            contentLayout.addView(createFakeStatusBarView(activity, colorId, 0), 0);
        }

        // 内容布局不是 LinearLayout 时,设置padding top
        if (!(contentLayout instanceof LinearLayout) && contentLayout.getChildAt(1) != null) {
            contentLayout.getChildAt(1).setPadding(
                    contentLayout.getPaddingLeft(),
                    getStatusBarHeight(activity) + contentLayout.getPaddingTop(),
                    contentLayout.getPaddingRight(),
                    contentLayout.getPaddingBottom());
        }
        // 设置属性
        setDrawerFitsSystemWindows(drawerLayout, contentLayout);
        // A black overlay with statusBarAlpha is then added to, or updated on, the activity's
        // content root rather than the drawer's content.
        addTranslucentView(activity, statusBarAlpha);
    }

    /**
     * 设置 DrawerLayout 属性
     *
     * @param drawerLayout  DrawerLayout
     * @param contentLayout contentLayout
     */
    private static void setDrawerFitsSystemWindows(DrawerLayout drawerLayout, ViewGroup contentLayout) {
        ViewGroup drawer = (ViewGroup) drawerLayout.getChildAt(1);

        // Turning off fitsSystemWindows on all three views leaves the status bar inset to the
        // placeholder and padding added above.
        drawerLayout.setFitsSystemWindows(false);
        contentLayout.setFitsSystemWindows(false);
        contentLayout.setClipToPadding(true);
        drawer.setFitsSystemWindows(false);
    }

    /**
     * 修改Appbar内的伪状态栏View的颜色
     *
     * @param activity    activity
     * @param statusColor StatusBar的颜色
     */
    public static void setAppBarFakeViewColor(Activity activity, int statusColor) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View appBarFakeStatusBar = contentView.findViewById(APPBAR_FAKE_STATUS_BAR_ID);
        // Does nothing if addStatusBarFakeViewInAppBar has not added its placeholder.
        if (appBarFakeStatusBar != null) {
            appBarFakeStatusBar.setBackgroundColor(statusColor);
        }
    }

    /**
     * 设置状态栏颜色为自定义颜色
     *
     * @param activity    需要设置的activity
     * @param statusColor 状态栏颜色值
     */
    public static void setFakeStatusBarColor(Activity activity, @ColorInt int statusColor) {
        setTranslucentStatusBar(activity);

        ViewGroup contentLayout = activity.findViewById(android.R.id.content);
        View fakeStatusBarView = contentLayout.findViewById(FAKE_STATUS_BAR_ID);
        if (fakeStatusBarView != null) {
            if (fakeStatusBarView.getVisibility() == View.GONE) {
                fakeStatusBarView.setVisibility(View.VISIBLE);
            }
            fakeStatusBarView.setBackgroundColor(statusColor);
        } else {
            // Inserted at index 0 of android.R.id.content, ahead of every existing child.
            contentLayout.addView(createFakeStatusBarView(activity, statusColor, 0), 0);
        }
    }

    /**
     * 设置窗口状态栏深色浅色切换
     *
     * @param window 需要设置的窗口
     */
    public static int setWindowStatusBarDarkIcons(Window window, boolean dark) {
        // From API 23 all visibility flags are replaced by layout-fullscreen, plus the
        // light-status-bar flag when dark is true, and 3 is returned without trying the reflective
        // paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView =  window.getDecorView();
            decorView.setSystemUiVisibility(dark
                    ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            return 3;
        } else {
            // setMiuiStatusBarDarkIcon is tried before setMeizuStatusBarDarkIcon; 1 or 2 tells
            // which one succeeded, and 0 means neither did.
            if (setMiuiStatusBarDarkIcon(window, dark)) return 1;
            if (setMeizuStatusBarDarkIcon(window, dark)) return 2;
        }
        return 0;
    }

    public static void setStatusBarForFragment(BaseFragment<?> fragment) {
        // Uses R.color.white when ABVersionUtil.hasM() is true and R.color._ff6868 otherwise.
        setFragmentStatusBarColor(fragment, ABVersionUtil.hasM() ? R.color.white : R.color._ff6868);
    }

    public static void setFragmentStatusBarColor(BaseFragment<?> fragment, int colorRes) {
        if (fragment == null) {
            return;
        }
        View contentView = fragment.getView();
        Context context = fragment.getContext();
        // Does nothing until the fragment has both a view and a context.
        if (contentView != null && context != null) {
            View fakeStatusBarView = contentView.findViewById(R.id.status_campat_view_fragment);
            // Only the first call creates the placeholder; later calls with another color leave
            // the existing one unchanged.
            if (fakeStatusBarView == null) {
                View view = new View(context);
                view.setId(R.id.status_campat_view_fragment);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(context));
                // The fragment's root view must be a LinearLayout, because it is cast when the
                // placeholder is inserted at index 0.
                view.setBackgroundColor(ColorResolver.getColor(colorRes, context));
                ((LinearLayout) contentView).addView(view, 0, layoutParams);
            }
        }
    }

    /**
     * 设置状态栏深色浅色切换
     */
    public static int setStatusBarDarkIcons(Activity activity, boolean dark) {
        int result = 0;
        // Same switch as setWindowStatusBarDarkIcons, applied to the activity's window, with the
        // same 3, 1, 2 or 0 result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0及以上
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(dark
                    ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            result = 3;
        } else {//6.0以下
            if (setMiuiStatusBarDarkIcon(activity.getWindow(), dark)) {
                result = 1;
            } else if (setMeizuStatusBarDarkIcon(activity.getWindow(), dark)) {
                result = 2;
            }
        }
        return result;
    }

    public static void toggleStatusBarDarkIcons(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0及以上
            View decorView = activity.getWindow().getDecorView();
            int vis = decorView.getSystemUiVisibility();
            // Unlike setStatusBarDarkIcons, this flips only the light-status-bar bit and keeps
            // every other flag, such as layout-stable from setTranslucentStatusBar.
            vis = dark ? vis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : vis & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(vis);
        } else {//6.0以下
            // The results of the reflective fallbacks are ignored.
            if (!setMiuiStatusBarDarkIcon(activity.getWindow(), dark)) {
                setMeizuStatusBarDarkIcon(activity.getWindow(), dark);
            }
        }
    }

    public static void clearStatusBarDarkIcons(Activity activity) {
        // On API 23 and up this leaves layout-fullscreen as the only visibility flag.
        setStatusBarDarkIcons(activity, false);
    }

    private static int mixColorWithAlpha(@ColorInt int color, int alpha) {
        // Alpha 0 returns the color untouched, including its own alpha channel.
        if (alpha == 0) {
            return color;
        }
        // Scales each channel toward black by 1 - alpha/255 and forces full opacity. For example,
        // 0xFF8040 with alpha 128 uses a scale of about 0.498 and gives 0xFF7F4020.
        float a = 1 - alpha / 255f;
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        return 0xff << 24 | (red << 16) | (green << 8) | blue;
    }

    /**
     * 设置MIUI状态栏亮色模式
     * 可以用于实现状态栏文字颜色的修改
     *
     * @param window 需要设置的窗口
     * @param dark   是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setMiuiStatusBarDarkIcon(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                // Everything is looked up by reflection, so any failure, such as the class or
                // method being absent, is swallowed and false is returned.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to getInt is ignored.
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * 设置MEIZUflyme系统
     * 可以用于实现状态栏文字颜色的修改
     *
     * @param window 需要设置的窗口
     * @param dark   是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setMeizuStatusBarDarkIcon(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Both fields are made accessible. The static bit is read with a null receiver,
                // and the per-window flags are read from the current attributes.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Sets or clears just that bit and keeps the rest of meizuFlags.
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // setAttributes reapplies the modified params so the window picks up the change.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
            }
        }
        return result;
    }

}
