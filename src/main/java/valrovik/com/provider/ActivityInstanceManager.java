/*
 * Keeps one process-wide list of Activity objects in the single enum constant, so every caller
 * shares the same ArrayList. Callers add and remove entries themselves. Lookups match by runtime
 * class name or by position, and last returns the most recently added entry.
 */
package valrovik.com.provider;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Manages all Activity instances.
 */
public enum ActivityInstanceManager {
    INSTANCE;
    private final ArrayList<Activity> activityList = new ArrayList<>();

    public static ActivityInstanceManager getInstance() {
        return INSTANCE;
    }

    public void add(Activity activity) {
        activityList.add(activity);
    }

    public boolean contains(Activity activity) {
        return activityList.contains(activity);
    }

    /**
     * @param title class name of the target Activity
     */
    public Activity findTarget(String title) {
        // Returns the first match in insertion order, or null when no registered activity has
        // exactly that class name.
        for (Activity activity : activityList) {
            if (activity.getClass().getName().equals(title)) {
                return activity;
            }
        }
        return null;
    }

    public void finishAll() {
        // finish only asks each activity to close. Entries stay in the list until remove is called
        // for them.
        for (Activity activity : activityList) {
            activity.finish();
        }
    }

    public Activity getElementAtIndex(int num) {
        // Out-of-range indexes return null instead of throwing, including the -1 that last passes
        // on an empty list.
        if (num >= 0 && num < activityList.size()) {
            return activityList.get(num);
        }
        return null;
    }

    public Activity last() {
        return getElementAtIndex(activityList.size() - 1);
    }

    public void remove(Activity activity) {
        activityList.remove(activity);
    }

    public int size() {
        return activityList.size();
    }

    public boolean contains(String cls) {
        for (Activity a: activityList) {
            if (TextUtils.equals(a.getClass().getName(), cls)) {
                return true;
            }
        }
        return false;
    }
}
