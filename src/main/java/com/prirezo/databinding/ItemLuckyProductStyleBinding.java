/*
 * Holds typed references to the views of the item_lucky_product_style layout: a LinearLayout root
 * containing a TextView, a ModifyLuckyProductCountsView and an AppCompatTextView. Both inflate
 * overloads build the view tree and pass it to bind. bind looks each child up by id and either
 * builds the holder or throws, naming the first id it could not find, so every public field of a
 * returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.ModifyLuckyProductCountsView;

public final class ItemLuckyProductStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView leftNum;

  @NonNull
  public final ModifyLuckyProductCountsView modifyCountsView;

  @NonNull
  public final AppCompatTextView specName;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ItemLuckyProductStyleBinding(@NonNull LinearLayout root, @NonNull TextView leftNum,
      @NonNull ModifyLuckyProductCountsView modifyCountsView,
      @NonNull AppCompatTextView specName) {
    this.root = root;
    this.leftNum = leftNum;
    this.modifyCountsView = modifyCountsView;
    this.specName = specName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLuckyProductStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyProductStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the parent only supplies layout params. Attaching is done by the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_lucky_product_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyProductStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so leaving this block reports exactly the view that was
    // absent. Lookups stop at the first miss.
    missingId: {
      id = R.id.left_num;
      TextView leftNum = ViewBindings.findChildViewById(rootView, id);
      if (leftNum == null) {
        break missingId;
      }

      id = R.id.modify_counts_view;
      ModifyLuckyProductCountsView modifyCountsView = ViewBindings.findChildViewById(rootView, id);
      if (modifyCountsView == null) {
        break missingId;
      }

      id = R.id.spec_name;
      AppCompatTextView specName = ViewBindings.findChildViewById(rootView, id);
      if (specName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new ItemLuckyProductStyleBinding((LinearLayout) rootView, leftNum, modifyCountsView,
          specName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
