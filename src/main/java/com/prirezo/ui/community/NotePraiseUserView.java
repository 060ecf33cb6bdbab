/*
 * Shows a note's thumb-up count and up to five overlapping avatars of the users who gave it;
 * tapping that row opens ForkGuysDialog with the full user list. setPraises stores the Glide
 * request manager and the user list on the row view, and the dialog is built lazily on the first
 * tap with that manager. A tap while the dialog is already showing closes it instead. release
 * unbinds and drops the dialog and empties the avatar container.
 */
package com.prirezo.ui.community;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.prirezo.R;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.List;
import java.util.Objects;

import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.NoteAnalysis;
import valrovik.com.provider.http.response.NoteThumbUpUser;

public class NotePraiseUserView extends FrameLayout {

    private GlideRequests glideRequests;

    public NotePraiseUserView(@NonNull Context context) {
        super(context);
        this.initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.view_community_detail_guys_fork, this);

    }

    /**
     * The list was stored as the row's tag by setPraises; the cast is unchecked.
     */
    private void onPraisesClick(View view) {
        List<NoteThumbUpUser> forkGuys = (List<NoteThumbUpUser>) view.getTag();
        showForkGuys(forkGuys);
    }

    private ForkGuysDialog forkGuysDialog;

    /**
     * The dialog is reused across taps and keeps the request manager it was created with.
     */
    private void showForkGuys(List<NoteThumbUpUser> forkGuys) {
        if (forkGuysDialog == null) {
            forkGuysDialog = new ForkGuysDialog(getContext(), glideRequests);
        }
        if (forkGuysDialog.isShowing()) {
            forkGuysDialog.dismiss();
            return;
        }
        forkGuysDialog.showUsers(forkGuys);
    }

    private View praisesView;

    /**
     * Both references are nulled, so the next tap builds a new dialog and the next setPraises
     * finds the row again and re-attaches its click listener.
     */
    public void release() {
        if (forkGuysDialog != null) {
            forkGuysDialog.unbind();
            this.forkGuysDialog = null;
        }
        if (praisesView != null) {
            ((ViewGroup) praisesView.findViewById(R.id.root_forks)).removeAllViews();
            praisesView = null;
        }
    }

    /**
     * A null list returns without changes; noteAnalysis must be non-null. The count is set even
     * for an empty list, but the whole row is then hidden.
     */
    public void setPraises(GlideRequests glideRequests, List<NoteThumbUpUser> forkGuys, NoteAnalysis noteAnalysis) {
        if (forkGuys == null) return;
        this.glideRequests = glideRequests;
        if (praisesView == null) {
            praisesView = findViewById(R.id.root_praises);
            praisesView.setTag(forkGuys);
            praisesView.setOnClickListener((view) -> onPraisesClick(view));
        }
        praisesView.setTag(forkGuys);
        ((TextView) Objects.requireNonNull(praisesView.findViewById(R.id.num_guys))).setText(String.valueOf(noteAnalysis.getThumbupCount()));
        if (forkGuys.size() == 0) {
            praisesView.setVisibility(GONE);
            return;
        }
        praisesView.setVisibility(View.VISIBLE);

        ViewGroup forkContainer = praisesView.findViewById(R.id.root_forks);
        forkContainer.removeAllViews();
        // The loop stops at the smaller of the list size and five, so idx runs from 0 to at most
        // 4.
        for (int idx = 0; idx < forkGuys.size() && idx < 5; ++idx) {
            ImageView forkImage = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.view_community_detail_fork_item, forkContainer, false);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) forkImage.getLayoutParams();
            // Each avatar sits 21 dp further from the right edge than the one before; idx 3 gets
            // 63 dp. Avatars added later are drawn above earlier ones.
            params.rightMargin = DisPlayUtils.dip2px(21) * (idx);
            forkImage.setLayoutParams(params);
            forkContainer.addView(forkImage, params);
            // dontAnimate skips the crossfade, and the placeholder shows until the avatar has
            // loaded.
            glideRequests.load(forkGuys.get(idx).getAvatarUri())
                    .dontAnimate()
                    .placeholder(R.drawable.place_holder)
                    .into(forkImage);
        }
        praisesView.setTag(forkGuys);
    }

    public NotePraiseUserView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public NotePraiseUserView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NotePraiseUserView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initView();
    }
}
