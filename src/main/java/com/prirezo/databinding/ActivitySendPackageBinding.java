/*
 * Binds the send-package screen layout, a LinearLayout root, to typed fields for its toolbar, text
 * views, edit text, image and button. inflate builds the tree and passes its root to bind. bind
 * looks up eight children by id in declaration order. It either returns a binding with all of them
 * set or throws naming the first absent id, so every public field is non-null once construction
 * succeeds.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivitySendPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final TextView commonToolbarTitle;

  @NonNull
  public final LinearLayout rootExpressNo;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final TextView valueExpress;

  @NonNull
  public final EditText valueExpressNo;

  private ActivitySendPackageBinding(@NonNull LinearLayout rootView, @NonNull Toolbar commonToolbar,
      @NonNull TextView commonToolbarTitle, @NonNull LinearLayout rootExpressNo,
      @NonNull ImageView scan, @NonNull AppCompatButton submit, @NonNull TextView titleContent,
      @NonNull TextView valueExpress, @NonNull EditText valueExpressNo) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.commonToolbarTitle = commonToolbarTitle;
    this.rootExpressNo = rootExpressNo;
    this.scan = scan;
    this.submit = submit;
    this.titleContent = titleContent;
    this.valueExpress = valueExpress;
    this.valueExpressNo = valueExpressNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the returned root
    // is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_send_package, parent, false);
    // Attaching here rather than through the inflater keeps the bind call identical for both
    // cases. A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendPackageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order, and the first null sets id and breaks out. For example, with
    // every view present except scan, id is R.id.scan and submit and the later views are never
    // searched.
    missingId: {
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, R.id.common_toolbar);
      if (commonToolbar == null) {
        id = R.id.common_toolbar;
        break missingId;
      }
      TextView commonToolbarTitle = ViewBindings.findChildViewById(rootView, R.id.common_toolbar_title);
      if (commonToolbarTitle == null) {
        id = R.id.common_toolbar_title;
        break missingId;
      }
      LinearLayout rootExpressNo = ViewBindings.findChildViewById(rootView, R.id.root_express_no);
      if (rootExpressNo == null) {
        id = R.id.root_express_no;
        break missingId;
      }
      ImageView scan = ViewBindings.findChildViewById(rootView, R.id.scan);
      if (scan == null) {
        id = R.id.scan;
        break missingId;
      }
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, R.id.submit);
      if (submit == null) {
        id = R.id.submit;
        break missingId;
      }
      TextView titleContent = ViewBindings.findChildViewById(rootView, R.id.title_content);
      if (titleContent == null) {
        id = R.id.title_content;
        break missingId;
      }
      TextView valueExpress = ViewBindings.findChildViewById(rootView, R.id.value_express);
      if (valueExpress == null) {
        id = R.id.value_express;
        break missingId;
      }
      EditText valueExpressNo = ViewBindings.findChildViewById(rootView, R.id.value_express_no);
      if (valueExpressNo == null) {
        id = R.id.value_express_no;
        break missingId;
      }
      // The cast requires the inflated root to be a LinearLayout; the layout's top element decides
      // this.
      return new ActivitySendPackageBinding((LinearLayout) rootView, commonToolbar,
          commonToolbarTitle, rootExpressNo, scan, submit, titleContent, valueExpress,
          valueExpressNo);
    }
    // The message carries the full package:id/name of the missing view, not the bare integer, so a
    // mismatch between this class and the layout file is easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
