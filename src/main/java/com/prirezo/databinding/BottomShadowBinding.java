/*
 * Wraps the bottom_shadow layout, whose root is exposed as a plain View with no child lookups.
 * inflate creates the view and passes it to bind, which only checks for null before wrapping it.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirezo.R;

public final class BottomShadowBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private BottomShadowBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomShadowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Returns the inflated root rather than parent because attach is false. The root is added
        // to parent only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_shadow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomShadowBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new BottomShadowBinding(rootView);
    }
}
