package guide;

import android.app.Activity;
import android.view.View;

import com.prirezo.ui.base.BaseActivity;
import com.prirezo.util.GuideViewUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps the views of a screen that its newbie guides point at, and shows the site-menu guide on
 * a view once (again only when the screen was opened from the index guide).
 */
public final class ViewGuideHelper {

    private static final Map<Activity, List<WeakReference<View>>> ATTACHED = new WeakHashMap<>();

    private ViewGuideHelper() {
    }

    /** Registers a view of the activity as a guide target. */
    public static void attach(View view, Activity activity) {
        if (view == null || activity == null) {
            return;
        }
        List<WeakReference<View>> views = ATTACHED.get(activity);
        if (views == null) {
            views = new ArrayList<>();
            ATTACHED.put(activity, views);
        }
        views.add(new WeakReference<>(view));
    }

    public static void showGuide(View target, Activity activity) {
        if (target == null || !(activity instanceof BaseActivity)) {
            return;
        }
        GuideViewUtil.checkSiteGuideMenu(new WeakReference<>(target), new WeakReference<>((BaseActivity<?>) activity));
    }
}
