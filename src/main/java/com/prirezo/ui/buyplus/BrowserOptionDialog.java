/*
 * Bottom-anchored option sheet with share, refresh and cancel entries, all routed to the single
 * click listener the caller passes in, which must tell them apart by view id. The constructor
 * inflates the layout and wires the clicks. show() then positions and sizes the window. Dismissal
 * sets the host activity's window alpha back to 1.0 whatever it was before.
 */
package com.prirezo.ui.buyplus;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.prirezo.R;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.utils.Adaptation;

public class BrowserOptionDialog extends BaseDialog {

    private final TextView shareView;
    private final TextView refreshView;

    public BrowserOptionDialog(Activity context, View.OnClickListener listener) {
        super(context, R.style.share_dialog);
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null parent drops the root's XML layout_ attributes, so the window's
        // width and height are set later in show() instead.
        View rootView = inflater.inflate(R.layout.pop_option_browser, null);
        setContentView(rootView);
        setCancelable(true);
        shareView = findView(R.id.share);
        refreshView = findView(R.id.refresh);
        TextView cancelView = findView(R.id.cancel);
        shareView.setOnClickListener(listener);
        refreshView.setOnClickListener(listener);
        cancelView.setOnClickListener(listener);
        // Restore the activity window's full opacity when the dialog closes
        setOnDismissListener(dialog -> {
            WindowManager.LayoutParams lp = context.getWindow().getAttributes();
            lp.alpha = 1.0f;
            context.getWindow().setAttributes(lp);
        });
    }

    /**
     * Generic wrapper so findViewById results can be assigned to any View subtype without an
     * explicit cast.
     */
    private <T extends View> T findView(@IdRes int id) {
        return findViewById(id);
    }

    @Override
    public void show() {
        super.show();
        // Attributes are changed after super.show() so they apply to the window as displayed. The
        // width is 90% of the screen in integer math, e.g. a 1080 px screen gives 1080 * 9 / 10 =
        // 972 px.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = Adaptation.getInstance().getScreenWidth() * 9 / 10;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }
}
