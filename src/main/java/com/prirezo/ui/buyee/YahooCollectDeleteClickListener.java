/*
 * Handles the collection adapter's unFav callback by passing the activity and the favourite id to
 * CollectPagerAdapter.unfavoriteFromSecondPage.
 */
package com.prirezo.ui.buyee;

public final class YahooCollectDeleteClickListener implements YahooCollectionAdapter.YahooCollectHelper {
  public final YahooCollectActivity activity;

  public YahooCollectDeleteClickListener(YahooCollectActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void unFav(long favouriteId) {
    CollectPagerAdapter.unfavoriteFromSecondPage(activity, favouriteId);
  }
}
