/*
 * Lets the user pick community tags on a management page, search for more and then return the
 * chosen set to the caller. On creation, initData reads the tag map from the Intent, builds the
 * "my labels" and "hot" chip lists, and hands the already-chosen tags to AddTagPresenter. Chip
 * clicks go through TagAdapter.onItemClick and then onTagChecked, which asks the presenter to
 * toggle the tag and reverts the chip if the presenter refuses. A search switches to the search
 * page, and a picked result or a newly created label is added to the top list through onTagAdded.
 * Pressing complete returns the presenter's added tags as the result.
 */
package com.prirezo.ui.community;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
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
import com.prirezo.util.StatusBarHelper;
import com.prirezo.util.StatusBarUtil;
import com.wangjie.androidbucket.utils.ABAppUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.http.response.CommunityTag;

import net.lib.aki.chipslayuoutmanager.ChipsLayoutManager;
import net.lib.aki.chipslayuoutmanager.SpacingItemDecoration;

/**
 * <p>功能描述:圈圈标签管理页 </p>
 */
public class CommunityLabelsActivity extends BaseActivity<AddTagPresenter> implements AddTagView {
    
    @BindView(R.id.top_result_list)         //上方搜索结果（可用）
    RecyclerView topResultList;
    @BindView(R.id.my_label_list)           //我的标签列表
    RecyclerView myLabelList;
    @BindView(R.id.hot_labels)              //热门标签列表
    RecyclerView hotLabels;
    @BindView(R.id.result_label_search)     //搜索结果列表
    RecyclerView resultSearchList;
    @BindView(R.id.empty_my_label)          //空文案
    TextView emptyMyLabel;
    @BindView(R.id.content_search)          //搜索输入框
    EditText search;
    @BindView(R.id.manager_page)
    LinearLayout managerPage;               //管理页
    @BindView(R.id.search_page)
    LinearLayout searchPage;                //搜索页（切换显示）
    @BindView(R.id.hint_result)
    TextView hintResult;                    //搜索结果
    @BindView(R.id.no_result_to_create)
    TextView createLabel;                  //没有搜索到结果时创建
    @BindView(R.id.cancel_label)
    Button cancelSearch;                     //取消搜索/完成编辑
    
    /**
     * Holds the own tags first, then the subscribed ones; stays null when both source lists are
     * empty.
     */
    private List<CommunityTag> myTags;      //我的标签
    private List<CommunityTag> hotTags;     //官方热门
    
