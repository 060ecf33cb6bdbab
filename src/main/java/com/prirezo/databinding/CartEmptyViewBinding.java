/*
 * Binds the cart_empty_view layout: a RelativeLayout root holding three text views and an
 * ImageView, each found by id. inflate builds the view tree and passes the root to bind. bind
 * looks up the four children in order and either returns the binding or throws naming the first
 * absent id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class CartEmptyViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView buttonGo;

    @NonNull
    public final TextView contentEmpty;

    @NonNull
    public final TextView contentGo;

    @NonNull
    public final ImageView masachan;

    private CartEmptyViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView buttonGo,
            @NonNull TextView contentEmpty, @NonNull TextView contentGo, @NonNull ImageView masachan) {
        this.rootView = rootView;
        this.buttonGo = buttonGo;
        this.contentEmpty = contentEmpty;
        this.contentGo = contentGo;
        this.masachan = masachan;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout params here, and inflate returns the new root because
        // attach is false. addView runs only when attachToParent is true, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.cart_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartEmptyViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        // All lookups share id, and each overwrites it before searching, so breaking out leaves
        // the id of the view that was not found. For example, a layout lacking both content_go and
        // masachan reports content_go.
        missingId: {
            id = R.id.button_go;
            TextView buttonGo = ViewBindings.findChildViewById(rootView, id);
            if (buttonGo == null) {
                break missingId;
            }

            id = R.id.content_empty;
            TextView contentEmpty = ViewBindings.findChildViewById(rootView, id);
            if (contentEmpty == null) {
                break missingId;
            }

            id = R.id.content_go;
            TextView contentGo = ViewBindings.findChildViewById(rootView, id);
            if (contentGo == null) {
                break missingId;
            }

            id = R.id.masachan;
            ImageView masachan = ViewBindings.findChildViewById(rootView, id);
            if (masachan == null) {
                break missingId;
            }

            // Only reached when all four children exist. The root is cast to RelativeLayout here,
            // which throws if the layout's root has another type.
            return new CartEmptyViewBinding((RelativeLayout) rootView, buttonGo, contentEmpty, contentGo, masachan);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
