/*
 * Status screen for GD leader qualification. On every resume or pull-to-refresh it fetches a
 * GDUserIdentificationInfo from GD_URL. refreshViews maps its certification, real-name and
 * carriage fields to situationState 0–5 and shows the matching sections, and updateSituationViews
 * then sets texts, colors and click handlers for states 0–3. From state 0 the identify row opens
 * IdentifierListActivity. From state 3 the request button posts requestGDLeader, which triggers a
 * reload on success. All network subscriptions share one CompositeDisposable, which onDestroy
 * disposes.
 */
package com.prirezo.ui.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.BaseView;
import com.prirezo.ui.mall.EmptyView;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.ViewClickUtils;
import com.prirezo.util.httperror.ResponseHandlers;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.RestfulConverterFactory;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.RestfulResponse;
import valrovik.com.provider.model.GDUserIdentificationInfo;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class GDIdentifierSituationActivity extends SwipeBackBaseActivity<BasePresenter<BaseView>> {

  private final static String IDENTIFIER_INFO_KEY = "identifier_info";
  @BindView(R.id.common_toolbar)
  Toolbar toolbar;
  @BindView(R.id.common_toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.masa_girl)
  EmptyView masaGirl;
  @BindView(R.id.identifier_condition_situation)
  TextView identifierSituationTv;
  @BindView(R.id.identifier_condition_root)
  ConstraintLayout identifierRoot;
  @BindView(R.id.logistic_condition_root)
  ConstraintLayout logisticRoot;
  @BindView(R.id.confirm_request_button)
  TextView requestButton;
  @BindView(R.id.identifier_msg_root)
  ConstraintLayout identifierMsgRoot;
  @BindView(R.id.logistic_condition_situation)
  TextView logisticSituationTv;
  @BindView(R.id.error_msg)
  TextView errorMsg;
  @BindView(R.id.value_identifier_name)
  TextView nameMsgTv;
  @BindView(R.id.value_identifier_no)
  TextView numMsgTv;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refreshLayout;
  /**
   * 0:未认证 1: 实名认证中 2: 已认证 3: 物流条件满足 4: 成为团长审核中 5: 成为团长
   */
  private int situationState = 0;
  /**
   * Holds the load and submit subscriptions so onDestroy can cancel any that are still running.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Holds the last successful response. It stays null until the first successful load, and
   * refreshViews does nothing while it is null.
   */
  GDUserIdentificationInfo identificationInfo = null;

  public static Intent newIntent(Context context) {
    return new Intent(context, GDIdentifierSituationActivity.class);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentViewWithButterKnife(R.layout.activity_gd_identifier_situation);
    toolbarTitle.setText(getString(R.string.gd_leader_identify_verify));
    toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
    setupDefaultToolbar();
    toolbar.setNavigationIcon(R.drawable.icon_back_black);
    masaGirl.setIconRes(R.drawable.icon_masa_in_review);
    masaGirl.setMessage(getString(R.string.ad_leader_qualification_request_in_review));
    masaGirl.setMessageColor(R.color._999999);
    masaGirl.setMessageSize(15, true);
    // These are the colors for a failure reason. State 5 replaces them with success colors.
    errorMsg.setTextColor(ContextCompat.getColor(this, R.color._ff6868));
    errorMsg.setBackgroundColor(ContextCompat.getColor(this, R.color._ffede6));
    // Pull-to-refresh reloads without the progress dialog because the refresh indicator already
    // shows activity.
    refreshLayout.setOnRefreshListener(this::onRefresh);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Disposing cancels pending requests so their callbacks do not touch views after the activity
    // is destroyed.
    disposables.dispose();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on the first show and on every return to this screen, for example after
    // IdentifierListActivity, and shows the progress dialog each time.
    loadSituation(true);
  }

  @Override
  public BasePresenter<BaseView> createPresenter() {
    return null;
  }

  private void onRefresh(RefreshLayout ignored) {
    loadSituation(false);
  }

  private void loadSituation(boolean needShowProgress) {
    if (needShowProgress) showProgress(getString(R.string.loading));
    // The converter is given GDUserIdentificationInfo so that the response's getData can be cast
    // to it in onSituationLoaded.
    disposables.add(new RetrofitWrapper.Builder()
        .baseUrl(Constants.GD_URL)
        .convertFactory(RestfulConverterFactory.create(GDUserIdentificationInfo.class))
        .build()
        .getApi()
        .getGDLeaderCondition()
        .compose(ResponseHandlers.createRestfulHandler(this))
        .subscribe(this::onSituationLoaded, this::onSituationLoadError));
  }

  /**
   * A response that is not a success only shows a toast and leaves the views as they are. Both
   * paths then stop the refresh indicator and the progress dialog.
   */
  private void onSituationLoaded(RestfulResponse restfulResponse) throws Exception {
    if (restfulResponse.isSuccess()) {
      identificationInfo = (GDUserIdentificationInfo) restfulResponse.getData();
      refreshViews();
    } else {
      showToastResId(R.string.common_network_exception);
    }
    refreshLayout.finishRefresh();
    dismissProgress();
  }

  /**
   * Only resets the loading indicators; no message is shown here.
   */
  private void onSituationLoadError(Throwable throwable) throws Exception {
    refreshLayout.finishRefresh();
    dismissProgress();
  }

  private void onIdentifyClicked(View view) {
    Intent intent = IdentifierListActivity.newIntent(this);
    startActivity(intent);
  }

  private void onRequestClicked(View view) {
    submitRequest();
  }

  private void refreshViews() {
    if (identificationInfo == null) return;
    // Certification status 0 or 10000 means the user is not a leader yet, so the real-name and
    // carriage fields decide states 0–3. For real-name status 2000 with carriage false the state
    // is 2. With carriage true the state is 3, unless real-name status is 0, 10000 or 1000,
    // because those branches are checked first. A real-name value matched by no branch leaves
    // situationState as it was after the previous load.
    if (identificationInfo.getGdLeaderCertStatus() == 0 || identificationInfo.getGdLeaderCertStatus() == 10000) {
      //实名认证 & 物流条件
      if (identificationInfo.getRealNameStatus() == 0 || identificationInfo.getRealNameStatus() == 10000) {
        situationState = 0;
      } else if (identificationInfo.getRealNameStatus() == 1000) {
        situationState = 1;
      } else if (identificationInfo.getRealNameStatus() == 2000 && !identificationInfo.isCarriageStatus()) {
        situationState = 2;
      } else if (identificationInfo.isCarriageStatus()) {
        situationState = 3;
      }
      // A non-empty failure reason is put into the template and shown. This happens only in the
      // branch for states 0–3.
      if (!TextUtils.isEmpty(identificationInfo.getFailReason())) {
        errorMsg.setVisibility(View.VISIBLE);
        errorMsg.setText(String.format(getString(R.string.gd_leader_request_failed_reason), identificationInfo.getFailReason()));
      } else {
        errorMsg.setVisibility(View.GONE);
      }
    } else {
      // Certification status 1000 gives state 4, and any other value outside 0 and 10000 gives
      // state 5.
      if (identificationInfo.getGdLeaderCertStatus() == 1000) {
        situationState = 4;
      } else {
        situationState = 5;
      }
    }
    switch (situationState) {
      case 0:
      case 1:
      case 2:
      case 3:
        identifierRoot.setVisibility(View.VISIBLE);
        logisticRoot.setVisibility(View.VISIBLE);
        requestButton.setVisibility(View.VISIBLE);
        identifierMsgRoot.setVisibility(View.GONE);
        masaGirl.setVisibility(View.GONE);
        // The request button is shown in states 0–3 but can be tapped only in state 3.
        requestButton.setEnabled(situationState == 3);
        break;
      case 4:
        identifierRoot.setVisibility(View.GONE);
        logisticRoot.setVisibility(View.GONE);
        requestButton.setVisibility(View.GONE);
        identifierMsgRoot.setVisibility(View.GONE);
        // Hidden here because the branch for states 4 and 5 above never sets errorMsg.
        errorMsg.setVisibility(View.GONE);
        masaGirl.setVisibility(View.VISIBLE);
        break;
      case 5:
        identifierRoot.setVisibility(View.GONE);
        logisticRoot.setVisibility(View.GONE);
        requestButton.setVisibility(View.GONE);
        identifierMsgRoot.setVisibility(View.VISIBLE);
        masaGirl.setVisibility(View.GONE);
        errorMsg.setVisibility(View.VISIBLE);
        // errorMsg is reused as a green success banner. These colors replace the failure colors
        // set in onCreate.
        errorMsg.setTextColor(ContextCompat.getColor(this, R.color._53d124));
        errorMsg.setBackgroundColor(ContextCompat.getColor(this, R.color._fdf8ee));
        errorMsg.setText(R.string.gd_leader_identification_succeed);
        nameMsgTv.setText(identificationInfo.getRealName());
        // maskMiddleChars hides the middle characters of the ID card number before it is shown.
        numMsgTv.setText(MasaTextUtil.maskMiddleChars(identificationInfo.getIdCard()));
        break;
      default:
    }
    // updateSituationViews handles only states 0–3; states 4 and 5 fall into its empty default.
    updateSituationViews();
  }

  private void submitRequest() {
    showProgress(getString(R.string.loading));
    // No converter factory is given here, so the response arrives as a plain HttpBaseResponse.
    // throttleFirst passes the first emission and drops any others this stream emits within one
    // second.
    disposables.add(new RetrofitWrapper.Builder()
        .baseUrl(Constants.GD_URL)
        .build()
        .getApi()
        .requestGDLeader()
        .compose(ResponseHandlers.createToastHandler(this))
        .throttleFirst(1, TimeUnit.SECONDS)
        .subscribe(this::onRequestSubmitted, this::onRequestError));
  }

  private void onRequestSubmitted(HttpBaseResponse response) throws Exception {
    dismissProgress();
    // A successful request reloads the status with the progress dialog so the new state is shown.
    // A failed one only closes the dialog.
    if (response.isSuccess()) {
      loadSituation(true);
    }
  }

  private void onRequestError(Throwable throwable) throws Exception {
    dismissProgress();
  }

  private void updateSituationViews() {
    switch (situationState) {
      case 0:
        identifierSituationTv.setTextColor(ContextCompat.getColor(this, R.color._0091ff));
        identifierSituationTv.setText(getString(R.string.click_to_identify));
        // setCompoundDrawables draws nothing without bounds, so they are set to the icon's own
        // size. A null drawable means no icon is shown.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_blue_double_arrow);
        if (drawable != null) {
          drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        identifierSituationTv.setCompoundDrawables(null, null, drawable, null);
        // Only state 0 makes the row clickable; states 1–3 clear its listener.
        ViewClickUtils.setOnClickListener(identifierRoot, this::onIdentifyClicked);
        logisticSituationTv.setText(getString(R.string.not_satisfied));
        logisticSituationTv.setTextColor(ContextCompat.getColor(this, R.color._ff6868));
        break;
      case 1:
        identifierSituationTv.setTextColor(ContextCompat.getColor(this, R.color._0091ff));
        identifierSituationTv.setText(getString(R.string.under_review));
        identifierSituationTv.setCompoundDrawables(null, null, null, null);
        identifierRoot.setOnClickListener(null);
        logisticSituationTv.setText(getString(R.string.not_satisfied));
        logisticSituationTv.setTextColor(ContextCompat.getColor(this, R.color._ff6868));
        break;
      case 2:
        identifierSituationTv.setTextColor(ContextCompat.getColor(this, R.color._53d124));
        identifierSituationTv.setText(getString(R.string.real_named));
        identifierSituationTv.setCompoundDrawables(null, null, null, null);
        identifierRoot.setOnClickListener(null);
        logisticSituationTv.setText(getString(R.string.not_satisfied));
        logisticSituationTv.setTextColor(ContextCompat.getColor(this, R.color._ff6868));
        break;
      case 3:
        identifierSituationTv.setTextColor(ContextCompat.getColor(this, R.color._53d124));
        identifierSituationTv.setText(getString(R.string.real_named));
        identifierSituationTv.setCompoundDrawables(null, null, null, null);
        identifierRoot.setOnClickListener(null);
        logisticSituationTv.setText(getString(R.string.satisfied));
        logisticSituationTv.setTextColor(ContextCompat.getColor(this, R.color._53d124));
        // The listener is set only here. In other states refreshViews keeps the button disabled.
        ViewClickUtils.setOnClickListener(requestButton, this::onRequestClicked);
        break;
      default:
    }
  }
}
