/*
 * Binds the activity_yahoo_buyee_index layout to typed fields: an ImageView, a nested
 * RelativeLayout, a ViewPager, a RadioGroup and three RadioButtons. inflate builds the tree and
 * calls bind, which finds the seven children in order and throws a NullPointerException naming the
 * first missing id. Unlike the other bindings shown here, the root is cast to RelativeLayout.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.prirezo.R;

public final class ActivityYahooBuyeeIndexBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the child yahooBuyeeBottom is also a RelativeLayout but is a
   * different view, since the lookups search only beneath the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView masaIndex;

  @NonNull
  public final RelativeLayout yahooBuyeeBottom;

  @NonNull
  public final ViewPager yahooBuyeeContentPager;

  @NonNull
  public final RadioButton yahooIndex;

  @NonNull
  public final RadioGroup yahooIndexGroup;

  @NonNull
  public final RadioButton yahooMine;

  /**
   * Found under R.id.yuahoo_class; the field name differs from the resource name, so renaming
   * either needs the lookup in bind kept in step.
   */
  @NonNull
  public final RadioButton yahooClass;

  /**
   * Private so that only bind, after all seven lookups succeeded, creates an instance.
   */
  private ActivityYahooBuyeeIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView masaIndex, @NonNull RelativeLayout yahooBuyeeBottom,
      @NonNull ViewPager yahooBuyeeContentPager, @NonNull RadioButton yahooIndex,
      @NonNull RadioGroup yahooIndexGroup, @NonNull RadioButton yahooMine,
      @NonNull RadioButton yahooClass) {
    this.rootView = rootView;
    this.masaIndex = masaIndex;
    this.yahooBuyeeBottom = yahooBuyeeBottom;
    this.yahooBuyeeContentPager = yahooBuyeeContentPager;
    this.yahooIndex = yahooIndex;
    this.yahooIndexGroup = yahooIndexGroup;
    this.yahooMine = yahooMine;
    this.yahooClass = yahooClass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYahooBuyeeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYahooBuyeeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; a true attachToParent needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.activity_yahoo_buyee_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYahooBuyeeIndexBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labeled block: a null lookup breaks out to the throw; only seven successes reach the return.
    missingId: {
      id = R.id.masa_index;
      ImageView masaIndex = ViewBindings.findChildViewById(rootView, id);
      if (masaIndex == null) {
        break missingId;
      }

      id = R.id.yahoo_buyee_bottom;
      RelativeLayout yahooBuyeeBottom = ViewBindings.findChildViewById(rootView, id);
      if (yahooBuyeeBottom == null) {
        break missingId;
      }

      id = R.id.yahoo_buyee_content_pager;
      ViewPager yahooBuyeeContentPager = ViewBindings.findChildViewById(rootView, id);
      if (yahooBuyeeContentPager == null) {
        break missingId;
      }

      id = R.id.yahoo_index;
      RadioButton yahooIndex = ViewBindings.findChildViewById(rootView, id);
      if (yahooIndex == null) {
        break missingId;
      }

      // The group and its buttons are held as separate fields; bind checks each id on its own and
      // does not check that the buttons sit inside the group.
      id = R.id.yahoo_index_group;
      RadioGroup yahooIndexGroup = ViewBindings.findChildViewById(rootView, id);
      if (yahooIndexGroup == null) {
        break missingId;
      }

      id = R.id.yahoo_mine;
      RadioButton yahooMine = ViewBindings.findChildViewById(rootView, id);
      if (yahooMine == null) {
        break missingId;
      }

      id = R.id.yuahoo_class;
      RadioButton yahooClass = ViewBindings.findChildViewById(rootView, id);
      if (yahooClass == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout whose root is another class throws
      // ClassCastException after all children were found.
      return new ActivityYahooBuyeeIndexBinding((RelativeLayout) rootView, masaIndex,
          yahooBuyeeBottom, yahooBuyeeContentPager, yahooIndex, yahooIndexGroup, yahooMine,
          yahooClass);
    }
    // Converts the id of the failed lookup into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
