/*
 * Shows the details of one group delivery. It loads the item for the host activity's info number
 * through GroupDeliveryDetailPresenter2, and the results come back through showDetail or
 * showDetailError. A successful item is stored in groupDeliveryItem and handed to the host through
 * showItem. bindDetail then fills the header, the leader's contact rows, the settings values and
 * the weight progress, and renders the BB-code description as HTML. A load starts on first
 * visibility, on every resume and on swipe refresh, and the content root stays hidden until new
 * data is bound.
 */
package com.prirezo.ui.gd;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.customviews.CircleImageView;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.usermsg.PrivateMsgActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.MasaTextUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig;

import com.zzhoujay.richtext.callback.DrawableGetter;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;

import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.model.GdLogisticVO;
import valrovik.com.provider.model.GroupDeliveryItem;
import valrovik.com.provider.repository.CountryDataRepository;
import valrovik.com.provider.utlis.ABTimeUtil;

/**
 * Both refresh interfaces lead to the same load: onRefresh handles the swipe gesture and
 * onRefresh2 is the GdRefreshListener entry point that calls the presenter.
 */
public class GroupDeliveryDetailFragment extends BaseFragment<GroupDeliveryDetailPresenter2>
    implements GroupDeliveryDetailView2, SwipeRefreshLayout.OnRefreshListener, GdRefreshListener {

  private static final String TAG = GroupDeliveryDetailFragment.class.getSimpleName();

  /**
   * The content root: it is hidden while a load is pending or after an error, and shown again only
   * by bindDetail.
   */
  @BindView(R.id.fragment_group_delivery_detail_info_root_ll) LinearLayout mRootll;
  @BindView(R.id.fragment_group_delivery_detail_info_root_rl)
  RefreshLayout mRefreshLayout;
  @BindView(R.id.root_rlnh) LinearLayout rootRlnh;
  @BindView(R.id.gd_name) TextView gdName;
  @BindView(R.id.gd_status) TextView gdStatus;
  @BindView(R.id.gd_times) TextView gdTimes;
  @BindView(R.id.head) CircleImageView head;
  @BindView(R.id.leader_name) TextView leaderName;
  @BindView(R.id.pm) TextView pm;
  @BindView(R.id.value_gd_no) TextView valueGdNo;
  @BindView(R.id.value_send_type) TextView valueSendType;
  @BindView(R.id.value_logistic_type) TextView valueLogisticType;
  @BindView(R.id.value_gd_locate) TextView valueGdLocate;
  @BindView(R.id.gd_leader_mail) TextView gdLeaderMail;
  @BindView(R.id.gd_leader_phone) TextView gdLeaderPhone;
  @BindView(R.id.root_gd_user_msg) RelativeLayout rootUserMsg;
  @BindView(R.id.identifier_flag)
  ImageView identifierFlag;

  /**
   * The last successful result, null until the first successful load; the click listener and
   * onFirstVisible both check it.
   */
  private GroupDeliveryItem groupDeliveryItem;

  /**
   * Returns the hosting activity cast to GroupDeliveryDetailActivity. When the fragment is
   * detached, it returns an inert host whose getItem gives null and whose other methods do
   * nothing, so callers need no null check.
   */
  private GroupDeliveryItemView2 getDetailHost() {
    if (getActivity() != null) {
      return new WeakReference<>((GroupDeliveryDetailActivity) getActivity()).get();
    } else {
      return new GroupDeliveryItemView2() {
        @Override public GroupDeliveryItem getItem() {
          return null;
        }

        @Override public void refreshList() {

        }

        @Override public String getInfoNo() {
          return "";
        }

        @Override public void showItem(GroupDeliveryItem item) {

        }

        @Override public void clearSelection() {

        }
      };
    }
  }

  /**
   * Shows the content root first, then fills every view from groupDeliveryItem; if the item is
   * null the root is shown with stale or empty views.
   */
  private void bindDetail() {
    mRootll.setVisibility(View.VISIBLE);
    if (groupDeliveryItem != null) {
      gdName.setText(groupDeliveryItem.getSettings().getTitle());
      valueGdNo.setText(groupDeliveryItem.getInfoNo());
      gdStatus.setText(groupDeliveryItem.getStatusE());
      // Statuses 1000 and 4000 share one color, 2000 and 3000 each get their own, and any other
      // code falls through to the last color.
      if (groupDeliveryItem.getStatus() == 1000) {
        gdStatus.setTextColor(getResources().getColor(R.color._c8cacc));
      } else if (groupDeliveryItem.getStatus() == 2000) {
        gdStatus.setTextColor(getResources().getColor(R.color._4cd964));
      } else if (groupDeliveryItem.getStatus() == 3000) {
        gdStatus.setTextColor(getResources().getColor(R.color._ff1a1a));
      } else if (groupDeliveryItem.getStatus() == 4000) {
        gdStatus.setTextColor(getResources().getColor(R.color._c8cacc));
      } else {
        gdStatus.setTextColor(getResources().getColor(R.color._ff6868));
      }
      leaderName.setText(groupDeliveryItem.getUser().getName());
      // The message row appears when the signed-in user is the leader or has already joined this
      // delivery.
      rootUserMsg.setVisibility(
          (UserPreference.getUserId() == groupDeliveryItem.getUser().getId() || groupDeliveryItem.isAlreadyJoinGd())
          ? View.VISIBLE : View.GONE);
      gdLeaderMail.setVisibility(
          TextUtils.isEmpty(groupDeliveryItem.getUser().getEmail()) ? View.GONE : View.VISIBLE);
      // The phone row is hidden only when the phone is empty and an email exists, so with neither
      // filled in the phone row still shows.
      gdLeaderPhone.setVisibility(
          TextUtils.isEmpty(groupDeliveryItem.getUser().getMobilePhone()) && !TextUtils.isEmpty(
              groupDeliveryItem.getUser().getEmail()) ? View.GONE
              : View.VISIBLE);
      gdLeaderMail.setText(groupDeliveryItem.getUser().getEmail());
      // When both email and phone are empty, the phone row shows the none-yet text instead of a
      // blank, which is why the row stays visible in that case.
      gdLeaderPhone.setText((TextUtils.isEmpty(groupDeliveryItem.getUser().getEmail()) && TextUtils
          .isEmpty(groupDeliveryItem.getUser().getMobilePhone())) ? getString(R.string.none_yet)
          : groupDeliveryItem.getUser().getMobilePhone());
      GlideApp.with(head)
          .load(groupDeliveryItem.getUser().getAvatarUri())
          .placeholder(R.drawable.place_holder)
          .into(head);
      // Listeners are attached only once data is bound; clickListener still checks for a stored
      // item on each click.
      pm.setOnClickListener(clickListener);
      leaderName.setOnClickListener(clickListener);
      head.setOnClickListener(clickListener);
      valueGdLocate.setText(TextUtils.isEmpty(groupDeliveryItem.getSettings().getAreaE())
          ? getString(R.string.no_limit) : groupDeliveryItem.getSettings().getAreaE());

      // A non-positive publish time is shown as "?" rather than being formatted.
      long publishTime = groupDeliveryItem.getPublishTime();
      final String publishDateStr = publishTime <= 0 ? "?" : ABTimeUtil.millisToStringDate(
        publishTime,getString(R.string.year_month_day_simple_pattern));

      final String deadline = TextUtils.isEmpty(groupDeliveryItem.getSettings().getDeadlineE()) ?
          getString(R.string.no_limit)
          : groupDeliveryItem.getSettings().getDeadlineE();

      // The result is "start~end": with publish time 0 and no deadline, this shows "?~" followed
      // by the no-limit text.
      gdTimes.setText(
          MessageFormat.format("{0}~{1}"
              ,publishDateStr
              ,deadline));
      valueSendType.setText(
          !TextUtils.isEmpty(groupDeliveryItem.getSettings().getDistributeMethodsE())
          ? groupDeliveryItem.getSettings().getDistributeMethodsE()
              : getString(R.string.none_yet));
      valueLogisticType.setText(
          !TextUtils.isEmpty(groupDeliveryItem.getSettings().getLogisticsTypesE()) ? GdTextUtil
              .replaceLogisticTypeE(groupDeliveryItem.getSettings().getLogisticsTypesE())
              : getString(R.string.none_yet));
      // The weight views are looked up from rootView because they are not among the
      // ButterKnife-bound fields.
      bindWeightProgress(rootView.findViewById(R.id.fragment_group_delivery_detail_weight_pb),
          rootView.findViewById(R.id.fragment_group_delivery_detail_weight_tv),
          groupDeliveryItem.getCurrentWeight(),
          groupDeliveryItem.getSettings().getTargetWeight());
      // This row is shown exactly when the hide-logistics option is set.
      rootRlnh.setVisibility(groupDeliveryItem.getShowOptions().isHideLogistics() ? View.VISIBLE
          : View.GONE);
      identifierFlag.setVisibility(groupDeliveryItem.getUser().isGdLeader() ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Sets the progress bar to the percentage of target weight reached. It builds a colored label of
   * current and target weight, appends the current and lowest 50-gram prices when present, and
   * then renders the description into the remark view.
   */
  private void bindWeightProgress(ProgressBar progressBar, TextView weightText, int nowWeight,
      int targetWeight) {
    // The division is done in double before scaling, so 30 of 120 gives 0.25 × 100 = 25 rather
    // than an integer division to 0.
    progressBar.setProgress((int) (nowWeight * 1.0 / targetWeight * 100));
    SpannableStringBuilder ssb =
        new SpannableStringBuilder(String.format(getString(R.string.weight_in_gram), nowWeight, targetWeight));
    // The red span covers the first digits plus one character: for nowWeight 350 the size is 3, so
    // characters 0 to 4 are red and the rest are gray, assuming the format string begins with the
    // current weight.
    int nowWeightSize = String.valueOf(nowWeight)
        .length();
    ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0,
        1 + nowWeightSize, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    //将目标重量变为灰色
    ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray)), nowWeightSize + 1, ssb.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    //当前每50克价格
    GdLogisticVO currentWeightLogistic = groupDeliveryItem
        .getCurrentGdLogistics();
    // Each price line is colored by counting back appendString.length() characters from the end
    // after appending.
    if (currentWeightLogistic != null) {
      String appendString = String.format(getString(R.string.current_price_pe_fifty_grams),
          ABTextUtil.formatPrice(currentWeightLogistic.getWeightPrice()));
      ssb.append(CountryDataRepository.formatPriceUnitByUserLocale(appendString));
      ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
          ssb.length() - appendString.length(),
          ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    //最低每50克价格
    GdLogisticVO lowestGdLogistic = groupDeliveryItem.getGdLogistics();
    // The lowest-price line is appended after the current-price line, so when both exist the gray
    // text follows the red.
    if (lowestGdLogistic != null) {
      String appendString = String.format(getString(R.string.min_price_pe_fifty_grams),
          ABTextUtil.formatPrice(lowestGdLogistic.getWeightPrice()));
      ssb.append(CountryDataRepository.formatPriceUnitByUserLocale(appendString));
      ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray)),
          ssb.length() - appendString.length(),
          ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    weightText.setText(ssb);
    TextView remark = rootView.findViewById(R.id.fragment_group_delivery_detail_remark_tv);
    // The HTML is rendered only when the converted description is non-empty; otherwise the remark
    // view keeps whatever text it already had.
    String bbCode = MasaTextUtil.convertBbcodeToHtml(groupDeliveryItem.getSettings().getDescription());
    // Object replacement characters (U+FFFC) are turned into spaces before trimming, and link
    // clicks are routed to openWebLink.
    if (!TextUtils.isEmpty(bbCode)) {
      //bb code转换html
      RichText.fromHtml(bbCode.replace('\uFFFC',' ').trim())
          .autoFix(true)
          .placeHolder(new DrawableGetter() {
            @Override
            public Drawable getDrawable(ImageHolder source, RichTextConfig info, TextView target) {
              // Placeholder and error images use the same drawable, with fixed 100×100 bounds so
              // the text can lay out before the real image size is known.
              Drawable drawable = ValrovikApplication.getInstance().getResources().getDrawable(R.drawable.place_holder);
              drawable.setBounds(0,0,100,100);
              return drawable;
            }
          })
          .errorImage(new DrawableGetter() {
            @Override
            public Drawable getDrawable(ImageHolder source, RichTextConfig info, TextView target) {
              Drawable drawable = ValrovikApplication.getInstance().getResources().getDrawable(R.drawable.place_holder);
              drawable.setBounds(0,0,100,100);
              return drawable;
            }
          })
          .resetSize(false)
          .autoPlay(true)
          .urlClick(link -> openWebLink(link))
          .into(remark);
    }
  }

  /**
   * Opens the link in the in-app web activity and returns true so the rich-text click counts as
   * handled.
   */
  private boolean openWebLink(String link){
    startActivity(WebCommonActivity.newIntent(getContext(),link));
    return true;
  }

  /**
   * Errors from the message-id lookup end here and are dropped without any message to the user.
   */
  private void ignoreError(Throwable throwable) {

  }

  @NonNull @Override protected GroupDeliveryDetailPresenter2 createPresenter() {
    return new GroupDeliveryDetailPresenter2();
  }

  /**
   * Stops the refresh spinner and keeps the content hidden, so no partial data stays on screen
   * after a failed load.
   */
  @Override public void showDetailError() {
    mRefreshLayout.setRefreshing(false);
    mRootll.setVisibility(View.GONE);
  }

  /**
   * Requests the detail for the host's info number; when detached, the inert host supplies an
   * empty number.
   */
  @Override public void onRefresh2() {
    if (presenter != null) {
      presenter.loadDetail(getDetailHost().getInfoNo());
    }
  }

  /**
   * Loads only if nothing has been fetched yet, hiding the content root until showDetail binds it.
   */
  @Override public void onFirstVisible() {
    super.onFirstVisible();
    if (groupDeliveryItem == null) {
      mRootll.setVisibility(View.GONE);
      onRefresh2();
    }
  }

  /**
   * Expects a non-null item. On failure, it shows the item's error and clears the host with
   * showItem(null), but leaves groupDeliveryItem unchanged. On success, it stores the item before
   * notifying the host and binding.
   */
  @Override public void showDetail(GroupDeliveryItem item) {
    mRefreshLayout.setRefreshing(false);
    if (!item.isSuccess()) {
      showMessage(item.getError());
      getDetailHost().showItem(null);
    } else {
      groupDeliveryItem = item;
      getDetailHost().showItem(groupDeliveryItem);
      bindDetail();
    }
  }

  @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // rootView and unbinder are fields inherited from BaseFragment; ButterKnife.bind fills the
    // @BindView fields through the generated binding class.
    rootView = inflater.inflate(R.layout.fragment_group_delivery_detail, container, false);
    unbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();

  }

  /**
   * A static accessor that lets the anonymous listener read the current item through the outer
   * instance.
   */
  private static GroupDeliveryItem getItemOf(GroupDeliveryDetailFragment fragment) {
    return fragment.groupDeliveryItem;
  }

  private final View.OnClickListener clickListener = new View.OnClickListener() {

    @Override public void onClick(View view) {
      // Clicks before the first successful load are ignored.
      if (getItemOf(GroupDeliveryDetailFragment.this) == null) {
        return;
      }
      switch (view.getId()) {
        case R.id.pm:
          // The request is registered with the presenter so that its subscription is owned by the
          // presenter's disposable set.
          presenter.addDisposable(RetrofitWrapper.getDefaultApi()
              .getMidByUsername(getItemOf(GroupDeliveryDetailFragment.this).getUser()
                  .getName())
              .subscribe(response -> {
                // Private messaging opens only if the server returned a non-empty mid for the
                // leader's username.
                if (!TextUtils.isEmpty(response.getMid())) {
                  startActivity(PrivateMsgActivity.createIntent(getContext(),
                      getItemOf(GroupDeliveryDetailFragment.this).getUser()
                          .getName(), response.getMid()));
                }
              }, throwable -> ignoreError(throwable)));
          break;
        case R.id.leader_name:
        case R.id.head:
          // The leader's name and avatar share one action: open the user page by sid when a user
          // exists.
          if (getItemOf(GroupDeliveryDetailFragment.this).getUser() == null) {
            break;
          }
          startActivity(GDUserActivity.createIntent(getContext(),
              getItemOf(GroupDeliveryDetailFragment.this).getUser().getSid()));
          break;
      }
    }
  };

  @Override public void onRefresh() {
    // A null root means the views are not bound (before onCreateView or after unbinding), so the
    // swipe is ignored.
    if (mRootll == null) {
      return;
    }
    mRootll.setVisibility(View.GONE);
    onRefresh2();
  }

  /**
   * Reloads on every resume, hiding the content first only while firstVisibleHint is set.
   */
  @Override public void onResume() {
    super.onResume();
    if (firstVisibleHint) {
      mRootll.setVisibility(View.GONE);
    }
    onRefresh2();
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Registered here because mRefreshLayout is bound only once onCreateView has run.
    mRefreshLayout.setOnRefreshListener(this);
  }
}
