/*
 * Gives an activity typed access to the views of the activity_product_note_detail layout, whose
 * root is a ConstraintLayout. Both inflate overloads inflate that layout and hand the root to
 * bind, and bind can also be called on a tree that was inflated elsewhere. bind looks up the
 * nineteen required ids one after another below the root and calls the private constructor only
 * when all of them were found; otherwise it throws. The finished object is read-only: callers read
 * the public fields and pass getRoot to whatever hosts the screen.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

/**
 * All state is final and set once by the private constructor, so an instance is a fixed snapshot
 * of one inflated tree. Inflating again yields a new binding with new views.
 */
public final class ActivityProductNoteDetailBinding implements ViewBinding {
    /**
     * The same view object that was passed to bind, kept private and exposed only through getRoot
     * with its concrete ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below holds the view found under the root for the matching layout id. bind
     * refuses to build an instance when any lookup returns null, so every field is non-null and of
     * its declared type for the object's whole life.
     */
    @NonNull
    public final TextView activityProductNoteBuyPlusDescriptionTv;

    @NonNull
    public final Button activityProductNoteDetailPriceTimeTv;

    @NonNull
    public final TextView activityProductNoteDetailPriceTv;

    @NonNull
    public final ConstraintLayout activityProductNoteDetailProductCl;

    @NonNull
    public final ImageView activityProductNoteDetailProductIv;

    @NonNull
    public final TextView activityProductNoteDetailProductNameTv;

    @NonNull
    public final TextView activityProductNoteDetailProductSpecTv;

    @NonNull
    public final TextView activityProductNoteDetailSourceSiteTv;

    @NonNull
    public final ConstraintLayout activityProductNoteNyaaPlusCl;

    @NonNull
    public final TextView activityProductNoteNyaaPlusDescriptionTv;

    @NonNull
    public final Button activityProductNoteShareBtn;

    @NonNull
    public final TextView activityProductNoteVerifyPriceTv;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final View divide1;

    @NonNull
    public final View divide2;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final ImageView nyaaExp;

    @NonNull
    public final TextView textView2;

