/*
 * Shows the user's identity records as a horizontally scrolling, paged card list, with an empty
 * view when a fresh load returns no items. Every onResume triggers a refresh, which reloads page 0
 * through loadIdentifiers. onListLoaded and updateList then create or fill the nested
 * IdentifierAdapter and advance pageIndex, while scrolling to the end of the list requests the
 * next page. Item clicks from the adapter all reach onItemClick, which sets a default, confirms a
 * delete or opens an editor, and successful replies are copied into the adapter's list instead of
 * reloading. All requests share one CompositeDisposable that onDestroy disposes.
 */
package com.prirezo.ui.user;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.BaseView;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.customviews.RoundCornerTextView;
import com.prirezo.ui.mall.EmptyView;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.ViewClickUtils;
import com.prirezo.util.httperror.ResponseHandlers;
import com.prirezo.util.upload.ColorResolver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;
import com.wangjie.androidbucket.utils.SetUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.GdIdentifierResponse;
import valrovik.com.provider.http.response.IdentifierItem;
import valrovik.com.provider.http.response.MultiPagerModel;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class IdentifierListActivity extends SwipeBackBaseActivity<BasePresenter<BaseView>> implements OnRecyclerViewScrollLocationListener {

    public static final int REQUEST_CODE_ADD = 500;
    public static final int REQUEST_CODE_EDIT = 501;


    //用户允许添加最大身份证个数
    public static final int MAX_IDENTIFIER_COUNT = 10;

    /**
     * Collects every request subscription made here so onDestroy can cancel them together;
     * otherwise a reply arriving after the screen is gone would still run its callback against its
     * views.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @BindView(R.id.identifier_list)
    RecyclerView identifierList;
    @BindView(R.id.empty_view)
    EmptyView emptyView;

    @BindView(R.id.add)
    AppCompatButton add;

    @BindView(R.id.hk_add_button)
    AppCompatButton addHKUser;

    @BindView(R.id.identifier_tips)
    TextView identifierTipsTv;

    @BindView(R.id.hand_hold_authentication_status)
    RoundCornerTextView handHoldStatusTv;

    @BindView(R.id.identifier_information)
    TextView identifierInformation;

    @BindView(R.id.hand_hold_group)
    Group handHoldGroup;

    @BindView(R.id.group_delivery_leader_identification_tip_tv)
    TextView deliveryLeaderTipTv;

    @BindView(R.id.identification_toolbar_help_iv)
    ImageButton toolBarHelpIvb;

    /**
     * Footer shown while a next page loads. Its visibility doubles as the in-flight flag checked
     * by onBottomWhenScrollIdle, and onListLoaded and onListError reset it to GONE.
     */
    private View loadMoreView;

    /**
     * Index of the next page to request. A refresh resets it to 0, and updateList advances it by
     * one after each accepted non-empty page.
     */
    private int pageIndex = 0;

    private final int pageSize = 20;

    /**
     * Last dialog shown by onGdCertClick, kept so that one still on screen can be dismissed before
     * a new one replaces it.
     */
    private MaterialDialog gdIdentifyDialog = null;

    public static Intent newIntent(Context context) {
        return new Intent(context, IdentifierListActivity.class);
    }

    /**
     * Binds the layout, then wires the toolbar, refresh and help listeners before onResume starts
     * the first load.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_identifier_list);

        commonToolbar.setNavigationOnClickListener(this::onBackClick);
        // Inflated without a parent, so its layout params are set by hand; it stays hidden until a
        // next page is requested.
        loadMoreView = LayoutInflater.from(this).inflate(R.layout.load_more, null);
        loadMoreView.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT));
        loadMoreView.setVisibility(GONE);
        refresh.setOnRefreshListener(this::onRefresh);
        toolBarHelpIvb.setOnClickListener(this::openIdentifyExplain);

        initEmptyView();
        handHoldGroup.setVisibility(GONE);
        ((ConstraintLayout.LayoutParams) identifierInformation.getLayoutParams()).topToBottom = add.getId();
        // LinkMovementMethod lets the links built into the tip text respond to taps.
        deliveryLeaderTipTv.setMovementMethod(LinkMovementMethod.getInstance());
        int color = ColorResolver.getColor(R.color.blue, this);
        // The tip string is filled with Constants.getPrivacy() and turned into link text in the
        // resolved color.
        deliveryLeaderTipTv.setText(MasaTextUtil.buildSiteLinkText(this, color, String.format(getString(R.string.group_delivery_leader_identification_tip), Constants.getPrivacy()), false));
    }

    private void initEmptyView() {
        emptyView.setIconRes(R.drawable.icon_masa_default);
        emptyView.setMessageColor(R.color._999999);
        emptyView.setMessageSize(15, true);
    }

    /**
     * Refreshes on every return to the screen, so records added or edited in the screens it opens
     * show up without a manual pull; autoRefresh ends up calling onRefresh.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (refresh != null) {
            refresh.autoRefresh();
        }
    }

    /**
     * Disposes before the base class tears down, so no pending reply runs its callback against a
     * destroyed screen.
     */
    @Override
    protected void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Fetches the certificate status for the chip; errors go to ignoreError, so the chip keeps
     * whatever it showed before.
     */
    private void loadHandCert() {
        compositeDisposable.add(RetrofitWrapper.getDefaultApi().getHandCert()
                .compose(ResponseHandlers.createToastHandler(this))
                .subscribe(response -> onHandCertLoaded(response), throwable -> ignoreError(throwable)));
    }

    private void onHandCertLoaded(GdIdentifierResponse response) throws Exception {
        if (response.isSuccess()) {
            showHandHoldStatus(response);
        }
    }

    private static void ignoreError(Throwable throwable) throws Exception {
    }

    /**
     * Maps the certificate status to text, background and click action. Statuses 0 and 10000 show
     * go_identify and lead to onGdCertClick; 1000 shows under_review with no click action; 2000
     * shows identified and opens the Gd screen with an empty list. Any other status leaves the
     * chip untouched.
     */
    private void showHandHoldStatus(GdIdentifierResponse response) {
        if (response == null) return;
        switch (response.getGdCertStatus()) {
            case 0:
            case 10000:
                handHoldStatusTv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color._ff6868));
                handHoldStatusTv.setText(R.string.go_identify);
                ViewClickUtils.setOnClickListener(handHoldStatusTv, v -> onGdCertClick(response, v));
                break;
            case 1000:
                handHoldStatusTv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color._d3d3d3));
                handHoldStatusTv.setText(R.string.under_review);
                // Clears the listener left by an earlier status, so the chip no longer reacts to
                // taps.
                handHoldStatusTv.setOnClickListener(null);
                break;
            case 2000:
                handHoldStatusTv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color._ff6868));
                handHoldStatusTv.setText(R.string.identified);
                ViewClickUtils.setOnClickListener(handHoldStatusTv, v -> openGdIdentifyNew(response, v));
                break;
        }
    }

    /**
     * No presenter is used; requests go straight through RetrofitWrapper.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Both add buttons share the count check and open UserIdentifierActivityNew, passing 0 for add
     * and 1 for hk_add_button.
     */
    @OnClick({R.id.add, R.id.hk_add_button})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.add) {
            if (canAddIdentifier()) {
                startActivity(UserIdentifierActivityNew.newIntent(this, 0));
            }
        } else if (id == R.id.hk_add_button) {
            if (canAddIdentifier()) {
                startActivity(UserIdentifierActivityNew.newIntent(this, 1));
            }
        }
    }

    /**
     * Blocks the add screens once the adapter reports MAX_IDENTIFIER_COUNT (10) or more items and
     * shows a hint dialog instead. When no adapter exists yet, adding is allowed.
     */
    private boolean canAddIdentifier() {
        IdentifierAdapter identifierAdapter = (IdentifierAdapter) identifierList.getAdapter();
        if (identifierAdapter != null && identifierAdapter.getItemCount() >= MAX_IDENTIFIER_COUNT) {
            showMessageDialog(getString(R.string.hint), getString(R.string.upload_card_max_count_tip));
            return false;
        }
        return true;
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Restarts paging at page 0 and puts the footer back, because updateList clears it with
     * hideFooter when an earlier page came back short. The request is asynchronous, so the footer
     * is restored before the reply arrives.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadIdentifiers(false);
        if (identifierList.getAdapter() != null) {
            ((IdentifierAdapter) identifierList.getAdapter()).setFooterView(loadMoreView);
        }
    }

    private void openIdentifyExplain(View view) {
        startActivity(WebCommonActivity.newIntent(this, Constants.identifierExplain));
    }

    private void openGdIdentifyNew(GdIdentifierResponse response, View view) {
        startActivity(GdUserIdentifierActivity.createIntent(this, response, new ArrayList<>()));
    }

    /**
     * The Gd screen receives the loaded items only when at least one exists. With no items, a
     * dialog is shown instead, after dismissing any earlier one still on screen.
     */
    private void onGdCertClick(GdIdentifierResponse response, View view) {
        if (identifierList.getAdapter() != null && !SetUtil.isEmpty(((IdentifierAdapter) identifierList.getAdapter()).getItems())) {
            startActivity(GdUserIdentifierActivity.createIntent(IdentifierListActivity.this, response, ((IdentifierAdapter) identifierList.getAdapter()).getItems()));
        } else {
            if (gdIdentifyDialog != null && gdIdentifyDialog.isShow()) {
                gdIdentifyDialog.dismiss();
            }
            gdIdentifyDialog = new MaterialDialog(getContext()).setMessage(R.string.gd_identify_need_tips).setPositiveButton(R.string.confirm, null);
            gdIdentifyDialog.show();
        }
    }

    /**
     * Appending keeps the current pageIndex, while a fresh load resets it to 0. The page number is
     * captured in requestPage so onListLoaded can compare it with pageIndex when the reply arrives
     * and decide whether to append.
     */
    private void loadIdentifiers(boolean appendData) {
        pageIndex = appendData ? pageIndex : 0;
        final int requestPage = pageIndex;
        compositeDisposable.add(RetrofitWrapper.getDefaultApi().listIdentifieries(pageIndex, pageSize, true, false)
                .compose(ResponseHandlers.createToastHandler(this))
                .subscribe(response -> onListLoaded(response, requestPage), throwable -> onListError(throwable))
        );

    }

    /**
     * The footer is hidden before the stale-page check, so even a dropped reply frees load-more
     * again. A successful reply for page 0 replaces the list, and one for a later page is
     * appended.
     */
    private void onListLoaded(MultiPagerModel model, int requestPage) throws Exception {
        loadMoreView.setVisibility(GONE);
        // A page requested before a refresh restarted paging is dropped.
        if (requestPage != 0 && requestPage != pageIndex) return;
        refresh.finishRefresh();
        if (model.isSuccess()) {
            updateList(model.getContent(), requestPage != 0);
        }
    }

    /**
     * Ends the refresh as failed and hides the footer so that scrolling to the end can retry.
     * Nothing is done once the views have been unbound.
     */
    private void onListError(Throwable throwable) throws Exception {
        if (refresh != null) {
            refresh.finishRefresh(false);
            loadMoreView.setVisibility(GONE);
        }
    }

    /**
     * Re-enables both add buttons, then either switches to the empty state or fills the adapter.
     * The adapter and its horizontal layout manager are created on the first non-empty page, and
     * later pages go to appendItems. A page shorter than pageSize (for example 7 of 20) is taken
     * as the last one, so the footer is dropped. pageIndex advances only on this non-empty path.
     */
    private void updateList(List<IdentifierItem> content, boolean appendData) {
        add.setEnabled(true);
        addHKUser.setEnabled(true);
        if (updateEmptyState(content, appendData)) {
            // Clears items held from an earlier load, so canAddIdentifier and the Gd screen no
            // longer see them.
            if (identifierList.getAdapter() != null) {
                ((IdentifierAdapter) identifierList.getAdapter()).appendItems(new ArrayList<>(), false);
            }
            return;
        }
        IdentifierAdapter adapter = (IdentifierAdapter) identifierList.getAdapter();
        if (adapter == null) {
            adapter = new IdentifierAdapter(this, content, loadMoreView, this.itemClickListener);
            ABaseLinearLayoutManager layoutManager = new ABaseLinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            // Registers this activity for end-of-scroll callbacks, which drive
            // onBottomWhenScrollIdle.
            layoutManager.setOnRecyclerViewScrollLocationListener(identifierList, this);
            identifierList.setLayoutManager(layoutManager);
            identifierList.setAdapter(adapter);
        } else {
            adapter.appendItems(content, appendData);
        }
        if (content != null && content.size() < pageSize && identifierList.getAdapter() != null) {
            ((IdentifierAdapter) identifierList.getAdapter()).hideFooter();
        }
        pageIndex++;
    }

    /**
     * Returns true only when a fresh, non-append load brought no items; the empty view then
     * replaces the list and identifierTipsTv is anchored below it. An empty appended page takes
     * the other branch, so the list stays visible.
     */
    private boolean updateEmptyState(List<IdentifierItem> content, boolean appendData) {
        if (!appendData && ABTextUtil.isEmpty(content)) {
            emptyView.setVisibility(VISIBLE);
            identifierList.setVisibility(GONE);
            ((ConstraintLayout.LayoutParams) identifierTipsTv.getLayoutParams()).topToBottom = emptyView.getId();
            return true;
        } else {
            emptyView.setVisibility(GONE);
            identifierList.setVisibility(VISIBLE);
            ((ConstraintLayout.LayoutParams) identifierTipsTv.getLayoutParams()).topToBottom = identifierList.getId();
            return false;
        }
    }

    /**
     * Skips the request for a null item or one that is already default. The progress dialog is
     * dismissed on both the success and error paths.
     */
    private void setDefaultIdentifier(IdentifierItem item) {
        if (item == null || item.isDefaultCert()) return;
        showProgress(getString(R.string.loading));
        compositeDisposable.add(RetrofitWrapper.getDefaultApi().setDefaultIdentifier(item.getId())
                .compose(ResponseHandlers.createToastHandler(this))
                .subscribe(response -> onSetDefaultResponse(item, response), throwable -> onSetDefaultError(throwable))
        );

    }

    /**
     * Updates the local list only on success, without reloading.
     */
    private void onSetDefaultResponse(IdentifierItem item, CommonListResponse response) throws Exception {
        dismissProgress();
        if (response.isSuccess()) {
            markDefaultLocally(item);
        }
    }

    private void onSetDefaultError(Throwable throwable) throws Exception {
        dismissProgress();
    }

    /**
     * Every item click arrives here with the item stored as the view's tag by bindItem.
     * default_select sets the default, unbind asks before deleting, modify_identification opens
     * the editor with the page type from checkPageType, and next_step_identifier_root opens REFINE
     * when the item still needs refining and CHECK otherwise.
     */
    private void onItemClick(View view) {
        if (R.id.default_select == view.getId()) {
            setDefaultIdentifier((IdentifierItem) view.getTag());
        } else if (R.id.unbind == view.getId()) {
            confirmDelete((IdentifierItem) view.getTag());
        } else if (R.id.modify_identification == view.getId()) {
            IdentifierItem item = (IdentifierItem) view.getTag();
            startActivity(UserIdentifierActivityNew.newIntent(this, UserIdentifierActivityNew.checkPageType(item), item.getId()));
        } else if (R.id.next_step_identifier_root == view.getId()) {
            IdentifierItem item = (IdentifierItem) view.getTag();
            startActivity(UserIdentifierActivityNew.newIntent(this, item.needRefine() ? UserIdentifierActivityNew.PageType.REFINE : UserIdentifierActivityNew.PageType.CHECK, item.getId()));
        }
    }

    /**
     * A field initialiser, so it already exists when updateList first builds the adapter and hands
     * it over.
     */
    private final View.OnClickListener itemClickListener = this::onItemClick;

    /**
     * Moves the default flag to item: it clears the flag on the first other item that has it, then
     * sets it on item and redraws all cards. It stops after one match, so it relies on at most one
     * item being default.
     */
    private void markDefaultLocally(IdentifierItem item) {
        IdentifierAdapter adapter = (IdentifierAdapter) identifierList.getAdapter();
        if (adapter == null) return;
        List<IdentifierItem> items = adapter.getItems();
        if (!ABTextUtil.isEmpty(items)) {
            for (IdentifierItem identifierItem : items) {
                if (identifierItem.isDefaultCert() && identifierItem != item) {
                    identifierItem.setDefaultCert(false);
                    break;
                }
            }
        }
        item.setDefaultCert(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * Deletes only after the user confirms in the dialog, whose action calls deleteIdentifier with
     * this item.
     */
    private void confirmDelete(IdentifierItem item) {
        if (item == null) return;
        showDialogWithAction(
                getString(R.string.delete_confirm),
                getString(R.string.delete_identification_tip),
                getString(R.string.delete),
                getString(R.string.cancel),
                v -> deleteIdentifier(item, v)
        );
    }

    private void deleteIdentifier(IdentifierItem item, View view) {
        showProgress(getString(R.string.loading));
        compositeDisposable.add(RetrofitWrapper.getDefaultApi().deleteIdentifier(item.getId())
                .compose(ResponseHandlers.createErrorToastHandler(this))
                .subscribe(response -> onDeleteResponse(item, response), throwable -> onDeleteError(throwable))
        );
    }

    /**
     * On success the item is removed locally; otherwise the server's error text is shown.
     */
    private void onDeleteResponse(IdentifierItem item, CommonListResponse response) throws Exception {
        dismissProgress();
        if (response.isSuccess()) {
            removeItemLocally(item);
        } else {
            showMessage(response.getError());
        }
    }

    private void onDeleteError(Throwable throwable) throws Exception {
        dismissProgress();
    }

    /**
     * Edits the adapter's list in place. The position is read before removal so the right row can
     * be animated out. If the removed item was default, the first remaining item takes the flag
     * and row 0 is redrawn. If none remain, null is handed to updateList as a fresh page so it
     * goes through updateEmptyState. An item not found in the list (index -1) falls back to a full
     * redraw.
     */
    private void removeItemLocally(IdentifierItem item) {
        IdentifierAdapter adapter = (IdentifierAdapter) identifierList.getAdapter();
        if (adapter == null) return;
        List<IdentifierItem> items = adapter.getItems();
        int position = items.indexOf(item);
        items.remove(item);
        if (item.isDefaultCert() && !ABTextUtil.isEmpty(items)) {
            items.get(0).setDefaultCert(true);
        }
        if (-1 != position) {
            adapter.notifyItemRemoved(position);
            if (!ABTextUtil.isEmpty(items)) {
                adapter.notifyItemChanged(0);
            } else {
                updateList(null, false);
            }
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTopWhenScrollIdle(RecyclerView recyclerView) {

    }

    /**
     * Starts a load-more only when no load is in flight, using the footer's visibility as the
     * flag. This keeps repeated end-of-scroll events from requesting the same page twice.
     */
    @Override
    public void onBottomWhenScrollIdle(RecyclerView recyclerView) {
        if (loadMoreView.getVisibility() == GONE) {
            loadMoreView.setVisibility(VISIBLE);
            loadIdentifiers(true);
        }
    }

    /**
     * Card adapter over IdentifierItem. The activity reads and edits its items list directly, and
     * every clickable child reports to the single listener passed in.
     */
    static class IdentifierAdapter extends CommonRvAdapter<IdentifierItem> {

        /**
         * Card margins in pixels, converted once from 5, 6, 15 and 10 dp.
         */
        int marginTiny = DisPlayUtils.dip2px(5.0F);
        int marginSmall = DisPlayUtils.dip2px(6.0F);
        int marginLarge = DisPlayUtils.dip2px(15.0F);
        int marginMedium = DisPlayUtils.dip2px(10.0F);
        private final View.OnClickListener clickListener;

        /**
         * The header slot is passed as null, and footerView is the activity's load-more view.
         */
        public IdentifierAdapter(Context context, @NonNull List<IdentifierItem> items, View footerView, View.OnClickListener clickListener) {
            super(context, items, null, footerView);
            this.clickListener = clickListener;
        }

        public void setFooterView(View footerView) {
            this.footerView = footerView;
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.item_identifier, parent, false);
        }

        /**
         * Sizes each card from the screen, then sets text, checkbox and tags. Views are recycled,
         * so each branch sets both states of every visibility, margin, tag and listener it
         * touches.
         */
        @Override
        protected void bindItem(CommonRvViewHolder holder, IdentifierItem item) {
            // The card is 74% of the screen width, and its height is 56.4% of that width: on a
            // 1080px screen it is 799px wide and 450px high.
            holder.itemView.getLayoutParams().width = (int) (DisPlayUtils.getScreenWidth() * 0.74);
            holder.itemView.getLayoutParams().height = (int) (holder.itemView.getLayoutParams().width * 0.564);
            holder.setText(R.id.name, item.getName());
            holder.setText(R.id.code_identifier, item.getIdCard());
            ((CheckBox) holder.findView(R.id.default_flag)).setChecked(item.isDefaultCert());
            // The tags carry the item to onItemClick in the activity.
            holder.findView(R.id.unbind).setTag(item);
            holder.findView(R.id.default_select).setTag(item);
            holder.setOnClickListener(R.id.unbind, clickListener);
            holder.setOnClickListener(R.id.default_select, clickListener);
            holder.setVisibility(R.id.next_step_identifier_root, GONE);

            RelativeLayout.LayoutParams layoutParamsName = (RelativeLayout.LayoutParams) holder.findView(R.id.name).getLayoutParams();
            RelativeLayout.LayoutParams layoutParamsTitle = (RelativeLayout.LayoutParams) holder.findView(R.id.title_identifier).getLayoutParams();
            RelativeLayout.LayoutParams layoutParamsDivide = (RelativeLayout.LayoutParams) holder.findView(R.id._divide_line).getLayoutParams();
            // Items needing changes get the modify button and review status with the tighter 5 and
            // 6 dp margins. Other items hide those views and return to the 15 and 10 dp margins.
            if (item.needModify()) {
                holder.findView(R.id.modify_identification).setTag(item);
                holder.setVisibility(R.id.modify_identification, VISIBLE);
                holder.setVisibility(R.id.review_status_tc, VISIBLE);
                layoutParamsName.topMargin = marginTiny;
                layoutParamsDivide.topMargin = layoutParamsTitle.bottomMargin = marginSmall;
                holder.setOnClickListener(R.id.modify_identification, clickListener);

                if (item.verifyFailed()) {
                    holder.setText(R.id.review_status_tc, context.getString(R.string.verify_failed_info));
                    // The needRefine block below decides the final visibility; this GONE survives
                    // only when the item also needs refining.
                    holder.setVisibility(R.id.next_step_identifier_root, GONE);
                } else if (item.verifyInfoImageFailed()) {
                    holder.setText(R.id.review_status_tc, context.getString(R.string.verify_image_failed));
                }
            } else {
                // Clearing the tag and listener keeps a recycled card from carrying a previous
                // item's modify action.
                holder.findView(R.id.modify_identification).setTag(null);
                holder.setVisibility(R.id.modify_identification, GONE);
                holder.setVisibility(R.id.review_status_tc, GONE);
                layoutParamsName.topMargin = marginLarge;
                layoutParamsTitle.bottomMargin = marginMedium;
                layoutParamsDivide.topMargin = marginLarge;
                holder.setOnClickListener(R.id.modify_identification, null);

            }
            // Re-applying the edited params makes the new margins take effect on the next layout.
            holder.findView(R.id.name).setLayoutParams(layoutParamsName);
            holder.findView(R.id.title_identifier).setLayoutParams(layoutParamsTitle);
            holder.findView(R.id._divide_line).setLayoutParams(layoutParamsDivide);

            if (item.needRefine()) {
                holder.setVisibility(R.id.next_step_identifier_root, VISIBLE);      //有未严选的就显示下一步tips，show这一步优先。未审核通过的要隐藏这个提示
                holder.setVisibility(R.id.next_step_identifier_ib, VISIBLE);
                holder.setText(R.id.refine_status_identifier, context.getString(R.string.has_not_refine_info));
                holder.setText(R.id.next_step_identifier_tv, context.getString(R.string.go_refine));

                if (item.verifyFailed()) {
                    holder.setVisibility(R.id.next_step_identifier_root, GONE);
                }
            } else {
                holder.setVisibility(R.id.next_step_identifier_root, VISIBLE);      //已经补充完整情况，显示跳转检查一次信息的显示visibility
                holder.setVisibility(R.id.next_step_identifier_ib, GONE);
                holder.setText(R.id.refine_status_identifier, context.getString(R.string.has_refined_info));
                holder.setText(R.id.next_step_identifier_tv, context.getString(R.string.go_detail));
            }
            holder.setOnClickListener(R.id.next_step_identifier_root, clickListener);
            holder.findView(R.id.next_step_identifier_root).setTag(item);


            holder.getItemView().setTag(item);
        }

        /**
         * With appendData false, the current items are cleared first, so the call replaces the
         * list. The list is created if the adapter has none.
         */
        public void appendItems(List<IdentifierItem> items, boolean appendData) {
            if (this.items == null) {
                this.items = new ArrayList<>();
            }
            if (!appendData) {
                this.items.clear();
            }
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        /**
         * Drops the footer after a short page; setFooterView puts it back on the next refresh.
         */
        public void hideFooter() {
            footerView = null;
        }
    }
}
