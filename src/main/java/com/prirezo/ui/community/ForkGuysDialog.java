/*
 * Shows a centered dialog listing the users who gave a note a thumb-up, in a five-column grid, and
 * opens a user's profile when one of them is tapped. The constructor binds the views through
 * ButterKnife and then attaches a layout listener that keeps the dialog no taller than 70% of the
 * screen. showUsers sets the title count, builds the grid adapter on the first call or hands the
 * list to the existing adapter afterwards, and then shows the dialog. unbind dismisses the dialog
 * and releases the bindings, so the dialog should not be shown again after it.
 */
package com.prirezo.ui.community;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prirezo.R;
import com.prirezo.ui.adapter.GuysAdapter;
import com.prirezo.ui.user.UserInfoActivity;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.Adaptation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.NoteThumbUpUser;

public class ForkGuysDialog extends BaseDialog {

    private final Unbinder unbinder;
    private final GlideRequests glideRequests;

    ForkGuysDialog(@NonNull Context context, GlideRequests requests) {
        super(context, R.style.guys_dialog);
        setContentView(R.layout.dialog_guys_fork);
        unbinder = ButterKnife.bind(this);
        // A null request manager is replaced by one built from the dialog's own context, so avatar
        // loading always has a Glide instance.
        this.glideRequests = requests == null ? GlideApp.with(context) : requests;
        setCancelable(true);
        // root is only assigned by ButterKnife.bind above, so this listener must be attached after
        // binding or root would still be null.
        root.addOnLayoutChangeListener((v, left, top, right, bottom, oLeft, oTop, oRight, oBottom) -> limitDialogHeight(v, left, top, right, bottom, oLeft, oTop, oRight, oBottom));
    }

    /**
     * Runs after every layout pass of root. With a 2000 px screen the cap is 1400 px: a 1600 px
     * root is set to 1400, which triggers one more layout where 1400 > 1400 is false, so it
     * settles.
     */
    private static void limitDialogHeight(View v, int left, int top, int right, int bottom, int oLeft, int oTop, int oRight, int oBottom) {
        Logger.e("forksguysdialog", v.toString());
        if (v.getHeight() > Adaptation.getInstance().getScreenHeight() * 0.7f) {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.height = (int) (Adaptation.getInstance().getScreenHeight() * 0.7f);
            v.setLayoutParams(params);
        }
    }

    private GuysAdapter adapter;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.guys)
    RecyclerView guys;
    @BindView(R.id.bottom_sheet)
    ViewGroup root;

    /**
     * Only views that carry a user under fork_guy_tag react; the dialog is dismissed after the
     * profile activity is started.
     */
    private void openUserInfo(View view) {
        NoteThumbUpUser forkUser = (NoteThumbUpUser) view.getTag(R.id.fork_guy_tag);
        if (forkUser == null) return;
        Intent intent = new Intent(getContext(), UserInfoActivity.class);
        intent.putExtra("user", forkUser);
        getContext().startActivity(intent);
        dismiss();
    }

    public void unbind() {
        if (isShowing()) dismiss();
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    /**
     * The title count is 0 for a null list. Only the first call reverses, and it reverses the
     * caller's list in place before copying it; later calls pass the list to setUsers as given.
     */
    public void showUsers(List<NoteThumbUpUser> users) {
        title.setText(String.format(getContext().getString(R.string.community_praise_note), users == null ? 0 : users.size()));
        if (adapter == null) {
            if (users != null) Collections.reverse(users);
            List<NoteThumbUpUser> forkGuys = new ArrayList<>();
            if (users != null) forkGuys.addAll(users);
            adapter = new GuysAdapter(getContext(), glideRequests, forkGuys, this::openUserInfo);
            guys.setLayoutManager(new GridLayoutManager(getContext(), 5));
            guys.setAdapter(adapter);
        } else {
            adapter.setUsers(users);
        }
        show();
    }

    @OnClick(R.id.confirm)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Window attributes are changed after super.show() so they apply to the created window;
     * clearing the decor padding lets the 92% width fill the window edge to edge.
     */
    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = Adaptation.getInstance().getWidthPercent(92);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);
    }
}
