/*
 * Wraps the topic item layout, whose root is a CardView from the androidbucket support package,
 * and exposes its name and price TextViews. Inflating always goes through bind, which checks the
 * name view before the price view and stops at the first one absent.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.wangjie.androidbucket.support.cardview.CardView;

public final class HuxueTopicItemviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  private HuxueTopicItemviewBinding(@NonNull CardView rootView, @NonNull TextView nameText,
      @NonNull TextView priceText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HuxueTopicItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new item is left detached and gets no layout params from a container
    // until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuxueTopicItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.huxue_topic_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuxueTopicItemviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.huxue_topic_itemview_name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.huxue_topic_itemview_price_tv;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The cast requires the layout root to be that CardView class; a root of any other type
      // fails here with ClassCastException.
      return new HuxueTopicItemviewBinding((CardView) rootView, nameText, priceText);
    }
    // getResourceName turns the failed id into its full resource name for the message, e.g. the
    // price_tv id when only the name view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
