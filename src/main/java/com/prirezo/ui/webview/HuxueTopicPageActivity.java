/*
 * Lists the topic pages passed in the launch intent and opens the tapped topic's URL in
 * WebCommonActivity. newIntent stores the list as a Serializable extra, and onCreate reads it
 * back. If ABTextUtil.isEmpty reports the list empty, the activity finishes at once; otherwise the
 * list is bound to a vertical RecyclerView with a divider.
 */
package com.prirezo.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.ui.adapter.HuxueTopicPageRvAdapter;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.divider.DividerItemDecoration;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;

import valrovik.com.provider.model.HuxueTopicPageModel;

public class HuxueTopicPageActivity extends SwipeBackBaseActivity {
    private static final String EXTRA_TOPIC_MODEL_LIST = "topic_model_list";

    private void openTopicPage(HuxueTopicPageModel topicPageItem) {
        Intent intent = WebCommonActivity.newIntent(getContext(), topicPageItem.getUrl());
        startActivity(intent);
    }

    public static Intent newIntent(Context context, ArrayList<HuxueTopicPageModel> topicModelList) {
        Intent intent = new Intent(context, HuxueTopicPageActivity.class);
        intent.putExtra(EXTRA_TOPIC_MODEL_LIST, topicModelList);
        return intent;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huxue_topicpage);
        setupDefaultToolbar();
        setTitle(getString(R.string.huxue_special_page));
        // The cast relies on the extra having been stored by newIntent as an ArrayList of topic
        // models.
        ArrayList<HuxueTopicPageModel> topicPageModelList = (ArrayList<HuxueTopicPageModel>) getIntent().getSerializableExtra(EXTRA_TOPIC_MODEL_LIST);
        if (ABTextUtil.isEmpty(topicPageModelList)) {
            finish();
            return;
        }

        RecyclerView rv = (RecyclerView) findViewById(R.id.activity_huxue_topicpage_rv);
        // The list is set up only when the layout contains the RecyclerView; otherwise the page
        // stays blank under its toolbar.
        if (rv != null) {
            CommonRvAdapter adapter = new HuxueTopicPageRvAdapter(this, topicPageModelList);
            // Each item click passes the tapped model to openTopicPage, which starts the web page
            // for its URL.
            adapter.setOnItemClickListener((CommonRvAdapter.OnItemClickListener<HuxueTopicPageModel>) this::openTopicPage);
            rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rv.addItemDecoration(new DividerItemDecoration(getContext(), 1, getResources().getDrawable(R.drawable.shape_gray_divider)));
            rv.setAdapter(adapter);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
