/*
 * Runs a screen for choosing community subscription tags. The launching intent supplies hot tags
 * and the user's own tags, and they are shown with a third "top result" list in three chip-style
 * RecyclerViews. The presenter holds the selected set. Adapter clicks go through tagListener to
 * presenter.toggleTag, and only when the presenter accepts the change is it mirrored in the top
 * result list and the other two lists redrawn. The presenter reports back through the TagView
 * methods, and the cancel button returns the selected tags to the caller.
 */
package com.prirezo.ui.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.util.EventTracker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.http.response.CommunityTag;

import net.lib.aki.chipslayuoutmanager.ChipsLayoutManager;
import net.lib.aki.chipslayuoutmanager.SpacingItemDecoration;

/**
 * Both onResume and onPause touch pageStartTime, so the time on screen is measured per visible
 * stretch rather than per activity lifetime.
 */
public class CommunitySubscriptionActivity extends BaseActivity<CommunityTagPresenter> implements TagView {
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.top_result_list)
    RecyclerView topResultList;
    @BindView(R.id.my_label_list)
    RecyclerView myLabelList;
    @BindView(R.id.hot_labels)
    RecyclerView hotLabels;
    @BindView(R.id.empty_my_label)
    TextView emptyMyLabel;
    @BindView(R.id.input_subscription)
    EditText inputSubscription;
    @BindView(R.id.add_subscription)
    TextView addSubscription;
    @BindView(R.id.subscription_progress)
    TextView subscriptionProgress;
    @BindView(R.id.manager_page)
    LinearLayout managerPage;
    @BindView(R.id.cancel_label)
    Button cancelSearch;

    private List<CommunityTag> hotTags;
    private List<CommunityTag> myLabels;
    private SubscriptionTagAdapter topResultAdapter;
    private long pageStartTime = 0;

    /**
     * Shared by all three adapters. Every change is gated on presenter.toggleTag returning true,
     * so a change the presenter rejects leaves every list untouched.
     */
    private final TagActionListener tagListener = new TagActionListener() {
        @Override
        public boolean isTagSelected(String tag) {
            // Adapters pass the tag id here, so selection is looked up in the presenter by id.
            return presenter != null && presenter.containsTag(tag);
        }

        @Override
        public void removeTag(CommunityTag tag) {
            if (presenter != null) {
                if (presenter.toggleTag(false, tag)) {
                    if (topResultAdapter != null) {
                        // Only the top result list has items removed; the my and hot lists keep
                        // every item and just redraw their selected state.
                        topResultAdapter.removeTag(tag);
                    }
                    notifyTagAdapters();
                }
            }
        }

        @Override
        public void toggleTag(boolean add, CommunityTag tag) {
            if (presenter != null) {
                if (presenter.toggleTag(add, tag)) {
                    if (topResultAdapter != null) {
                        if (add) {
                            // SubscriptionTagAdapter.addTag inserts at the front, so the newest
                            // selection shows first in the top result list.
                            topResultAdapter.addTag(tag);
                        } else {
                            topResultAdapter.removeTag(tag);
                        }
                    }
                    notifyTagAdapters();
                }
            }
        }
    };

    private void readIntentTags() {
        // Expects a serializable map keyed "aggregation" and "hot". Without the "tags" extra the
        // screen closes at once and nothing below runs.
        Map<String, List<CommunityTag>> tags = (Map<String, List<CommunityTag>>) getIntent().getSerializableExtra("tags");
        if (tags == null) {
            finish();
            return;
        }
        Map existTags = (Map) getIntent().getSerializableExtra("existTags");
        // Runs before the lists are built, so tags that were already chosen count as selected when
        // the adapters first bind.
        presenter.addTags(existTags);
        List<CommunityTag> userTags = tags.get("aggregation");
        hotTags = tags.get("hot");//原始数据

        // With no user tags, the empty hint replaces the list and myLabels is not assigned here.
        if (userTags == null || userTags.size() == 0) {
            emptyMyLabel.setVisibility(View.VISIBLE);
            myLabelList.setVisibility(View.GONE);
        } else {
            // Copied into a new list so the adapter's items are separate from the list held in the
            // intent map.
            myLabels = new ArrayList<>();
            for (CommunityTag tag : userTags) {
                myLabels.add(tag);
            }
        }
        // The views must be configured before publishTags, because the presenter's reply (for
        // example showTagList) uses topResultList and the adapters.
        setupTagLists();
        presenter.publishTags();
    }

    private void setupTagLists() {
        // One decoration instance is added to all three lists, so they share the same spacing
        // values.
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(30, 30);

        topResultList.setLayoutManager(ChipsLayoutManager.newBuilder(this).setOrientation(ChipsLayoutManager.HORIZONTAL).build());
        topResultList.addItemDecoration(itemDecoration);
        myLabelList.setLayoutManager(ChipsLayoutManager.newBuilder(this).setOrientation(ChipsLayoutManager.HORIZONTAL).build());
        myLabelList.addItemDecoration(itemDecoration);
        hotLabels.setLayoutManager(ChipsLayoutManager.newBuilder(this).setOrientation(ChipsLayoutManager.HORIZONTAL).build());
        hotLabels.addItemDecoration(itemDecoration);

        // Starts with an empty list and removable set to true. showTagList later replaces this
        // adapter with one holding the presenter's tags.
        topResultAdapter = new SubscriptionTagAdapter(this, new ArrayList<>(), true, tagListener);
        topResultList.setAdapter(topResultAdapter);

        SubscriptionTagAdapter myTagsAdapter = new SubscriptionTagAdapter(this, myLabels, false, tagListener);
        myLabelList.setAdapter(myTagsAdapter);

        SubscriptionTagAdapter hotTagsAdapter = new SubscriptionTagAdapter(this, hotTags, false, tagListener);
        hotLabels.setAdapter(hotTagsAdapter);

        inputSubscription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence chars, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence chars, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The add button shows only while the input holds text. Whitespace-only text still
                // shows it, but the click handler discards it.
                addSubscription.setVisibility(TextUtils.isEmpty(editable) ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void setupToolbar() {
        setupDefaultToolbar();
        toolbar.setNavigationIcon(R.drawable.icon_closed);
    }

    /**
     * A full redraw makes each bound item ask isTagSelected again, which is how the my and hot
     * lists pick up a selection change. The top list is updated item by item instead.
     */
    private void notifyTagAdapters() {
        SubscriptionTagAdapter myTagsAdapter = (SubscriptionTagAdapter)myLabelList.getAdapter();
        SubscriptionTagAdapter hotTagsAdapter = (SubscriptionTagAdapter)hotLabels.getAdapter();
        if (myTagsAdapter != null) {
            myTagsAdapter.notifyDataSetChanged();
        }

        if (hotTagsAdapter != null) {
            hotTagsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifyTagsChanged() {
        String progressTemplate = getString(R.string.subscription_progress_template);
        // The current number of selected tags is formatted into the template. For example, three
        // tags give the template with 3 filled in.
        subscriptionProgress.setText(String.format(progressTemplate, presenter.getTags().size()));
    }

    @Override
    public CommunityTagPresenter createPresenter() {
        return new CommunityTagPresenter();
    }

    @Override
    public void showTagList(List<CommunityTag> communityTagList) {
        if (topResultList != null) {
            if (communityTagList != null) {
                // The new adapter replaces the field, so later addTag and removeTag calls from
                // tagListener act on this list.
                topResultAdapter = new SubscriptionTagAdapter(this, communityTagList, true, tagListener);
                topResultList.setAdapter(topResultAdapter);
                notifyTagAdapters();
                notifyTagsChanged();
            }
        }
    }

    @Override
    public void showTagAdded(CommunityTag communityTag) {
        if (tagListener != null) {
            // Sends a newly added tag down the same path as a chip tap, so the presenter's accept
            // check and the list updates apply to it too.
            tagListener.toggleTag(true, communityTag);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because setupToolbar and readIntentTags both use the bound
        // views.
        setContentViewWithButterKnife(R.layout.activity_subscriptions);
        setupToolbar();
        readIntentTags();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 记录本页面的停留时长
        int duration = (int) (System.currentTimeMillis() - pageStartTime);
        if (duration > 0) {
            EventTracker.logIndexedEvent(getContext(), getString(R.string.event_tag_time), duration,
                    Pair.create("page", "index"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageStartTime = System.currentTimeMillis();
    }

    @OnClick({R.id.add_subscription, R.id.cancel_label})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_subscription:
                if (inputSubscription == null) {
                    return;
                }
                // The field is cleared before the check, so an entry made only of spaces is
                // dropped without reaching the presenter.
                String tag = inputSubscription.getText().toString();
                inputSubscription.setText("");
                if (TextUtils.isEmpty(tag.trim())) {
                    return;
                }

                if (presenter != null) {
                    // The trimmed text is passed, so " news " and "news" reach the presenter as
                    // the same string.
                    presenter.addTag(tag.trim());
                }
                break;
            case R.id.cancel_label:
                // The screen closes only when at least one tag is selected; otherwise the tap does
                // nothing.
                if (presenter != null && presenter.getTags() != null && presenter.getTags().size() != 0) {
                    Intent intent = new Intent();
                    intent.putExtra("labels", (Serializable) presenter.getTags());
                    // The selected tags go back in the "labels" extra under result code 889.
                    setResult(889, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Shows CommunityTag chips. When removable is true, every chip is drawn as selected with a
     * cancel icon that removes it. Otherwise the selected look comes from the listener and tapping
     * the label toggles it.
     */
    static class SubscriptionTagAdapter extends CommonRvAdapter<CommunityTag> {

        private final TagActionListener listener;
        private final boolean removable;

        SubscriptionTagAdapter(Context context, @NonNull List<CommunityTag> items, boolean removable, TagActionListener listener) {
            super(context, items);
            this.listener = listener;
            this.removable = removable;
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.item_subscription, parent, false);
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, CommunityTag item) {
            holder.setText(R.id.txt_subscription, item.getName());
            // The tag is stored on the item view so the click handlers can get the CommunityTag
            // back from the view.
            holder.itemView.setTag(item);
            if (listener != null) {
                // Selected chips are drawn with white text and the rest with black.
                holder.itemView.setSelected(listener.isTagSelected(item.getId()));
                ((TextView)holder.findView(R.id.txt_subscription)).setTextColor(listener.isTagSelected(item.getId()) ? 0xffffffff :0xff000000);
            }
            // This branch overrides the listener-based look above, so removable lists always
            // appear fully selected.
            if (removable) {
                //显示为已选择标签
                holder.itemView.setSelected(true);
                ((TextView)holder.findView(R.id.txt_subscription)).setTextColor(0xffffffff);
                holder.findView(R.id.cancel).setVisibility(View.VISIBLE);
                // The cancel view carries its own copy of the tag, because onCancelClicked reads
                // it from the clicked view.
                holder.findView(R.id.cancel).setTag(item);
                //监听cancel
                holder.findView(R.id.cancel).setOnClickListener(this::onCancelClicked);
            }
            else {
                // Click toggling is wired only for non-removable lists; removable chips change
                // only through the cancel icon.
                holder.setOnClickListener(R.id.label_text, this::onLabelClicked);
            }
        }

        private void onLabelClicked(View view) {
            if (listener != null) {
                // Adds when the clicked view isn't selected and removes when it is. The view's
                // selected state and its tag must therefore match what bindItem set.
                listener.toggleTag(!view.isSelected(), (CommunityTag) view.getTag());
            }
        }

        private void onCancelClicked(View view) {
            if (listener != null) {
                listener.removeTag((CommunityTag) view.getTag());
            }
        }

        void removeTag(CommunityTag tag) {
            if (items == null) {
                return;
            }

            // The index is taken before removal because notifyItemRemoved needs the old position.
            // A tag not in the list is ignored.
            int index = items.indexOf(tag);
            if (-1 == index) {
                return;
            }

            items.remove(tag);
            notifyItemRemoved(index);
        }

        /**
         * New tags are put at index 0, and a tag already in the list is not added again.
         */
        void addTag(CommunityTag tag) {
            if (items == null) {
                items = new ArrayList<>();
                items.add(tag);
            } else {
                if (!items.contains(tag)) {
                    items.add(0, tag);
                }
            }
            // Position 0 is reported as inserted in both branches.
            notifyItemInserted(0);
        }
    }

    /**
     * The callbacks the tag adapters use to query and change selection, implemented by the
     * activity's tagListener.
     */
    public interface TagActionListener {
        /**
         * 获取标签是否被选择
         *
         * @param id 标签id
         * @return 是否被选择
         */
        boolean isTagSelected(String id);

        /**
         * 删除标签
         *
         * @param tag 标签实体
         */
        void removeTag(CommunityTag tag);

        /**
         * 切换标签选择功能
         *
         * @param add 加入已选标签
         * @param truncatedTag 待切换的标签
         */
        void toggleTag(boolean add, CommunityTag truncatedTag);
    }
}
