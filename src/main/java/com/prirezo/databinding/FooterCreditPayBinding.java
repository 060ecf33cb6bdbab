/*
 * Binds the footer_credit_pay layout, a LinearLayout root with one required TextView, to a holder
 * exposing both. Either inflate path ends in bind, which looks up that single child and throws
 * with its resource name if it is absent.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class FooterCreditPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView creditPayFooter;

  private FooterCreditPayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView creditPayFooter) {
    this.rootView = rootView;
    this.creditPayFooter = creditPayFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterCreditPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterCreditPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does that, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.footer_credit_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterCreditPayBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, credit_pay_footer is the only id that can reach the throw below.
    missingId: {
      id = R.id.credit_pay_footer;
      TextView creditPayFooter = ViewBindings.findChildViewById(rootView, id);
      if (creditPayFooter == null) {
        break missingId;
      }

      // The root is cast only after the child is found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new FooterCreditPayBinding((LinearLayout) rootView, creditPayFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
