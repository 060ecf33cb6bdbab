/*
 * Binds the view_btn_fork_corner_4 layout, whose root is itself a TextView with no children to
 * look up. inflate works as in the other bindings, but bind only checks for null and casts the
 * view.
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

/**
 * A view binding for a regular layout file.
 */
public final class ViewBtnForkCorner4Binding implements ViewBinding {
    @NonNull
    private final TextView root;

    @NonNull
    public final TextView text;

    private ViewBtnForkCorner4Binding(@NonNull TextView root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static ViewBtnForkCorner4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBtnForkCorner4Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_btn_fork_corner_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBtnForkCorner4Binding bind(@NonNull View rootView) {
        // Checks null explicitly because the @NonNull annotation is not enforced at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // root and text end up as the same TextView object, so changes through either field affect
        // the one view; a root that is not a TextView throws ClassCastException here.
        TextView text = (TextView) rootView;

        return new ViewBtnForkCorner4Binding((TextView) rootView, text);
    }
}
