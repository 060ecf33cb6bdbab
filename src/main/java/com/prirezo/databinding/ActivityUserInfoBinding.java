/*
 * Binds the user-profile layout R.layout.activity_user_info, whose root is a SmartRefreshLayout,
 * to typed final fields covering its app bar, images, texts and list. inflate creates the view
 * tree and passes it to bind. bind finds nine children by id in order and throws a
 * NullPointerException naming the first one that is absent. The refreshLayout field is not looked
 * up but taken from the root itself, so getRoot() and refreshLayout return the same object.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prirezo.R;
import com.prirezo.ui.customviews.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityUserInfoBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView banner;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final CoordinatorLayout coordinateRoot;

    @NonNull
    public final ImageView editBackground;

    @NonNull
    public final TextView forks;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final RecyclerView pager;

    /**
     * Same object as rootView. bind fills it by casting the root, not by an id lookup.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Argument order must match the call in bind. banner and editBackground are both ImageView,
     * and forks and nickName are both TextView, so a swap would compile unnoticed.
     */
    private ActivityUserInfoBinding(@NonNull SmartRefreshLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull CircleImageView avatar, @NonNull ImageView banner,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinateRoot,
            @NonNull ImageView editBackground, @NonNull TextView forks, @NonNull TextView nickName,
            @NonNull RecyclerView pager, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.avatar = avatar;
        this.banner = banner;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinateRoot = coordinateRoot;
        this.editBackground = editBackground;
        this.forks = forks;
        this.nickName = nickName;
        this.pager = pager;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation. Attaching happens through addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it names the view that was missing.
        // The first miss ends the search.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.banner;
            ImageView banner = ViewBindings.findChildViewById(rootView, R.id.banner);
            if (banner == null) {
                break missingId;
            }

            // The layout id here is collapsing, not a name matching the field collapsingToolbar.
            id = R.id.collapsing;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, R.id.collapsing);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.coordinate_root;
            CoordinatorLayout coordinateRoot = ViewBindings.findChildViewById(rootView, R.id.coordinate_root);
            if (coordinateRoot == null) {
                break missingId;
            }

            id = R.id.edit_bg;
            ImageView editBackground = ViewBindings.findChildViewById(rootView, R.id.edit_bg);
            if (editBackground == null) {
                break missingId;
            }

            id = R.id.forks;
            TextView forks = ViewBindings.findChildViewById(rootView, R.id.forks);
            if (forks == null) {
                break missingId;
            }

            id = R.id.nick_name;
            TextView nickName = ViewBindings.findChildViewById(rootView, R.id.nick_name);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.pager;
            RecyclerView pager = ViewBindings.findChildViewById(rootView, R.id.pager);
            if (pager == null) {
                break missingId;
            }

            // findChildViewById only searches below rootView, so the refresh layout, which is the
            // root, is obtained by casting rootView. No missing-id check applies to it.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            // A root that is not a SmartRefreshLayout throws a ClassCastException here, after all
            // nine lookups have passed.
            return new ActivityUserInfoBinding((SmartRefreshLayout) rootView, appBar, avatar,
                    banner, collapsingToolbar, coordinateRoot, editBackground, forks, nickName,
                    pager, refreshLayout);
        }
        // For example, if nick_name is absent, id still holds R.id.nick_name and the message ends
        // in com.prirezo:id/nick_name. pager is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
