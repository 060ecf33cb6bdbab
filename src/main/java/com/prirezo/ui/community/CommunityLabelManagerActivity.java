/*
 * Screen for managing community tags: "my" tags (a locked default group followed by subscribed
 * tags), a list of hot tags, and a search page. After the presenter hands over tag groups through
 * renderTagGroups, hot tags already owned are dropped, the three chip lists are set up, and items
 * then move between lists: tapping a hot tag adds it to my tags, while deleting or swiping one of
 * my tags puts it back at the front of the hot list. Edit mode turns on delete buttons, swipe and
 * long-press drag, but only for positions after the default group. Searches run from the
 * keyboard's search action, and tapping a result queues it into the hot list. Leaving edit mode or
 * pressing close hands myLabels to presenter.submitSubscriptions.
 */
package com.prirezo.ui.community;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.util.ListUtil;
import com.wangjie.androidbucket.utils.ABAppUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.http.response.CommunityTag;

import net.lib.aki.chipslayuoutmanager.ChipsLayoutManager;
import net.lib.aki.chipslayuoutmanager.SpacingItemDecoration;

/**
 * The presenter drives this screen through the TagListView callbacks below, and this class calls
 * back into the presenter to check and record each tag move.
 */
public class CommunityLabelManagerActivity extends BaseActivity<TagListPresenter> implements TagListView {

    @BindView(R.id.my_label_list)
    RecyclerView myLabelList;
    @BindView(R.id.hot_labels)
    RecyclerView hotLabels;
    @BindView(R.id.result_label_search)
    RecyclerView resultSearchList;
    @BindView(R.id.empty_my_label)
    TextView emptyMyLabel;
    @BindView(R.id.content_search)
    EditText search;
    @BindView(R.id.manager_page)
    LinearLayout managerPage;
    @BindView(R.id.search_page)
    LinearLayout searchPage;
    @BindView(R.id.hint_result)
    TextView hintResult;
    @BindView(R.id.close)
    ImageButton close;
    @BindView(R.id.cancel_label)
    Button cancelSearch;
    /**
     * myLabelAdapter shows myLabels directly, so every change to the list must be paired with a
     * notify call on the adapter.
     */
    private LabelAdapter myLabelAdapter;
    /**
     * Ordered with the default group first and the subscribed tags after it, and null until
     * renderTagGroups runs.
     */
    private List<CommunityTag> myLabels;

    private LabelAdapter hotAdapter;
    private List<CommunityTag> hotTags;

    private LabelAdapter searchAdapter;

    /**
     * Size of the default prefix in myLabels. Positions 0 to defaultLabelCount-1 cannot be swiped
     * away, dragged, dropped onto or deleted.
     */
    private int defaultLabelCount;

    private DefaultItemTouchHelper itemTouchHelper;
    /**
     * Mirrors the edit/complete toggle, and together with defaultLabelCount it gates dragging.
     */
    private boolean editing = false;
    private final DefaultItemTouchHelpCallback.ItemMoveListener touchCallback = new DefaultItemTouchHelpCallback.ItemMoveListener() {
        @Override
        public void onItemSwiped(int position) {
            if (myLabels != null) {
                // A swiped default row is not removed. Notifying a change rebinds it, so it shows
                // again in place.
                if (position < defaultLabelCount) {
                    myLabelAdapter.notifyItemChanged(position);
                    return;
                }
                moveLabel(false, myLabels.get(position));
            }
        }

        @Override
        public boolean onMove(int fromPosition, int toPosition) {
            if (myLabels != null) {
                // Both ends must lie past the default prefix. With defaultLabelCount 2, a move 3→1
                // is refused, while 3→2 is allowed. It still returns true whenever the list
                // exists.
                if (editing && fromPosition > defaultLabelCount - 1 && toPosition > defaultLabelCount - 1) {
                    // Rotating the sub-range moves a single element. For 4→2 the range [2,5)
                    // rotates by 1, so the item at 4 lands at 2 and items 2 and 3 shift to 3 and
                    // 4. For 2→4 it rotates by -1.
                    Collections.rotate(myLabels.subList(fromPosition > toPosition ? toPosition : fromPosition, fromPosition > toPosition ? fromPosition + 1 : toPosition + 1), fromPosition > toPosition ? 1 : -1);
                    myLabelAdapter.notifyItemMoved(fromPosition, toPosition);
                }
                return true;
            }
            return false;
        }
    };

