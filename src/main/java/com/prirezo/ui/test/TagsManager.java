/*
 * Test screen for push subscription tags. It binds a text field, an add button and a tag list, and
 * each tag action shows a progress message through showProgress. Pressing the add button with
 * non-empty text passes that text to addTag and clears the field. Tapping a row in the list built
 * by showTags passes that row's text to deleteTag.
 */
package com.prirezo.ui.test;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.push.PushManager;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;

import java.util.List;

/**
 * message management test activity
 *
 * 消息订阅管理界面, 仅作测试使用
 */
public class TagsManager extends BaseActivity {

    @BindView(R.id.common_toolbar_title)
    TextView commonToolbarTitle;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.tag_edit)
    EditText tagEdit;
    @BindView(R.id.input)
    AppCompatButton input;
    @BindView(R.id.tags)
    RecyclerView tagList;

    /**
     * Set from PushManager.getInstance in onCreate, so it is null until onCreate runs.
     */
    private PushManager pushManager;


    private void deleteTag(String tag){
        // The message is the localized prefix, then the tag, then an ellipsis; for the tag "news"
        // it ends in "news...".
        showProgress(getString(R.string.deleting_tag_colon) + tag + "...");
    }

    private void addTag(String tag){
        showProgress(getString(R.string.adding));
    }

    private void loadTags(){
        showProgress(getString(R.string.getting_added_tag));
    }

    /**
     * A null or empty list only shows a toast and leaves the current list as it is. Otherwise
     * every call sets a new layout manager and adapter, which replaces whatever was shown before.
     */
    private void showTags(List<String> strings){
        if(strings == null || strings.size() == 0){
            showBottomToast(getString(R.string.no_message));
        }else{
            tagList.setLayoutManager(new LinearLayoutManager(this));
            tagList.setAdapter(new CommonRvAdapter<String>(this, strings) {

                @Override
                protected View createItemView(ViewGroup parent) {
                    return LayoutInflater.from(context).inflate(R.layout.item_tag_test, parent, false);
                }

                @Override
                protected void bindItem(CommonRvViewHolder holder, String item) {
                    // The cast needs the root of item_tag_test to be a TextView; any other root
                    // throws ClassCastException when a row is bound.
                    TextView tagView = (TextView) holder.itemView;
                    tagView.setText(item);
                    // Storing the string on the row view lets the click handler read it back
                    // without looking up the adapter position.
                    holder.itemView.setTag(item);
                    holder.itemView.setOnClickListener(this::onTagItemClick);
                }

                private void onTagItemClick(View view){
                    // String.valueOf turns a missing tag into the text "null" rather than
                    // throwing.
                    deleteTag(String.valueOf(view.getTag()));
                }
            });
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound fields stay null until this line runs, so the layout must be inflated and bound
        // before the toolbar setup and loadTags.
        setContentViewWithButterKnife(R.layout.tags_manager);
        setupDefaultToolbar();
        pushManager = PushManager.getInstance(this);
        loadTags();
    }

    @OnClick(R.id.input)
    public void onViewClicked() {
        // TextUtils.isEmpty is true only for null or zero-length text, so input made only of
        // spaces still reaches addTag.
        if(TextUtils.isEmpty(tagEdit.getText())){
            showBottomToast(getString(R.string.please_input_tag));
        }else{
            addTag(tagEdit.getText().toString());
            // The field is cleared after addTag has its string, so a second click without new
            // input lands in the toast branch.
            tagEdit.setText("");
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns null, so this screen has no presenter.
        return null;
    }
}
