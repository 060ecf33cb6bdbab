/*
 * Wraps the mall base search layout, a LinearLayout root holding an ImageButton, an ImageView, a
 * TextView and an EditText, in final typed fields. inflate builds the view tree and defers to
 * bind, which resolves the four children by id and treats the root itself as contentLayout. If any
 * child is absent, bind throws instead of returning a partial holder.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class LayoutMallBaseSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final TextView confirmSearchTv;

    /**
     * Always the same object as rootView; bind fills it from the root rather than from a child
     * lookup.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final EditText mainEdit;

    /**
     * Parameter order puts mainEdit before contentLayout, unlike the field order, so callers of
     * this constructor must follow the parameters.
     */
    private LayoutMallBaseSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton, @NonNull ImageView clearButton, @NonNull TextView confirmSearchTv, @NonNull EditText mainEdit, @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.confirmSearchTv = confirmSearchTv;
        this.mainEdit = mainEdit;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMallBaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMallBaseSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params; the view is added manually so bind gets the
        // inflated root, and a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.layout_mall_base_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMallBaseSearchBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the missing view.
        int id;
        missingId: {
            // The field is named backButton but it is found under R.id.back_iv; a missing view is
            // reported under that id name.
            id = R.id.back_iv;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.clear_txt;
            ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.confirm_search_tv;
            TextView confirmSearchTv = ViewBindings.findChildViewById(rootView, id);
            if (confirmSearchTv == null) {
                break missingId;
            }

            id = R.id.main_edit;
            EditText mainEdit = ViewBindings.findChildViewById(rootView, id);
            if (mainEdit == null) {
                break missingId;
            }

            // No id lookup here: the cast can throw ClassCastException if the root is not a
            // LinearLayout, but it never breaks out as a missing view.
            LinearLayout contentLayout = (LinearLayout) rootView;

            return new LayoutMallBaseSearchBinding((LinearLayout) rootView, backButton, clearButton,
                    confirmSearchTv, mainEdit, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
