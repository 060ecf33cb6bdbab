/*
 * Stand-in for Toaster (com.hjq.toast, JitPack-only, not served by the registry): only the members
 * this project calls, written from its callers; not the library's code. Toasts go through
 * android.widget.Toast.
 */
package com.hjq.toast.config;

import android.content.Context;
import android.view.View;

/** Makes the view a toast shows its text in. */
public interface IToastStyle<V extends View> {
    V createView(Context context);
}
