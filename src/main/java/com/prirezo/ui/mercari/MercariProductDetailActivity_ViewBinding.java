/*
 * Binds the product detail screen's layout to its activity. About thirty views are found by id and
 * stored straight into the activity's fields, and seven of them also get a listener that forwards
 * clicks to the activity's single onClick. Views that only take clicks are held here rather than
 * on the activity, so that unbind can detach their listeners. The constructor must run once the
 * layout is in place, and unbind undoes everything; calling it twice throws.
 */
package com.prirezo.ui.mercari;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prirezo.R;
import com.prirezo.ui.slidelib.SwipeInterceptViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MercariProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is also how a repeated unbind is detected.
   */
  private MercariProductDetailActivity target;

  /**
   * Holds status_collect as a plain View so unbind can remove its listener after the activity's
   * own statusCollect field has been cleared.
   */
  private View statusCollectView;

  private View directBuyView;

  private View consultView;

  /**
   * look_more and the three question rows below exist only here. The activity has no field for
   * them, so these references are the only way unbind reaches their listeners.
   */
  private View lookMoreView;

  private View questionUseMercariView;

  private View questionProhibitedProductView;

  private View questionWhyCantBuyNowView;

  @UiThread
  public MercariProductDetailActivity_ViewBinding(MercariProductDetailActivity target) {
    // Searches the whole window decor, so every id below must already be in the inflated content
    // view. A missing id makes Butterknife throw IllegalStateException naming the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MercariProductDetailActivity_ViewBinding(final MercariProductDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener. It is found untyped first and
    // then cast for the field, so the same instance gets the listener.
    View view;
    // findRequiredViewAsType fails at bind time if the id is absent or the view is not of the
    // given class. For example, banner must be a SwipeInterceptViewPager.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", SwipeInterceptViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rootContent = Utils.findRequiredViewAsType(source, R.id.root_content, "field 'rootContent'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingRoot = Utils.findRequiredViewAsType(source, R.id.collapsing_root, "field 'collapsingRoot'", CollapsingToolbarLayout.class);
    target.appbarRoot = Utils.findRequiredViewAsType(source, R.id.appbar_root, "field 'appbarRoot'", AppBarLayout.class);
    target.numberBanners = Utils.findRequiredViewAsType(source, R.id.number_banners, "field 'numberBanners'", TextView.class);
    target.moreTool = Utils.findRequiredViewAsType(source, R.id.more_tool, "field 'moreTool'", ImageButton.class);
    target.webContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'webContainer'", FrameLayout.class);
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", LinearLayout.class);
    target.mainScroll = Utils.findRequiredViewAsType(source, R.id.main_scroll, "field 'mainScroll'", NestedScrollView.class);
    target.bottomBuySheet = Utils.findRequiredViewAsType(source, R.id.bottom_buy_sheet, "field 'bottomBuySheet'", ConstraintLayout.class);
    target.titleProduct = Utils.findRequiredViewAsType(source, R.id.title_product, "field 'titleProduct'", TextView.class);
    target.rootNowPrice = Utils.findRequiredViewAsType(source, R.id.root_now_price, "field 'rootNowPrice'", RelativeLayout.class);
    target.nowPrice = Utils.findRequiredViewAsType(source, R.id.now_price, "field 'nowPrice'", TextView.class);
    target.rmbNowPrice = Utils.findRequiredViewAsType(source, R.id.rmb_now_price, "field 'rmbNowPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.status_collect, "field 'statusCollect' and method 'onClick'");
    // castView checks the already found view against ImageView; the quoted text only appears in
    // the error message.
    target.statusCollect = Utils.castView(view, R.id.status_collect, "field 'statusCollect'", ImageView.class);
    statusCollectView = view;
    // Butterknife's debouncing listener ignores any further debounced click, on this view or
    // another, until a re-enable posted to the main thread runs. A fast double tap therefore
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All seven click targets call the same onClick and pass the tapped view as the argument.
        target.onClick(view);
      }
    });
    target.taxesDirectPrice = Utils.findRequiredViewAsType(source, R.id.taxes_direct_price, "field 'taxesDirectPrice'", TextView.class);
    target.favCounts = Utils.findRequiredViewAsType(source, R.id.fav_counts, "field 'favCounts'", TextView.class);
    target.seller = Utils.findRequiredViewAsType(source, R.id.seller, "field 'seller'", TextView.class);
    target.likeSeller = Utils.findRequiredViewAsType(source, R.id.like_seller, "field 'likeSeller'", TextView.class);
    target.dislikeSeller = Utils.findRequiredViewAsType(source, R.id.dislike_seller, "field 'dislikeSeller'", TextView.class);
    target.productStatusTv = Utils.findRequiredViewAsType(source, R.id.status_product, "field 'productStatusTv'", TextView.class);
    target.sourceProductTv = Utils.findRequiredViewAsType(source, R.id.source_product, "field 'sourceProductTv'", TextView.class);
    target.shipFeeJpTv = Utils.findRequiredViewAsType(source, R.id.ship_fee_jp, "field 'shipFeeJpTv'", TextView.class);
    target.deliveryCycle = Utils.findRequiredViewAsType(source, R.id.delivery_cycle, "field 'deliveryCycle'", TextView.class);
    target.comments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'comments'", RecyclerView.class);
    // The buy and consult buttons follow the same find, cast, remember and listen order as
    // status_collect, so the activity's field and the listener sit on one view.
    view = Utils.findRequiredView(source, R.id.direct_buy, "field 'directBuy' and method 'onClick'");
    target.directBuy = Utils.castView(view, R.id.direct_buy, "field 'directBuy'", AppCompatButton.class);
    directBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.consult, "field 'consultButton' and method 'onClick'");
    target.consultButton = Utils.castView(view, R.id.consult, "field 'consultButton'", AppCompatButton.class);
    consultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.shipTypeInJp = Utils.findRequiredViewAsType(source, R.id.ship_type_in_jp, "field 'shipTypeInJp'", TextView.class);
    // The look_more row and the three question rows take clicks only, so they are found without a
    // cast and no activity field is set.
    view = Utils.findRequiredView(source, R.id.look_more, "method 'onClick'");
    lookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_use_mercari, "method 'onClick'");
    questionUseMercariView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_prohibited_product, "method 'onClick'");
    questionProhibitedProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_why_cant_buy_now, "method 'onClick'");
    questionWhyCantBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the activity's view fields stay
    // reachable.
    MercariProductDetailActivity target = this.target;
    // A second unbind lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references keeps it from holding on to the views of this layout
    // after unbind.
    target.banner = null;
    target.refreshLayout = null;
    target.rootContent = null;
    target.toolbar = null;
    target.collapsingRoot = null;
    target.appbarRoot = null;
    target.numberBanners = null;
    target.moreTool = null;
    target.webContainer = null;
    target.scrollContainer = null;
    target.mainScroll = null;
    target.bottomBuySheet = null;
    target.titleProduct = null;
    target.rootNowPrice = null;
    target.nowPrice = null;
    target.rmbNowPrice = null;
    target.statusCollect = null;
    target.taxesDirectPrice = null;
    target.favCounts = null;
    target.seller = null;
    target.likeSeller = null;
    target.dislikeSeller = null;
    target.productStatusTv = null;
    target.sourceProductTv = null;
    target.shipFeeJpTv = null;
    target.deliveryCycle = null;
    target.comments = null;
    target.directBuy = null;
    target.consultButton = null;
    target.shipTypeInJp = null;

    // The anonymous listeners capture target. Without removing them, a view that outlives this
    // binding would still hold the activity and call it.
    statusCollectView.setOnClickListener(null);
    statusCollectView = null;
    directBuyView.setOnClickListener(null);
    directBuyView = null;
    consultView.setOnClickListener(null);
    consultView = null;
    lookMoreView.setOnClickListener(null);
    lookMoreView = null;
    questionUseMercariView.setOnClickListener(null);
    questionUseMercariView = null;
    questionProhibitedProductView.setOnClickListener(null);
    questionProhibitedProductView = null;
    questionWhyCantBuyNowView.setOnClickListener(null);
    questionWhyCantBuyNowView = null;
  }
}
