/*
 * Item animator that fades rows: added rows and the new view of a change start transparent and
 * animate to full opacity, while removed rows and the old view of a change animate to transparent.
 */
package com.prirezo.ui.adapter;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

public class FadeItemAnimator extends BaseItemAnimator {

  /**
   * Each reset puts alpha back to 1 so a recycled view is not left invisible or half-faded when
   * reused.
   */
  @Override public void resetAfterAdd(RecyclerView.ViewHolder holder) {
    ViewCompat.setAlpha(holder.itemView, 1);
  }

  @Override public void prepareAdd(RecyclerView.ViewHolder holder) {
    ViewCompat.setAlpha(holder.itemView, 0);
  }

  @Override public void resetAfterRemove(RecyclerView.ViewHolder holder) {
    ViewCompat.setAlpha(holder.itemView, 1);
  }

  /**
   * A changed row's new view starts at 0 so it fades in while the old view fades out.
   */
  @Override public void prepareChangeNew(RecyclerView.ViewHolder holder) {
    ViewCompat.setAlpha(holder.itemView, 0);
  }

  @Override public void resetAfterChangeOld(RecyclerView.ViewHolder holder) {
    ViewCompat.setAlpha(holder.itemView, 1);
  }

  @Override public void resetAfterChangeNew(RecyclerView.ViewHolder holder) {
    ViewCompat.setAlpha(holder.itemView, 1);
  }

  @Override public void setupAddAnimation(RecyclerView.ViewHolder oldHolder, ViewPropertyAnimatorCompat animation) {
    animation.alpha(1);
  }

  @Override public void setupChangeNewAnimation(RecyclerView.ViewHolder oldHolder, ViewPropertyAnimatorCompat animation) {
    animation.alpha(1);
  }

  @Override public void setupChangeOldAnimation(RecyclerView.ViewHolder oldHolder, ViewPropertyAnimatorCompat animation) {
    animation.alpha(0);
  }

  @Override public void setupRemoveAnimation(RecyclerView.ViewHolder newHolder, ViewPropertyAnimatorCompat animation) {
    animation.alpha(0);
  }
}