    @OnClick({R.id.close, R.id.edit_or_confirm, R.id.cancel_label})
    public void onViewClicked(View view) {
        switch(view.getId()){
            case R.id.cancel_label:
                // On the search page, cancel switches back to the manager page through
                // showLoading.
                if(searchPage.getVisibility()==View.VISIBLE){
                    showLoading();
                }
                break;
            case R.id.close:
                // Close submits with true, while leaving edit mode submits with false.
                presenter.submitSubscriptions(true, myLabels);
                break;
            case R.id.edit_or_confirm:
                if (myLabelAdapter != null) {
                    TextView editConfirm = (TextView) view;
                    // The button's current text decides the direction: while it reads "edit" the
                    // tap enters edit mode, and the label flips to "complete".
                    boolean entryEditMode = TextUtils.equals(getString(R.string.edit), editConfirm.getText());
                    editConfirm.setText(entryEditMode ? R.string.complete : R.string.edit);
                    myLabelAdapter.setEditMode(entryEditMode, defaultLabelCount);
                    editing = entryEditMode;
                    // Drag and swipe are on only while editing, matching the state set in
                    // setupRecyclerViews.
                    itemTouchHelper.setLongPressDragEnabled(entryEditMode);
                    itemTouchHelper.setSwipeEnabled(entryEditMode);
                    if (!entryEditMode) {
                        presenter.submitSubscriptions(false, myLabels);
                    }
                }
                break;
        }
    }

    @Override
    public void setRefreshing(boolean finish) {
        // Result code 32 is set even when not finishing, so it is already in place whenever this
        // activity later ends.
        this.setResult(32);
        if (finish) {
            this.finish();
        }
    }

    @Override
    public void renderTagGroups(Map<String, List<CommunityTag>> tagMaps) {
        // Without tag groups there is nothing to manage, so the screen closes.
        if(tagMaps==null){
            finish();
            return;
        }
        List<CommunityTag> defaultList = tagMaps.get("default");
        defaultLabelCount = defaultList == null ? 0 : defaultList.size();
        hotTags = tagMaps.get("hot");
        if (hotTags == null) {
            hotTags = new ArrayList<>();
        }
        List<CommunityTag> subscribeList = tagMaps.get("subscribe");
        // This must run before myLabels is built, because it changes subscribeList and hotTags in
        // place.
        removeDuplicateLabels(defaultList, subscribeList, hotTags);
        // If both lists are empty, myLabels starts as an empty list.
        if((defaultList==null || defaultList.size() == 0) && (subscribeList==null || subscribeList.size() == 0)){
            myLabels = new ArrayList<>();
            // The placeholder text replaces the empty list view.
            emptyMyLabel.setVisibility(View.VISIBLE);
            myLabelList.setVisibility(View.GONE);
        }else {
            myLabels = new ArrayList<>();
            if (defaultList != null) {
                myLabels.addAll(defaultList);
            }
            if (subscribeList != null) {
                myLabels.addAll(subscribeList);
                // Pending tags are handed to the presenter only when a subscribe group exists.
                presenter.setPendingTags(hotTags);
            }
        }
        if (presenter != null) {
            presenter.initTagLists(defaultList, subscribeList);
        }
        // Adapters are built here rather than in onCreate, because they need myLabels, hotTags and
        // defaultLabelCount.
        setupRecyclerViews();
    }

