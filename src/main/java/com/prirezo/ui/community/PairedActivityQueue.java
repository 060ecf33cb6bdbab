/*
 * Pairs each T activity with the non-T activities attached after it, keeps the pairs in a list,
 * and finishes every pair between the oldest and the newest through finishActivities. attach
 * recognises T by the class name read from the generic superclass, so a subclass must extend this
 * directly with concrete type arguments. In detach, the oldest pair's T leaving clears all state
 * without finishing anything.
 */
package com.prirezo.ui.community;

import android.text.TextUtils;

import com.wangjie.androidbucket.log.Logger;

import java.lang.reflect.ParameterizedType;
import java.util.LinkedList;

public abstract class PairedActivityQueue<T, V> implements ActivityBinding {

    abstract void finishActivities(T t, V v);

    /**
     * Each entry is a two-slot array holding a T activity and a V activity; the head is the oldest
     * pair.
     */
    private final LinkedList<Object [] > queue = new LinkedList<>();

    /**
     * t is the latest attached T and is only remembered until a V attaches; a non-T activity
     * becomes v only while t is set, otherwise it is ignored.
     */
    private T t;
    private V v;
    private String tTypeName;
    private String vTypeName;

    @Override
    public void attach(Object activity) {
        resolveTypeArguments();
        Object [] target = null;
        if (TextUtils.equals(tTypeName, activity.getClass().toString())) {
            t = (T) activity;
            return ;
        } else if (t != null) {
            v = (V) activity;
        } else {
            return ;
        }

        if (queue.size() > 0) {
            target = queue.getLast();
        }

        // A V attached again under the same t replaces the newest pair's second slot instead of
        // adding a pair.
        if (target == null) {
            target = new Object [] {t, v};
            queue.add(target);
        } else if (target[0] == t) {
            target[1] = v;
        } else {
            queue.add(new Object [] {t, v});
        }

        drainQueue();
    }

    @Override
    public void detach(Object activity) {
        Object [] first = null;
        Object [] last = null;
        if (queue.size() > 0) {
            first = queue.getFirst();
            last = queue.getLast();
        } else {
            t = null;
        }
        if (first != null && activity == first[0]) {
            queue.clear();
            t = null;
            v = null;
        } else if (last != null) {
            if (activity == last[1]) {
                last[1] = null;
            } else if (activity == last[0]) {
                last[0] = null;
                last[1] = null;
                queue.removeLast();
            }
        }
        // If the current t goes away, the newest remaining pair's T becomes current, or null when
        // none is left.
        if (t == activity) {
            t = queue.isEmpty() ? null : (T) queue.getLast()[0];
        }
    }

    // finishes the pairs between the first and the last one
    private void drainQueue() {
        while (true) {
            if (queue == null) {
                return ;
            }
            // The loop stops once two or fewer pairs remain. Example: pairs P1, P2, P3 become P1,
            // P3 after P2's activities are finished.
            if (1 >= queue.size()-1) {
                return ;
            }
            if (3 > queue.size()) {
                return ;
            }

            Object [] _closed = queue.get(1);
            if (_closed != null) {
                finishActivities((T)_closed[0], (V)_closed[1]);
                queue.get(1)[0] = null;
                queue.get(1)[1] = null;
            }
            queue.remove(1);
        }
    }

    private void resolveTypeArguments() {
        try {
            if (tTypeName == null) {
                // Reads the subclass's direct generic superclass; on failure the name stays null
                // and no activity matches as T.
                tTypeName = ((ParameterizedType)this.getClass().getGenericSuperclass())
                        .getActualTypeArguments()[0]
                        .toString();
            }
            if (vTypeName == null) {
                vTypeName = ((ParameterizedType)this.getClass().getGenericSuperclass())
                        .getActualTypeArguments()[1]
                        .toString();
            }
        } catch (Exception e) {
            Logger.e("looper", e);
        }
    }
}
