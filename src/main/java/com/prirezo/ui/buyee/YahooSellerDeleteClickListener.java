/*
 * Handles the seller collection adapter's removeCollect callback by passing the activity and the
 * id to CollectPagerAdapter.unfavoriteFromFirstPage.
 */
package com.prirezo.ui.buyee;

public final class YahooSellerDeleteClickListener implements YahooSellerCollectAdapter.YahooSellerCollectHelper {
  public final YahooCollectActivity activity;

  public YahooSellerDeleteClickListener(YahooCollectActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void removeCollect(long id) {
    CollectPagerAdapter.unfavoriteFromFirstPage(activity, id);
  }
}
