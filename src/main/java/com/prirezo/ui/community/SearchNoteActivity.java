/*
 * Lets the user search notes by keyword and shows past keywords as chips. Keywords come from a
 * PlusSearchDatabase named "suggestions_note". A search from the keyboard saves the keyword and
 * then launches CommunitySearchActivity, while tapping a chip launches the search without saving
 * it. Every search copies the extras of the activity's current intent, so entry points such as
 * createFavoriteIntent pass their user and favourite settings through to the results screen. The
 * history list is rebuilt in onCreate, onNewIntent, onResume and after clearing.
 */
package com.prirezo.ui.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.EventTracker;
import com.prirezo.util.MasaTextUtil;
import com.wangjie.androidbucket.utils.SetUtil;

import java.util.List;

import valrovik.com.provider.dal.PlusSearchDatabase;
import valrovik.com.provider.model.PlusSearchData;

import net.lib.aki.chipslayuoutmanager.ChipsLayoutManager;
import net.lib.aki.chipslayuoutmanager.SpacingItemDecoration;

public class SearchNoteActivity extends SwipeBackBaseActivity {

    @BindView(R.id.main_edit)
    EditText mainEdit;
    @BindView(R.id.rv_history)
    RecyclerView historys;
    @BindView(R.id.clear_txt)
    ImageView clearText;
    /**
     * Opened in onCreate; loadHistory does nothing while it is still null.
     */
    private PlusSearchDatabase searchDatabase;

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_search_note);
        searchDatabase = PlusSearchDatabase.getInstance(getContext(), "suggestions_note");
        historys.setLayoutManager(ChipsLayoutManager.newBuilder(this).setOrientation(ChipsLayoutManager.HORIZONTAL).build());
        historys.addItemDecoration(new SpacingItemDecoration(30, 30));
        loadHistory();
        mainEdit.setHint(R.string.community_index_search_hint);
        mainEdit.setOnEditorActionListener(this::handleEditorAction);
        mainEdit.addTextChangedListener(textWatcher);
    }

    @Override
    protected View[] getTouchExcludedViews() {
        if (clearText != null) {
            return new View[]{clearText};
        }
        return null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later searches forward the newest extras instead of
        // the ones the activity was first started with.
        setIntent(intent);
        loadHistory();
    }

    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action with non-blank text starts a search. Keywords containing
        // emoji are rejected with a message and are not saved.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                && !TextUtils.isEmpty(mainEdit.getText().toString().trim())) {
            String keyword = mainEdit.getText().toString().trim();
            if (!MasaTextUtil.containsEmoji(keyword)) {
                // Saved before leaving, so the keyword appears in the history when onResume
                // reloads it on return.
                searchDatabase.addOrUpdate(keyword, null);
                doSearch(keyword);
            } else {
                showMessage(getString(R.string.contains_emoji));
            }
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override
        public void afterTextChanged(Editable s) {
            // Shows the clear button only while the field has text.
            clearText.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
        }
    };

    private void doSearch(String key) {
        Intent intent = CommunitySearchActivity.newIntent(this,false, key, null);
        // Extras from the current intent are added after newIntent builds its own, so a key
        // present in both takes the current intent's value.
        if (getIntent() != null && getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        // The keyword is sent to analytics only when it is non-empty.
        if (!TextUtils.isEmpty(key)) {
            EventTracker.logEventWithParams(getContext(), "note_search", Pair.create("note_search_record", key));
        }
        startActivity(intent);
    }

    static void startSearch(SearchNoteActivity searchNoteActivity, String key) {
        searchNoteActivity.doSearch(key);
    }

    /**
     * Builds a new adapter on each call from all saved entries and uses each entry's getUrl value
     * as the chip text. A null result keeps the previous adapter.
     */
    private void loadHistory() {
        if (searchDatabase == null) {
            return;
        }
        List<PlusSearchData> list = searchDatabase.getSuggestions("");
        if (list != null) {
            List<String> listData = SetUtil.boxToAnother(list, String.class, PlusSearchData::getUrl);
            historys.setAdapter(new CommonRvAdapter<String>(this, listData) {
                @Override
                protected View createItemView(ViewGroup parent) {
                    return SearchNoteActivity.this.getLayoutInflater().inflate(R.layout.item_label_edit, parent, false);
                }

                @Override
                protected void bindItem(CommonRvViewHolder holder, String labelName) {
                    holder.setText(R.id.label_text, labelName);
                    // Stores the chip's text as its tag so onLabelClick can search for it.
                    holder.findView(R.id.label_text).setTag(labelName);
                    holder.findView(R.id.label_text).setOnClickListener(this::onLabelClick);
                }

                private void onLabelClick(View v) {
                    String key = String.valueOf(v.getTag());
                    if (!TextUtils.isEmpty(key)) {
                        startSearch(SearchNoteActivity.this, key);
                    }
                }
            });
        }
    }

    @OnClick({R.id.back_iv, R.id.clear_history, R.id.clear_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.clear_history:
                // Clears the stored keywords and rebuilds the list, so the chips disappear at
                // once.
                searchDatabase.clearQuery();
                loadHistory();
                break;
            case R.id.clear_txt:
                // Empties the field; the text watcher would also hide the button on this change.
                mainEdit.setText("");
                clearText.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * The bundle's extras are forwarded to every search this screen starts.
     */
    public static Intent createIntentWithExtras(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SearchNoteActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * The userId and isFavorite extras reach CommunitySearchActivity through doSearch.
     */
    public static Intent createFavoriteIntent(Context context, String userId, boolean isFavorite) {
        Intent intent = new Intent(context, SearchNoteActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("isFavorite", isFavorite);
        return intent;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads so keywords saved while the user was away show up on return.
        loadHistory();
    }
}
