/*
 * Singleton queue that pairs each community detail screen with the next user info screen attached
 * after it, and finishes both screens of any pair the queue drops unless they are already
 * destroyed.
 */
package com.prirezo.ui.community;

import com.prirezo.ui.user.UserInfoActivity;
import com.wangjie.androidbucket.log.Logger;

/**
 * Finishes the detail / user info activity pairs dropped from the queue.
 */
public class ActivityFinisher extends PairedActivityQueue<CommunityDetailActivity, UserInfoActivity> {

    private final String TAG = getClass().getName();

    private final static ActivityFinisher inst = new ActivityFinisher();

    private ActivityFinisher() {
    }

    public static ActivityFinisher getInstance() {
        return inst;
    }

    @Override
    void finishActivities(CommunityDetailActivity first, UserInfoActivity second) {
        // Exceptions are logged rather than rethrown, so the draining loop in PairedActivityQueue
        // goes on to the next pair.
        try {
            if (first != null && !first.isDestroyed()) {
                first.finish();
            }
            if (second != null && !second.isDestroyed()) {
                second.finish();
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }
}
