/*
 * Wraps the loading dialog layout, a LinearLayout root with a ProgressBar, a LoadingView and a
 * title TextView, in final typed fields. inflate creates the layout and calls bind, which finds
 * the three children by id and builds the holder, or throws if one is absent.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.LoadingView;
import com.prirezo.R;

public final class LayoutMasaLoadingDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar loadProgress;

    /**
     * Found under R.id.loadview, lowercase unlike the field, while the ProgressBar uses
     * R.id.loadProgress; error messages show the id names, not the field names.
     */
    @NonNull
    public final LoadingView loadView;

    @NonNull
    public final TextView tvTitle;

    private LayoutMasaLoadingDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar loadProgress, @NonNull LoadingView loadView,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.loadProgress = loadProgress;
        this.loadView = loadView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMasaLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMasaLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is the LinearLayout root; attaching
        // below needs parent to be non-null.
        View root = inflater.inflate(R.layout.layout_masa_loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMasaLoadingDialogBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the missing view.
        int id;
        // id holds the last looked-up id, so after a break it names exactly the view that was
        // null; views after it are not searched.
        missingId: {
            id = R.id.loadProgress;
            ProgressBar loadProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadProgress == null) {
                break missingId;
            }

            id = R.id.loadview;
            LoadingView loadView = ViewBindings.findChildViewById(rootView, id);
            if (loadView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutMasaLoadingDialogBinding((LinearLayout) rootView, loadProgress, loadView,
                    tvTitle);
        }
        // Reached only by a break; the message reads like Missing required view with ID:
        // com.prirezo:id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
