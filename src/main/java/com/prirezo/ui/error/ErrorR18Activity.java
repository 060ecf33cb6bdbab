package com.prirezo.ui.error;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.prirezo.R;
import com.prirezo.databinding.ActivityErrorR18Binding;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.webview.WebCommonActivity;

/**
 * Shown in place of a product the user may not see (adult content or a blocked site): the server's
 * message, and the page's link to open in the web view.
 */
public class ErrorR18Activity extends BaseActivity<BasePresenter> {
    private static final String KEY_URL = "url";
    private static final String KEY_MESSAGE = "message";

    public static Intent newIntent(Context context, String url, String message) {
        Intent intent = new Intent(context, ErrorR18Activity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_MESSAGE, message);
        return intent;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewSimple(R.layout.activity_error_r18);
        ActivityErrorR18Binding binding = ActivityErrorR18Binding.bind(getContentView());
        setupToolbar(binding.commonToolbar);
        binding.errorR18Tv.setText(getIntent().getStringExtra(KEY_MESSAGE));
        String url = getIntent().getStringExtra(KEY_URL);
        if (!TextUtils.isEmpty(url)) {
            binding.errorR18Tv.setOnClickListener(v -> startActivity(WebCommonActivity.newIntent(this, url)));
        }
    }
}
