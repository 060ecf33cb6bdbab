/*
 * Shows one user's fans or followed users in a pull-to-refresh list and lets the viewer follow or
 * unfollow each listed user. initView reads the user id and mode from the intent, then
 * loadRelations asks the presenter for a page. showUserList, the UserListView callback, receives
 * each page and either shows the empty text or creates or updates RelationsAdapter. A tap on an
 * item's fork button passes the UserProperty tagged on that button to toggleForkUser. A successful
 * response reaches updateForkState, which flips the cached property, adjusts its fan count and
 * redraws the row found by its id tag. Pending requests are held in disposables and cleared in
 * onDestroy.
 */
package com.prirezo.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.log.Logger;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.UserAnalysis;
import valrovik.com.provider.http.response.UserProperty;
import valrovik.com.provider.service.Api;

import io.reactivex.functions.Consumer;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 *  关注/粉丝列表
 * */
public class UserRelationsActivity extends SwipeBackBaseActivity<UserListPresenter> implements UserListView {

    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Id of the user whose relations are listed, read from the "secretId" extra.
     */
    private String userId;
    /**
     * True lists fans, false lists followed users; it picks the title, the empty message and the
     * presenter call.
     */
    private boolean showFans;

    private Api api;
    private RelationsAdapter adapter;

    /**响应式工具*/
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**日志标签*/
    private final String logTag = getClass().getName();

