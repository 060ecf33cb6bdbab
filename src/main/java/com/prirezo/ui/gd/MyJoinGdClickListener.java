/*
 * Handles clicks on a joined group-delivery row by reading the MyJoinGdVo from the clicked view's
 * tag. It shows a confirmation dialog and, on confirm, calls one of four abstract actions that
 * subclasses implement. The delete icon leads to deleteGd, while the operate button picks
 * cancelRequest, revokeApply or cancelRevoke from the item's status id.
 */
package com.prirezo.ui.gd;

import android.view.View;

import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;

import java.lang.ref.WeakReference;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.model.MyJoinGdVo;

public abstract class MyJoinGdClickListener implements View.OnClickListener {
    /**
     * A weak reference, so the listener does not keep the activity alive; clicks after the
     * activity is collected do nothing.
     */
    private final WeakReference<BaseActivity<?>> activityRef;

    MyJoinGdClickListener(BaseActivity<?> context) {
        activityRef = new WeakReference<>(context);
    }

    @Override
    public void onClick(View v) {
        BaseActivity<?> context = activityRef.get();
        // A null tag is ignored, while a tag of another type fails the cast with a
        // ClassCastException.
        MyJoinGdVo gdItem = (MyJoinGdVo) v.getTag();
        if (context == null || gdItem == null) {
            return;
        }
        if (v.getId() == R.id.delete_group_delivery_iv) {
            context.showDialogWithResIds(
                    R.string.confirm_delte_group_delivery_title,
                    R.string.confirm_delte_group_delivery_tip,
                    R.string.confirm,
                    R.string.cancel,
                    (View dialogView) -> onDeleteClick(gdItem, dialogView));
        }
        if (v.getId() == R.id.operate) {
            // Without a status nothing happens, and a status id that matches none of the three
            // constants below also does nothing.
            if (null == gdItem.getBehalfDeliveryStatus()) {
                return;
            }
            long status = gdItem.getBehalfDeliveryStatus().getId();
            //取消参团申请
            if (Constants.OrderBehalfStatus.WAIT_BEHALF_CONFIRMED == status) {
                context.showDialogWithResIds(
                        R.string.hint,
                        R.string.confirm_cancel_request,
                        R.string.confirm,
                        R.string.cancel,
                        (View dialogView) -> onCancelRequestClick(gdItem, dialogView));
            }
            //撤回申请
            else if (Constants.OrderBehalfStatus.BEHALF_CONFIRMED == status) {
                context.showDialogWithResIds(
                        R.string.hint,
                        R.string.confirm_revoke_apply,
                        R.string.confirm,
                        R.string.cancel,
                        (View dialogView) -> onRevokeApplyClick(gdItem, dialogView));
            }
            //取消退团申请
            else if (Constants.OrderBehalfStatus.WAIT_CANCEL_BEHALF_CONFIRMED == status) {
                context.showDialogWithResIds(
                        R.string.hint,
                        R.string.confirm_cancel_revoke_gd_apply,
                        R.string.confirm,
                        R.string.cancel,
                        (View dialogView) -> onCancelRevokeClick(gdItem, dialogView));
            }
        }
    }

    /**
     * Runs when the dialog's confirm is pressed; dialogView is not used.
     */
    private void onDeleteClick(MyJoinGdVo gdItem, View dialogView) {
        deleteGd(gdItem);
    }

    abstract void deleteGd(MyJoinGdVo gdItem);

    private void onCancelRequestClick(MyJoinGdVo gdItem, View dialogView) {
        cancelRequest(gdItem);
    }

    abstract void cancelRequest(MyJoinGdVo gdItem);

    private void onRevokeApplyClick(MyJoinGdVo gdItem, View dialogView) {
        revokeApply(gdItem);
    }

    abstract void revokeApply(MyJoinGdVo gdItem);

    private void onCancelRevokeClick(MyJoinGdVo gdItem, View dialogView) {
        cancelRevoke(gdItem);
    }

    abstract void cancelRevoke(MyJoinGdVo gdItem);
}
