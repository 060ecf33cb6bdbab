/*
 * Holds direct references to the views of the main_option_view layout so callers need not look
 * each one up by id. A caller inflates the layout through either inflate overload, which hands the
 * inflated root to bind. bind searches for all thirty required views in a fixed order, throws
 * naming the first one it cannot find, and otherwise passes them to the private constructor. The
 * resulting object only stores these references and does nothing with the views itself.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.community.viewpager.ViewPagerCustomDuration;
import com.prirezo.ui.customviews.TextSwitchView;
import com.rd.PageIndicatorView;

public final class MainOptionViewBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and non-null once an instance exists, because bind refuses to
   * construct one if any lookup returns null.
   */
  @NonNull
  public final TextView adHotEvents;

  @NonNull
  public final TextSwitchView announcementTextSwitch;

  @NonNull
  public final ViewPagerCustomDuration banner;

  @NonNull
  public final TextView cutLabel;

  @NonNull
  public final TextView dailyLabel;

  @NonNull
  public final TextView dlsite;

  @NonNull
  public final TextView dmm;

  @NonNull
  public final TextView gdIndexIv;

  @NonNull
  public final ImageView getCouponOption;

  @NonNull
  public final TextView getPromotions;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView hotProducts;

  @NonNull
  public final FrameLayout indexBannerContainer;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final TextView lottery;

  @NonNull
  public final ImageView luckyDrawOption;

  @NonNull
  public final ImageView mallAnnouncementHistoryIconIv;

  @NonNull
  public final ImageView mallAnnouncementIconIv;

  @NonNull
  public final RelativeLayout mallAnnouncementRoot;

  @NonNull
  public final TextView navMore;

  /**
   * optionContainer and optionContainerLite are both required, so the layout must contain the
   * GridLayout and the LinearLayout at the same time.
   */
  @NonNull
  public final GridLayout optionContainer;

  @NonNull
  public final LinearLayout optionContainerLite;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView rootProcurement;

  @NonNull
  public final TextView rootTp;

  @NonNull
  public final TextView selfMall;

  @NonNull
  public final ImageView selfMallOption;

  @NonNull
  public final TextView tensoIndexIv;

  @NonNull
  public final TextView tora;

  @NonNull
  public final ImageView tpMallOption;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded. The argument order
   * must match the order bind passes them in: most parameters share the TextView or ImageView
   * type, so a swap would still compile but bind views to the wrong fields.
   */
  private MainOptionViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView adHotEvents,
      @NonNull TextSwitchView announcementTextSwitch, @NonNull ViewPagerCustomDuration banner,
      @NonNull TextView cutLabel, @NonNull TextView dailyLabel, @NonNull TextView dlsite,
      @NonNull TextView dmm, @NonNull TextView gdIndexIv, @NonNull ImageView getCouponOption,
      @NonNull TextView getPromotions, @NonNull TextView help, @NonNull TextView hotProducts,
      @NonNull FrameLayout indexBannerContainer, @NonNull PageIndicatorView indicator,
      @NonNull TextView lottery, @NonNull ImageView luckyDrawOption,
      @NonNull ImageView mallAnnouncementHistoryIconIv, @NonNull ImageView mallAnnouncementIconIv,
      @NonNull RelativeLayout mallAnnouncementRoot, @NonNull TextView navMore,
      @NonNull GridLayout optionContainer, @NonNull LinearLayout optionContainerLite,
      @NonNull TextView point, @NonNull TextView rootProcurement, @NonNull TextView rootTp,
      @NonNull TextView selfMall, @NonNull ImageView selfMallOption, @NonNull TextView tensoIndexIv,
      @NonNull TextView tora, @NonNull ImageView tpMallOption) {
    // Every field is assigned once here and never reassigned, so a binding always refers to the
    // views of the single layout it was built from.
    this.rootView = rootView;
    this.adHotEvents = adHotEvents;
    this.announcementTextSwitch = announcementTextSwitch;
    this.banner = banner;
    this.cutLabel = cutLabel;
    this.dailyLabel = dailyLabel;
    this.dlsite = dlsite;
    this.dmm = dmm;
    this.gdIndexIv = gdIndexIv;
    this.getCouponOption = getCouponOption;
    this.getPromotions = getPromotions;
    this.help = help;
    this.hotProducts = hotProducts;
    this.indexBannerContainer = indexBannerContainer;
    this.indicator = indicator;
    this.lottery = lottery;
    this.luckyDrawOption = luckyDrawOption;
    this.mallAnnouncementHistoryIconIv = mallAnnouncementHistoryIconIv;
    this.mallAnnouncementIconIv = mallAnnouncementIconIv;
    this.mallAnnouncementRoot = mallAnnouncementRoot;
    this.navMore = navMore;
    this.optionContainer = optionContainer;
    this.optionContainerLite = optionContainerLite;
    this.point = point;
    this.rootProcurement = rootProcurement;
    this.rootTp = rootTp;
    this.selfMall = selfMall;
    this.selfMallOption = selfMallOption;
    this.tensoIndexIv = tensoIndexIv;
    this.tora = tora;
    this.tpMallOption = tpMallOption;
  }

  /**
   * Meets the ViewBinding contract with a covariant RelativeLayout return type, so callers can use
   * RelativeLayout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams for the root, so the layout_ attributes on
   * the root element are dropped until the view is added to a container.
   */
  @NonNull
  public static MainOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from the parent
    // while still returning the inflated root. With attach set to true it would return parent
    // instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.main_option_view, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent requires a non-null parent,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflated and externally supplied views go through the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static MainOptionViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, while a complete set
    // returns from inside. Code after the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.ad_hot_events;
      // Lookups stop at the first null, so only the earliest missing view is reported. For
      // example, if banner is absent, id still holds R.id.banner at the break, and the
      // twenty-seven views after it are never searched.
      TextView adHotEvents = ViewBindings.findChildViewById(rootView, id);
      if (adHotEvents == null) {
        break missingId;
      }

      id = R.id.announcement_text_switch_ts;
      TextSwitchView announcementTextSwitch = ViewBindings.findChildViewById(rootView, id);
      if (announcementTextSwitch == null) {
        break missingId;
      }

      id = R.id.banner;
      ViewPagerCustomDuration banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cut_lable;
      TextView cutLabel = ViewBindings.findChildViewById(rootView, id);
      if (cutLabel == null) {
        break missingId;
      }

      id = R.id.daily_label;
      TextView dailyLabel = ViewBindings.findChildViewById(rootView, id);
      if (dailyLabel == null) {
        break missingId;
      }

      id = R.id.dlsite;
      TextView dlsite = ViewBindings.findChildViewById(rootView, id);
      if (dlsite == null) {
        break missingId;
      }

      id = R.id.dmm;
      TextView dmm = ViewBindings.findChildViewById(rootView, id);
      if (dmm == null) {
        break missingId;
      }

      id = R.id.gd_index_iv;
      TextView gdIndexIv = ViewBindings.findChildViewById(rootView, id);
      if (gdIndexIv == null) {
        break missingId;
      }

      id = R.id.get_coupon_option;
      ImageView getCouponOption = ViewBindings.findChildViewById(rootView, id);
      if (getCouponOption == null) {
        break missingId;
      }

      id = R.id.get_promotions;
      TextView getPromotions = ViewBindings.findChildViewById(rootView, id);
      if (getPromotions == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.hot_products;
      TextView hotProducts = ViewBindings.findChildViewById(rootView, id);
      if (hotProducts == null) {
        break missingId;
      }

      // The FrameLayout, GridLayout, LinearLayout and RelativeLayout lookups take the type from
      // the declared local variable. A view with a matching id but a different class fails with
      // ClassCastException rather than the missing-view message.
      id = R.id.index_banner_container;
      FrameLayout indexBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (indexBannerContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      PageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.lottery;
      TextView lottery = ViewBindings.findChildViewById(rootView, id);
      if (lottery == null) {
        break missingId;
      }

      id = R.id.lucky_draw_option;
      ImageView luckyDrawOption = ViewBindings.findChildViewById(rootView, id);
      if (luckyDrawOption == null) {
        break missingId;
      }

      id = R.id.mall_announcement_history_icon_iv;
      ImageView mallAnnouncementHistoryIconIv = ViewBindings.findChildViewById(rootView, id);
      if (mallAnnouncementHistoryIconIv == null) {
        break missingId;
      }

      id = R.id.mall_announcement_icon_iv;
      ImageView mallAnnouncementIconIv = ViewBindings.findChildViewById(rootView, id);
      if (mallAnnouncementIconIv == null) {
        break missingId;
      }

      // This RelativeLayout is looked up separately from rootView, which is cast to RelativeLayout
      // only after all lookups succeed.
      id = R.id.mall_announcement_root;
      RelativeLayout mallAnnouncementRoot = ViewBindings.findChildViewById(rootView, id);
      if (mallAnnouncementRoot == null) {
        break missingId;
      }

      id = R.id.nav_more;
      TextView navMore = ViewBindings.findChildViewById(rootView, id);
      if (navMore == null) {
        break missingId;
      }

      id = R.id.option_container;
      GridLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }

      id = R.id.option_container_lite;
      LinearLayout optionContainerLite = ViewBindings.findChildViewById(rootView, id);
      if (optionContainerLite == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.root_procurement;
      TextView rootProcurement = ViewBindings.findChildViewById(rootView, id);
      if (rootProcurement == null) {
        break missingId;
      }

      id = R.id.root_tp;
      TextView rootTp = ViewBindings.findChildViewById(rootView, id);
      if (rootTp == null) {
        break missingId;
      }

      id = R.id.self_mall;
      TextView selfMall = ViewBindings.findChildViewById(rootView, id);
      if (selfMall == null) {
        break missingId;
      }

      id = R.id.self_mall_option;
      ImageView selfMallOption = ViewBindings.findChildViewById(rootView, id);
      if (selfMallOption == null) {
        break missingId;
      }

      id = R.id.tenso_index_iv;
      TextView tensoIndexIv = ViewBindings.findChildViewById(rootView, id);
      if (tensoIndexIv == null) {
        break missingId;
      }

      id = R.id.tora;
      TextView tora = ViewBindings.findChildViewById(rootView, id);
      if (tora == null) {
        break missingId;
      }

      id = R.id.tp_mall_option;
      ImageView tpMallOption = ViewBindings.findChildViewById(rootView, id);
      if (tpMallOption == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here. A layout whose root has another type fails with
      // ClassCastException even when all thirty children were found.
      return new MainOptionViewBinding((RelativeLayout) rootView, adHotEvents,
          announcementTextSwitch, banner, cutLabel, dailyLabel, dlsite, dmm, gdIndexIv,
          getCouponOption, getPromotions, help, hotProducts, indexBannerContainer, indicator, lottery,
          luckyDrawOption, mallAnnouncementHistoryIconIv, mallAnnouncementIconIv, mallAnnouncementRoot,
          navMore, optionContainer, optionContainerLite, point, rootProcurement, rootTp, selfMall,
          selfMallOption, tensoIndexIv, tora, tpMallOption);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message. With
    // banner missing, the name ends in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance. The
    // message is the fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
