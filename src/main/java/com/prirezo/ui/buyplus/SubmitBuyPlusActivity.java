/*
 * Collects product details for one plus-buying URL and submits them as an order request. The
 * BuyPlusUrl arrives in the "url" extra; initViews fills in the name from the URL title, shows the
 * source site and finishes the screen if the URL or its source site is missing. One shared
 * TextWatcher enables the submit button only when isInputValid holds. submitProduct sends the
 * entered fields, and on success the activity opens the order list and finishes. In guide mode
 * ("isGuide" extra) a guide is shown instead of the mention dialog, and submitting stays disabled.
 */
package com.prirezo.ui.buyplus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.home.SearchActivity;
import com.prirezo.ui.order.OrderListActivity;
import com.prirezo.ui.slidelib.app.SwipeBackActivity;
import com.prirezo.util.httperror.ResponseHandlers;
import com.prirezo.util.MasaTextUtil;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.wangjie.androidbucket.utils.SetUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.ActivityInstanceManager;
import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.PlusSearchDatabase;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.ContentDTO;
import valrovik.com.provider.model.BuyPlusUrl;

public class SubmitBuyPlusActivity extends SwipeBackActivity {
    @BindView(R.id.common_toolbar_title)
    TextView commonToolbarTitle;
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.name_site)
    TextView siteName;
    @BindView(R.id.input_name)
    EditText inputName;
    @BindView(R.id.input_spec)
    EditText inputSpec;
    @BindView(R.id.input_price)
    EditText inputPrice;
    @BindView(R.id.amount)
    AmountView amount;
    @BindView(R.id.input_customcontent)
    PowerSpinnerView customCSpinner;
    @BindView(R.id.input_leave_message)
    EditText inputLeaveMessage;
    @BindView(R.id.submit_buy_plus)
    AppCompatButton submitBuyPlus;
    private BuyPlusUrl buyPlusUrl;
    private final CompositeDisposable disposables = new CompositeDisposable();
    List<ContentDTO> contentList = new ArrayList<>();
    ContentDTO selectedContent = null;

    /**
     * Builds the normal entry intent; "isGuide" is absent, so it reads as false.
     */
    public static Intent createIntent(Context context, BuyPlusUrl buyPlusUrl) {
        Intent intent = new Intent(context, SubmitBuyPlusActivity.class);
        intent.putExtra("url", buyPlusUrl);
        return intent;
    }

    /**
     * Same as createIntent, but also sets the "isGuide" flag that onCreate and isInputValid read.
     */
    public static Intent createGuideIntent(Context context, BuyPlusUrl buyPlusUrl, boolean isGuide) {
        Intent intent = new Intent(context, SubmitBuyPlusActivity.class);
        intent.putExtra("url", buyPlusUrl);
        intent.putExtra("isGuide", isGuide);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_submit_buy_plus_product);
        initViews();
        if (getIntent().getBooleanExtra("isGuide", false)) {
            // post delays the guide until the submit button has been laid out, because the guide
            // is anchored on that button.
            submitBuyPlus.post(this::showGuide);
        } else {
            SubmitBuyPlusMentionDialog dialog = new SubmitBuyPlusMentionDialog(this);
            dialog.show();
        }
    }

    private void initViews() {
        setupDefaultToolbar();
        customCSpinner.setVisibility(View.GONE);
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        commonToolbarTitle.setText(getString(R.string.product_info));
        amount.setMaxCount(100);
        amount.setOnCountChangedListener(SubmitBuyPlusActivity::onAmountChanged);
        // The watcher is attached before the title is set, so setText at the prefill below fires
        // afterTextChanged and updates the button's enabled state.
        inputName.addTextChangedListener(textWatcher);
        inputSpec.addTextChangedListener(textWatcher);
        inputPrice.addTextChangedListener(textWatcher);
        buyPlusUrl = (BuyPlusUrl) getIntent().getSerializableExtra("url");
        // Without a URL or a source site there is nothing to submit, so the screen finishes and
        // the rest of the setup is skipped.
        if (buyPlusUrl == null || buyPlusUrl.getSourceSiteBuyPlusVO() == null) {
            finish();
            return;
        }
        if (!TextUtils.isEmpty(buyPlusUrl.getUrlTitle())) {
            inputName.setText(buyPlusUrl.getUrlTitle());
            // Stores the page title under its URL in the "suggestions_plus" database.
            PlusSearchDatabase.getInstance(this, "suggestions_plus")
                    .updateTitle(buyPlusUrl.getUrl(), buyPlusUrl.getUrlTitle());
        }
        // Shows the host part of the source site name, or the name itself.
        siteName.setText(MasaTextUtil.getHostOrSelf(buyPlusUrl.getSourceSiteBuyPlusVO().getSourceSiteName()));

    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    private static void onAmountChanged(int i) {

    }

    private void loadContentList() {
        showProgress(getString(R.string.loading));
        disposables.add(new RetrofitWrapper.Builder()
                .convertFactory(CommonListConverterFactory.create(ContentDTO.class))
                .build()
                .getApi()
                .getContentList()
                .subscribe(this::onContentLoaded, this::onContentError));
    }

    private void onContentLoaded(CommonListResponse response) throws Exception {
        if (response.isSuccess()) {
            showContentOptions(response.getResultList());
        } else {
            showBottomToast(response.getError());
        }
        dismissProgress();
    }

    private void onContentError(Throwable throwable) throws Exception {
        ResponseHandlers.getNetworkErrorMessage(throwable);
        dismissProgress();
    }

    private void showGuide() {
        // Shows the order-settings guide layout anchored on the submit button, then launches
        // OrderListActivity's guide intent.
        showGuideThenLaunch(
                submitBuyPlus,
                R.layout.guide_buy_plus_order_settings,
                R.drawable.icon_guide_browser_dummy,
                0,
                -17,
                2,
                32,
                true,
                false,
                OrderListActivity.guiIntent(this),
                true);
    }

    private void showContentOptions(List<ContentDTO> contentList) {
        this.contentList = contentList;
        List<String> contents = SetUtil.outBoxList(contentList, SubmitBuyPlusActivity::contentName);
        customCSpinner.setItems(contents);
        customCSpinner.setHint(R.string.buy_plus_content_warning);
        customCSpinner.setOnSpinnerItemSelectedListener(this::onSpinnerSelected);
    }

    private static String contentName(ContentDTO contentDTO) {
        return contentDTO.getName();
    }

    private void onSpinnerSelected(int oldIndex, Object oldItem, int newIndex, Object newItem) {
        // newIndex is used as the position in contentList. This works because the spinner items are
        // built from that same list in the same order.
        selectedContent = contentList.get(newIndex);
    }

    /**
     * Name and price are required, while spec is watched but optional. In guide mode this is
     * always false, so the button stays disabled.
     */
    private boolean isInputValid() {
        return !TextUtils.isEmpty(inputName.getText())
                && !TextUtils.isEmpty(inputPrice.getText())
                && !getIntent().getBooleanExtra("isGuide", false);
    }

    /**
     * Every value is sent as a string except contentId. The contentId and remark keys are left out
     * when they have no value.
     */
    private void submitProduct() {
        String name = inputName.getText().toString();
        String spec = inputSpec.getText().toString();
        String price = inputPrice.getText().toString();
        String url = buyPlusUrl.getUrl();
        int count = amount.getCurrentCount();
        Map<String, Object> params = new HashMap<>();
        params.put("productName",name);
        // contentId is added only after an item has been picked in the content spinner.
        if (selectedContent != null) {
            params.put("contentId", selectedContent.getId());
        }
        params.put("spec",spec);
        params.put("price",price);
        params.put("url",url);
        // The amount view caps the count at 100, as set in initViews.
        params.put("quantity", String.valueOf(count));
        params.put("userId", String.valueOf(UserPreference.getUserId()));
        if (!TextUtils.isEmpty(inputLeaveMessage.getText())) {
            params.put("remark", inputLeaveMessage.getText().toString());
        }
        showProgress(getString(R.string.loading));
        // This call goes to CRAWLER_URL, not VALROVIK_URL.
        disposables.add(new RetrofitWrapper.Builder().baseUrl(Constants.CRAWLER_URL).build()
                .getApi()
                .submitBuyPlusProduct(params)
                .subscribe(result -> onSubmitSuccess(name, result), this::onSubmitError));
    }

    /**
     * name is the name field's text at submit time, captured by the lambda. The suggestion title
     * is updated only while a SearchActivity instance is recorded by ActivityInstanceManager.
     */
    private void onSubmitSuccess(String name, BuyPlusUrl result) throws Exception {
        dismissProgress();
        if (result.isSuccess()) {
            if (ActivityInstanceManager.getInstance().contains(SearchActivity.class.getName())) {
                PlusSearchDatabase.getInstance(SubmitBuyPlusActivity.this, "suggestions_plus")
                        .updateTitle(buyPlusUrl.getUrl(), name);
            }
            // OrderListActivity gets 21 when the result reports isPassAudit and 20 otherwise.
            startActivity(OrderListActivity.newIntent(this, result.isPassAudit() ? 21 : 20));
            finish();
        } else {
            showBottomToast(result.getError());
        }
    }

    private void onSubmitError(Throwable throwable) throws Exception {
        dismissProgress();
        // Shows the message that ResponseHandlers derives from the network error.
        showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    /**
     * Only afterTextChanged acts: after any edit to name, spec or price it recomputes whether
     * submitting is allowed.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // submitBuyPlus is null after the views have been unbound.
            if (submitBuyPlus != null) {
                submitBuyPlus.setEnabled(isInputValid());
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover views that were unbound before this point.
        if (inputName != null && inputSpec != null && inputPrice != null) {
            inputName.removeTextChangedListener(textWatcher);
            inputSpec.removeTextChangedListener(textWatcher);
            inputPrice.removeTextChangedListener(textWatcher);
        }
        // clear disposes of a pending submit so that its result is not delivered after
        // destruction.
        disposables.clear();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    @OnClick(R.id.submit_buy_plus)
    public void onViewClicked() {
        submitProduct();
    }
}
