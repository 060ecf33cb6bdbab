/*
 * Paged list of system messages. Pull-to-refresh asks for the first page and replaces the items;
 * reaching the bottom while idle asks for the page after the last item and appends it. The
 * load-more footer's visibility marks a next-page request in flight, and every result or error
 * hides it. Tapping an item opens its detail screen, and the mark-all button asks the presenter,
 * after which onAllRead marks the loaded items read.
 */
package com.prirezo.ui.usermsg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.ui.adapter.SystemMsgListRvAdapter;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.ViewClickUtils;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.model.SystemMsgListItem;

public class SystemMsgListActivity extends SwipeBackBaseActivity<SystemMsgListPresenter> implements SystemMsgListView,
        SwipeRefreshLayout.OnRefreshListener, OnRecyclerViewScrollLocationListener {

    private static final int PAGE_SIZE = 15;
    /**
     * Shared with the adapter, so every change is followed by a notify call.
     */
    private final List<SystemMsgListItem> items = new ArrayList<>();
    @BindView(R.id.activity_system_msg_rv)
    RecyclerView mListRv;
    @BindView(R.id.activity_system_msg_srl)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.all_read_button)
    TextView allReadButton;

    private SystemMsgListRvAdapter adapter;
    private View loadMoreView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_system_msg);
        setupToolbarWithTitle(getString(R.string.msg_system_title));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.finishRefresh(true);
        ABaseLinearLayoutManager layoutManager = new ABaseLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setOnRecyclerViewScrollLocationListener(mListRv, this);
        // Inflated with no parent, hence the layout params set by hand; starts hidden, meaning no
        // page load is pending.
        loadMoreView = LayoutInflater.from(this).inflate(R.layout.load_more, null);
        loadMoreView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        loadMoreView.setVisibility(View.GONE);
        mListRv.setLayoutManager(layoutManager);
        adapter = new SystemMsgListRvAdapter(this, items, loadMoreView);
        adapter.setOnItemClickListener(this::openDetail);
        mListRv.setAdapter(adapter);
        ViewClickUtils.setOnClickListener(allReadButton,this::onMarkAllReadClick);
    }

    private void openDetail(SystemMsgListItem item) {
        startActivity(SystemMsgDetailActivity.createIntent(this, item.getId()));
    }

    private void onMarkAllReadClick(View view) {
        presenter.readAll();
    }

    @Override
    public SystemMsgListPresenter createPresenter() {
        return new SystemMsgListPresenter();
    }

    @Override
    public void onRefresh() {
        // A null cursor asks for the first page.
        presenter.loadSystemList(null, PAGE_SIZE, true);
    }

    @Override
    public void showError(String msg) {
        loadMoreView.setVisibility(View.GONE);
        showBottomToast(msg);
    }

    @Override
    public void onAllRead() {
        // Stamps every loaded item with the current time as its read time.
        for (SystemMsgListItem item : items) {
            item.setReadTime(System.currentTimeMillis());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendSystemMsgs(List<SystemMsgListItem> list) {
        loadMoreView.setVisibility(View.GONE);
        // An empty page appends nothing, but the footer is hidden, so the next bottom scroll asks
        // again.
        if (!ABTextUtil.isEmpty(list)) {
            items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSystemMsgs(List<SystemMsgListItem> list) {
        mRefreshLayout.finishRefresh(false);
        loadMoreView.setVisibility(View.GONE);
        // An empty refresh result leaves the old items on screen.
        if (!ABTextUtil.isEmpty(list)) {
            items.clear();
            items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTopWhenScrollIdle(RecyclerView recyclerView) {

    }

    @Override
    public void onBottomWhenScrollIdle(RecyclerView recyclerView) {
        // A visible footer means a page request is already pending, so the bottom event is
        // ignored.
        if (loadMoreView.getVisibility() != View.GONE) {
            return;
        }
        loadMoreView.setVisibility(View.VISIBLE);
        // With no items there is no cursor: no request is sent and the footer stays visible until
        // a refresh result or error hides it.
        if (!ABTextUtil.isEmpty(items)) {
            // The cursor is the last item's info id, not the item id used to open the detail
            // screen.
            presenter.loadSystemList(items.get(items.size() - 1).getInfo().getId(), PAGE_SIZE, false);
        }
    }
}
