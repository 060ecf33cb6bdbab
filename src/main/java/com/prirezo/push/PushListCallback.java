package com.prirezo.push;

import java.util.List;

/**
 * Callback for push list queries, taking a success flag and the returned values as a list.
 */
public interface PushListCallback {

    void onListResult(boolean success, List<String> list);

}
