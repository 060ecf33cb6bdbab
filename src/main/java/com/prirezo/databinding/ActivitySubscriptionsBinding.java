/*
 * Holds typed references to the views of R.layout.activity_subscriptions so callers avoid repeated
 * id lookups. Both inflate overloads inflate that layout and pass the root to bind. bind resolves
 * ten descendant views by id and calls the private constructor only after all ten are found. A
 * missing view, or a root that is not a LinearLayout, makes bind throw instead of returning a
 * binding with some views absent.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivitySubscriptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addSubscription;

  @NonNull
  public final AppCompatButton cancelLabel;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final TextView emptyMyLabel;

  @NonNull
  public final RecyclerView hotLabels;

  @NonNull
  public final EditText inputSubscription;

  @NonNull
  public final LinearLayout managerPage;

  @NonNull
  public final RecyclerView myLabelList;

  @NonNull
  public final TextView subscriptionProgress;

  @NonNull
  public final RecyclerView topResultList;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null.
   */
  private ActivitySubscriptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addSubscription, @NonNull AppCompatButton cancelLabel,
      @NonNull Toolbar commonToolbar, @NonNull TextView emptyMyLabel,
      @NonNull RecyclerView hotLabels, @NonNull EditText inputSubscription,
      @NonNull LinearLayout managerPage, @NonNull RecyclerView myLabelList,
      @NonNull TextView subscriptionProgress, @NonNull RecyclerView topResultList) {
    this.rootView = rootView;
    this.addSubscription = addSubscription;
    this.cancelLabel = cancelLabel;
    this.commonToolbar = commonToolbar;
    this.emptyMyLabel = emptyMyLabel;
    this.hotLabels = hotLabels;
    this.inputSubscription = inputSubscription;
    this.managerPage = managerPage;
    this.myLabelList = myLabelList;
    this.subscriptionProgress = subscriptionProgress;
    this.topResultList = topResultList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no layout params from a container and is not
   * attached. The caller must place getRoot() into a hierarchy itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, even when the view should be attached. With true,
    // LayoutInflater returns the parent instead of the layout root, and bind needs the root.
    // Passing parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.activity_subscriptions, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent id in the order below, with a message carrying the full resource
   * name, e.g. "Missing required view with ID: com.prirezo:id/hot_labels". Reordering the
   * lookups changes which id is reported when several are absent.
   */
  @NonNull
  public static ActivitySubscriptionsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_subscription;
      // The result type is inferred from the variable. A view with this id but of another class
      // therefore fails with a ClassCastException rather than reaching the null check.
      TextView addSubscription = ViewBindings.findChildViewById(rootView, id);
      if (addSubscription == null) {
        break missingId;
      }

      id = R.id.cancel_label;
      AppCompatButton cancelLabel = ViewBindings.findChildViewById(rootView, id);
      if (cancelLabel == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.empty_my_label;
      TextView emptyMyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyMyLabel == null) {
        break missingId;
      }

      id = R.id.hot_labels;
      RecyclerView hotLabels = ViewBindings.findChildViewById(rootView, id);
      if (hotLabels == null) {
        break missingId;
      }

      id = R.id.input_subscription;
      EditText inputSubscription = ViewBindings.findChildViewById(rootView, id);
      if (inputSubscription == null) {
        break missingId;
      }

      id = R.id.manager_page;
      LinearLayout managerPage = ViewBindings.findChildViewById(rootView, id);
      if (managerPage == null) {
        break missingId;
      }

      id = R.id.my_label_list;
      RecyclerView myLabelList = ViewBindings.findChildViewById(rootView, id);
      if (myLabelList == null) {
        break missingId;
      }

      id = R.id.subscription_progress;
      TextView subscriptionProgress = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionProgress == null) {
        break missingId;
      }

      id = R.id.top_result_list;
      RecyclerView topResultList = ViewBindings.findChildViewById(rootView, id);
      if (topResultList == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed. A root that is not a LinearLayout
      // therefore surfaces as a ClassCastException only when no id is missing.
      return new ActivitySubscriptionsBinding((LinearLayout) rootView, addSubscription, cancelLabel,
          commonToolbar, emptyMyLabel, hotLabels, inputSubscription, managerPage, myLabelList,
          subscriptionProgress, topResultList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
