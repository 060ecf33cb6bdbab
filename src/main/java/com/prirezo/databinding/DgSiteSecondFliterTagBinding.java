/*
 * Binds layout dg_site_second_fliter_tag, a FrameLayout root wrapping one TextView, to a typed
 * field. Both inflate overloads end in bind, which looks up the TextView by ID. bind returns a
 * binding only if that view exists, and throws naming the ID otherwise.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DgSiteSecondFliterTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dgSiteSecondFliterTagTv;

  private DgSiteSecondFliterTagBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dgSiteSecondFliterTagTv) {
    this.rootView = rootView;
    this.dgSiteSecondFliterTagTv = dgSiteSecondFliterTagTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgSiteSecondFliterTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgSiteSecondFliterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses false for attachment, and the root is added to the parent afterwards only
    // when attachToParent is true; in that case a null parent raises NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dg_site_second_fliter_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgSiteSecondFliterTagBinding bind(@NonNull View rootView) {
    int id;
    // The lookup searches the root's descendants, not the root view itself. If the layout's root
    // carried dg_site_second_fliter_tag_tv, the lookup would return null and bind would throw.
    missingId: {
      id = R.id.dg_site_second_fliter_tag_tv;
      TextView dgSiteSecondFliterTagTv = ViewBindings.findChildViewById(rootView, id);
      if (dgSiteSecondFliterTagTv == null) {
        break missingId;
      }

      // The cast to FrameLayout fails with ClassCastException when bind is given a root of another
      // view type.
      return new DgSiteSecondFliterTagBinding((FrameLayout) rootView, dgSiteSecondFliterTagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
