/*
 * Wraps the center confirm dialog layout, whose root is a CardView, in final typed fields for a
 * FrameLayout, four TextViews and two plain views. inflate creates the layout and hands the root
 * to bind, which checks all seven children in a fixed order and only then calls the private
 * constructor. A failed lookup ends with a NullPointerException carrying the id's resource name,
 * so callers get either a complete holder or none.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class LayoutMasaCenterConfirmDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Plain View references; bind accepts any View type for these two ids, so their concrete class
     * does not matter.
     */
    @NonNull
    public final View xpopupDivider1;

    @NonNull
    public final View xpopupDivider2;

    private LayoutMasaCenterConfirmDialogBinding(@NonNull CardView rootView, @NonNull FrameLayout flContent, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View xpopupDivider1, @NonNull View xpopupDivider2) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.xpopupDivider1 = xpopupDivider1;
        this.xpopupDivider2 = xpopupDivider2;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMasaCenterConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes have no container to apply to, and the
        // view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMasaCenterConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so inflate returns the CardView root itself; attaching happens
        // separately below and needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_masa_center_confirm_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMasaCenterConfirmDialogBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the missing view.
        int id;
        // Seven lookups in this order; e.g. if both tv_cancel and tv_title are missing, the break
        // at tv_cancel fires first and only tv_cancel is reported.
        missingId: {
            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.xpopup_divider1;
            View xpopupDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (xpopupDivider1 == null) {
                break missingId;
            }

            id = R.id.xpopup_divider2;
            View xpopupDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (xpopupDivider2 == null) {
                break missingId;
            }

            // Casting the root to CardView assumes the layout root is a CardView; any other root
            // type throws ClassCastException rather than the missing-view error.
            return new LayoutMasaCenterConfirmDialogBinding((CardView) rootView, flContent, tvCancel,
                    tvConfirm, tvContent, tvTitle, xpopupDivider1, xpopupDivider2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
