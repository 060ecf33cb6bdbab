/*
 * Shows the user's credit-pay level, remaining count and daily limit, lists the selectable levels,
 * and lets the user open a higher level or cancel the current one. Credit data comes from the
 * launching intent or, when that is absent, from queryCreditStatus. Each successful load goes
 * through bindCreditViews, which fills the header texts and creates or refreshes the
 * CreditLevelAdapter. The adapter holds the selected level and reports changes back, so the open
 * button is enabled only while a level is chosen. Opening fetches the account balance, compares it
 * with the level's opening fee and hands off to OpenCreditTask with loadCreditStatus as its
 * callback; cancelling calls the server, clears the "balance" cache entry and reloads the status.
 * Requests share one CompositeDisposable that is cleared in onDestroy.
 */
package com.prirezo.ui.buyee;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.util.StatusBarHelper;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.StatusBarUtil;
import com.prirezo.util.ErrorMessageUtil;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.utils.SetUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.List;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.AccountBalanceResponse;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.model.CreditLevel;
import valrovik.com.provider.model.CreditStatus;
import valrovik.com.provider.model.CreditVO;
import valrovik.com.provider.service.RestrainController;

public class YahooCreditActivity extends SwipeBackBaseActivity {

    @BindView(R.id.cancel_credit)
    TextView cancelCredit;
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_my_level)
    TextView titleMyLevel;
    @BindView(R.id.left_quota)
    TextView leftQuota;
    @BindView(R.id.day_total_quota)
    TextView dayTotalQuota;
    @BindView(R.id.levels)
    RecyclerView levels;
    @BindView(R.id.open)
    AppCompatButton open;

    /**
     * Current credit data. It is null until the intent or a successful status load supplies it,
     * and it is replaced on every reload.
     */
    private CreditVO creditInfo;

    /**
     * Holds the request subscriptions so that onDestroy can drop them together and no callback
     * reaches the views after the screen is gone.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Builds the launch intent. Passing null makes onCreate fetch the status from the server
     * instead of binding at once; the value travels as a Serializable extra under the key that
     * onCreate reads back.
     */
    public static Intent createIntent(Context context, CreditVO creditInfo) {
        Intent intent = new Intent(context, YahooCreditActivity.class);
        intent.putExtra("credit", creditInfo);
        return intent;
    }

    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_yahoo_credit);
        setupToolbar();
        // Reads the Serializable extra written by createIntent. An intent without it leaves this
        // null and takes the network path.
        creditInfo = (CreditVO) getIntent().getSerializableExtra("credit");
        if (creditInfo == null) {
            loadCreditStatus();
        } else {
            bindCreditViews();
        }
    }

    private void setupToolbar() {
        setupDefaultToolbar();
        StatusBarHelper.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.setStatusBarDarkIcons(this, true);
        // The toolbar background is set to white only on Lollipop and later; older versions keep
        // the layout's background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.toolbar.setBackgroundColor(Color.WHITE);
        }
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        setTitle(getString(R.string.yahoo_credit));
    }

    private void loadCreditStatus() {
        // On success the result replaces creditInfo and the views are rebound. A response whose
        // isSuccess is false only shows its error and leaves the current views as they are.
        disposables.add(RetrofitWrapper.getDefaultApi()
                .queryCreditStatus()
                .subscribe(this::onCreditStatusLoaded, this::onCreditStatusError));
    }

    private void onCreditStatusLoaded(CreditVO vo) throws Exception {
        if (vo.isSuccess()) {
            creditInfo = vo;
            bindCreditViews();
        } else {
            showMessage(vo.getError());
        }
    }

    private void onCreditStatusError(Throwable throwable) throws Exception {
        showMessage(ErrorMessageUtil.getErrorMessage(throwable));
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    @Override
    @OnClick({R.id.cancel_credit, R.id.open})
    public void onClick(View v) {
        // Cancel asks for confirmation first, and open shows a tips dialog whose confirm button
        // continues in onOpenClick. Neither action reaches the server until the user confirms.
        switch (v.getId()) {
            case R.id.cancel_credit:
                showDialogWithAction(getString(R.string.confirm), "确认取消信用付?", getString(R.string.confirm), getString(R.string.cancel),
                        this::onConfirmCancel);
                break;
            case R.id.open:
                MaterialDialog dialog = new MaterialDialog(this);
                dialog.setMessage(R.string.open_credit_pay_tips);
                // The lambda captures the local dialog, so the negative button just closes it.
                dialog.setNegativeButton(R.string.cancel, v1 -> dialog.dismiss());
                dialog.setPositiveButton(R.string.confirm, this::onOpenClick);
                dialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * The progress indicator stays up until onCancelCreditResponse or onCancelCreditError
     * dismisses it.
     */
    private void onConfirmCancel(View view) {
        showProgress(getString(R.string.operating));
        requestCancelCredit();
    }

    private void requestCancelCredit() {
        disposables.add(RetrofitWrapper.getDefaultApi()
                .cancelYahooCredit()
                .subscribe(this::onCancelCreditResponse, this::onCancelCreditError));
    }

    private void onCancelCreditResponse(HttpBaseResponse response) throws Exception {
        dismissProgress();
        if (response.isSuccess()) {
            // Clears the cache entry keyed "balance", then reloads the status so that the rebound
            // header and list follow the cancelled state.
            RestrainController.getInstance().clearCache("balance");
            showBottomToast(getString(R.string.cancel_success));
            loadCreditStatus();
        } else {
            showMessage(response.getError());
        }
    }

    private void onCancelCreditError(Throwable throwable) throws Exception {
        showMessage(ErrorMessageUtil.getErrorMessage(throwable));
        dismissProgress();
    }

    private void onOpenClick(View v) {
        // The selection lives in the adapter. With no adapter (no levels bound yet) or no chosen
        // level, the flow stops with a prompt before any request is made.
        CreditLevelAdapter adapter = (CreditLevelAdapter) levels.getAdapter();
        showProgress(getString(R.string.operating));
        if (adapter == null || adapter.getSelectedLevel() == null) {
            dismissProgress();
            showMessage(getString(R.string.select_update_upgrad_service));
            return;
        }
        // The adapter is captured so that onBalanceLoaded can read the selection when the balance
        // arrives.
        disposables.add(fetchAccountBalance()
                .subscribe(response -> onBalanceLoaded(adapter, response), this::onBalanceError));
    }

    /**
     * Finishes the screen when there is no credit data. Otherwise it disables the open button,
     * which only the adapter's listener re-enables on a non-null level. It then fills three header
     * texts through one format string with a label, a highlight colour, a value and an empty
     * suffix. Missing status data falls back to a placeholder name, a count of "0" and a limit of
     * 0. For example, creditNumber 3 shows "3", and creditLimit 5000 shows 5000 followed by the
     * caps_jp string.
     */
    private void bindCreditViews() {
        if (creditInfo == null) {
            finish();
            return;
        }
        setOpenEnabled(false);
        titleMyLevel.setText(Html.fromHtml(String.format(getString(R.string.color_different_str_premium), getString(R.string.yahoo_credit_my_level), "#FF6868", creditInfo != null && creditInfo.getCreditStatusVO() != null && !TextUtils.isEmpty(creditInfo.getCreditStatusVO().getCreditLevelName()) ? creditInfo.getCreditStatusVO().getCreditLevelName() : getString(R.string.ninen), "")));
        leftQuota.setText(Html.fromHtml(String.format(getString(R.string.color_different_str_premium), getString(R.string.yahoo_left_auctions), "#FF6868", creditInfo != null && creditInfo.getCreditStatusVO() != null ? String.valueOf(creditInfo.getCreditStatusVO().getCreditNumber()) : "0", "")));
        dayTotalQuota.setText(Html.fromHtml(String.format(getString(R.string.color_different_str_premium), getString(R.string.total_amount_for_bidding), "#FF6868", (creditInfo != null && creditInfo.getCreditStatusVO() != null ? creditInfo.getCreditStatusVO().getCreditLimit() : 0) + getString(R.string.caps_jp), "")));
        // When status data is missing, the cancel link keeps its layout visibility; otherwise it
        // is shown only while credit is open.
        if (creditInfo.getCreditStatusVO() != null) {
            cancelCredit.setVisibility(creditInfo.getCreditStatusVO().isOpenCredit() ? View.VISIBLE : View.GONE);
        }
        // An empty or missing level list leaves the RecyclerView untouched.
        if (!SetUtil.isEmpty(creditInfo.getCreditLevelVOS())) {
            CreditLevelAdapter adapter = (CreditLevelAdapter) levels.getAdapter();
            // The first bind creates the layout manager, a footer holding the HTML opening hint,
            // and the adapter. Later binds reuse that adapter and swap its status and items in
            // place.
            if (adapter == null) {
                levels.setLayoutManager(new LinearLayoutManager(this));
                View footer = LayoutInflater.from(this).inflate(R.layout.footer_credit_pay, null, false);
                TextView tv = footer.findViewById(R.id.credit_pay_footer);
                tv.setText(Html.fromHtml(getString(R.string.credit_open_hint)));
                levels.setAdapter(new CreditLevelAdapter(this, creditInfo.getCreditLevelVOS(),
                        creditInfo.getCreditStatusVO(), new CreditLevelAdapter.LevelSelectListener() {
                            @Override
                            public void onLevelSelected(CreditLevel level) {
                                setOpenEnabled(level != null);
                            }
                        }, footer));
            } else {
                // The new status is set before notifyDataSetChanged because bindItem compares each
                // row's level against it.
                adapter.setCreditStatus(creditInfo);
                adapter.getItems().clear();
                adapter.getItems().addAll(creditInfo.getCreditLevelVOS());
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void setOpenEnabled(boolean enabled) {
        open.setEnabled(enabled);
    }

    /**
     * Row adapter that enables only levels above the user's current level and tracks one selected
     * level.
     */
    static class CreditLevelAdapter extends CommonRvAdapter<CreditLevel> {

        /**
         * Null when no status was supplied, in which case every row is selectable.
         */
        private CreditStatus creditStatus;
        private LevelSelectListener listener;
        /**
         * Compared by identity (==), so a row counts as selected only if it holds this exact
         * object.
         */
        private CreditLevel selectedLevel;

        public CreditLevelAdapter(Context context, @NonNull List<CreditLevel> list, CreditStatus creditStatus, LevelSelectListener listener, View footer) {
            super(context, list, null, footer);
            this.creditStatus = creditStatus;
            this.listener = listener;
        }

        public void setCreditStatus(CreditVO creditInfo) {
            this.creditStatus = creditInfo.getCreditStatusVO();
        }

        public CreditLevel getSelectedLevel() {
            return selectedLevel;
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.item_yahoo_credit, parent, false);
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, CreditLevel item) {
            // Only levels above the current one can be selected
            holder.getRootView().setEnabled(creditStatus==null || creditStatus.getCreditLevel() < item.getCreditLevel());
            // For example, with current level 2, rows of level 1 and 2 are disabled and level 3 is
            // enabled. A disabled row is never shown checked or selected, even if it is the stored
            // selection.
            holder.findView(R.id.check).setEnabled(creditStatus==null || creditStatus.getCreditLevel() < item.getCreditLevel());
            ((AppCompatCheckBox) holder.findView(R.id.check)).setChecked(holder.getRootView().isEnabled() && selectedLevel == item);
            holder.getRootView().setSelected(holder.getRootView().isEnabled() && selectedLevel == item);
            // Both the row and its checkbox carry the item as a tag, so either click handler can
            // recover the level.
            holder.getRootView().setTag(item);
            holder.findView(R.id.check).setTag(item);
            holder.getRootView().setOnClickListener(this::onItemClick);
            ((AppCompatCheckBox)holder.findView(R.id.check)).setOnClickListener(this::onCheckClick);
            holder.setText(R.id.level, item.getCreditName());
            holder.setText(R.id.same_quota, String.valueOf(item.getCreditNumber()));
            holder.setText(R.id.day_all_quota, item.getCreditLimit() + context.getString(R.string.caps_jp));
            holder.setText(R.id.open_price, item.getCreditOpenFee() + context.getString(R.string.caps_jp));
        }

        /**
         * Clicking the selected level again clears the selection, and clicking another level
         * replaces it. The listener receives the new value, which may be null. The redraw sits
         * inside the listener check, so without a listener the rows are not redrawn.
         */
        private void onItemClick(View v) {
            CreditLevel level = (CreditLevel) v.getTag();
            if (level != null) {
                if (level != selectedLevel) {
                    selectedLevel = level;
                } else {
                    selectedLevel = null;
                }
                if (listener != null) {
                    listener.onLevelSelected(selectedLevel);
                    notifyDataSetChanged();
                }
            }
        }

        /**
         * Same toggle as onItemClick, wired to the checkbox so that tapping it acts like tapping
         * the row.
         */
        private void onCheckClick(View v) {
            CreditLevel level = (CreditLevel) v.getTag();
            if (level != null) {
                if (level != selectedLevel) {
                    selectedLevel = level;
                } else {
                    selectedLevel = null;
                }
                if (listener != null) {
                    listener.onLevelSelected(selectedLevel);
                    notifyDataSetChanged();
                }
            }
        }

        interface LevelSelectListener {
            void onLevelSelected(CreditLevel level);
        }
    }

    private Observable<AccountBalanceResponse> fetchAccountBalance() {
        // A failed balance request is replaced by this fallback with code 0, so such errors reach
        // onBalanceLoaded as a response instead of onBalanceError.
        AccountBalanceResponse fallback = new AccountBalanceResponse();
        fallback.setNewCode(0);
        return RetrofitWrapper.getDefaultApi()
                .getAccountBalance()
                .onErrorReturnItem(fallback);
    }

    /**
     * A non-numeric or missing jpyBalance counts as 0. For example, a balance of "1500.5" against
     * an opening fee of 1000 starts the payment with balance 1500 after the int cast; against a
     * fee of 2000 it shows the fixed insufficient-yen message instead.
     */
    private void onBalanceLoaded(CreditLevelAdapter adapter, AccountBalanceResponse response) throws Exception {
        dismissProgress();
        if (response.isSuccess()) {
            double balance;
            try {
                balance = Double.parseDouble(response.getJpyBalance());
            } catch (Exception e) {
                balance = 0;
            }
            if (balance >= adapter.getSelectedLevel().getCreditOpenFee()) {
                startCreditPayment(adapter.getSelectedLevel(), (int) balance);
            } else {
                showMessage("日元余额不足,请充值");
            }
        } else {
            showMessage(response.getError());
        }
    }

    private void onBalanceError(Throwable e) throws Exception {
        dismissProgress();
        showMessage(ErrorMessageUtil.getErrorMessage(e));
    }

    /**
     * OpenCreditTask receives the activity only through a weak reference, along with the fee, the
     * truncated balance, the chosen level and loadCreditStatus as its callback.
     */
    private void startCreditPayment(CreditLevel selectedLevel, int balance) {
        new OpenCreditTask(new WeakReference<>(this), selectedLevel.getCreditOpenFee(), balance, selectedLevel, this::loadCreditStatus).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.clear();
        }
    }

    private Observable<HttpBaseResponse> checkCancelCredit() {
        return RetrofitWrapper.getDefaultApi()
                .checkCancelYahooCredit();
    }
}
