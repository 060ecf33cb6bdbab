/*
 * Shows a paged list of users in one of two relation lists; the "isBlack" extra selects the list
 * through the presenter's block mode and also picks the title and button labels. Refresh and
 * load-more ask the presenter for users, which arrive in appendUsers; an empty first page or
 * showFailure shows the empty view instead. A row's action button asks the presenter to cancel or
 * apply the relation. onUserShielded and onUserUnshielded then update both the adapter model,
 * found through its id map, and the on-screen button.
 */
package com.prirezo.ui.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.mall.EmptyView;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.ui.user.UserInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.log.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.http.response.UserAnalysis;
import valrovik.com.provider.http.response.UserProperty;

public class CommunityShieldActivity extends SwipeBackBaseActivity<UserBlockPresenter> implements UserBlockView {

    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.empty)
    EmptyView empty;
    /**
     * From the "isBlack" extra; true selects the block list and its labels, false the other list.
     */
    private boolean isBlack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_community_shield);
        initView();
    }

    private void initView() {
        setupDefaultToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(this::onBackClick);
        isBlack = getIntent().getBooleanExtra("isBlack", false);
        // The mode is set before autoRefresh, so the very first load already uses it.
        presenter.setBlockMode(isBlack);
        setTitle(getString(isBlack ? R.string.list_shied : R.string.not_look_list));
        // pull to refresh / load more
        refresh.setOnRefreshListener(layout -> onRefresh());
        refresh.setOnLoadMoreListener(layout -> onLoadMore());
        // Starts the first load by triggering the refresh listener, which calls onRefresh.
        refresh.autoRefresh();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onRefresh(){
        if(presenter != null){
            // Refresh passes false and load-more passes true.
            presenter.loadShieldedUsers(false);
        }
    }

    private void onLoadMore(){
        if(presenter != null){
            presenter.loadShieldedUsers(true);
        }
    }

    private void onUserClick(View v){
        // The action button's tag is the UserProperty bound in bindItem; status true calls
        // cancelBlockOrUnlook, false calls toggleShieldOrNotSee, both with the current mode.
        UserProperty property = (UserProperty) v.getTag();
        if(presenter != null){
            if(property.isStatus()){
                presenter.cancelBlockOrUnlook(isBlack,property.getId());
            }else{
                presenter.toggleShieldOrNotSee(isBlack,property.getId());
            }
        }
    }

    /**
     * "isBlack" is the only extra; without it the screen opens in the non-block mode.
     */
    public static Intent newIntent(Context context, boolean isBlack){
        Intent intent = new Intent(context,CommunityShieldActivity.class);
        intent.putExtra("isBlack",isBlack);
        return intent;
    }

    @Override
    public UserBlockPresenter createPresenter() {
        return new UserBlockPresenter();
    }

    @Override
    public void showFailure() {
        // Also reached from appendUsers for an empty first page or a missing list.
        empty.setVisibility(View.VISIBLE);
        list.setVisibility(View.GONE);
        empty.setActive(true);
        empty.setEmptyText(getString(R.string.empty_shield_user));
    }


    @Override
    public void appendUsers(List<UserProperty> properties, boolean append) {
        // Only a first page (append false) that is null or empty, or arrives with no list, shows
        // the empty view; an empty later page falls through to updateUsers, which ignores it.
        if(!append && ( list == null || properties == null || properties.size() == 0 )){
            showFailure();
            return;
        }
        list.setVisibility(View.VISIBLE);
        empty.setVisibility(View.GONE);
        UserRelationAdapter adapter = (UserRelationAdapter) list.getAdapter();
        // The layout manager and adapter are created on the first non-empty page, with onUserClick
        // as the action-button listener.
        if(adapter == null){
            list.setHasFixedSize(false);
            list.setLayoutManager(new LinearLayoutManager(this));
            adapter = new UserRelationAdapter(this,isBlack,properties,this::onUserClick);
            list.setAdapter(adapter);
        }else{
            adapter.updateUsers(properties,append);
        }
    }

    @Override
    public void hideLoading() {
        // refresh is null once the bindings are cleared.
        if(refresh != null){
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
    }

    public void updateUserRelation(String userId, boolean isShield) {
        if(list == null){
            return;
        }
        // The model is updated first, so a row bound later shows the new state.
        UserRelationAdapter adapter = (UserRelationAdapter) list.getAdapter();
        if(adapter != null){
            adapter.updateFollowState(userId, isShield);
        }

        // bindItem tags each row's item view with the user id; a user not on screen needs no view
        // change.
        View target = list.findViewWithTag(userId);
        if (target == null) {
            return;
        }
        View actionBtn = target.findViewById(R.id.fork);
        // Example: isShield true in block mode gives btn_forked_already and out_of_black; isShield
        // false in the other mode gives btn_input_send and not_look_other.
        int bg = isShield ? R.drawable.btn_forked_already : R.drawable.btn_input_send;
        try {
            actionBtn.setBackgroundResource(bg);
            ((Button) actionBtn).setText(isShield ? isBlack ? R.string.out_of_black : R.string.re_can_see
                    : isBlack ? R.string.black_other : R.string.not_look_other);
        } catch (Exception e) {
            // A missing fork view or one that is not a Button is logged and the row keeps its old
            // look.
            Logger.e("communityShield", "change user relation index error!");
        }
    }

    @Override
    public void onUserShielded(String userId) {
        updateUserRelation(userId,true);
    }

    @Override
    public void onUserUnshielded(String userId) {
        updateUserRelation(userId,false);
    }

    /**
     * usersById keeps the latest item bound for each id, so updates by user id reach the model.
     * Entries are never removed, not even on refresh.
     */
    static class UserRelationAdapter extends CommonRvAdapter<UserProperty> {
        /**
         * Shared by every row's action button; the activity passes onUserClick.
         */
        View.OnClickListener actionClickListener;
        Map<String, UserProperty> usersById;
        /**
         * Copy of the activity's isBlack, choosing the button labels.
         */
        private final boolean blackMode;

        UserRelationAdapter(Context context, boolean isBlack,@NonNull List<UserProperty> source, View.OnClickListener actionClickListener) {
            super(context, source);
            this.actionClickListener = actionClickListener;
            this.blackMode = isBlack;
            usersById = new HashMap<>();
        }

        @Override
        protected View createItemView( ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.item_user_relation,parent,false);
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, UserProperty item) {
            // Null items bind nothing and stay out of usersById.
            if(item == null){
                return;
            }
            // A later bind of the same id replaces the stored item.
            usersById.put(item.getId(),item);
            holder.setText(R.id.nick, item.getName());
            holder.loadImage(R.id.header, item.getAvatarUri());
            //关注 粉丝
            holder.findView(R.id.relations).setTag(item.getUserAnalysis());
            // Shows "?" for both counts when the user has no analysis.
            holder.setText(R.id.relations, String.format(context.getResources().getString(
                    R.string.forks_and_fans),
                    item.getUserAnalysis() == null ? "?" : item.getUserAnalysis().getFocusNum(),
                    item.getUserAnalysis() != null ? item.getUserAnalysis().getFansNum() : "?"
                    )
            );
            // The avatar keeps the item under the keyed avatar_tag, read back by onAvatarClick.
            holder.findView(R.id.header).setTag(R.id.avatar_tag,item);
            holder.setOnClickListener(R.id.header,this::onAvatarClick);
            Button userAction = holder.findView(R.id.fork);
            userAction.setOnClickListener(actionClickListener);
            // Same background and label rule as updateUserRelation, driven by the item's status.
            userAction.setBackgroundResource(item.isStatus() ? R.drawable.btn_forked_already : R.drawable.btn_input_send);
            userAction.setText(item.isStatus() ? blackMode ? R.string.out_of_black : R.string.re_can_see
                    : blackMode ? R.string.black_other : R.string.not_look_other);
            userAction.setTag(item);
            // This id tag lets updateUserRelation find the row with findViewWithTag.
            holder.getItemView().setTag(item.getId());
        }

        private void onAvatarClick(View itemView){
            // An avatar without a stored item opens nothing.
            UserProperty userProperty = (UserProperty) itemView.getTag(R.id.avatar_tag);
            if(userProperty == null){
                return;
            }
            Intent intent = new Intent(context, UserInfoActivity.class);
            intent.putExtra("user",userProperty);
            context.startActivity(intent);
        }

        void updateUsers(List<UserProperty> properties, boolean append){
            // A null or empty list changes nothing, even when replacing.
            if(properties == null || properties.size() == 0){
                return;
            }
            // Appending notifies only the new tail: 10 items plus 5 new inserts positions 10 to
            // 14.
            if(append){
                int originalSize = items.size();
                items.addAll(properties);
                notifyItemRangeInserted(originalSize,properties.size());
            }else{
                // Replacing notifies removal of every old row, then insertion of every new one: 10
                // old and 3 new give a removal of 10 at 0 and an insertion of 3 at 0.
                int originalSize = items.size();
                items.clear();
                notifyItemRangeRemoved(0,originalSize);
                items.addAll(properties);
                notifyItemRangeInserted(0,items.size());
            }
        }

        void updateFollowState(String userId,boolean isFollow){
            // Only ids already seen by bindItem are updated; others are ignored.
            if(usersById.containsKey(userId)){
                UserProperty userProperty = usersById.get(userId);
                // The follow flag becomes the opposite of the current status regardless of
                // isFollow, which only steers the fan count.
                userProperty.setFollow(!userProperty.isStatus());
                UserAnalysis analysis = userProperty.getUserAnalysis();
                if(analysis != null){
                    int count = 0;
                    // A failing read leaves count at 0.
                    try{
                         count = (int)analysis.getFansNum();
                    }catch (Exception e){
                    }
                    // Follow adds one, unfollow subtracts one but stops at zero: 4 becomes 5 or 3,
                    // and 0 stays 0 on unfollow.
                    long number = isFollow ? (++count) : (count <= 0 ? 0 : --count);
                    analysis.setFansNum(number);
                }
            }
        }
    }
}
