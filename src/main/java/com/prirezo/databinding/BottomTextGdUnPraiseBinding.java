/*
 * Wraps the bottom_text_gd_un_praise layout, whose root is itself a TextView with no children to
 * look up. inflate builds the view and passes it to bind, which checks for null and casts.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirezo.R;

public final class BottomTextGdUnPraiseBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private BottomTextGdUnPraiseBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomTextGdUnPraiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomTextGdUnPraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_text_gd_un_praise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomTextGdUnPraiseBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null argument is caught here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the given view is not a TextView, for instance
        // when bind is called on another layout's root.
        return new BottomTextGdUnPraiseBinding((TextView) rootView);
    }
}
