/*
 * Connects TagsManager's view fields to the views found under a root view and routes clicks on the
 * input button to onViewClicked. The constructor with one argument uses the activity window's
 * decor view as that root. unbind undoes both steps, nulling the fields and detaching the
 * listener.
 */
package com.prirezo.ui.test;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class TagsManager_ViewBinding implements Unbinder {
  private TagsManager target;

  /**
   * Kept here so unbind can still remove the click listener after target.input has been nulled.
   */
  private View inputView;

  @UiThread
  public TagsManager_ViewBinding(TagsManager target) {
    // The decor view holds the content only after the layout is set, so this constructor must run
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagsManager_ViewBinding(final TagsManager target, View source) {
    this.target = target;

    View view;
    target.commonToolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'commonToolbarTitle'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.tagEdit = Utils.findRequiredViewAsType(source, R.id.tag_edit, "field 'tagEdit'", EditText.class);
    // The view is fetched once as a plain View so that one reference serves the field cast, the
    // saved inputView and the listener.
    view = Utils.findRequiredView(source, R.id.input, "field 'input' and method 'onViewClicked'");
    target.input = Utils.castView(view, R.id.input, "field 'input'", AppCompatButton.class);
    inputView = view;
    // ButterKnife's DebouncingOnClickListener drops taps that come in too fast after one another,
    // so a burst of taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tagList = Utils.findRequiredViewAsType(source, R.id.tags, "field 'tagList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagsManager target = this.target;
    // target is nulled below, so a second unbind call always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbarTitle = null;
    target.commonToolbar = null;
    target.tagEdit = null;
    target.input = null;
    target.tagList = null;

    inputView.setOnClickListener(null);
    inputView = null;
  }
}
