/*
 * Wraps the hint_valrovik layout so callers get its TextView and ImageView as typed fields instead
 * of searching by id. inflate creates the view tree, adds it to a parent if asked, and passes it
 * to bind. bind finds both children, then the private constructor stores them with the root. If
 * either child is missing, bind throws a NullPointerException carrying that id's resource name and
 * no binding is returned.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

/**
 * Binding for hint_valrovik: a LinearLayout root holding a hint text and an icon.
 */
public final class HintValrovikBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentValrovikHint;

  @NonNull
  public final ImageView valrovikIcon;

  private HintValrovikBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentValrovikHint, @NonNull ImageView valrovikIcon) {
    this.rootView = rootView;
    this.contentValrovikHint = contentValrovikHint;
    this.valrovikIcon = valrovikIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintValrovikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintValrovikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is done separately
    // below so that root stays the inflated LinearLayout rather than the parent. attachToParent
    // true with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.hint_valrovik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintValrovikBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // If the text is absent, the icon is never looked up and the error names
    // content_valrovik_hint.
    missingId: {
      id = R.id.content_valrovik_hint;
      TextView contentValrovikHint = ViewBindings.findChildViewById(rootView, id);
      if (contentValrovikHint == null) {
        break missingId;
      }

      id = R.id.valrovik_icon;
      ImageView valrovikIcon = ViewBindings.findChildViewById(rootView, id);
      if (valrovikIcon == null) {
        break missingId;
      }

      return new HintValrovikBinding((LinearLayout) rootView, contentValrovikHint, valrovikIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
