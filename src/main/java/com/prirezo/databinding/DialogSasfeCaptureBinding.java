/*
 * Gives typed access to the views of the dialog_sasfe_capture layout, whose root is a
 * RelativeLayout. The two inflate methods create the tree and delegate to bind, which resolves ten
 * required children in order and passes them to the private constructor. The result holds an
 * EditText, several ImageViews and TextViews, and two layout containers, and adds no behaviour of
 * its own. A missing child stops binding with a NullPointerException naming it.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DialogSasfeCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout captureRoot;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout confirm;

  @NonNull
  public final TextView errorHints;

  @NonNull
  public final ImageView imgCapture;

  @NonNull
  public final EditText inputCapture;

  @NonNull
  public final ImageView reGet;

  /**
   * A RelativeLayout found among the children, distinct from the root RelativeLayout returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView trueBtn;

  @NonNull
  public final TextView txtTitle;

  private DialogSasfeCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout captureRoot, @NonNull ImageView close, @NonNull FrameLayout confirm,
      @NonNull TextView errorHints, @NonNull ImageView imgCapture,
      @NonNull EditText inputCapture, @NonNull ImageView reGet,
      @NonNull RelativeLayout titleRoot, @NonNull TextView trueBtn, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.captureRoot = captureRoot;
    this.close = close;
    this.confirm = confirm;
    this.errorHints = errorHints;
    this.imgCapture = imgCapture;
    this.inputCapture = inputCapture;
    this.reGet = reGet;
    this.titleRoot = titleRoot;
    this.trueBtn = trueBtn;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSasfeCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the layout_ attributes on the root element
    // are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSasfeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sasfe_capture, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSasfeCaptureBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID so the code after the labeled block knows which one failed;
    // breaking out of missingId is the only way to reach that code.
    int id;
    missingId: {
      id = R.id.capture_root;
      LinearLayout captureRoot = ViewBindings.findChildViewById(rootView, id);
      if (captureRoot == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      FrameLayout confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.error_hints;
      TextView errorHints = ViewBindings.findChildViewById(rootView, id);
      if (errorHints == null) {
        break missingId;
      }

      id = R.id.img_capture;
      ImageView imgCapture = ViewBindings.findChildViewById(rootView, id);
      if (imgCapture == null) {
        break missingId;
      }

      id = R.id.input_capture;
      EditText inputCapture = ViewBindings.findChildViewById(rootView, id);
      if (inputCapture == null) {
        break missingId;
      }

      id = R.id.re_get;
      ImageView reGet = ViewBindings.findChildViewById(rootView, id);
      if (reGet == null) {
        break missingId;
      }

      id = R.id.title_root;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.true_btn;
      TextView trueBtn = ViewBindings.findChildViewById(rootView, id);
      if (trueBtn == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root is cast to RelativeLayout, which
      // throws if the layout's top element is another class.
      return new DialogSasfeCaptureBinding((RelativeLayout) rootView, captureRoot, close, confirm,
          errorHints, imgCapture, inputCapture, reGet, titleRoot, trueBtn, txtTitle);
    }
    // For instance, if close and re_get are both absent, the chain of checks stops at close, so id
    // is R.id.close and the message names only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