    /**
     * isFork is the item's current follow state, so true sends unForkUser and false sends
     * forkUser.
     */
    private void toggleForkUser(boolean isFork, String userId) {
        // Blocks acting on yourself by comparing the logged-in id, turned into a string, with the
        // target id; the request is never sent.
        if (TextUtils.equals(String.valueOf(UserPreference.getUserId()), userId)) {
            showMessage(getString(R.string.cannot_do_it_with_me));
            return;
        }
        Observable<HttpBaseResponse> apiCall;
        if (isFork) {
            apiCall = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL)
                .build().getApi().unForkUser(userId);
        } else {
            apiCall = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL)
                .build().getApi().forkUser(userId);
        }
        // The subscription is added to disposables so onDestroy can cancel it before the callbacks
        // touch views that no longer exist.
        disposables.add(apiCall.subscribe((Consumer<HttpBaseResponse>) response ->
            onForkResult(userId, isFork, response), (Consumer<Throwable>) e -> onForkError(e)));
    }

    private void initView() {
        // Without a login the screen sends the user to login and closes, before any toolbar setup
        // or data request.
        if (!UserPreference.isLogin()) {
            //手动去选择登录
            startActivity(LoginActivityNew.createFinishIntent(this, true));
            finish();
            return;
        }
        Intent intent = getIntent();
        userId = intent.getStringExtra("secretId");
        // The "follow" extra defaults to true, so a caller that omits it gets the fans list.
        showFans = intent.getBooleanExtra("follow", true);
        // With no user id the method returns early: no toolbar setup, no load and no refresh
        // listeners, leaving an empty screen.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        setupDefaultToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        setTitle(getString(showFans ? R.string.fans : R.string.fork));

        // The first load uses isLoadMore false, so the reply replaces the list instead of
        // appending to it.
        loadRelations(false);

        refresh.setOnRefreshListener(r -> onRefreshList(r));
        refresh.setOnLoadMoreListener(r -> onLoadMoreList(r));
    }

    private void onForkResult(String userId, boolean isFork, HttpBaseResponse response) throws Exception {
        if (response.isSuccess()) {
            // Passes the inverted state: a successful unfollow (isFork true) updates the row to
            // not followed, and the reverse for a follow.
            updateForkState(userId, !isFork);
        }
    }

    private void onForkError(Throwable e) throws Exception {
        Logger.e(logTag, e);
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    private void onRefreshList(RefreshLayout refreshLayout) {
        loadRelations(false);
    }

    private void onLoadMoreList(RefreshLayout refreshLayout) {
        loadRelations(true);
    }

    private void onItemForkClicked(View v) {
        // The button's tag is set to its row's UserProperty in bindItem, so this cast depends on
        // that binding.
        UserProperty property = (UserProperty) v.getTag();
        toggleForkUser(property.isFollow(), property.getId());
    }

    private void loadRelations(boolean isLoadMore) {
        if (showFans) {
            presenter.loadFans(userId, isLoadMore);
        } else {
            presenter.loadForks(userId, isLoadMore);
        }
    }

    @Override
    public void showUserList(List<UserProperty> list, boolean isLoadMore) {
        // Only a first or refreshed page can show the empty state; an empty load-more page falls
        // through to updateList, which ignores it.
        if (!isLoadMore && (list == null || list.size() == 0)) {
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText(showFans ? R.string.no_fans : R.string.no_forks);
            this.list.setVisibility(View.GONE);
            finishRefresh();
            return;
        } else {
            emptyText.setVisibility(View.GONE);
            this.list.setVisibility(View.VISIBLE);
        }
        // The first non-empty page creates the adapter and layout manager; later pages are handed
        // to updateList.
        if (adapter == null) {
            this.list.setLayoutManager(new LinearLayoutManager(getContext()));
            this.list.setHasFixedSize(false);
            this.list.setAdapter(adapter = new RelationsAdapter(this, list, this::onItemForkClicked));
        } else {
            adapter.updateList(list, isLoadMore);
        }
        finishRefresh();
    }

    @Override
    public UserListPresenter createPresenter() {
        return new UserListPresenter();
    }

    /**更新关注状态与数字*/
    public void updateForkState(String userId, boolean isFork) {
        if (adapter != null) {
            // Updates the adapter's cached data first, so the row shows correct values when it is
            // bound again, even if it is off screen now.
            adapter.updateFansCount(userId, isFork);
        }
        // Rows carry their user id as the item view tag (set in bindItem), so this finds the row
        // only if it is currently laid out.
        View v = list.findViewWithTag(userId);
        if (v == null) {
            return;
        }
        View root = v.findViewById(R.id.fork);
        try {
            ((Button)root).setBackgroundResource(isFork ? R.drawable.btn_forked_already : R.drawable.btn_input_send);
            ((Button)root).setText(isFork ? R.string.forked : R.string.fork);
            // The relations text view is reached through the fork button's parent, so it must
            // share that parent in item_user_relation.
            TextView relations = ((View) root.getParent()).findViewById(R.id.relations);
            // Rebuilds the text from the UserAnalysis tagged on the view; it shows the new count
            // only when that is the same object updateFansCount changed through the cached
            // property.
            UserAnalysis analysis = (UserAnalysis) relations.getTag();
            relations.setText(String.format(getString(R.string.forks_and_fans), analysis.getFocusNum(), analysis.getFansNum()));
        } catch (Exception e) {
            Logger.e(logTag, "change user relation index error!");
        }
    }

    /**
     * Ends both the pull-to-refresh and the load-more indicators, whichever one is active; refresh
     * is null once the views are unbound.
     */
    public void finishRefresh() {
        if (refresh == null) {
            return;
        }
        // Delays closing the refresh header by 1000 ms.
        refresh.finishRefresh(1000);
        refresh.finishLoadMore();
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentViewWithButterKnife(R.layout.activity_user_relations);
        // Views must be bound before initView, which uses toolbar and refresh right away.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // clear disposes pending follow requests so their callbacks do not run after the activity
        // is gone.
        disposables.clear();
        super.onDestroy();
    }

    static class RelationsAdapter extends CommonRvAdapter<UserProperty> {

        View.OnClickListener itemClickListener;

        /**
         * Maps user id to the first UserProperty bound for that id; updateFansCount uses it to
         * find and change a user's data by id.
         */
        Map<String, UserProperty> propertyMap;

        RelationsAdapter(Context context, @NonNull List<UserProperty> items, View.OnClickListener itemClickListener) {
            super(context, items);
            this.itemClickListener = itemClickListener;
            propertyMap = new HashMap<>();
        }

        private void onAvatarClick(View v) {
            // Reads the property stored under the avatar_tag key, so this tag does not conflict
            // with other tags on the header view.
            UserProperty property = (UserProperty) v.getTag(R.id.avatar_tag);
            if (property == null) {
                return;
            }
            Intent intent = new Intent(context, UserInfoActivity.class);
            intent.putExtra("user", property);
            context.startActivity(intent);
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, UserProperty data) {
            //缓存数据用于按用户id快速查找
            if (!propertyMap.containsKey(data.getId())) {
                propertyMap.put(data.getId(), data);
            }
            holder.setText(R.id.nick, data.getName());
            holder.loadImage(R.id.header, data.getAvatarUri());
            holder.findView(R.id.relations).setTag(data.getUserAnalysis());
            holder.setText(R.id.relations, String.format(context.getResources().getString(R.string.forks_and_fans)
                , data.getUserAnalysis().getFocusNum(), data.getUserAnalysis().getFansNum()));
            holder.findView(R.id.header).setTag(R.id.avatar_tag, data);
            holder.setOnClickListener(R.id.header, this::onAvatarClick);
            Button fork = holder.findView(R.id.fork);
            fork.setOnClickListener(itemClickListener);
            boolean isMine = data.isFollow();
            fork.setBackgroundResource(isMine ? R.drawable.btn_forked_already : R.drawable.btn_input_send);
            fork.setText(isMine ? R.string.forked : R.string.fork);
            fork.setTag(data);
            // This id tag is what updateForkState searches for with findViewWithTag.
            holder.getItemView().setTag(data.getId());
        }

        public void updateList(List<UserProperty> items, boolean isInsert) {
            // Empty or null input changes nothing, so an empty load-more page leaves the list as
            // it was.
            if (items == null || items.size() == 0) {
                return;
            }
            if (isInsert) {
                // Appends at the old end, so with 20 items and 10 new the notified range starts at
                // 20 and spans 10.
                int now = this.items.size();
                this.items.addAll(items);
                notifyItemRangeInserted(now, items.size());
            } else {
                if (propertyMap != null) {
                    // A full reload drops the cache so entries from the old page do not outlive
                    // the rows that showed them.
                    propertyMap.clear();
                }
                int old = this.items.size();
                this.items.clear();
                // The removal is reported before the new items are added, so the RecyclerView sees
                // the old count disappear and then the new range appear.
                notifyItemRangeRemoved(0, old);
                this.items.addAll(items);
                notifyItemRangeInserted(0, this.items.size());
            }
        }

        void updateFansCount(String userId, boolean isFork) {
            if (propertyMap.containsKey(userId)) {
                UserProperty property = propertyMap.get(userId);
                // Flips whatever follow state is cached, whatever the isFork argument says; isFork
                // only decides the direction of the count change.
                property.setFollow(!property.isFollow());
                UserAnalysis analysis = property.getUserAnalysis();
                if (analysis != null) {
                    int current = 0;
                    try {
                        current = (int) analysis.getFansNum();
                    } catch (Exception e) {
                        //do nothing!
                    }
                    // A follow adds one fan (5 becomes 6); an unfollow subtracts one but never
                    // goes below zero (0 stays 0).
                    analysis.setFansNum(isFork ? (current + 1) : current > 0 ? current - 1 : 0L);
                }
            }
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            // Inflates with the application context instead of the adapter's context, passing the
            // parent but not attaching to it.
            return LayoutInflater.from(ValrovikApplication.getInstance()).inflate(R.layout.item_user_relation, parent, false);
        }
    }
}
