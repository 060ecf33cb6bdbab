/*
 * Connects UserIdentifierActivityNew's twelve view fields to views found under a root view: the
 * toolbar, page title, name and id-card inputs, save button, upload area with front and back card
 * views, and several tip and title texts. Clicks on save and on more_tool both reach
 * target.onViewClicked through debouncing listeners, so that method must tell the two apart by the
 * view it receives. more_tool has no field; its view is kept only so unbind can remove its
 * listener. unbind nulls every field, detaches both listeners and throws if called a second time.
 */
package com.prirezo.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.UploadIdCardView;

public final class UserIdentifierActivityNew_ViewBinding implements Unbinder {
  private UserIdentifierActivityNew target;

  private View viewSave;

  private View viewMoreTool;

  @UiThread
  public UserIdentifierActivityNew_ViewBinding(UserIdentifierActivityNew target) {
    // Without an explicit root the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserIdentifierActivityNew_ViewBinding(final UserIdentifierActivityNew target,
      View source) {
    this.target = target;

    View view;
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'title'", TextView.class);
    target.inputRealName = Utils.findRequiredViewAsType(source, R.id.input_real_name, "field 'inputRealName'", EditText.class);
    target.inputRealIdCard = Utils.findRequiredViewAsType(source, R.id.input_real_id_card, "field 'inputRealIdCard'", EditText.class);
    // Looked up once and used both as the save field and as a click source.
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", AppCompatButton.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.uploadCardRoot = Utils.findRequiredViewAsType(source, R.id.upload_id_card_root, "field 'uploadCardRoot'", LinearLayout.class);
    target.uploadFrontIv = Utils.findRequiredViewAsType(source, R.id.upload_card_front_iv, "field 'uploadFrontIv'", UploadIdCardView.class);
    target.uploadBehindIv = Utils.findRequiredViewAsType(source, R.id.upload_card_behind_iv, "field 'uploadBehindIv'", UploadIdCardView.class);
    target.cardTips = Utils.findRequiredViewAsType(source, R.id.user_card_tips, "field 'cardTips'", TextView.class);
    target.titleIdentifierTv = Utils.findRequiredViewAsType(source, R.id.title_identifier_tv, "field 'titleIdentifierTv'", TextView.class);
    // Field names and ids cross here: refineDescTv binds upload_id_card_title while refineTitleTv
    // binds refine_upload_id_card_title.
    target.refineDescTv = Utils.findRequiredViewAsType(source, R.id.upload_id_card_title, "field 'refineDescTv'", TextView.class);
    target.refineTitleTv = Utils.findRequiredViewAsType(source, R.id.refine_upload_id_card_title, "field 'refineTitleTv'", TextView.class);
    // more_tool is bound for clicks only, with no matching field on the target.
    view = Utils.findRequiredView(source, R.id.more_tool, "method 'onViewClicked'");
    viewMoreTool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserIdentifierActivityNew target = this.target;
    // Throws on a second call, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.title = null;
    target.inputRealName = null;
    target.inputRealIdCard = null;
    target.save = null;
    target.uploadCardRoot = null;
    target.uploadFrontIv = null;
    target.uploadBehindIv = null;
    target.cardTips = null;
    target.titleIdentifierTv = null;
    target.refineDescTv = null;
    target.refineTitleTv = null;

    // Removing the listeners stops the views from holding the target through the anonymous click
    // listeners.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewMoreTool.setOnClickListener(null);
    viewMoreTool = null;
  }
}
