/*
 * Shows the current user's community notes in a paged list with pull-to-refresh and load-more.
 * From the list the user can revoke a note, or reopen a note they revoked themselves for
 * republishing. Pages come from listByConditionNew, filtered by the stored user id; onListLoaded
 * advances page and hasMore, and showList creates or updates the adapter. A revoke goes through a
 * separate Api, and revokeInfo holds the note whose request is pending, which blocks further
 * revokes and item taps until the response clears it. Every Rx subscription is added to
 * compositeDisposable, which is cleared in onDestroy.
 */
package com.prirezo.ui.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.mall.EmptyView;
import com.prirezo.ui.mall.MasaHintView;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.ImageUrlUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.CommunityInfo;
import valrovik.com.provider.http.response.CommunityInfoDetail;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.http.response.NoteAnalysis;
import valrovik.com.provider.http.response.NotePicture;
import valrovik.com.provider.service.Api;
import valrovik.com.provider.utlis.ABTimeUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CommunityRevokeActivity extends SwipeBackBaseActivity {
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.list_comments)
    RecyclerView list;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty)
    EmptyView emptyView;
    /**
     * Both Api instances are built lazily on first use against COMMUNITY_URL. revokeApi also gets
     * a CommonListConverterFactory for String.
     */
    private Api api;
    private Api revokeApi;
    private CommunityRevokeAdapter adapter;
    private SkeletonScreen skeletonScreen;
    /**
     * page is the index of the next page to request, starting at 0. hasMore becomes false once a
     * response reports the last page.
     */
    private boolean hasMore = true;
    /**
     * Passed unchanged as the sort argument of every list request.
     */
    private final String sortOrder = "noteAnalysis_orderbyValue,desc";
    private int page = 0;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Note whose revoke request is pending. While it is set, revoke and onItemClick return at
     * once. It is cleared on an unsuccessful response, on an error, and after refreshRevokedItem.
     */
    private CommunityInfo revokeInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_community_revoke);
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests here keeps their callbacks from running against a destroyed
        // activity.
        compositeDisposable.clear();
        super.onDestroy();
    }

    private void initViews() {
        setupDefaultToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        setTitle(R.string.note_manager);
        list.setHasFixedSize(false);
        list.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    private void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Turns load-more back on, after stopRefreshing or a last page switched it off, then
        // reloads from page 0.
        refreshLayout.setNoMoreData(false);
        reload();
    }

    private void revoke(CommunityInfo item) {
        // A second revoke is ignored while one is pending.
        if (revokeInfo != null || item == null)
            return;
        revokeInfo = item;
        if (revokeApi == null) {
            RetrofitWrapper retrofitWrapper = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL).convertFactory(CommonListConverterFactory.create(String.class)).build();
            revokeApi = retrofitWrapper.getApi();
        }
        Disposable disposable = revokeApi.revokeNote(item.getId())
                .subscribe(this::onRevokeSuccess, this::onRevokeError);
        compositeDisposable.add(disposable);
    }

    private void onRevokeSuccess(CommonListResponse response) throws Exception {
        if (response.isSuccess())
            refreshRevokedItem();
        else
            revokeInfo = null;
    }

    private void onRevokeError(Throwable e) throws Exception {
        revokeInfo = null;
    }

    private void refreshRevokedItem() {
        if (list == null || revokeInfo == null) {
            return;
        }
        // The list is updated in place rather than reloaded. indexOf finds the note by equals, the
        // note is marked as revoked by the user, and only that row is rebound, so its button
        // switches to edit-republish.
        CommunityRevokeAdapter adapter = (CommunityRevokeAdapter) list.getAdapter();
        if (adapter != null && adapter.getItems() != null) {
            int i = adapter.getItems().indexOf(revokeInfo);
            if (-1 != i) {
                // "2000" is the status of a revoked note
                revokeInfo.setNoteStatusType("2000");
                revokeInfo.setUserSelfRevoke(true);
                adapter.notifyItemChanged(i);
            }
        }
        // Cleared even when the note is no longer in the list, so later revokes are not blocked.
        revokeInfo = null;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; this activity calls the Api directly.
        return null;
    }

    private void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadList();
    }

    private void initData() {
        skeletonScreen = Skeleton.bind(list)
                .shimmer(false)
                .load(R.layout.layout_default_item_skeleton)
                .show();
        // The skeleton stays until the first list response, success or error, calls hideSkeleton.
        loadList();

    }

    private void loadList() {
        // After the last page, a load-more only shows the no-more-data footer and stops the
        // spinner, without a request.
        if (!hasMore) {
            stopRefreshing();
            return;
        }
        if (api == null) {
            RetrofitWrapper retrofitWrapper = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL).build();
            api = retrofitWrapper.getApi();
        }
        // Sends the current page index; page is advanced only in onListLoaded, never before the
        // request.
        Disposable disposable = api.listByConditionNew(sortOrder, null, page, String.valueOf(UserPreference.getUserId()), null, false)
                .subscribe(this::onListLoaded, this::onListError);
        compositeDisposable.add(disposable);
    }

    private void onListLoaded(MultiPagerModel<? extends CommunityInfo> listing) throws Exception {
        // Example: page 0 with isLast false is shown as a fresh list (more is false) and page
        // becomes 1. The next load-more appends page 1. If that page is the last, page stays 1 and
        // hasMore becomes false.
        hasMore = !listing.isLast();
        showList(listing.getContent(), page != 0);
        page += hasMore ? 1 : 0;
    }

    private void onListError(Throwable e) throws Exception {
        hideSkeleton();
        if (refreshLayout == null) {
            return;
        }
        // Both finish calls report failure, so whichever gesture started the load ends its
        // animation.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    private void reload() {
        page = 0;
        hasMore = true;
        loadList();
    }

    private void stopRefreshing() {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setNoMoreData(true);
        refreshLayout.finishLoadMore();
    }

    private void hideSkeleton() {
        // Any exception from hide is swallowed, so showList and onListError still go on.
        if (skeletonScreen != null) {
            try {
                skeletonScreen.hide();
            } catch (Exception ignored) {
            }
        }
    }

    private void showList(List<? extends CommunityInfo> data, boolean more) {
        hideSkeleton();
        // refreshLayout is nulled by unbind, so a response that arrives after that only hides the
        // skeleton.
        if (refreshLayout == null) {
            return;
        }
        // The empty view shows only when the first page comes back empty or null. An empty
        // appended page leaves the current rows visible.
        if (more || (null != data && 0 != data.size())) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        // The first response creates the adapter with its data; later responses append or replace
        // the items, depending on more.
        if (adapter == null) {
            adapter = new CommunityRevokeAdapter(this, data, this::onItemClick);
            list.setAdapter(adapter);
        } else {
            adapter.updateData(data, more);
        }
        refreshLayout.finishRefresh(1000);
        // The last argument marks no more data when the last page has arrived, which stops
        // load-more until onRefresh resets it.
        refreshLayout.finishLoadMore(1000, true, !hasMore);
    }

    private void onItemClick(View v) {
        // The tag is the note set on the row's revoke button in bindItem. Taps are ignored while a
        // revoke is pending.
        CommunityInfo info = (CommunityInfo) v.getTag();
        if (revokeInfo != null || info == null)
            return;
        // A note that is not revoked asks for confirmation first. A revoked note opens for
        // republishing only if the user revoked it; otherwise the tap does nothing.
        if (!TextUtils.equals("2000", info.getNoteStatusType())) {
            showViewDialog(ValrovikApplication.getInstance().getString(R.string.hint), getString(R.string.revoke_note_hint),
                    new MasaHintView(this).setIconRes(R.drawable.icon_masa_sad),
                    getString(R.string.confirm),
                    getString(R.string.cancel),
                    view -> onRevokeConfirmed(info, view),
                    CommunityRevokeActivity::onRevokeCancelled);
        } else if (info.isUserSelfRevoke()) {
            // Both the success and the error callback of loadNoteDetail dismiss this progress
            // dialog.
            showProgress(getString(R.string.loading));
            loadNoteDetail(info.getId());
        }
    }

    private void loadNoteDetail(String id) {
        if (api == null) {
            RetrofitWrapper retrofitWrapper = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL).build();
            api = retrofitWrapper.getApi();
        }
        Disposable disposable = api.getNoteDetail(id)
                .subscribe(this::onNoteDetailLoaded, this::onNoteDetailError);
        compositeDisposable.add(disposable);

    }

    private void onNoteDetailLoaded(CommunityInfoDetail detail) throws Exception {
        dismissProgress();
        // An unsuccessful detail response only closes the progress dialog. A successful one starts
        // the publish screen with the intent built from the detail.
        if (!detail.isSuccess())
            return;
        if (detail.isSuccess())
            startActivity(CommunityPublishActivity.newRepublishIntent(this, detail));
    }

    private void onNoteDetailError(Throwable e) throws Exception {
        dismissProgress();
    }

    private void onRevokeConfirmed(CommunityInfo info, View view) {
        revoke(info);
    }

    /**
     * Cancel needs no action, because no state is set before the user confirms.
     */
    private static void onRevokeCancelled(View view) {

    }

    /**
     * Binds each note into a card and routes two kinds of tap: the revoke button goes to the
     * activity's listener, and the rest of the card opens CommunityDetailActivity.
     */
    static class CommunityRevokeAdapter extends CommonRvAdapter<CommunityInfo> {
        private final View.OnClickListener clickListener;

        public CommunityRevokeAdapter(Context context, @NonNull List<? extends CommunityInfo> data, View.OnClickListener clickListener) {
            super(context, (List<CommunityInfo>) data);
            this.clickListener = clickListener;
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, CommunityInfo item) {
            holder.setText(R.id.title, item.getTitle());
            // publishDate is parsed as a millisecond count and shown as relative time text. A null
            // date shows "?".
            holder.setText(R.id.date, item.getPublishDate() == null ? "?" : ABTimeUtil.millisToLifeString(Long.parseLong(item.getPublishDate())));
            holder.setText(R.id.content, item.getContent());
            // Only the first picture is shown. With no pictures, a null URL is passed to Glide.
            NotePicture picture = null;
            if (null != item.getNotePictureList() && 0 != item.getNotePictureList().size()) {
                picture = item.getNotePictureList().get(0);
            }
            // The image is requested at screen width by 200dp, with the suffix appended to the
            // picture URL.
            AppGlide.createGlide(context, picture != null ? ImageUrlUtil.appendSuffix(picture.getPictureUrl(), "!mw400") : null)
                    .dontAnimate()
                    .dontTransform()
                    .override(Adaptation.getInstance().getScreenWidth(), DisPlayUtils.dip2px(200.0F))
                    .placeholder(R.drawable.place_holder)
                    .into((ImageView) holder.findView(R.id.bg));

            NoteAnalysis analysis = item.getNoteAnalysis();
            if (null != analysis) {
                holder.setText(R.id.read_count, String.format(context.getString(R.string.read_count), analysis.getReadCount()));
                holder.setText(R.id.comment_count, String.format(context.getString(R.string.comment_count), analysis.getCommentCount()));
                holder.setText(R.id.praise_count, String.format(context.getString(R.string.praise_count), analysis.getThumbupCount()));
            } else {
                holder.setText(R.id.read_count, String.format(context.getString(R.string.read_count), "0"));
                holder.setText(R.id.comment_count, String.format(context.getString(R.string.comment_count), "0"));
                holder.setText(R.id.praise_count, String.format(context.getString(R.string.praise_count), "0"));
            }
            // The revoke button shows for notes that are not revoked, and for self-revoked notes
            // as edit-republish. It hides only for notes revoked other than by the user. The flag
            // shows for any revoked note, and its wording depends on whether the user revoked it.
            holder.findView(R.id.revoke).setVisibility(!TextUtils.equals("2000", item.getNoteStatusType()) || item.isUserSelfRevoke() ? View.VISIBLE : View.GONE);
            holder.findView(R.id.revoke_flag).setVisibility(TextUtils.equals("2000", item.getNoteStatusType()) ? View.VISIBLE : View.GONE);
            holder.setText(R.id.revoke_flag, context.getString(item.isUserSelfRevoke() ? R.string.revoked_note : R.string.revoked_note_by_admin));
            holder.findView(R.id.revoke).setBackgroundResource(item.isUserSelfRevoke() ? R.drawable.corner_bg_00aae3_circle_20 : R.drawable.corner_bg_ff6868_circle_20);
            holder.setText(R.id.revoke, context.getString(item.isUserSelfRevoke() ? R.string.edit_republish : R.string.revoke_note));
            // Both tags carry the note, so the click handlers read it back from the view instead
            // of from a position.
            holder.findView(R.id.revoke).setTag(item);
            holder.findView(R.id.revoke).setOnClickListener(clickListener);
            holder.getItemView().setTag(item);
            holder.getItemView().setOnClickListener(this::onContentClick);
        }

        private void onContentClick(View v) {
            CommunityInfo info = (CommunityInfo) v.getTag();
            if (null == info)
                return;
            Intent intent = new Intent(context, CommunityDetailActivity.class);
            // The note is passed whole as an extra, so CommunityInfo must be Serializable or
            // Parcelable for this putExtra call to compile.
            intent.putExtra("note", info);
            context.startActivity(intent);
        }

        public void updateData(List<? extends CommunityInfo> data, boolean more) {
            if (more) {
                // Appending notifies only the new range, starting at the old size. Example: 10
                // rows plus 10 new ones notifies an insert at 10 of 10 items. Replacing notifies
                // the whole data set.
                int sizeBeforeAdd = items.size();
                items.addAll(data);
                notifyItemRangeInserted(sizeBeforeAdd, data.size());
            } else {
                items.clear();
                items.addAll(data);
                notifyDataSetChanged();
            }
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            // Inflated with attachToRoot false, so RecyclerView can attach the view itself.
            return LayoutInflater.from(context).inflate(R.layout.community_revoke_item, parent, false);
        }
    }
}
