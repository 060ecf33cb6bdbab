/*
 * Binds the view_account_coin layout into four typed child views plus its LinearLayout root.
 * inflate creates the root unattached, attaches it only on request, and forwards it to bind. bind
 * looks the children up by id in order and either returns the filled holder or throws a
 * NullPointerException with the resource name of the first id not found.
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

public final class ViewAccountCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewAccountCoinCountLl;

  @NonNull
  public final TextView viewAccountCoinDateTv;

  @NonNull
  public final TextView viewAccountCoinRemarkTv;

  @NonNull
  public final LinearLayout viewAccountCoinRestTv;

  private ViewAccountCoinBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewAccountCoinCountLl, @NonNull TextView viewAccountCoinDateTv,
      @NonNull TextView viewAccountCoinRemarkTv, @NonNull LinearLayout viewAccountCoinRestTv) {
    this.rootView = rootView;
    this.viewAccountCoinCountLl = viewAccountCoinCountLl;
    this.viewAccountCoinDateTv = viewAccountCoinDateTv;
    this.viewAccountCoinRemarkTv = viewAccountCoinRemarkTv;
    this.viewAccountCoinRestTv = viewAccountCoinRestTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned root is detached and has no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is decoupled from inflation: the inflater always gets false, and attachToParent
    // true then relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.view_account_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountCoinBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for diagnostics: count_ll is tried first and rest_tv last, so the message
    // names the earliest absent view in that order.
    missingId: {
      id = R.id.view_account_coin_count_ll;
      LinearLayout viewAccountCoinCountLl = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountCoinCountLl == null) {
        break missingId;
      }

      id = R.id.view_account_coin_date_tv;
      TextView viewAccountCoinDateTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountCoinDateTv == null) {
        break missingId;
      }

      id = R.id.view_account_coin_remark_tv;
      TextView viewAccountCoinRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountCoinRemarkTv == null) {
        break missingId;
      }

      id = R.id.view_account_coin_rest_tv;
      LinearLayout viewAccountCoinRestTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountCoinRestTv == null) {
        break missingId;
      }

      return new ViewAccountCoinBinding((LinearLayout) rootView, viewAccountCoinCountLl,
          viewAccountCoinDateTv, viewAccountCoinRemarkTv, viewAccountCoinRestTv);
    }
    // Reached only through a break; the message resolves id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
