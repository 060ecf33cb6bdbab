/*
 * Lets the user appraise one group delivery user, as leader or as member, with free text and
 * optional label tags. onCreate reads the user, page type and group id that createIntent puts in
 * the intent, and fills the views only when a user is present. Labels for the role are fetched
 * from the server and shown as toggle options, and their ids collect in selectedTagIds. Submit
 * sends the text, tags and role, and closes the screen on success. Every request goes into one
 * CompositeDisposable that onDestroy disposes.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.gridlayout.widget.GridLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.CircleImageView;
import com.prirezo.ui.slidelib.app.SwipeBackActivity;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.utils.Adaptation;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.GdEvaluationLabel;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.model.GroupDeliveryUserVO;

public class GdAppraiseActivity extends SwipeBackActivity {

  @BindView(R.id.common_toolbar_title)
  TextView commonToolbarTitle;
  @BindView(R.id.common_toolbar)
  Toolbar commonToolbar;
  @BindView(R.id.head)
  CircleImageView head;
  @BindView(R.id.nick)
  TextView nick;
  @BindView(R.id.identifier_flag)
  TextView identifierFlag;
  @BindView(R.id.appraise_to_whom)
  TextView appraiseToWhom;
  @BindView(R.id.edit_reason)
  EditText editReason;
  @BindView(R.id.option_container)
  GridLayout optionContainer;
  @BindView(R.id.submit)
  AppCompatButton submit;

  private GroupDeliveryUserVO user;
  /**
   * Holds TYPE_LEADER or TYPE_MEMBER; any value other than TYPE_LEADER is handled like a member
   * and maps to role code 2000.
   */
  private int pageType;
  private long gdId;
  public static final int TYPE_LEADER = 0;
  public static final int TYPE_MEMBER = 1;
  private final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Ids of the currently selected label options, in click order, sent as they are under tagIds.
   */
  private final List<Long> selectedTagIds = new ArrayList<>();



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentViewWithButterKnife(R.layout.activity_appraise_gd_member);
    user = (GroupDeliveryUserVO) getIntent().getSerializableExtra("user");
    // A missing page type defaults to 0, which is TYPE_LEADER, and a missing group id defaults to
    // 1.
    pageType = getIntent().getIntExtra("page_type", 0);
    gdId = getIntent().getLongExtra("gd_id", 1L);
    // Without a user the layout stays unfilled and no labels are loaded.
    if (user == null) {
      return;
    }
    initViews();
  }

  private void initViews() {
    setupDefaultToolbar();
    commonToolbar.setNavigationIcon(R.drawable.icon_back_black);
    commonToolbar.setNavigationOnClickListener(this::onNavigationClick);
    commonToolbarTitle.setText(pageType == TYPE_LEADER ? R.string.appraise_gd_leader : R.string.appraise_gd_member);
    GlideApp.with(head).load(user.getAvatarUri()).placeholder(R.drawable.place_holder).into(head);
    nick.setText(user.getName());
    identifierFlag.setVisibility(user.isGdLeader() ? View.VISIBLE : View.GONE);
    identifierFlag.setText(R.string.already_identifier);
    appraiseToWhom.setText(pageType == TYPE_LEADER ? R.string.appraise_gd_leader_plz : R.string.appraise_gd_member_plz);
    editReason.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override
      public void afterTextChanged(Editable s) {
        // Re-checks the button after every edit, so its state follows the current text.
        refreshSubmitButton();
      }
    });
    loadLabels();
  }

  private void onNavigationClick(View view) {
    onBackPressed();
  }

  private void refreshSubmitButton() {
    // Enabled only when the text has a non-whitespace character; for example "  " trims to empty
    // and disables submit.
    boolean enable = !TextUtils.isEmpty(editReason.getText().toString().trim());
    submit.setEnabled(enable);
  }

  /**
   * Requests the label list for the role code (1000 for leader, 2000 otherwise) through a
   * converter built for GdEvaluationLabel lists. Failures are swallowed, so the option grid just
   * stays empty.
   */
  private void loadLabels() {
    disposables.add(
        new RetrofitWrapper
            .Builder()
            .baseUrl(Constants.GD_URL)
            .convertFactory(CommonListConverterFactory.create(GdEvaluationLabel.class))
            .build()
            .getApi()
            .loadEvaluationLabels(pageType == TYPE_LEADER ? 1000 : 2000)
            .subscribe(this::onLabelsLoaded, GdAppraiseActivity::ignoreLabelError));
  }

  private static void ignoreLabelError(Throwable throwable) throws Exception {
    // 加载失败时忽略
  }

  private void onLabelsLoaded(CommonListResponse labelResponse) throws Exception {
    // An unsuccessful response adds no options.
    if (labelResponse.isSuccess()) {
      List<GdEvaluationLabel> labels = labelResponse.getResultList();
      showLabelOptions(labels);
    }
  }

  private void showLabelOptions(List<GdEvaluationLabel> labels) {
    for (GdEvaluationLabel label : labels) {
      TextView option = (TextView) LayoutInflater.from(this).inflate(R.layout.item_gd_appraise_option, optionContainer, false);
      // The label is stored as the view's tag, and toggleLabel reads it back to get the id.
      option.setTag(label);
      option.setText(label.getName());
      option.setOnClickListener(view -> toggleLabel(option, view));
      optionContainer.addView(option);
      Adaptation.getInstance().setSideLength(option, 0, 4690, false);
    }
  }

  private void toggleLabel(TextView option, View view) {
    GdEvaluationLabel label = (GdEvaluationLabel) view.getTag();
    if (label == null) return;
    // Selection flips first, and then the color and the list membership follow the new state.
    option.setSelected(!option.isSelected());
    option.setTextColor(getResources().getColor(option.isSelected() ? R.color._ff6868 : R.color._5c5a5d));
    if (option.isSelected()) {
      if (selectedTagIds.contains(label.getId())) return;
      selectedTagIds.add(Long.valueOf(label.getId()));
    } else {
      // Boxing to Long makes remove match by value through List.remove(Object) rather than treat
      // the id as an index.
      selectedTagIds.remove(Long.valueOf(label.getId()));
    }
  }

  @OnClick(R.id.submit)
  public void onViewClicked() {
    submitEvaluation();
  }

  private void submitEvaluation() {
    showProgress(getString(R.string.loading));
    Map<String, Object> params = new HashMap<>();
    params.put("userId", user.getId());
    params.put("gdId", gdId);
    params.put("content", editReason.getText().toString().trim());
    // Passes the live selection list; the role code uses the same 1000/2000 mapping as loadLabels.
    params.put("tagIds", selectedTagIds);
    params.put("roleId", pageType == TYPE_LEADER ? 1000 : 2000);
    disposables.add(
        new RetrofitWrapper
            .Builder()
            .baseUrl(Constants.GD_URL)
            .build()
            .getApi()
            .evaluatePerson(params)
            .subscribe(this::onEvaluateSuccess, this::onEvaluateError));
  }

  private void onEvaluateSuccess(HttpBaseResponse httpBaseResponse) throws Exception {
    dismissProgress();
    // On a server-side failure the screen stays open with the error shown, so the user can submit
    // again.
    if (httpBaseResponse.isSuccess()) {
      showToastResId(R.string.evaluation_success);
      finish();
    } else {
      showMessage(httpBaseResponse.getError());
    }
  }

  private void onEvaluateError(Throwable throwable) throws Exception {
    dismissProgress();
    showMessage(ResponseHandlers.getNetworkErrorMessage(throwable));
  }

  /**
   * Uses the same extra keys that onCreate reads; pageType should be TYPE_LEADER or TYPE_MEMBER.
   */
  public static Intent createIntent(Context context, long gdId, GroupDeliveryUserVO user, int pageType) {
    Intent intent = new Intent(context, GdAppraiseActivity.class);
    intent.putExtra("user", user);
    intent.putExtra("page_type", pageType);
    intent.putExtra("gd_id", gdId);
    return intent;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (disposables != null) {
      // Disposing stops pending label and submit results from reaching their callbacks after the
      // activity is gone.
      disposables.dispose();
    }
  }

  @Override
  public BasePresenter createPresenter() {
    return null;
  }

}
