/*
 * Binds the views of a GdUserIdentifierActivity layout to the activity's fields and sends clicks
 * on ten of them to the activity's single onViewClicked(View) handler, using ButterKnife's lookup
 * and debouncing helpers. The constructor does every lookup at once against a root view, so a
 * missing id or a wrong view type fails at bind time rather than on first use. Each view that gets
 * a listener is also kept in a field of this object so that unbind can detach the listener later.
 * unbind clears both the activity's fields and those listeners, and may run only once per binding.
 */
package com.prirezo.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

/**
 * Holds the bound activity plus its own references to the clickable views; one instance covers one
 * bind/unbind cycle of one activity.
 */
public class GdUserIdentifierActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private GdUserIdentifierActivity target;

    /**
     * These view fields exist only so unbind can remove the click listeners; the activity itself
     * gets typed fields for eight of these views, but not for the two help views.
     */
    private View positiveImageView;
    private View deletePositiveView;
    private View negativeImageView;
    private View deleteNegativeView;
    private View negativeMasaView;
    private View negativeBackgroundView;
    private View positiveMasaView;
    private View positiveBackgroundView;
    private View positiveHelpView;
    private View negativeHelpView;
    /**
     * Uses the window's decor view as the lookup root, so the activity's layout must already be
     * attached, typically after setContentView; otherwise the first required lookup throws.
     */
    @UiThread
    public GdUserIdentifierActivity_ViewBinding(GdUserIdentifierActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view that contains the layout's ids; every lookup below is required,
     * so one absent id stops binding with an exception.
     */
    @UiThread
    public GdUserIdentifierActivity_ViewBinding(final GdUserIdentifierActivity target,
                                                View source) {
        this.target = target;

        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
        target.commonToolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'commonToolbarTitle'", TextView.class);
        // The description string only feeds the exception message when the id is missing; castView
        // then checks that the found view really is an ImageView and throws if it is not.
        View view = Utils.findRequiredView(source, R.id.positive_image, "field 'positiveImage' and method 'onViewClicked'");
        target.positiveImage = Utils.castView(view, R.id.positive_image, "field 'positiveImage'", ImageView.class);
        positiveImageView = view;
        // The debouncing listener drops a click that arrives before a reset it posts to the main
        // thread has run, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view routes to this same handler, so the activity must tell the
                // views apart from v, for example by its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_positive, "field 'deletePositive' and method 'onViewClicked'");
        target.deletePositive = Utils.castView(view, R.id.delete_positive, "field 'deletePositive'", ImageView.class);
        deletePositiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.negative_image, "field 'negativeImage' and method 'onViewClicked'");
        target.negativeImage = Utils.castView(view, R.id.negative_image, "field 'negativeImage'", ImageView.class);
        negativeImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_negative, "field 'deleteNegative' and method 'onViewClicked'");
        target.deleteNegative = Utils.castView(view, R.id.delete_negative, "field 'deleteNegative'", ImageView.class);
        deleteNegativeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views bound only as fields have no listener and no copy here; unbind just nulls them on
        // the activity.
        target.stepHint = Utils.findRequiredViewAsType(source, R.id.step_hint, "field 'stepHint'", TextView.class);
        target.errorMsg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'errorMsg'", TextView.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", AppCompatButton.class);
        target.mainForm = Utils.findRequiredViewAsType(source, R.id.main_form, "field 'mainForm'", NestedScrollView.class);
        target.valueIdentifierName = Utils.findRequiredViewAsType(source, R.id.value_identifier_name, "field 'valueIdentifierName'", TextView.class);
        target.valueIdentifierNo = Utils.findRequiredViewAsType(source, R.id.value_identifier_no, "field 'valueIdentifierNo'", TextView.class);
        target.identifierMsgRoot = Utils.findRequiredViewAsType(source, R.id.identifier_msg_root, "field 'identifierMsgRoot'", ConstraintLayout.class);
        // The masa and background images are ShapeableImageView, so the cast type differs from the
        // plain ImageView used for the image and delete buttons above.
        view = Utils.findRequiredView(source, R.id.negative_masa, "field 'negativeMasa' and method 'onViewClicked'");
        target.negativeMasa = Utils.castView(view, R.id.negative_masa, "field 'negativeMasa'", ShapeableImageView.class);
        negativeMasaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.negative_background, "field 'negativeBackground' and method 'onViewClicked'");
        target.negativeBackground = Utils.castView(view, R.id.negative_background, "field 'negativeBackground'", ShapeableImageView.class);
        negativeBackgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.positive_masa, "field 'positiveMasa' and method 'onViewClicked'");
        target.positiveMasa = Utils.castView(view, R.id.positive_masa, "field 'positiveMasa'", ShapeableImageView.class);
        positiveMasaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.positive_background, "field 'positiveBackground' and method 'onViewClicked'");
        target.positiveBackground = Utils.castView(view, R.id.positive_background, "field 'positiveBackground'", ShapeableImageView.class);
        positiveBackgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Group views from ConstraintLayout are bound so the activity can toggle the visibility of
        // several referenced views together.
        target.negativeBackgroundGroup = Utils.findRequiredViewAsType(source, R.id.negative_background_group, "field 'negativeBackgroundGroup'", Group.class);
        target.negativeImageGroup = Utils.findRequiredViewAsType(source, R.id.negative_image_group, "field 'negativeImageGroup'", Group.class);
        target.positiveBackgroundGroup = Utils.findRequiredViewAsType(source, R.id.positive_background_group, "field 'positiveBackgroundGroup'", Group.class);
        target.positiveImageGroup = Utils.findRequiredViewAsType(source, R.id.positive_image_group, "field 'positiveImageGroup'", Group.class);
        // The field name does not match the id here: the RecyclerView's id is
        // available_identification_list.
        target.identificationListRv = Utils.findRequiredViewAsType(source, R.id.available_identification_list, "field 'identificationListRv'", RecyclerView.class);
        target.submitGroup = Utils.findRequiredViewAsType(source, R.id.submit_group, "field 'submitGroup'", Group.class);
        target.firstStepTitle = Utils.findRequiredViewAsType(source, R.id.identify_first_step_title, "field 'firstStepTitle'", TextView.class);
        target.deliveryLeaderTipTv = Utils.findRequiredViewAsType(source, R.id.group_delivery_leader_identification_tip_tv, "field 'deliveryLeaderTipTv'", TextView.class);
        // The help views are looked up only for their click handling; the activity has no field
        // for them, so this binding holds the only reference made here.
        view = Utils.findRequiredView(source, R.id.positive_help, "method 'onViewClicked'");
        positiveHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.negative_help, "method 'onViewClicked'");
        negativeHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases everything the constructor set up; meant to be called once, when the activity's
     * views are going away.
     */
    @Override
    @CallSuper
    public void unbind() {
        GdUserIdentifierActivity target = this.target;
        // A second call on the same binding fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding is marked cleared before any field is touched, so even if a step below
        // throws, a retry hits the check above.
        this.target = null;

        // Nulling the activity's fields drops its references to the old view hierarchy, so a stale
        // view cannot be used after unbinding.
        target.commonToolbar = null;
        target.commonToolbarTitle = null;
        target.positiveImage = null;
        target.deletePositive = null;
        target.negativeImage = null;
        target.deleteNegative = null;
        target.stepHint = null;
        target.errorMsg = null;
        target.submit = null;
        target.mainForm = null;
        target.valueIdentifierName = null;
        target.valueIdentifierNo = null;
        target.identifierMsgRoot = null;
        target.negativeMasa = null;
        target.negativeBackground = null;
        target.positiveMasa = null;
        target.positiveBackground = null;
        target.negativeBackgroundGroup = null;
        target.negativeImageGroup = null;
        target.positiveBackgroundGroup = null;
        target.positiveImageGroup = null;
        target.identificationListRv = null;
        target.submitGroup = null;
        target.firstStepTitle = null;
        target.deliveryLeaderTipTv = null;

        // Each anonymous listener captured the activity; clearing the listener removes that
        // reference from the view, and the view field is then dropped as well.
        positiveImageView.setOnClickListener(null);
        positiveImageView = null;
        deletePositiveView.setOnClickListener(null);
        deletePositiveView = null;
        negativeImageView.setOnClickListener(null);
        negativeImageView = null;
        deleteNegativeView.setOnClickListener(null);
        deleteNegativeView = null;
        negativeMasaView.setOnClickListener(null);
        negativeMasaView = null;
        negativeBackgroundView.setOnClickListener(null);
        negativeBackgroundView = null;
        positiveMasaView.setOnClickListener(null);
        positiveMasaView = null;
        positiveBackgroundView.setOnClickListener(null);
        positiveBackgroundView = null;
        // The help views are unhooked the same way, although the activity never had fields for
        // them.
        positiveHelpView.setOnClickListener(null);
        positiveHelpView = null;
        negativeHelpView.setOnClickListener(null);
        negativeHelpView = null;
    }
}
