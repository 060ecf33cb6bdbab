/*
 * Shows a bottom sheet of note actions: share, report or revoke, go to index, and cancel. The
 * permission flag decides which one of revoke and report is visible. One shared listener dismisses
 * the sheet and then forwards the tapped action to the callback by view id; cancel only dismisses.
 * show stretches the window across the bottom of the screen.
 */
package com.prirezo.ui.community;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;

import com.prirezo.R;
import com.wangjie.androidbucket.customviews.dialog.BaseBottomSheetDialog;

public class NoteMoreDialog extends BaseBottomSheetDialog {

    /**
     * Each method is invoked after the sheet has been dismissed.
     */
    interface MoreActionCallback {
        void onShare();

        void onReport();

        void onRevoke();

        void index();
    }

    private final MoreActionCallback callback;

    public NoteMoreDialog(Activity activity, boolean permission, MoreActionCallback callback) {
        super(activity, R.style.bottom_sheet_transparent_dialog);
        // Inflating with a null parent drops the root's layout params, so the window size is set
        // explicitly in show().
        setContentView(LayoutInflater.from(activity).inflate(R.layout.dialog_note_more, null));
        this.callback = callback;
        // clickListener is a field initializer, and those run before the constructor body, so it
        // is already non-null here.
        findView(R.id.share).setOnClickListener(clickListener);
        findView(R.id.revoke).setOnClickListener(clickListener);
        findView(R.id.revoke).setVisibility(permission ? View.VISIBLE : View.GONE);
        findView(R.id.report).setVisibility(permission ? View.GONE : View.VISIBLE);
        findView(R.id.report).setOnClickListener(clickListener);
        findView(R.id.to_index).setOnClickListener(clickListener);
        findView(R.id.cancel).setOnClickListener(clickListener);
    }

    /**
     * Generic helper so callers get the view type inferred from the assignment without a cast.
     */
    private <T extends View> T findView(@IdRes int resId) {
        return findViewById(resId);
    }

    /**
     * Attributes are applied after super.show() so they act on the created window: bottom gravity,
     * full width, height wrapping the content.
     */
    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dismissal comes first, so the sheet closes even when no callback was supplied.
            if (isShowing()) {
                dismiss();
            }
            if (callback == null) return;
            // Cancel matches no case and falls to default, so it only dismisses.
            switch (v.getId()) {
                case R.id.share:
                    callback.onShare();
                    break;
                case R.id.report:
                    callback.onReport();
                    break;
                case R.id.revoke:
                    callback.onRevoke();
                    break;
                case R.id.to_index:
                    callback.index();
                    break;
                default:
                    break;
            }
        }
    };
}
