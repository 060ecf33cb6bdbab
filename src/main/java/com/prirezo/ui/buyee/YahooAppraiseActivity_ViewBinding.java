/*
 * Looks up the views of a YahooAppraiseActivity layout by id and stores each one in the matching
 * activity field, then sets all those fields back to null when unbind is called. All lookups
 * happen in the constructor, so the layout must already be inflated. The one-argument constructor
 * searches from the window's decor view. An instance binds one activity and can be unbound only
 * once.
 */
package com.prirezo.ui.buyee;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.RoundCornerTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YahooAppraiseActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here is how a second unbind is detected.
   */
  private YahooAppraiseActivity target;

  @UiThread
  public YahooAppraiseActivity_ViewBinding(YahooAppraiseActivity target) {
    // The decor view is the root of the whole window, so views added through setContentView are
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YahooAppraiseActivity_ViewBinding(YahooAppraiseActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is not found under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.valueOverallAppraise = Utils.findRequiredViewAsType(source, R.id.value_overall_appraise, "field 'valueOverallAppraise'", TextView.class);
    target.valueUpOnline = Utils.findRequiredViewAsType(source, R.id.value_up_online, "field 'valueUpOnline'", TextView.class);
    target.valueAuctioning = Utils.findRequiredViewAsType(source, R.id.value_auctioning, "field 'valueAuctioning'", TextView.class);
    target.valueGoodAppraise = Utils.findRequiredViewAsType(source, R.id.value_good_appraise, "field 'valueGoodAppraise'", TextView.class);
    target.valueGoodUpOnline = Utils.findRequiredViewAsType(source, R.id.value_good_up_online, "field 'valueGoodUpOnline'", TextView.class);
    target.valueGoodAuctioning = Utils.findRequiredViewAsType(source, R.id.value_good_auctioning, "field 'valueGoodAuctioning'", TextView.class);
    target.appraiseCarriage = Utils.findRequiredViewAsType(source, R.id.appraise_carriage, "field 'appraiseCarriage'", RecyclerView.class);
    target.rateInfo = Utils.findRequiredViewAsType(source, R.id.rate_info, "field 'rateInfo'", TextView.class);
    target.valueYahooAttentionHin = Utils.findRequiredViewAsType(source, R.id.value_yahoo_attention_hint, "field 'valueYahooAttentionHin'", TextView.class);
    target.rootInfo = Utils.findRequiredViewAsType(source, R.id.root_rate_info, "field 'rootInfo'", LinearLayout.class);
    target.rootInfoHelp = Utils.findRequiredViewAsType(source, R.id.root_rate_info_help, "field 'rootInfoHelp'", LinearLayout.class);
    target.evaluationList = Utils.findRequiredViewAsType(source, R.id.evaluation_list, "field 'evaluationList'", RecyclerView.class);
    target.sellerIntroduction = Utils.findRequiredViewAsType(source, R.id.seller_introduction, "field 'sellerIntroduction'", TextView.class);
    target.appraiseRefresh = Utils.findRequiredViewAsType(source, R.id.appraise_refresh, "field 'appraiseRefresh'", SmartRefreshLayout.class);
    target.sellerCollectSituation = Utils.findRequiredViewAsType(source, R.id.seller_collect_situation, "field 'sellerCollectSituation'", RoundCornerTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's view fields are nulled.
    YahooAppraiseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected after unbinding; any later use of
    // these activity fields sees null.
    target.toolbar = null;
    target.valueOverallAppraise = null;
    target.valueUpOnline = null;
    target.valueAuctioning = null;
    target.valueGoodAppraise = null;
    target.valueGoodUpOnline = null;
    target.valueGoodAuctioning = null;
    target.appraiseCarriage = null;
    target.rateInfo = null;
    target.valueYahooAttentionHin = null;
    target.rootInfo = null;
    target.rootInfoHelp = null;
    target.evaluationList = null;
    target.sellerIntroduction = null;
    target.appraiseRefresh = null;
    target.sellerCollectSituation = null;
  }
}
