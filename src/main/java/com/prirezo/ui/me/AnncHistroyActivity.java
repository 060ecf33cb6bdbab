/*
 * Pages through the announcement history. A pull to refresh runs load(false), which replaces the
 * list, and a load-more runs load(true), which asks for the entries after the last one shown. Each
 * answer goes to onLoaded or onError, and both of these close the refresh indicators. The
 * announcements list is shared by the paging code and AnncAdapter, and every change to it is
 * followed by a full notify.
 */
package com.prirezo.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.databinding.ActivityAnncHistoryBinding;
import com.prirezo.databinding.SystemMsgListItemBinding;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.wangjie.androidbucket.log.Logger;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.AnncVOS;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.utlis.ABTimeUtil;

/**
 * The announcement history (GET api/index/slide/announce), newest first. More are loaded after the
 * id of the last one shown; a short page means there are no more. A tap opens the announcement.
 */
public class AnncHistroyActivity extends SwipeBackBaseActivity<BasePresenter> {
    private static final String TAG = "AnncHistroyActivity";
    /**
     * Sent with every request. A page with fewer entries than this turns load-more off.
     */
    private static final int PAGE_SIZE = 20;

    private ActivityAnncHistoryBinding binding;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final List<AnncVOS> announcements = new ArrayList<>();
    private final AnncAdapter adapter = new AnncAdapter();

    public static Intent newIntent(Context context) {
        return new Intent(context, AnncHistroyActivity.class);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAnncHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupDefaultToolbar();
        setTitle(getString(R.string.announcement_history));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> load(false));
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> load(true));
        // The first page is loaded once here. Later pages come only from the refresh layout's
        // listeners.
        load(false);
    }

    /**
     * With append false the request has a null lastId, which asks for the newest page, and the
     * answer replaces the list. With append true the request asks for the page after the last
     * loaded id and adds to the list. If the list is empty, append true acts like a first-page
     * request.
     */
    private void load(boolean append) {
        Integer lastId = null;
        if (append && !announcements.isEmpty()) {
            try {
                // The id is held as text but sent as a number. An id that does not parse ends
                // paging without sending a request.
                lastId = Integer.valueOf(announcements.get(announcements.size() - 1).getId());
            } catch (NumberFormatException e) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
        }
        // Each call builds its own client with a list converter, so the body is read as a
        // CommonListResponse of AnncVOS.
        disposables.add(new RetrofitWrapper.Builder().convertFactory(CommonListConverterFactory.create(AnncVOS.class))
                .build().getApi()
                .getAnncHistorys(lastId, PAGE_SIZE)
                .subscribe(response -> onLoaded(response, append), this::onError));
    }

    private void onLoaded(CommonListResponse<AnncVOS> response, boolean append) {
        // Both indicators are closed, so one handler serves refresh and load-more alike, and even
        // a refused answer stops the spinner.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
        if (!response.isSuccess()) {
            showBottomToast(response.getError());
            return;
        }
        // A missing list counts as an empty page. On a refresh this clears the list and turns
        // load-more off.
        List<AnncVOS> page = response.getResultList() == null ? new ArrayList<>() : response.getResultList();
        if (!append) {
            announcements.clear();
        }
        announcements.addAll(page);
        adapter.notifyDataSetChanged();
        // For example, a page of 20 keeps load-more on and a page of 7 turns it off.
        binding.smartRefreshLayout.setEnableLoadMore(page.size() >= PAGE_SIZE);
    }

    private void onError(Throwable throwable) {
        Logger.e(TAG, throwable);
        // Passing false marks the refresh or load-more as failed. The list keeps what it had.
        binding.smartRefreshLayout.finishRefresh(false);
        binding.smartRefreshLayout.finishLoadMore(false);
        showBottomToast(getString(R.string.common_network_exception));
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes pending requests, so no answer reaches the binding after the screen is
        // gone.
        disposables.clear();
        super.onDestroy();
    }

    private class AnncAdapter extends RecyclerView.Adapter<AnncHolder> {
        @NonNull
        @Override
        public AnncHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AnncHolder(SystemMsgListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AnncHolder holder, int position) {
            AnncVOS announcement = announcements.get(position);
            holder.binding.systemMsgListItemTitleTv.setText(announcement.getTitle());
            holder.binding.systemMsgListItemDateTv.setText(ABTimeUtil.millisToStringDate(announcement.getModifyTime()));
            // The row layout is shared with the system-message list. Its unread dot is hidden for
            // every announcement.
            holder.binding.viewNewsMsgUnreadTipsView.setVisibility(View.GONE);
            // The announcement for this position is passed whole to the detail screen, which reads
            // it back as a Serializable extra.
            holder.itemView.setOnClickListener(v ->
                    startActivity(AnnouncementDetailActivity.newIntent(AnncHistroyActivity.this, announcement)));
        }

        @Override
        public int getItemCount() {
            return announcements.size();
        }
    }

    private static class AnncHolder extends RecyclerView.ViewHolder {
        final SystemMsgListItemBinding binding;

        AnncHolder(SystemMsgListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
