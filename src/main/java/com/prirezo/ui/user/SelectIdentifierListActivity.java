/*
 * Lets the user pick one real-name identifier from a paged server list and hands it back to the
 * caller as an activity result. Pull-to-refresh and scrolling to the bottom both go through
 * loadIdentifiers, which asks the Api for the page at pageIndex. A successful page passes through
 * appendIdentifiers into updateAdapter, which builds IdentifierAdapter on the first non-empty page
 * and afterwards replaces or appends its items. Tapping a row returns the tagged item with result
 * code 500 and finishes. The add button opens the identifier editor through addLauncher, and
 * onAddResult may then close this screen; pending requests live in compositeDisposable, which is
 * cleared on refresh and on destroy.
 */
package com.prirezo.ui.user;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.arch.core.util.Function;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.mall.EmptyView;
import com.prirezo.util.ActivityEXFKt;
import com.prirezo.util.ViewClickUtils;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.MessageFormatUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.IdentifierItem;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.service.Api;

/**
 * Implements the scroll-location listener so the layout manager installed in updateAdapter can
 * report when the list comes to rest at its bottom, which is what loads the next page.
 */
public class SelectIdentifierListActivity extends BaseActivity implements OnRecyclerViewScrollLocationListener {
    /**
     * Intent extra keys; onCreate reads them with a logistic type default of 1 and false for both
     * flags, while the id extra uses the literal key identifierId with default 0.
     */
    private static final String KEY_LOCAL_LOGISTIC_TYPE = "localLogisticType";
    private static final String KEY_LOCAL_LOGISTIC_IS_HAPPO = "localLogisticisHappo";
    private static final String KEY_RETURN_AFTER_ADD = "returnAfterAdd";


    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    @BindView(R.id.identifier_list)
    RecyclerView identifierList;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.add)
    AppCompatButton add;
    @BindView(R.id.select_identifier_top_tip_tv)
    TextView topTipTv;
    private Api api;
    /**
     * Holds pending list requests; a refresh clears it to drop older requests before starting
     * over, and onDestroy clears it so no callback touches views after the activity is gone.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private long identifierId;
    /**
     * Index of the next page to request; reset to 0 on refresh and advanced only after a
     * successful page is applied, so a failed or unsuccessful load retries the same page.
     */
    private int pageIndex = 0;
    private final int pageSize = 20;
    private int logisticType;
    private boolean returnAfterAdd = false;
    /**
     * Footer shown while a next-page request is pending; its visibility also serves as the
     * in-flight flag checked in onBottomWhenScrollIdle.
     */
    private View loadMoreView;
    private ActivityResultLauncher<Intent> addLauncher;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_select_identifier_list);
        // Results from the identifier editor launched by the add button come back to onAddResult.
        addLauncher = ActivityEXFKt.registerNormalIntentResultLauncher(this, this::onAddResult);
        identifierId = getIntent().getLongExtra("identifierId", 0L);
        logisticType = getIntent().getIntExtra(KEY_LOCAL_LOGISTIC_TYPE, 1);
        returnAfterAdd = getIntent().getBooleanExtra(KEY_RETURN_AFTER_ADD, false);
        isHappo = getIntent().getBooleanExtra(KEY_LOCAL_LOGISTIC_IS_HAPPO, false);
        setupToolbarWithTitle(getString(R.string.select_real_name_identifier));
        // Inflated without a parent, so explicit layout params give it full width; it starts
        // hidden and is handed to the adapter as its footer.
        loadMoreView = LayoutInflater.from(this).inflate(R.layout.load_more, null);
        loadMoreView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        loadMoreView.setVisibility(View.GONE);
        refresh.setOnRefreshListener(this::refreshList);
        topTipTv.setText(R.string.express_nyaa_and_happo_identifier_warning);
    }

    /**
     * Closes this screen only when the caller asked for it through newIntent and the editor
     * returned data; otherwise the list stays open.
     */
    private void onAddResult(Intent data) {
        if (data != null
                && returnAfterAdd) {
            finish();
        }
    }

    @Override
    public void onTopWhenScrollIdle(RecyclerView recyclerView) {

    }

    @Override
    public void onBottomWhenScrollIdle(RecyclerView recyclerView) {
        // Starts a request only when no page load is pending; every success and error path hides
        // the footer again, so a repeated idle-at-bottom event during a load does nothing.
        if (loadMoreView.getVisibility() == View.GONE) {
            loadMoreView.setVisibility(View.VISIBLE);
            loadIdentifiers(true);
        }
    }

    /**
     * 刷新实名信息列表
     */
    private void refreshList() {
        loadIdentifiers(false);
    }

    /**
     * logisticType 10 disables non-domestic rows, hides package counts and makes the add button
     * skip the type dialog; isHappoService is sent with each list request and also disables
     * non-domestic rows and rows that need refinement or whose images failed.
     */
    public static Intent buildIntentWithLogistic(Context context, long id, int logisticType, boolean isHappoService) {
        Intent intent = new Intent(context, SelectIdentifierListActivity.class);
        intent.putExtra("identifierId", id);
        intent.putExtra(KEY_LOCAL_LOGISTIC_TYPE, logisticType);
        intent.putExtra(KEY_LOCAL_LOGISTIC_IS_HAPPO, isHappoService);
        return intent;
    }

    /**
     * Leaves the logistic type at its default of 1, so package counts are shown and adding always
     * asks for mainland or non-mainland.
     */
    public static Intent buildIntent(Context context, long id) {
        Intent intent = new Intent(context, SelectIdentifierListActivity.class);
        intent.putExtra("identifierId", id);
        return intent;
    }

    /**
     * Carries no preselected id, so it reads as 0, and asks the screen to finish as soon as adding
     * a new identifier returns data.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, SelectIdentifierListActivity.class);
        intent.putExtra(KEY_RETURN_AFTER_ADD, true);
        return intent;
    }

    /**
     * 根据参数刷新或者加载更多实名信息
     *
     * @param isLoadingMore 是否加载下一页，否则从第一页重新加载
     */
    private void loadIdentifiers(boolean isLoadingMore) {
        // A fresh load first disposes any pending request, including an unfinished next-page load
        // whose result would otherwise be appended to the new first page.
        if (!isLoadingMore) {
            compositeDisposable.clear();
        }
        pageIndex = isLoadingMore ? pageIndex : 0;
        // Each response goes to onIdentifiersLoaded and each failure to onLoadError.
        compositeDisposable.add(getApi().listIdentifieries(pageIndex, pageSize, true, isHappo)
                .subscribe(this::onIdentifiersLoaded, this::onLoadError));
    }

    /**
     * 加载完成，请求成功时更新列表
     */
    private void onIdentifiersLoaded(MultiPagerModel<IdentifierItem> multiPagerModel) throws Exception {
        // The footer and refresh state are reset before the success check, so an unsuccessful
        // response still ends loading but leaves pageIndex and the list unchanged.
        loadMoreView.setVisibility(View.GONE);
        refresh.finishRefresh(false);
        if (multiPagerModel.isSuccess()) {
            appendIdentifiers(multiPagerModel.getContent());
        }
    }

    private void onLoadError(Throwable throwable) throws Exception {
        stopLoading();
    }

    /**
     * 将实名信息更新到适配器中
     *
     * @param items 加载到的数据
     */
    private void appendIdentifiers(List<IdentifierItem> items) {
        loadMoreView.setVisibility(View.GONE);
        refresh.finishRefresh(false);
        // pageIndex is still the page just requested: page 0 replaces the contents and any later
        // page appends. E.g. the first load of page 0 replaces and sets pageIndex to 1; the next
        // bottom scroll fetches page 1, appends and sets 2.
        updateAdapter(items, pageIndex != 0);
        pageIndex++;
    }

    /**
     * 内报需要过滤非大陆用户身份
     */
    private boolean isHappo;

    /**
     * 更新实名信息适配器中的内容
     *
     * @param items    加载到的新的数据
     * @param isAppend 是否追加到已有数据之后
     */
    private void updateAdapter(@NonNull List<IdentifierItem> items, boolean isAppend) {
        // An empty first page shows the empty view and returns without touching the adapter; an
        // empty appended page still keeps the list visible.
        if (!isAppend && ABTextUtil.isEmpty(items)) {
            emptyView.setVisibility(View.VISIBLE);
            identifierList.setVisibility(View.GONE);
            return;
        } else {
            emptyView.setVisibility(View.GONE);
            identifierList.setVisibility(View.VISIBLE);
        }
        IdentifierAdapter adapter = (IdentifierAdapter) identifierList.getAdapter();
        // The adapter and layout manager are created once, on the first page with items, so the
        // bottom-scroll listener that drives paging exists only from then on.
        if (adapter == null) {
            /* 加载适配器之前，判断是否需要过滤非大陆的用户身份信息
             * 过滤条件两个：
             * 1. logisticType == 10
             * 2. isHappo == true
             * 任一满足则过滤非大陆的用户实名信息选项
             * */
            IdentifierAdapter newAdapter = new IdentifierAdapter(this, items, loadMoreView, onItemClickListener, identifierId, logisticType != 10, isHappo, onModifyClickListener);
            // The filter removes no rows: bindItem ANDs its result into each row's enabled state,
            // so rows whose user identity is not 0 stay listed but disabled.
            if (logisticType == 10 || isHappo)
                newAdapter.setFilter(SelectIdentifierListActivity::isDomesticIdentity);
            ABaseLinearLayoutManager abaseLinearLayoutManager = new ABaseLinearLayoutManager(this, RecyclerView.VERTICAL, false);
            abaseLinearLayoutManager.setOnRecyclerViewScrollLocationListener(identifierList, this);
            identifierList.setLayoutManager(abaseLinearLayoutManager);
            identifierList.setAdapter(newAdapter);
        } else {
            if (isAppend)
                adapter.addItems(items);
            else
                adapter.refreshItems(items);
        }
    }

    /**
     * Given to the adapter for the modify label shown on rows whose verification or image check
     * failed; that label's tag holds the row's item.
     */
    private final View.OnClickListener onModifyClickListener = this::onItemModify;

    private void onItemModify(View view) {
        IdentifierItem identifierItem = (IdentifierItem) view.getTag();
        // Ignores views without an item tag; otherwise opens the editor in the page type
        // checkPageType picks for this item.
        if (identifierItem != null) {
            startActivity(UserIdentifierActivityNew.newIntent(this, UserIdentifierActivityNew.checkPageType(identifierItem), identifierItem.getId()));
        }
    }

    /**
     * 加载失败时停止加载状态
     */
    private void stopLoading() {
        refresh.finishRefresh(false);
        loadMoreView.setVisibility(View.GONE);
    }


    /**
     * Created on first use and reused for later requests.
     */
    private Api getApi() {
        if (api == null) {
            api = RetrofitWrapper.getDefaultApi();
        }
        return api;
    }

    /**
     * Attached to each row's checkbox, and row clicks are forwarded to that checkbox, so tapping
     * any row returns its item at once.
     */
    private final View.OnClickListener onItemClickListener = this::onItemSelected;

    private void onItemSelected(View view) {
        Intent retIntent = new Intent();
        IdentifierItem selectedItem = (IdentifierItem) view.getTag();
        // The tapped item goes back under the extra key identifier with result code 500, so
        // callers read it by that key and code.
        retIntent.putExtra("identifier", selectedItem);
        setResult(500, retIntent);
        finish();
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (refresh != null) {
            // Called each time the screen returns to the foreground, for example after coming back
            // from the editor.
            refresh.finishRefresh(true);
        }
    }

    @OnClick(R.id.add)
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped before anything is launched.
        if (ABAppUtil.isFastClick()) return;
        if (logisticType == 10) { // logisticType 为 10 时直接创建类型 0 的实名信息
            addLauncher.launch(UserIdentifierActivityNew.newSelectIntent(this, 0));
        } else {
            showAddDialog(); // 否则弹窗选择用户实名信息的类型
        }
    }

    /**
     * 弹窗选择创建的用户实名信息的类型，大陆 or 非大陆
     */
    private void showAddDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.add_identifier_msg))
                .setItems(new String[]{getString(R.string.add_main_land_identifier_msg),
                                getString(R.string.add_not_main_land_identifier_msg)},
                        this::onAddTypeSelected)
                .setNegativeButton(getString(R.string.cancel), SelectIdentifierListActivity::dismissDialog)
                .create();
        dialog.show();
    }

    /**
     * 跳转创建实名信息页面
     *
     * @param which  0--大陆
     */
    private void onAddTypeSelected(DialogInterface dialog, int which) {
        // Index 0 is the mainland entry and maps to type 0; the only other entry maps to type 1.
        addLauncher.launch(UserIdentifierActivityNew.newSelectIntent(this, which == 0 ? 0 : 1));
        dialog.dismiss();
    }

    /**
     * 取消按钮回调，关闭弹窗
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Used as the adapter filter; true only for user identity 0, which leaves the row selectable.
     */
    private static Boolean isDomesticIdentity(IdentifierItem data) {
        return data.getUserIdentity() == 0;
    }

    /**
     * 实名信息选择列表的适配器
     */
    static class IdentifierAdapter extends CommonRvAdapter<IdentifierItem> {

        /**
         * Optional extra gate on selectability; null means only the verification rules in bindItem
         * apply.
         */
        private Function<IdentifierItem, Boolean> filter = null;

        /**
         * Id of the checked item, starting as the id passed by the caller; checkChangeListener
         * moves it when another box becomes checked.
         */
        private long selectedId;
        /**
         * Checkbox most recently bound as checked for selectedId, used by checkChangeListener to
         * uncheck the old selection.
         */
        private CheckBox selectedBox;
        private final View.OnClickListener boxClickListener;
        private final View.OnClickListener verifyClickListener;
        /**
         * showPackageNum comes from logisticType != 10 and refineMode from isHappo; refineMode
         * makes refinement and image-check problems block selection.
         */
        private boolean showPackageNum;
        private boolean refineMode;

        IdentifierAdapter(Context context, @NonNull List<IdentifierItem> items
                , View loadMoreView
                , View.OnClickListener boxClickListener
                , long currentSelectedId
                , boolean show
                , boolean isHappo
                , View.OnClickListener verifyClickListener) {
            // loadMoreView becomes the footer of CommonRvAdapter; it is the view the activity
            // shows and hides while paging.
            super(context, items, null, loadMoreView);
            this.boxClickListener = boxClickListener;
            this.selectedId = currentSelectedId;
            this.showPackageNum = show;
            this.verifyClickListener = verifyClickListener;
            this.refineMode = isHappo;
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, IdentifierItem data) {
            holder.setText(R.id.name, data.getName());
            holder.setText(R.id.refine_status_identifier, getStringRes(data.needRefine() ? R.string.has_not_refine_info : R.string.has_refined_info));
            holder.setText(R.id.code_identifier,
                    MessageFormatUtil.formatWithColon(getStringRes(R.string.identifier_cart), data.getIdCard()));
            // When false the package count view is never touched, so it keeps whatever visibility
            // the layout gives it.
            if (showPackageNum) {
                holder.setVisibility(R.id.package_num, View.VISIBLE);
                holder.setText(R.id.package_num,
                        MessageFormatUtil.formatWithColon(getStringRes(R.string.wait_package),
                                String.valueOf(data.getBindingCarriages())));
            }
            // Rows are recycled, so the next-step area is hidden first and shown again only for
            // rows that need it.
            holder.setVisibility(R.id.next_step_identifier_root, View.GONE);
            TextView modifyTv = holder.findView(R.id.modify_identification);
            // A failed verification or failed image check shows the modify label instead of the
            // next-step area; when both are set, the verification text wins.
            if (data.verifyFailed() || data.verifyInfoImageFailed()) {
                modifyTv.setVisibility(View.VISIBLE);
                modifyTv.setTag(data);
                ViewClickUtils.setOnClickListener(modifyTv, verifyClickListener);
                if (data.verifyFailed()) {
                    modifyTv.setText(R.string.verify_failed_info);
                } else if (data.verifyInfoImageFailed()) {
                    modifyTv.setText(R.string.verify_image_failed);
                }
            } else {
                // Only rows without a failure that still need refinement offer the next step, in
                // one text color when refineMode is on and another when it is off.
                if (data.needRefine()) {
                    holder.setVisibility(R.id.next_step_identifier_root, View.VISIBLE);
                    holder.findView(R.id.next_step_identifier_root).setOnClickListener(view -> openRefine(data, view));
                    ((TextView) holder.findView(R.id.next_step_identifier_tv)).setTextColor(context.getResources().getColor(refineMode ? R.color._00aae3 : R.color._333333));
                }
                modifyTv.setVisibility(View.GONE);
            }

            CheckBox defaultFlag = holder.findView(R.id.default_flag);
            // With refineMode off, only verifyFailed disables a row; with refineMode on, a row
            // that needs refinement or whose image check failed is disabled too, and a set filter
            // can then disable it further.
            boolean enable = !data.verifyFailed() &
                    (!refineMode || !data.verifyInfoImageFailed()) &
                    (!refineMode || !data.needRefine());
            if (filter != null) {
                enable &= filter.apply(data);
            }
            defaultFlag.setEnabled(enable);
            holder.findView(R.id.name).setEnabled(enable);
            holder.findView(R.id.code_identifier).setEnabled(enable);
            holder.findView(R.id.package_num).setEnabled(enable);
            holder.getItemView().setEnabled(enable);
            defaultFlag.setOnClickListener(boxClickListener);
            // The change listener is removed before setChecked, so rebinding a recycled box does
            // not fire the listener left from its earlier row; only the selected row gets it back.
            defaultFlag.setOnCheckedChangeListener(null);
            // A preselected id counts only while its row is enabled, so a preselected item that is
            // now disabled shows unchecked.
            if (this.selectedId == data.getId() && defaultFlag.isEnabled()) {
                defaultFlag.setChecked(true);
                selectedBox = defaultFlag;
                defaultFlag.setOnCheckedChangeListener(checkChangeListener);
            } else {
                defaultFlag.setChecked(false);
            }
            // Both the box and the row carry the item so click listeners can read it back from the
            // tag.
            defaultFlag.setTag(data);
            holder.getItemView().setTag(data);
            // The row forwards clicks to the box; performClick toggles it and then runs
            // boxClickListener.
            holder.itemView.setOnClickListener(view -> performBoxClick(defaultFlag, view));
        }

        /**
         * Opens the editor in refine mode for this item from the adapter's context; the clicked
         * view is not used.
         */
        private void openRefine(IdentifierItem item, View view) {
            context.startActivity(UserIdentifierActivityNew.newIntent(context, UserIdentifierActivityNew.PageType.REFINE, item.getId()));
        }


        /**
         * 点击整行时转交给选择框处理
         */
        private static void performBoxClick(CheckBox defaultFlag, View view) {
            defaultFlag.performClick();
        }

        /**
         * Set only on the selected row's box. Unchecking the selected item's own box checks it
         * again, so a tap cannot clear the selection; when a box becomes checked, the loop looks
         * for a different item holding selectedId whose box is selectedBox, moves selectedId to
         * the checked item, unchecks the old box and remembers the new one.
         */
        private CompoundButton.OnCheckedChangeListener checkChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CheckBox checkBox = (CheckBox) buttonView;
                if (checkBox == null) {
                    return;
                }
                IdentifierItem selectedItem = (IdentifierItem) checkBox.getTag();
                if (!isChecked && selectedItem.getId() == selectedId) {
                    checkBox.setChecked(true);
                }
                if (isChecked) {
                    for (int i = 0; i < items.size(); i++) {
                        IdentifierItem check = items.get(i);
                        if (check.getId() == selectedId && check != selectedItem) {
                            if (selectedBox != null && selectedBox.getTag() == check) {
                                selectedId = selectedItem.getId();
                                selectedBox.setChecked(false);
                                selectedBox = checkBox;
                            }
                        }
                    }
                }
            }
        };

        /**
         * Only affects rows bound after it is set; the activity sets it right after building the
         * adapter and before attaching it to the list.
         */
        public void setFilter(Function<IdentifierItem, Boolean> filter) {
            this.filter = filter;
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            // Inflated against the parent without attaching, so the row gets the RecyclerView's
            // layout params.
            return LayoutInflater.from(context).inflate(R.layout.item_select_identifier, parent, false);
        }
    }
}
