/*
 * Binds the divider layout, which has no child views that need lookups; the binding only wraps the
 * inflated root and returns it from getRoot(). Like the other bindings, you get it from inflate or
 * from bind on an existing view.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirezo.R;

public final class TensoDividingLineBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private TensoDividingLineBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TensoDividingLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TensoDividingLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the divider view itself is returned and handed to bind;
        // attaching, when requested, happens on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.tenso_dividing_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TensoDividingLineBinding bind(@NonNull View rootView) {
        // Because there is nothing to look up, a null root is the only case that is rejected, and
        // it throws an NPE carrying the message rootView; any View type is accepted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TensoDividingLineBinding(rootView);
    }
}
