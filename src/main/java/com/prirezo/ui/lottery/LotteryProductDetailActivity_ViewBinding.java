/*
 * Wires the lottery product detail screen's layout views into the fields of
 * LotteryProductDetailActivity and clears them again. One constructor searches the activity's
 * window decor view and the other searches any given root; both assign each field from the view
 * with the matching id. Butter Knife's Utils.findRequiredViewAsType raises an exception if an id
 * is absent or its view is not of the expected class, so a layout change fails at bind time, not
 * at first use. unbind nulls every field it set and can run only once per binding.
 */
package com.prirezo.ui.lottery;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prirezo.R;

public class LotteryProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private LotteryProductDetailActivity target;

  /**
   * Convenience form for activities: the decor view is the top of the window's hierarchy, so every
   * view in the content layout is inside it.
   */
  @UiThread
  public LotteryProductDetailActivity_ViewBinding(LotteryProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view must already hold the inflated layout, so this has to run after the activity
   * sets its content view.
   */
  @UiThread
  public LotteryProductDetailActivity_ViewBinding(LotteryProductDetailActivity target,
      View source) {
    // Stored before the lookups so unbind can reach the activity even though the lookups below may
    // throw.
    this.target = target;

    // The quoted field name is only used in the exception message when a view is missing or has
    // the wrong type.
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.boxPage = Utils.findRequiredViewAsType(source, R.id.box_page, "field 'boxPage'", RecyclerView.class);
    target.turnLeft = Utils.findRequiredViewAsType(source, R.id.turn_left_button, "field 'turnLeft'", ImageButton.class);
    target.turnRight = Utils.findRequiredViewAsType(source, R.id.turn_right_button, "field 'turnRight'", ImageButton.class);
    target.boxRest = Utils.findRequiredViewAsType(source, R.id.box_rest, "field 'boxRest'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", AppCompatTextView.class);
    target.boxCover = Utils.findRequiredViewAsType(source, R.id.box_cover, "field 'boxCover'", ImageView.class);
    target.boxTitle = Utils.findRequiredViewAsType(source, R.id.box_title, "field 'boxTitle'", AppCompatTextView.class);
    target.boxDescription = Utils.findRequiredViewAsType(source, R.id.box_description, "field 'boxDescription'", TextView.class);
    target.myPoint = Utils.findRequiredViewAsType(source, R.id.my_point, "field 'myPoint'", AppCompatTextView.class);
    target.productRest = Utils.findRequiredViewAsType(source, R.id.product_rest, "field 'productRest'", TextView.class);
    // joinButton is bound as a Fresco SimpleDraweeView, so the layout must declare a drawee view
    // for join_button.
    target.joinButton = Utils.findRequiredViewAsType(source, R.id.join_button, "field 'joinButton'", SimpleDraweeView.class);
    target.firstPickReturn = Utils.findRequiredViewAsType(source, R.id.first_pick_return, "field 'firstPickReturn'", TextView.class);
    target.secondPickReturn = Utils.findRequiredViewAsType(source, R.id.second_pick_return, "field 'secondPickReturn'", TextView.class);
    target.thirdPickReturn = Utils.findRequiredViewAsType(source, R.id.third_pick_return, "field 'thirdPickReturn'", TextView.class);
    target.firstPickTv = Utils.findRequiredViewAsType(source, R.id.first_pick_tv, "field 'firstPickTv'", TextView.class);
    target.secondPickTv = Utils.findRequiredViewAsType(source, R.id.second_pick_tv, "field 'secondPickTv'", TextView.class);
    target.thirdPickTv = Utils.findRequiredViewAsType(source, R.id.third_pick_tv, "field 'thirdPickTv'", TextView.class);
    target.allPick = Utils.findRequiredViewAsType(source, R.id.all_pick, "field 'allPick'", ImageView.class);
    target.allPickReturn = Utils.findRequiredViewAsType(source, R.id.all_pick_return, "field 'allPickReturn'", TextView.class);
    target.waitInlineCounts = Utils.findRequiredViewAsType(source, R.id.wait_inline_counts, "field 'waitInlineCounts'", AppCompatTextView.class);
    target.buyButton = Utils.findRequiredViewAsType(source, R.id.buy_button, "field 'buyButton'", ImageView.class);
    target.help = Utils.findRequiredViewAsType(source, R.id.help_icon, "field 'help'", ImageView.class);
    target.timeRoot = Utils.findRequiredViewAsType(source, R.id.time_root, "field 'timeRoot'", LinearLayout.class);
  }

  /**
   * The views stay attached to the window; only the activity's references to them are dropped
   * here.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared first, so a second call sees null and
    // throws instead of nulling fields again.
    LotteryProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here; a field added there must also be
    // added to this list.
    target.commonToolbar = null;
    target.boxPage = null;
    target.turnLeft = null;
    target.turnRight = null;
    target.boxRest = null;
    target.startTime = null;
    target.boxCover = null;
    target.boxTitle = null;
    target.boxDescription = null;
    target.myPoint = null;
    target.productRest = null;
    target.joinButton = null;
    target.firstPickReturn = null;
    target.secondPickReturn = null;
    target.thirdPickReturn = null;
    target.firstPickTv = null;
    target.secondPickTv = null;
    target.thirdPickTv = null;
    target.allPick = null;
    target.allPickReturn = null;
    target.waitInlineCounts = null;
    target.buyButton = null;
    target.help = null;
    target.timeRoot = null;
  }
}