    @Override
    public void clearSearchResults() {
        // Switches to the search page and swaps the close button for the cancel button. It is the
        // reverse of showLoading.
        managerPage.setVisibility(View.GONE);
        searchPage.setVisibility(View.VISIBLE);
        cancelSearch.setTextColor(getResources().getColor(R.color.gray));
        cancelSearch.setText(R.string.cancel);
        this.close.setVisibility(View.GONE);
        this.cancelSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSearchResults(List<CommunityTag> tags) {
        hintResult.setText(String.format(getString(R.string.num_search_result), tags.size()));
        resultSearchList.setVisibility(View.VISIBLE);
        // The search adapter is created on the first result set and reused after that, with
        // replaceItems swapping in new results.
        if (searchAdapter == null) {
            resultSearchList.setAdapter(searchAdapter = new LabelAdapter(this, tags).setItemClickListener(this::onSearchResultClick));
        } else {
            searchAdapter.replaceItems(tags);
        }
    }

    @Override
    public void showEmptySearch(String name) {
        hintResult.setText(String.format(getString(R.string.num_search_result), 0));
        resultSearchList.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // Returns to the manager page and resets the search page: hint, results, cancel button
        // styling, and close visibility.
        managerPage.setVisibility(View.VISIBLE);
        searchPage.setVisibility(View.GONE);
        hintResult.setText("");
        resultSearchList.setVisibility(View.GONE);
        cancelSearch.setTextColor(getResources().getColor(R.color.colorPrimary));
        cancelSearch.setText(R.string.complete);
        this.close.setVisibility(View.VISIBLE);
        this.cancelSearch.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        dismissProgress();
        showBottomToast(getString(R.string.exist_label));
    }

    @Override
    public TagListPresenter createPresenter() {
        return new TagListPresenter();
    }

    /**
     * 去除标签列表重复项目
     * @param defaultList 默认标签
     * @param subscribeList 订阅标签
     * @param hotList 热门标签
     */
    public void removeDuplicateLabels(List<CommunityTag> defaultList,List<CommunityTag> subscribeList,List<CommunityTag> hotList){
        // A null hot list returns early, so the ListUtil call is skipped too. At the call site in
        // renderTagGroups hotTags is never null.
        if(hotList==null){
            return;
        }
        // Local list that shadows the field of the same name. It is the default and subscribed
        // tags merged after ListUtil.removeAll runs.
        List<CommunityTag> myLabelList = new ArrayList<>();
        ListUtil.removeAll(subscribeList,defaultList);
        if(defaultList!=null){
            myLabelList.addAll(defaultList);
        }
        if(subscribeList!=null){
            myLabelList.addAll(subscribeList);
        }
        // For each owned tag, the first hot tag with the same id is removed and the inner loop
        // breaks, so at most one hot entry goes per owned tag. Ids are compared with
        // TextUtils.equals, so two null ids count as equal.
        for(int i=0;i<myLabelList.size();i++){
            for(int j=0;j<hotList.size();j++){
                CommunityTag mine = myLabelList.get(i);
                if(TextUtils.equals(hotList.get(j).getId(),mine.getId())){
                    hotList.remove(hotList.get(j));
                    break;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back from the search page returns to the manager page instead of leaving the activity.
        if (searchPage.getVisibility() == View.VISIBLE) {
            showLoading();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here first, because initViews uses the search field.
        setContentViewWithButterKnife(R.layout.activity_label_manager);
        initViews();
        // Adapters and itemTouchHelper stay null until renderTagGroups runs, so click and touch
        // paths that use them check for null or depend on that having happened.
        presenter.loadTags();
    }

    private void addLabelAndExit(CommunityTag tag) {
        // The page switches back only if the tag was really queued, and a rejected tag leaves the
        // search page open.
        if (insertHotLabel(tag)) {
            showLoading();
        }
    }

    private void initViews() {
        setupToolbarById(R.id.toolbar);
        search.setOnEditorActionListener(this::onSearchAction);
    }

    private void setupRecyclerViews() {
        // One decoration with a 30 spacing in both directions is shared by all three lists.
        int spaceSize = 30;
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(spaceSize, spaceSize);
        myLabelList.setLayoutManager(ChipsLayoutManager.newBuilder(this).setOrientation(ChipsLayoutManager.HORIZONTAL).build());
        myLabelList.addItemDecoration(spacingItemDecoration);
        hotLabels.setLayoutManager(ChipsLayoutManager.newBuilder(this).setOrientation(ChipsLayoutManager.HORIZONTAL).build());
        hotLabels.addItemDecoration(spacingItemDecoration);
        resultSearchList.setLayoutManager(ChipsLayoutManager.newBuilder(this).setOrientation(ChipsLayoutManager.HORIZONTAL).build());
        resultSearchList.addItemDecoration(spacingItemDecoration);
        // Only my tags get a delete handler, and only hot tags get a row click handler.
        myLabelList.setAdapter(myLabelAdapter = new LabelAdapter(this, myLabels).setDeleteClickListener(this::onRemoveLabel));
        // Disables the default rows so they cannot be tapped.
        myLabelAdapter.enableLimit(defaultLabelCount);
        hotLabels.setAdapter(hotAdapter = new LabelAdapter(this, hotTags).setItemClickListener(this::onAddLabel));
        itemTouchHelper = new DefaultItemTouchHelper(touchCallback);
        itemTouchHelper.attachToRecyclerView(myLabelList);
        // Drag and swipe start off, and the edit toggle turns them on.
        itemTouchHelper.setLongPressDragEnabled(false);
        itemTouchHelper.setSwipeEnabled(false);
        myLabelList.addOnItemTouchListener(new OnRecyclerItemClickListener(myLabelList) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {
                // Long press starts a drag by hand, but only in edit mode and only for rows past
                // the default prefix.
                if (editing && viewHolder.getLayoutPosition() > defaultLabelCount - 1) {
                    itemTouchHelper.startDrag(viewHolder);
                }
            }
        });
    }

    private void moveLabel(boolean add, CommunityTag tag) {
        if (add) {
            // The presenter decides whether the tag can be selected. If it refuses, a dialog is
            // shown and neither list changes.
            if (presenter.addSelectedTag(tag)) {
                myLabels.add(tag);
                myLabelAdapter.notifyItemInserted(myLabels.size() - 1);
                emptyMyLabel.setVisibility(View.GONE);
                myLabelList.setVisibility(View.VISIBLE);
                // The index is taken before removal, so notifyItemRemoved receives the tag's old
                // position.
                int removeAt = hotTags.indexOf(tag);
                if (-1 != removeAt) {
                    hotTags.remove(tag);
                    hotAdapter.notifyItemRemoved(removeAt);
                }
            } else {
                showMessageDialog(getString(R.string.hint), getString(R.string.exist_label));
            }
        } else {
            if (presenter.removeSelectedTag(tag)) {
                // lastIndexOf and remove(int) find the position, so the adapter can be told
                // exactly which row went away.
                int removeAt = myLabels.lastIndexOf(tag);
                if (-1 != removeAt) {
                    myLabels.remove(removeAt);
                    myLabelAdapter.notifyItemRemoved(removeAt);
                }
                // Either branch leaves the tag at index 0, which matches notifyItemInserted(0).
                if (hotTags.size() != 0) {
                    hotTags.add(0, tag);
                } else {
                    hotTags.add(tag);
                }
                hotAdapter.notifyItemInserted(0);
            }
        }
    }

    private boolean insertHotLabel(CommunityTag tag) {
        boolean added;
        // A search result is added only to the hot list, not to my tags, and only if
        // presenter.addPendingTag accepts it.
        if (presenter.addPendingTag(tag)) {
            if (hotTags.size() != 0) {
                hotTags.add(0, tag);
            } else {
                hotTags.add(tag);
            }
            hotAdapter.notifyItemInserted(0);
            added = true;
        } else {
            added = false;
            showMessageDialog(getString(R.string.hint), getString(R.string.exist_label_1));
        }
        return added;
    }

    private void onRemoveLabel(View view) {
        moveLabel(false, (CommunityTag) view.getTag());
    }

    private void onAddLabel(View view) {
        moveLabel(true, (CommunityTag) view.getTag());
    }

    private boolean onSearchAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The keyboard is hidden on any search action, but a search runs only when the field has
        // text. Returning false lets the default editor handling continue.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ABAppUtil.hideSoftInput(textView.getContext(), search);
            if (search != null && !TextUtils.isEmpty(search.getText())) {
                presenter.searchTags(search.getText().toString());
            }
        }
        return false;
    }

    private void onSearchResultClick(View view) {
        CommunityTag tag = (CommunityTag) view.getTag();
        // Rows without a tag are ignored.
        if (tag == null) {
            return;
        }
        addLabelAndExit(tag);
    }

    /**
     * 标签列表
     */
    static class LabelAdapter extends CommonRvAdapter<CommunityTag> {

        /**
         * When true, rows past defaultCount show their delete button.
         */
        private boolean editing;
        /**
         * Set once by enableLimit, and from then on rows in the default prefix are disabled.
         */
        private boolean limited = false;
        private int defaultCount;
        private View.OnClickListener rowClickListener;
        private View.OnClickListener deleteClickListener;

        @Override
        protected View createItemView(ViewGroup parent) {
            // Inflates with the application instance rather than the parent's context.
            return LayoutInflater.from(ValrovikApplication.getInstance()).inflate(R.layout.item_label_manager, parent, false);
        }

        @Override
        protected void bindItem(CommonRvViewHolder viewHolder, CommunityTag item) {
            // The check defaultCount-1 < position means position >= defaultCount. With
            // defaultCount 2, rows 0 and 1 are disabled and row 2 onward is enabled, but only once
            // limited is set.
            viewHolder.itemView.setEnabled(!limited || defaultCount - 1 < getDataPosition(viewHolder));
            viewHolder.setText(R.id.label_text, item.getName());
            viewHolder.setVisibility(R.id.delete, editing && defaultCount - 1 < getDataPosition(viewHolder) ? View.VISIBLE : View.GONE);
            // The item is stored on the delete view, so handlers recover the tag with
            // view.getTag().
            viewHolder.findView(R.id.delete).setTag(item);
            viewHolder.setOnClickListener(R.id.delete, this::onDeleteClicked);
            // Row tag and listener are set only when a row listener exists, so rows in the other
            // adapters stay unclickable.
            if (rowClickListener != null) {
                viewHolder.itemView.setTag(item);
                viewHolder.itemView.setOnClickListener(rowClickListener);
            }
        }

        LabelAdapter(Context context, @NonNull List<CommunityTag> items) {
            super(context, items);
        }

        void replaceItems(List<CommunityTag> tags) {
            // items may still be null at this point, so it is created before being refilled in
            // place.
            if (items == null) {
                items = new ArrayList<>();
            }
            items.clear();
            items.addAll(tags);
            notifyDataSetChanged();
        }

        /**
         * Also resets defaultCount, then rebinds every row so the delete buttons update.
         */
        void setEditMode(boolean entering, int defaultCount) {
            this.editing = entering;
            this.defaultCount = defaultCount;
            notifyDataSetChanged();
        }

        LabelAdapter setItemClickListener(View.OnClickListener rowClickListener) {
            this.rowClickListener = rowClickListener;
            return this;
        }

        /**
         * Does not notify, so it must be called before rows bind, as setupRecyclerViews does.
         */
        void enableLimit(int defaultCount) {
            this.limited = true;
            this.defaultCount = defaultCount;
        }

        LabelAdapter setDeleteClickListener(View.OnClickListener deleteClickListener) {
            this.deleteClickListener = deleteClickListener;
            return this;
        }

        private void onDeleteClicked(View view) {
            // Delete taps are dropped when no delete listener was set.
            if (deleteClickListener != null) {
                deleteClickListener.onClick(view);
            }
        }
    }

}