    /**
     * Private so that bind is the only way in. It stores the references without checks of its own
     * and relies on bind having rejected missing views.
     */
    private ActivityProductNoteDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView activityProductNoteBuyPlusDescriptionTv,
            @NonNull Button activityProductNoteDetailPriceTimeTv,
            @NonNull TextView activityProductNoteDetailPriceTv,
            @NonNull ConstraintLayout activityProductNoteDetailProductCl,
            @NonNull ImageView activityProductNoteDetailProductIv,
            @NonNull TextView activityProductNoteDetailProductNameTv,
            @NonNull TextView activityProductNoteDetailProductSpecTv,
            @NonNull TextView activityProductNoteDetailSourceSiteTv,
            @NonNull ConstraintLayout activityProductNoteNyaaPlusCl,
            @NonNull TextView activityProductNoteNyaaPlusDescriptionTv,
            @NonNull Button activityProductNoteShareBtn,
            @NonNull TextView activityProductNoteVerifyPriceTv,
            @NonNull ConstraintLayout constraintLayout, @NonNull View divide1,
            @NonNull View divide2, @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout linearLayout3, @NonNull ImageView nyaaExp,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.activityProductNoteBuyPlusDescriptionTv = activityProductNoteBuyPlusDescriptionTv;
        this.activityProductNoteDetailPriceTimeTv = activityProductNoteDetailPriceTimeTv;
        this.activityProductNoteDetailPriceTv = activityProductNoteDetailPriceTv;
        this.activityProductNoteDetailProductCl = activityProductNoteDetailProductCl;
        this.activityProductNoteDetailProductIv = activityProductNoteDetailProductIv;
        this.activityProductNoteDetailProductNameTv = activityProductNoteDetailProductNameTv;
        this.activityProductNoteDetailProductSpecTv = activityProductNoteDetailProductSpecTv;
        this.activityProductNoteDetailSourceSiteTv = activityProductNoteDetailSourceSiteTv;
        this.activityProductNoteNyaaPlusCl = activityProductNoteNyaaPlusCl;
        this.activityProductNoteNyaaPlusDescriptionTv = activityProductNoteNyaaPlusDescriptionTv;
        this.activityProductNoteShareBtn = activityProductNoteShareBtn;
        this.activityProductNoteVerifyPriceTv = activityProductNoteVerifyPriceTv;
        this.constraintLayout = constraintLayout;
        this.divide1 = divide1;
        this.divide2 = divide2;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.nyaaExp = nyaaExp;
        this.textView2 = textView2;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers
     * that need layout-specific methods avoid a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching. With no parent the inflater has no
     * ViewGroup to build layout params from, so the root's own layout attributes are not applied
     * until it is added somewhere.
     */
    @NonNull
    public static ActivityProductNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching is requested. The parent still
        // supplies the root's layout params, but the inflater returns the new root itself instead
        // of the parent, and the root is the view bind needs. Attaching is then done by hand with
        // addView.
        View root = inflater.inflate(R.layout.activity_product_note_detail, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProductNoteDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed, which the code after the block reports.
        int id;
        // Every failed lookup breaks out of this block, skipping the return and falling through to
        // the throw below. The only way out with a result is reaching the return after all
        // nineteen lookups succeed.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so only that id is
            // reported. For example, if both activity_product_note_detail_price_tv and
            // activity_product_note_share_btn are absent, the block stops at the third lookup and
            // the message names only the price view.
            id = R.id.activity_product_note_buy_plus_description_tv;
            // findChildViewById searches the views below rootView and returns null when none has
            // the id. Its result is typed by the variable it is assigned to, so a view with this
            // id but a different class fails with ClassCastException rather than returning null.
            TextView activityProductNoteBuyPlusDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (activityProductNoteBuyPlusDescriptionTv == null) {
                break missingId;
            }

            id = R.id.activity_product_note_detail_price_time_tv;
            Button activityProductNoteDetailPriceTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (activityProductNoteDetailPriceTimeTv == null) {
                break missingId;
            }

            id = R.id.activity_product_note_detail_price_tv;
            TextView activityProductNoteDetailPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (activityProductNoteDetailPriceTv == null) {
                break missingId;
            }

            id = R.id.activity_product_note_detail_product_cl;
            ConstraintLayout activityProductNoteDetailProductCl = ViewBindings.findChildViewById(rootView, id);
            if (activityProductNoteDetailProductCl == null) {
                break missingId;
            }

            id = R.id.activity_product_note_detail_product_iv;
            ImageView activityProductNoteDetailProductIv = ViewBindings.findChildViewById(rootView, id);
            if (activityProductNoteDetailProductIv == null) {
                break missingId;
            }

            id = R.id.activity_product_note_detail_product_name_tv;
            TextView activityProductNoteDetailProductNameTv = ViewBindings.findChildViewById(rootView, id);
            if (activityProductNoteDetailProductNameTv == null) {
                break missingId;
            }

            id = R.id.activity_product_note_detail_product_spec_tv;
            TextView activityProductNoteDetailProductSpecTv = ViewBindings.findChildViewById(rootView, id);
            if (activityProductNoteDetailProductSpecTv == null) {
                break missingId;
            }

            id = R.id.activity_product_note_detail_source_site_tv;
            TextView activityProductNoteDetailSourceSiteTv = ViewBindings.findChildViewById(rootView, id);
            if (activityProductNoteDetailSourceSiteTv == null) {
                break missingId;
            }

            id = R.id.activity_product_note_nyaa_plus_cl;
            ConstraintLayout activityProductNoteNyaaPlusCl = ViewBindings.findChildViewById(rootView, id);
            if (activityProductNoteNyaaPlusCl == null) {
                break missingId;
            }

            id = R.id.activity_product_note_nyaa_plus_description_tv;
            TextView activityProductNoteNyaaPlusDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (activityProductNoteNyaaPlusDescriptionTv == null) {
                break missingId;
            }

            id = R.id.activity_product_note_share_btn;
            Button activityProductNoteShareBtn = ViewBindings.findChildViewById(rootView, id);
            if (activityProductNoteShareBtn == null) {
                break missingId;
            }

            id = R.id.activity_product_note_verify_price_tv;
            TextView activityProductNoteVerifyPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (activityProductNoteVerifyPriceTv == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.divide_1;
            View divide1 = ViewBindings.findChildViewById(rootView, id);
            if (divide1 == null) {
                break missingId;
            }

            id = R.id.divide_2;
            View divide2 = ViewBindings.findChildViewById(rootView, id);
            if (divide2 == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.nyaa_exp;
            ImageView nyaaExp = ViewBindings.findChildViewById(rootView, id);
            if (nyaaExp == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a ConstraintLayout. Any other root
            // type fails here with ClassCastException even though all child views were found.
            return new ActivityProductNoteDetailBinding((ConstraintLayout) rootView,
                    activityProductNoteBuyPlusDescriptionTv, activityProductNoteDetailPriceTimeTv,
                    activityProductNoteDetailPriceTv, activityProductNoteDetailProductCl,
                    activityProductNoteDetailProductIv, activityProductNoteDetailProductNameTv,
                    activityProductNoteDetailProductSpecTv, activityProductNoteDetailSourceSiteTv,
                    activityProductNoteNyaaPlusCl, activityProductNoteNyaaPlusDescriptionTv,
                    activityProductNoteShareBtn, activityProductNoteVerifyPriceTv,
                    constraintLayout, divide1, divide2, linearLayout2, linearLayout3, nyaaExp,
                    textView2);
        }
        // getResourceName turns the int id into its package:type/entry name, for example one
        // ending in id/divide_1 when that view is missing, so the message is readable. An id
        // unknown to the resources would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps the @NonNull contract of bind and both inflate overloads, so none of
        // them returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
