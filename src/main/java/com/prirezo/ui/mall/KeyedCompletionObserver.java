/*
 * Tracks a fixed set of keys, one per expected result, and on completion or error reports each key
 * still pending through onKey. Subclasses call markDone when data for a key arrives, so only keys
 * that never got data reach onKey.
 */
package com.prirezo.ui.mall;

import android.text.TextUtils;

import io.reactivex.Observer;

public abstract class KeyedCompletionObserver<T> implements Observer<T> {

    abstract void onKey(String key);

    protected KeyedCompletionObserver(String... pendingKeys) {
        this.pendingKeys = pendingKeys;
    }

    final String[] pendingKeys;

    @Override
    public void onError(Throwable t) {
        dispatchAll();
    }

    void markDone(String key) {
        for (int i = 0; pendingKeys != null && i < pendingKeys.length; i++) {
            if (TextUtils.equals(pendingKeys[i], key)) {
                // Only the first matching slot is cleared, so a key passed twice must be marked
                // twice.
                pendingKeys[i] = null;
                break;
            }
        }
    }

    @Override
    public void onComplete() {
        dispatchAll();
    }

    private void dispatchAll() {
        for (int i = 0; pendingKeys != null && i < pendingKeys.length; i++) {
            if (pendingKeys[i] != null) {
                onKey(pendingKeys[i]);
            }
        }
    }
}
