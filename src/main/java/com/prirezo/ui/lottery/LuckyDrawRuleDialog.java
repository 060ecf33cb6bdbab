/*
 * Shows a dialog with two tabs, rule and disclaimer, whose HTML texts are fetched from the mall
 * API when the dialog is built. Each response is cached in a field and rendered at once only if
 * its tab is the selected one; switching tabs later renders the cached text into the shared
 * content view. The selected state of the two tab buttons decides which text that view shows.
 * Pending requests are dropped when the dialog leaves the window.
 */
package com.prirezo.ui.lottery;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prirezo.R;
import com.prirezo.util.ViewClickUtils;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import io.reactivex.disposables.CompositeDisposable;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.LuckyDrawDisclaimerResponse;
import valrovik.com.provider.service.Api;

public class LuckyDrawRuleDialog extends BaseDialog {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ConstraintLayout contentContainer;
    private View buttonSelectLine;
    private View horizonDivideLine;
    private View verticalDivideLine;
    private TextView ruleButton;
    private TextView disclaimerButton;
    private TextView dialogContent;
    private View horizonBottomDivideLine;
    private TextView closeButton;
    private ScrollView contentRoot;
    private String ruleText;
    private String disclaimerText;

    public LuckyDrawRuleDialog(@NonNull Context context) {
        super(context, R.style.select_mall_dialog);
        setContentView(R.layout.dialog_lucky_draw_rule);
        // Back presses and outside taps do not dismiss the dialog; the close button is what
        // dismisses it.
        setCancelable(false);
        initViews();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
    }

    private void loadData() {
        // Both requests start together and may finish in either order; each success handler checks
        // its own tab's selection, so arrival order does not change the result.
        Api api = new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL).build().getApi();
        disposables.add(api.getLuckyDrawRule().subscribe(this::onRuleLoaded, LuckyDrawRuleDialog::onRuleLoadError));
        disposables.add(api.getDisclaimer().subscribe(this::onDisclaimerLoaded, LuckyDrawRuleDialog::onDisclaimerLoadError));
    }

    private void initViews() {
        loadData();
        contentContainer = findViewById(R.id.cart_dialog);
        // The content area is fixed at 45% of screen height, for example 900px on a 2000px-high
        // screen; the int cast drops any fraction.
        contentContainer.getLayoutParams().height = (int) (DisPlayUtils.getScreenHeight() * 0.45);
        buttonSelectLine = findViewById(R.id.button_select_line);
        horizonDivideLine = findViewById(R.id.horizon_divide_line);
        verticalDivideLine = findViewById(R.id.vertical_divide_line);
        ruleButton = findViewById(R.id.rule_button);
        disclaimerButton = findViewById(R.id.disclaimer_button);
        dialogContent = findViewById(R.id.dialog_content);
        horizonBottomDivideLine = findViewById(R.id.horizon_bottom_divide_line);
        closeButton = findViewById(R.id.close);
        contentRoot = findViewById(R.id.content_root);

        // Rule starts as the selected tab, so the rule text is rendered as soon as it arrives.
        ruleButton.setSelected(true);
        disclaimerButton.setSelected(false);

        ViewClickUtils.setOnClickListener(ruleButton, this::onRuleClicked);
        ViewClickUtils.setOnClickListener(disclaimerButton, this::onDisclaimerClicked);
        closeButton.setOnClickListener(this::onCloseClicked);
    }

    private void onRuleLoaded(LuckyDrawDisclaimerResponse response) throws Exception {
        ruleText = response.getValue();
        if(ruleButton.isSelected()) {
            setHtmlText(dialogContent, ruleText);
        }
    }

    /**
     * Load failures are ignored: the text field stays null, and clicking that tab then renders
     * nothing new.
     */
    private static void onRuleLoadError(Throwable throwable) throws Exception {}

    private void onDisclaimerLoaded(LuckyDrawDisclaimerResponse response) throws Exception {
        disclaimerText = response.getValue();
        if(disclaimerButton.isSelected()) {
            setHtmlText(dialogContent, disclaimerText);
        }
    }

    private static void onDisclaimerLoadError(Throwable throwable) throws Exception {}

    /**
     * If the rule text has not arrived, setHtmlText does nothing and the content view keeps
     * showing whatever text it had.
     */
    private void onRuleClicked(View v) {
        ruleButton.setSelected(true);
        disclaimerButton.setSelected(false);
        setHtmlText(dialogContent, ruleText);
    }

    private void onDisclaimerClicked(View v) {
        ruleButton.setSelected(false);
        disclaimerButton.setSelected(true);
        setHtmlText(dialogContent, disclaimerText);
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    private void setHtmlText(TextView tv, String content) {
        // Null or empty content is skipped, leaving the previous text in place.
        if(content != null && !content.isEmpty()) {
            tv.setText(Html.fromHtml(content));
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Clearing disposes both subscriptions, so a response arriving after the dialog closes no
        // longer reaches its handler.
        disposables.clear();
        super.onDetachedFromWindow();
    }
}