    /**
     * Created lazily by whichever of addTopResult or showNewTags runs first; later additions go
     * through insertTag.
     */
    private TagAdapter topResultAdapter;
    /**
     * Created on the first search result and reused afterwards through replaceData.
     */
    private TagAdapter searchResultAdapter;
    
    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }
    
    @Override
    public AddTagPresenter createPresenter() {
        return new AddTagPresenter();
    }
    
    //标签状态变化监听
    private TagClickListener tagClickListener = (selected, tag, view) -> onTagChecked(selected, tag, view);
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields, which initViews and initData need to be non-null.
        setContentViewWithButterKnife(R.layout.activity_labels);
        initViews();
        initData();
    }
    
    /**
     * 根据传入的标签初始化presenter与下方标签列表，无标签时关闭页面
     */
    private void initData() {
        // The extra must be a Map with the keys "default", "subscribe" and "hot"; without it the
        // page closes. The return is needed because finish() does not stop this method.
        Map<String, Object> tags = (Map<String, Object>) getIntent().getSerializableExtra("tags");
        if (tags == null) {
            finish();
            return;
        }
        // Passes the existing tags to the presenter before any adapter exists, so presenter state
        // is in place when items first bind.
        presenter.initAddedTags((Map<Long, String>) getIntent().getSerializableExtra("existTags"));
        List<CommunityTag> myOwn = (List<CommunityTag>) tags.get("default");
        List<CommunityTag> subscribed = (List<CommunityTag>) tags.get("subscribe");
        hotTags = (List<CommunityTag>) tags.get("hot");
        
        // For example, if "default" is empty and "subscribe" is null, the empty text is shown and
        // myTags stays null.
        if ((myOwn == null || myOwn.size() == 0) && (subscribed == null || subscribed.size() == 0)) {
            emptyMyLabel.setVisibility(View.VISIBLE);
            myLabelList.setVisibility(View.GONE);
        } else {
            myTags = new ArrayList<>();
            if (myOwn != null) myTags.addAll(myOwn);
            if (subscribed != null) myTags.addAll(subscribed);
        }
        
        initLists();
        
        // Runs after initLists, so the list views already have layout managers when the presenter
        // marks new tags.
        presenter.markNewTags(myOwn, subscribed, hotTags);
    }
    
    private void initLists() {
        // One decoration instance with 30 and 30 spacing is shared by all four chip lists.
        SpacingItemDecoration itemDecoration =
                new SpacingItemDecoration(30, 30);
        topResultList.setLayoutManager(ChipsLayoutManager.newBuilder(this).setOrientation(ChipsLayoutManager.HORIZONTAL).
                build());
        topResultList.addItemDecoration(itemDecoration);
        myLabelList.setLayoutManager(ChipsLayoutManager.newBuilder(this).setOrientation(ChipsLayoutManager.HORIZONTAL).
                build());
        myLabelList.addItemDecoration(itemDecoration);
        hotLabels.setLayoutManager(ChipsLayoutManager.newBuilder(this).setOrientation(ChipsLayoutManager.HORIZONTAL).
                build());
        hotLabels.addItemDecoration(itemDecoration);
        resultSearchList.setLayoutManager(ChipsLayoutManager.newBuilder(this).setOrientation(ChipsLayoutManager.HORIZONTAL).
                build());
        resultSearchList.addItemDecoration(itemDecoration);
        
        myLabelList.setAdapter(new TagAdapter(this, presenter, myTags, tagClickListener));
        hotLabels.setAdapter(new TagAdapter(this, presenter, hotTags, tagClickListener));
    }
    
    private void initViews() {
        setupToolbarById(R.id.toolbar);
        StatusBarHelper.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.setStatusBarDarkIcons(this, true);
        // Only the IME search action triggers a query.
        search.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
    }
    
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ABAppUtil.hideSoftInput(v.getContext(), search);
            // Blank input does nothing beyond hiding the keyboard.
            if (search == null || TextUtils.isEmpty(search.getText())) return false;
            presenter.searchTags(search.getText().toString());
        }
        // Always returns false, so the editor's default action handling still runs.
        return false;
    }
    
    /**
     * tag的选择状态改变
     */
    private void onTagChecked(boolean selected, CommunityTag tag, View parent) {
        //presenter不接受该状态时，取消选中
        if (presenter == null || presenter.toggleTag(selected, tag)) {
            return;
        }
        // toggleTag returned false, so the chip that onItemClick just flipped is put back to
        // unselected with black text.
        parent.setSelected(false);
        ((TextView) parent).setTextColor(Color.BLACK);
    }
    
    /**
     * 点击搜索结果：取消高亮，再交由onTagAdded验证并添加至上方
     */
    private void onSearchResultClick(View view) {
        // onItemClick has just highlighted this result; the highlight is undone because the tag
        // moves to the top list instead.
        view.setSelected(false);
        ((TextView) view).setTextColor(Color.BLACK);
        CommunityTag tag = (CommunityTag) view.getTag();
        if (tag == null) return;
        onTagAdded(tag);
    }
    
    /**
     * 显示自定义标签
     */
    @Override
    public void onSearchEmpty(String text) {
        // For example, a search for "abc" with no match shows a count of 0, hides the result list
        // and offers "abc" as a new label. The view tag carries "abc" to onViewClicked.
        hintResult.setText(String.format(getString(R.string.num_search_result), 0));
        resultSearchList.setVisibility(View.GONE);
        createLabel.setVisibility(View.VISIBLE);
        createLabel.setText(String.format(getString(R.string.use_current_as_label), text));
        createLabel.setTag(text);
    }
    
    /**
     * 标签经presenter验证通过后，结束搜索模式，并添加至上方列表
     */
    @Override
    public void onTagAdded(CommunityTag tag) {
        // The presenter must accept the tag as selected; if it refuses, the page stays in search
        // mode and nothing is added.
        if (presenter == null || !presenter.toggleTag(true, tag))
            return;
        hideSearching();
        addTopResult(tag);
    }
    
    public void addTopResult(CommunityTag tag) {
        if (topResultAdapter == null) {
            // The flag makes the adapter draw this chip as selected on its first bind.
            tag.setNew(true);
            List<CommunityTag> tags = new ArrayList<>();
            tags.add(tag);
            topResultList.setAdapter(
                    topResultAdapter = new TagAdapter(this, presenter, tags, tagClickListener));
        } else topResultAdapter.insertTag(tag);
    }
    
    /**
     * 标签已存在，提示错误
     */
    @Override
    public void onTagError() {
        showMessage(getString(R.string.exist_label));
    }
    
    static class TagAdapter extends CommonRvAdapter<CommunityTag> {
        
        private AddTagPresenter presenter;
        private TagClickListener tagListener;
        private View.OnClickListener externalClickListener;
        
        TagAdapter(Context context, AddTagPresenter presenter, @NonNull List<CommunityTag> items, TagClickListener tagClickListener) {
            super(context, items);
            this.presenter = presenter;
            this.tagListener = tagClickListener;
        }
        
        @Override
        protected void bindItem(CommonRvViewHolder holder, CommunityTag tag) {
            holder.setText(R.id.label_text, tag.getName());
            holder.itemView.setTag(tag);
            
            //标记选中状态
            if (presenter != null) {
                // Selection comes from the presenter, which is given the tag and this adapter's
                // own toString() value.
                holder.itemView.setSelected(presenter.checkTagReason(tag, toString()));
                ((TextView) holder.findView(R.id.label_text)).setTextColor(presenter.checkTagReason(tag, toString()) ? Color.WHITE : Color.BLACK);
            }
            
            //新增标签出现在顶部，默认为选中
            if (tag.isNew()) {
                // A new tag is forced to look selected once; clearing the flag lets later rebinds
                // fall back to the presenter's state.
                holder.itemView.setSelected(true);
                ((TextView) holder.itemView).setTextColor(Color.WHITE);
                tag.setNew(false);
            }
            
            // The click listener sits on the label view, so onItemClick receives that view and
            // casts it to TextView.
            holder.setOnClickListener(R.id.label_text, v -> onItemClick(v));
        }
        
        /**
         * Visual state flips first. With no tagListener, nothing else runs, not even
         * externalClickListener.
         */
        private void onItemClick(View view) {
            view.setSelected(!view.isSelected());
            ((TextView) view).setTextColor(view.isSelected() ? Color.WHITE : Color.BLACK);
            if (tagListener == null) return;
            if (externalClickListener != null) {
                externalClickListener.onClick(view);
                return;
            }
            // Reached only when no external listener is set. The selection passed is the state
            // after the flip.
            tagListener.onTagToggle(view.isSelected(), (CommunityTag) view.getTag(), view);
        }
        
        @Override
        protected View createItemView(ViewGroup parent) {
            // Inflates with the application context rather than the parent's context.
            return LayoutInflater.from(ValrovikApplication.getInstance()).inflate(R.layout.item_label, parent, false);
        }
        
        void replaceData(List<CommunityTag> tags) {
            //搜索结果填充数据
            if (items == null) items = new ArrayList<>();
            // Reuses the same list object instead of replacing it, then redraws every item.
            items.clear();
            items.addAll(tags);
            notifyDataSetChanged();
        }
        
        public TagAdapter setItemClickListener(View.OnClickListener clickListener) {
            //设置外部监听，内部不额外处理
            externalClickListener = clickListener;
            return this;
        }
        
        /**
         * 外部调用此方法插入新tag显示在顶部
         */
        void insertTag(CommunityTag tag) {
            tag.setNew(true);
            if (items == null) {
                items = new ArrayList<>();
                items.add(tag);
            }
            // The tag goes to position 0 so the newest addition appears first.
            items.add(0, tag);
            notifyItemInserted(0);
        }
    }
    
    /**
     * 处理返回、取消/完成以及创建标签的点击
     */
    @OnClick({R.id.cancel_label, R.id.back, R.id.no_result_to_create})
    public void onViewClicked(View view) {
        // Dispatches the three bound clicks: cancel or complete, back, and create label.
        switch (view.getId()) {
            case R.id.cancel_label:
                // The same button cancels a search while the search page is visible and otherwise
                // acts as complete.
                if (searchPage.getVisibility() == View.VISIBLE)
                    hideSearching();
                else {
                    //提交选中状态的tags
                    if (presenter == null || presenter.getAddedTags() == null || presenter.getAddedTags().size() == 0)
                        return;
                    Intent intent = new Intent();
                    intent.putExtra("labels", (Serializable) presenter.getAddedTags());
                    // Returns result code 889 with the added tags under "labels". If no tags were
                    // added, the page stays open.
                    setResult(889, intent);
                    finish();
                    
                }
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.no_result_to_create:
                // The tag is set only by onSearchEmpty, so this button does nothing until a search
                // has come back empty.
                if (view.getTag() == null) return;
                if (presenter != null)
                    presenter.addTag(String.valueOf(view.getTag()));
                break;
        }
    }
    
    /**
     * 切换至搜索状态，隐藏管理页，显示搜索结果页
     */
    @Override
    public void showSearching() {
        managerPage.setVisibility(View.GONE);
        searchPage.setVisibility(View.VISIBLE);
        // Gray text with the cancel label marks the button's search-mode role.
        cancelSearch.setTextColor(getResources().getColor(R.color.gray));
        cancelSearch.setText(R.string.cancel);
    }
    
    /**
     * 隐藏搜索状态，隐藏搜索页，显示管理页
     */
    @Override
    public void hideSearching() {
        managerPage.setVisibility(View.VISIBLE);
        searchPage.setVisibility(View.GONE);
        // Clears the result hint and hides both result views, so the next search starts from a
        // blank search page.
        hintResult.setText("");
        resultSearchList.setVisibility(View.GONE);
        createLabel.setVisibility(View.GONE);
        cancelSearch.setTextColor(getResources().getColor(R.color.colorPrimary));
        cancelSearch.setText(R.string.complete);
    }
    
    @Override
    public void onBackPressed() {
        //搜索状态不退出
        if (searchPage.getVisibility() == View.VISIBLE) {
            // Back while searching only leaves search mode instead of closing the page.
            hideSearching();
            return;
        }
        super.onBackPressed();
    }
    
    /**
     * 标签状态监听
     */
    public interface TagClickListener {
        void onTagToggle(boolean selected, CommunityTag tag, View parent);
    }
    
    @Override
    public void showNewTags(List<CommunityTag> newTags) {
        // Input is ignored when the view is already unbound or no tags are given.
        if (topResultList == null || newTags == null) {
            return;
        }
        
        // Only the first call creates the top adapter; if it already exists, the given tags are
        // not shown.
        if (topResultAdapter == null)
            topResultList.setAdapter(
                    topResultAdapter = new TagAdapter(this, presenter, newTags, tagClickListener));
    }
    
    @Override
    public void showSearchResult(List<CommunityTag> result) {
        // The hint is filled from the result count, for example 3 for three matches.
        hintResult.setText(String.format(getString(R.string.num_search_result), result.size()));
        resultSearchList.setVisibility(View.VISIBLE);
        createLabel.setVisibility(View.GONE);
        // The first result list gets an adapter whose clicks go to onSearchResultClick, bypassing
        // onTagChecked.
        if (searchResultAdapter == null)
            resultSearchList.setAdapter(
                    searchResultAdapter = new TagAdapter(this, presenter, result, tagClickListener).setItemClickListener(v -> onSearchResultClick(v)));
        else searchResultAdapter.replaceData(result);
    }
}
