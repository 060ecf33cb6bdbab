/*
 * Search entry screen for group deliveries. When the keyboard's search action fires with non-blank
 * text, it opens GdSearchResultActivity with the trimmed query. It forwards whatever extras
 * started this screen, either pageType and status or userId from the two factory methods, so the
 * results screen keeps the same context.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;

public class SearchGdActivity extends SwipeBackBaseActivity {

    @BindView(R.id.main_edit)
    EditText mainEdit;
    @BindView(R.id.historys)
    RecyclerView historys;

    /**
     * The current query is put under "key" after any forwarded extras are copied, so the result
     * screen always receives this search text.
     */
    private void launchSearchResult(String key) {
        Intent intent = GdSearchResultActivity.newIntent(this, key);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            extras.remove("key");
            intent.putExtras(getIntent().getExtras());
        }
        intent.putExtra("key", key);
        startActivity(intent);
    }

    /**
     * Blank or whitespace-only input is ignored. Returning false leaves the event unconsumed, so
     * the editor's default action handling still runs.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(mainEdit.getText().toString().trim())) {
            launchSearchResult(mainEdit.getText().toString().trim());
        }
        return false;
    }

    public static Intent createIntent(Context context, int pageType, String status) {
        Intent intent = new Intent(context, SearchGdActivity.class);
        intent.putExtra("pageType", pageType);
        intent.putExtra("status", status);
        return intent;
    }

    public static Intent createUserIntent(Context context, long userId) {
        Intent intent = new Intent(context, SearchGdActivity.class);
        intent.putExtra("userId", userId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_gd_search);

        loadHistory();
        mainEdit.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    private void loadHistory() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent means later searches forward the new launch's extras instead of the
        // first ones.
        setIntent(intent);

        loadHistory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadHistory();
    }

    /**
     * Both ids are routed here, but only cancel has a case; it behaves like the back button.
     */
    @OnClick({R.id.cancel, R.id.clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                onBackPressed();
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
