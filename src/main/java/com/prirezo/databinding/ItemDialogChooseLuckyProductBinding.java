/*
 * Binds a product choice item for a dialog: a LinearLayout root with texts, a shaped product image
 * and a nested RecyclerView. inflate creates the tree, and bind resolves the five children by ID
 * in order, building the holder only when every one is found. The RecyclerView is only located
 * here, and this class sets no adapter or layout manager on it.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ItemDialogChooseLuckyProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView luckyLevel;

    @NonNull
    public final ShapeableImageView luckyProductImage;

    @NonNull
    public final TextView specName;

    /**
     * A nested list inside the item; this binding never gives it an adapter or layout manager, so
     * the caller has to set both before it shows anything.
     */
    @NonNull
    public final RecyclerView styleSelectList;

    /**
     * Declared as AppCompatTextView, so the view with text_selected_num must be that type or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView textSelectedNum;

    private ItemDialogChooseLuckyProductBinding(@NonNull LinearLayout rootView,
                                                @NonNull TextView luckyLevel,
                                                @NonNull ShapeableImageView luckyProductImage,
                                                @NonNull TextView specName,
                                                @NonNull RecyclerView styleSelectList,
                                                @NonNull AppCompatTextView textSelectedNum) {
        this.rootView = rootView;
        this.luckyLevel = luckyLevel;
        this.luckyProductImage = luckyProductImage;
        this.specName = specName;
        this.styleSelectList = styleSelectList;
        this.textSelectedNum = textSelectedNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogChooseLuckyProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogChooseLuckyProductBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // Inflation never attaches; the parent only lends layout parameters, and addView below
        // attaches when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_dialog_choose_lucky_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogChooseLuckyProductBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each of the five lookups, so a null from any of them exits the
        // block with that ID for the message, and later lookups are skipped.
        missingId: {
            id = R.id.lucky_level;
            TextView luckyLevel = ViewBindings.findChildViewById(rootView, id);
            if (luckyLevel == null) {
                break missingId;
            }

            id = R.id.lucky_product_image;
            ShapeableImageView luckyProductImage = ViewBindings.findChildViewById(rootView, id);
            if (luckyProductImage == null) {
                break missingId;
            }

            id = R.id.spec_name;
            TextView specName = ViewBindings.findChildViewById(rootView, id);
            if (specName == null) {
                break missingId;
            }

            id = R.id.style_select_list;
            RecyclerView styleSelectList = ViewBindings.findChildViewById(rootView, id);
            if (styleSelectList == null) {
                break missingId;
            }

            id = R.id.text_selected_num;
            AppCompatTextView textSelectedNum = ViewBindings.findChildViewById(rootView, id);
            if (textSelectedNum == null) {
                break missingId;
            }

            return new ItemDialogChooseLuckyProductBinding((LinearLayout) rootView, luckyLevel,
                    luckyProductImage, specName, styleSelectList, textSelectedNum);
        }
        // Only the first missing view is named, so a layout lacking both spec_name and
        // style_select_list reports spec_name alone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
