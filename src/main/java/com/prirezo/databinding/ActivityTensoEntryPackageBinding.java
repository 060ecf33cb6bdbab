/*
 * Gives typed access to the views of the activity_tenso_entry_package layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate overloads or
 * hand an already inflated tree to bind. Both paths end in bind, which looks up 35 child views by
 * ID in a fixed order. If every lookup succeeds, bind passes the views to the private constructor,
 * which stores them in final fields tied to that one view tree. If any lookup fails, no binding is
 * built and a NullPointerException naming the first missing ID is thrown.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.NoTouchRecyclerView;
import com.skydoves.powerspinner.PowerSpinnerView;

/**
 * Instances come only from bind, so every field points into the same inflated tree; the class
 * holds no state besides these view references, which never change after construction.
 */
public final class ActivityTensoEntryPackageBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which serves the ViewBinding interface; it is the
   * same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and marked NonNull because bind refuses to construct the object
   * when any lookup returns null; holding the binding keeps the whole tree these views belong to
   * reachable.
   */
  @NonNull
  public final ImageView addProductButton;

  @NonNull
  public final ImageView customContentHelpTipIv;

  /**
   * Declared with the spinner view class rather than plain View, so its spinner methods are usable
   * without a cast; bind fails with a ClassCastException if the view carrying this ID is of
   * another class.
   */
  @NonNull
  public final PowerSpinnerView customContentPowerSpinner;

  @NonNull
  public final TextView customContentTitleTv;

  @NonNull
  public final EditText expressTrackingNoEt;

  @NonNull
  public final TextView expressTrackingNoInputTipTv;

  @NonNull
  public final TextView expressTrackingNoTitleTv;

  @NonNull
  public final PowerSpinnerView expressTypePowerSpinner;

  @NonNull
  public final TextView expressTypeTitleTv;

  @NonNull
  public final ImageView orderCameraIv;

  @NonNull
  public final ImageView orderDeletePhotoIv;

  @NonNull
  public final LinearLayout orderScreenshotRoot;

  @NonNull
  public final TextView orderScreenshotTitleTv;

  @NonNull
  public final TextView orderUploadTv;

  @NonNull
  public final ImageView orderWaitUploadIv;

  @NonNull
  public final FrameLayout orderWaitUploadRoot;

  @NonNull
  public final ImageView paymentCameraIv;

  @NonNull
  public final ImageView paymentDeletePhotoIv;

  @NonNull
  public final LinearLayout paymentScreenshotRoot;

  @NonNull
  public final TextView paymentScreenshotTitleTv;

  @NonNull
  public final TextView paymentUploadTv;

  @NonNull
  public final ImageView paymentWaitUploadIv;

  @NonNull
  public final FrameLayout paymentWaitUploadRoot;

  /**
   * Typed as TextView, so only TextView members are reachable through this field without a cast.
   */
  @NonNull
  public final TextView placeOrderTimeEt;

  @NonNull
  public final TextView placeOrderTimeTitleTv;

  /**
   * Typed as the project's NoTouchRecyclerView, so members declared only on that class are usable
   * directly.
   */
  @NonNull
  public final NoTouchRecyclerView productContentListRv;

  @NonNull
  public final TextView productContentTitleTv;

  @NonNull
  public final EditText siteOrderTitleEt;

  @NonNull
  public final TextView siteOrderTitleTv;

  @NonNull
  public final EditText sourceSiteAddressEt;

  @NonNull
  public final TextView sourceSiteAddressTitleTv;

  /**
   * A plain RecyclerView; bind only locates it and configures nothing, so any adapter or layout
   * manager not set in the layout must be set by the caller.
   */
  @NonNull
  public final RecyclerView sourceSiteListRoot;

  @NonNull
  public final TextView sourceSiteTitleTv;

  @NonNull
  public final TextView tensoEntryPackageTipTv;

  @NonNull
  public final TextView tensoExpressTypeTipTv;

  /**
   * Private so the only way to get an instance is bind, which has already checked every argument
   * for null; the constructor itself does no checks and only copies references.
   */
  private ActivityTensoEntryPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addProductButton, @NonNull ImageView customContentHelpTipIv,
      @NonNull PowerSpinnerView customContentPowerSpinner,
      @NonNull TextView customContentTitleTv, @NonNull EditText expressTrackingNoEt,
      @NonNull TextView expressTrackingNoInputTipTv, @NonNull TextView expressTrackingNoTitleTv,
      @NonNull PowerSpinnerView expressTypePowerSpinner, @NonNull TextView expressTypeTitleTv,
      @NonNull ImageView orderCameraIv, @NonNull ImageView orderDeletePhotoIv,
      @NonNull LinearLayout orderScreenshotRoot, @NonNull TextView orderScreenshotTitleTv,
      @NonNull TextView orderUploadTv, @NonNull ImageView orderWaitUploadIv,
      @NonNull FrameLayout orderWaitUploadRoot, @NonNull ImageView paymentCameraIv,
      @NonNull ImageView paymentDeletePhotoIv, @NonNull LinearLayout paymentScreenshotRoot,
      @NonNull TextView paymentScreenshotTitleTv, @NonNull TextView paymentUploadTv,
      @NonNull ImageView paymentWaitUploadIv, @NonNull FrameLayout paymentWaitUploadRoot,
      @NonNull TextView placeOrderTimeEt, @NonNull TextView placeOrderTimeTitleTv,
      @NonNull NoTouchRecyclerView productContentListRv,
      @NonNull TextView productContentTitleTv, @NonNull EditText siteOrderTitleEt,
      @NonNull TextView siteOrderTitleTv, @NonNull EditText sourceSiteAddressEt,
      @NonNull TextView sourceSiteAddressTitleTv, @NonNull RecyclerView sourceSiteListRoot,
      @NonNull TextView sourceSiteTitleTv, @NonNull TextView tensoEntryPackageTipTv,
      @NonNull TextView tensoExpressTypeTipTv) {
    // Assignments follow the parameter order, which matches the argument order in bind's return
    // statement; adding a view means changing the field, the parameter, the assignment and that
    // call together.
    this.rootView = rootView;
    this.addProductButton = addProductButton;
    this.customContentHelpTipIv = customContentHelpTipIv;
    this.customContentPowerSpinner = customContentPowerSpinner;
    this.customContentTitleTv = customContentTitleTv;
    this.expressTrackingNoEt = expressTrackingNoEt;
    this.expressTrackingNoInputTipTv = expressTrackingNoInputTipTv;
    this.expressTrackingNoTitleTv = expressTrackingNoTitleTv;
    this.expressTypePowerSpinner = expressTypePowerSpinner;
    this.expressTypeTitleTv = expressTypeTitleTv;
    this.orderCameraIv = orderCameraIv;
    this.orderDeletePhotoIv = orderDeletePhotoIv;
    this.orderScreenshotRoot = orderScreenshotRoot;
    this.orderScreenshotTitleTv = orderScreenshotTitleTv;
    this.orderUploadTv = orderUploadTv;
    this.orderWaitUploadIv = orderWaitUploadIv;
    this.orderWaitUploadRoot = orderWaitUploadRoot;
    this.paymentCameraIv = paymentCameraIv;
    this.paymentDeletePhotoIv = paymentDeletePhotoIv;
    this.paymentScreenshotRoot = paymentScreenshotRoot;
    this.paymentScreenshotTitleTv = paymentScreenshotTitleTv;
    this.paymentUploadTv = paymentUploadTv;
    this.paymentWaitUploadIv = paymentWaitUploadIv;
    this.paymentWaitUploadRoot = paymentWaitUploadRoot;
    this.placeOrderTimeEt = placeOrderTimeEt;
    this.placeOrderTimeTitleTv = placeOrderTimeTitleTv;
    this.productContentListRv = productContentListRv;
    this.productContentTitleTv = productContentTitleTv;
    this.siteOrderTitleEt = siteOrderTitleEt;
    this.siteOrderTitleTv = siteOrderTitleTv;
    this.sourceSiteAddressEt = sourceSiteAddressEt;
    this.sourceSiteAddressTitleTv = sourceSiteAddressTitleTv;
    this.sourceSiteListRoot = sourceSiteListRoot;
    this.sourceSiteTitleTv = sourceSiteTitleTv;
    this.tensoEntryPackageTipTv = tensoEntryPackageTipTv;
    this.tensoExpressTypeTipTv = tensoExpressTypeTipTv;
  }

  /**
   * Satisfies ViewBinding with a covariant return type, so callers get the ConstraintLayout
   * without casting, e.g. to pass to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form for callers with no container: no parent and no attaching, so the root's layout
   * parameters are not resolved against any parent.
   */
  @NonNull
  public static ActivityTensoEntryPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly and would throw a NullPointerException on a null parent.
   */
  @NonNull
  public static ActivityTensoEntryPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false: passing parent still lets the inflater build
    // layout parameters for the root, and the call returns the inflated root itself rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_tenso_entry_package, parent, false);
    // Attaching is done by hand after inflation, adding the root as the last child of parent with
    // the layout parameters computed above.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one inflated here, as long as its root is a ConstraintLayout
   * and it holds every required ID with a view of the declared class; otherwise it throws before
   * creating anything.
   */
  @NonNull
  public static ActivityTensoEntryPackageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the error message then names.
    int id;
    // Breaking out of this block is the only way to reach the error path; a full pass ends in the
    // return, so the code after the block runs only for a missing view.
    missingId: {
      // Each step sets id before its lookup, so the order decides the report: if several views are
      // missing, the message names the first in this sequence, e.g. add_product_button when it is
      // absent.
      id = R.id.add_product_button;
      // findChildViewById searches the views below rootView and returns null rather than throwing
      // when nothing carries the ID; the result is cast to the variable's type.
      ImageView addProductButton = ViewBindings.findChildViewById(rootView, id);
      if (addProductButton == null) {
        break missingId;
      }

      id = R.id.custom_content_help_tip_iv;
      ImageView customContentHelpTipIv = ViewBindings.findChildViewById(rootView, id);
      if (customContentHelpTipIv == null) {
        break missingId;
      }

      id = R.id.custom_content_powerSpinner;
      PowerSpinnerView customContentPowerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (customContentPowerSpinner == null) {
        break missingId;
      }

      id = R.id.custom_content_title_tv;
      TextView customContentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (customContentTitleTv == null) {
        break missingId;
      }

      id = R.id.express_tracking_no_et;
      EditText expressTrackingNoEt = ViewBindings.findChildViewById(rootView, id);
      if (expressTrackingNoEt == null) {
        break missingId;
      }

      id = R.id.express_tracking_no_input_tip_tv;
      TextView expressTrackingNoInputTipTv = ViewBindings.findChildViewById(rootView, id);
      if (expressTrackingNoInputTipTv == null) {
        break missingId;
      }

      id = R.id.express_tracking_no_title_tv;
      TextView expressTrackingNoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (expressTrackingNoTitleTv == null) {
        break missingId;
      }

      id = R.id.express_type_powerSpinner;
      PowerSpinnerView expressTypePowerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (expressTypePowerSpinner == null) {
        break missingId;
      }

      id = R.id.express_type_title_tv;
      TextView expressTypeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (expressTypeTitleTv == null) {
        break missingId;
      }

      id = R.id.order_camera_iv;
      ImageView orderCameraIv = ViewBindings.findChildViewById(rootView, id);
      if (orderCameraIv == null) {
        break missingId;
      }

      id = R.id.order_delete_photo_iv;
      ImageView orderDeletePhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (orderDeletePhotoIv == null) {
        break missingId;
      }

      id = R.id.order_screenshot_root;
      // Containers are checked like any other view; every lookup starts from rootView, so whether
      // later views sit inside this one makes no difference.
      LinearLayout orderScreenshotRoot = ViewBindings.findChildViewById(rootView, id);
      if (orderScreenshotRoot == null) {
        break missingId;
      }

      id = R.id.order_screenshot_title_tv;
      TextView orderScreenshotTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (orderScreenshotTitleTv == null) {
        break missingId;
      }

      id = R.id.order_upload_tv;
      TextView orderUploadTv = ViewBindings.findChildViewById(rootView, id);
      if (orderUploadTv == null) {
        break missingId;
      }

      id = R.id.order_wait_upload_iv;
      ImageView orderWaitUploadIv = ViewBindings.findChildViewById(rootView, id);
      if (orderWaitUploadIv == null) {
        break missingId;
      }

      id = R.id.order_wait_upload_root;
      FrameLayout orderWaitUploadRoot = ViewBindings.findChildViewById(rootView, id);
      if (orderWaitUploadRoot == null) {
        break missingId;
      }

      id = R.id.payment_camera_iv;
      ImageView paymentCameraIv = ViewBindings.findChildViewById(rootView, id);
      if (paymentCameraIv == null) {
        break missingId;
      }

      id = R.id.payment_delete_photo_iv;
      ImageView paymentDeletePhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (paymentDeletePhotoIv == null) {
        break missingId;
      }

      id = R.id.payment_screenshot_root;
      LinearLayout paymentScreenshotRoot = ViewBindings.findChildViewById(rootView, id);
      if (paymentScreenshotRoot == null) {
        break missingId;
      }

      id = R.id.payment_screenshot_title_tv;
      TextView paymentScreenshotTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentScreenshotTitleTv == null) {
        break missingId;
      }

      id = R.id.payment_upload_tv;
      TextView paymentUploadTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentUploadTv == null) {
        break missingId;
      }

      id = R.id.payment_wait_upload_iv;
      ImageView paymentWaitUploadIv = ViewBindings.findChildViewById(rootView, id);
      if (paymentWaitUploadIv == null) {
        break missingId;
      }

      id = R.id.payment_wait_upload_root;
      FrameLayout paymentWaitUploadRoot = ViewBindings.findChildViewById(rootView, id);
      if (paymentWaitUploadRoot == null) {
        break missingId;
      }

      id = R.id.place_order_time_et;
      // The variable is a TextView, so any view class derived from TextView, an EditText included,
      // satisfies this lookup.
      TextView placeOrderTimeEt = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderTimeEt == null) {
        break missingId;
      }

      id = R.id.place_order_time_title_tv;
      TextView placeOrderTimeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderTimeTitleTv == null) {
        break missingId;
      }

      id = R.id.product_content_list_rv;
      // The lookup is typed to the custom class, so a plain RecyclerView with this ID fails the
      // cast instead of returning null.
      NoTouchRecyclerView productContentListRv = ViewBindings.findChildViewById(rootView, id);
      if (productContentListRv == null) {
        break missingId;
      }

      id = R.id.product_content_title_tv;
      TextView productContentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (productContentTitleTv == null) {
        break missingId;
      }

      id = R.id.site_order_title_et;
      EditText siteOrderTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (siteOrderTitleEt == null) {
        break missingId;
      }

      id = R.id.site_order_title_tv;
      TextView siteOrderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (siteOrderTitleTv == null) {
        break missingId;
      }

      id = R.id.source_site_address_et;
      EditText sourceSiteAddressEt = ViewBindings.findChildViewById(rootView, id);
      if (sourceSiteAddressEt == null) {
        break missingId;
      }

      id = R.id.source_site_address_title_tv;
      TextView sourceSiteAddressTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sourceSiteAddressTitleTv == null) {
        break missingId;
      }

      id = R.id.source_site_list_root;
      RecyclerView sourceSiteListRoot = ViewBindings.findChildViewById(rootView, id);
      if (sourceSiteListRoot == null) {
        break missingId;
      }

      id = R.id.source_site_title_tv;
      TextView sourceSiteTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sourceSiteTitleTv == null) {
        break missingId;
      }

      id = R.id.tenso_entry_package_tip_tv;
      TextView tensoEntryPackageTipTv = ViewBindings.findChildViewById(rootView, id);
      if (tensoEntryPackageTipTv == null) {
        break missingId;
      }

      // Last required view; reaching the return below means all 35 lookups found a view.
      id = R.id.tenso_express_type_tip_tv;
      TextView tensoExpressTypeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (tensoExpressTypeTipTv == null) {
        break missingId;
      }

      // rootView is cast only here, so a root of another class fails with a ClassCastException
      // only after every child lookup has passed.
      return new ActivityTensoEntryPackageBinding((ConstraintLayout) rootView, addProductButton,
          customContentHelpTipIv, customContentPowerSpinner, customContentTitleTv,
          expressTrackingNoEt, expressTrackingNoInputTipTv, expressTrackingNoTitleTv,
          expressTypePowerSpinner, expressTypeTitleTv, orderCameraIv, orderDeletePhotoIv,
          orderScreenshotRoot, orderScreenshotTitleTv, orderUploadTv, orderWaitUploadIv,
          orderWaitUploadRoot, paymentCameraIv, paymentDeletePhotoIv, paymentScreenshotRoot,
          paymentScreenshotTitleTv, paymentUploadTv, paymentWaitUploadIv, paymentWaitUploadRoot,
          placeOrderTimeEt, placeOrderTimeTitleTv, productContentListRv, productContentTitleTv,
          siteOrderTitleEt, siteOrderTitleTv, sourceSiteAddressEt, sourceSiteAddressTitleTv,
          sourceSiteListRoot, sourceSiteTitleTv, tensoEntryPackageTipTv, tensoExpressTypeTipTv);
    }
    // Turns the numeric ID into its resource name, e.g. com.prirezo:id/add_product_button,
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and nothing is kept from the failed pass, so a caller that
    // catches it holds no binding and can call bind again on another tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
