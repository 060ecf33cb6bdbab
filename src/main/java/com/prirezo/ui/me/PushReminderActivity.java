/*
 * Shows a paged list of push notifications, with requests made directly and no presenter.
 * Pull-to-refresh resets the page to 0 and requests it. Reaching the bottom while scrolling is
 * idle requests the next page, with the footer view marking that load as pending. A response
 * replaces or appends to the adapter's items depending on whether page was 0 when it arrived. The
 * first time the list is shown, a one-time request marks all push messages read. Tapping a row
 * posts its custom payload string on RxBus, and every request is held in one CompositeDisposable
 * that onDestroy clears.
 */
package com.prirezo.ui.me;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.mall.EmptyView;
import com.prirezo.ui.slidelib.app.SwipeBackActivity;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;
import com.wangjie.androidbucket.utils.ABTextUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.PushItem;
import valrovik.com.provider.http.response.PushItemArray;
import valrovik.com.provider.http.response.PushItemMsg;
import valrovik.com.provider.rxevent.PushCustomMsg;
import valrovik.com.provider.rxevent.RxPushEvent;
import valrovik.com.provider.utlis.ABTimeUtil;

public class PushReminderActivity extends SwipeBackActivity implements OnRecyclerViewScrollLocationListener {

    @BindView(R.id.common_toolbar)
    Toolbar toolbar;

    @BindView(R.id.list_push_msg)
    RecyclerView listPushMsg;

    @BindView(R.id.empty)
    EmptyView emptyView;

    @BindView(R.id.refresh)
    RefreshLayout refresh;

    @BindView(R.id.all_read_button)
    TextView allReadButton;

    /**
     * Holds every request this activity starts, so clearing it in onDestroy stops callbacks from
     * touching views after the screen is gone.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Footer given to the adapter; its visibility also acts as the load-more flag, where VISIBLE
     * means a bottom request is in flight.
     */
    private View loadMoreView;
    /**
     * Index of the next page to request, shared by refresh and load-more; a value of 0 tells
     * onPushMsgsLoaded to replace rather than append.
     */
    private int page = 0;
    private final int pageSize = 15;
    /**
     * Ensures readAllPushMsgs fires at most once per activity instance, on the first response that
     * shows the list.
     */
    private boolean hasRequestedReadPushMsgs = false;

    /**
     * There is no presenter; each request is built and subscribed in this activity.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_push_msg);
        initViews();
    }

    /**
     * clear disposes the pending requests but leaves the container usable.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.clear();
    }

    private void initViews() {
        setupToolbarWithTitle(getString(R.string.push_notify));
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        // Inflated with a null parent, so explicit MATCH_PARENT width params are set. It starts
        // GONE so the first bottom scroll is allowed to trigger a load.
        loadMoreView = LayoutInflater.from(this).inflate(R.layout.load_more, null);
        loadMoreView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        loadMoreView.setVisibility(View.GONE);

        refresh.setOnRefreshListener(this::onRefresh);
        refresh.finishRefresh(true);
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    /**
     * Resetting page before the request is what makes the next response replace the list instead
     * of appending to it.
     */
    private void onRefresh(){
        page=0;
        requestPushMsgs();
    }

    /**
     * `page != 0` is evaluated before the increment. The page-0 response replaces the list and
     * sets page to 1, and the next bottom scroll then requests page 1 and appends it. An
     * unsuccessful response changes neither the page nor the list. The footer is hidden on every
     * response.
     */
    private void onPushMsgsLoaded(PushItemArray pushItemArray) throws Exception {
        refresh.finishRefresh(false);
        loadMoreView.setVisibility(View.GONE);
        if (pushItemArray.isSuccess()) {
            showPushMsgs(pushItemArray.getList(), page != 0);
            page++;
        }
    }

    private static void onPushMsgsError(Throwable throwable) throws Exception {
        Logger.e("this", "throwable");
    }

    /**
     * Only logs the outcome; the response body is not inspected and the displayed unread markers
     * are not changed by it.
     */
    private static void onReadAllSuccess(CommonListResponse<String> allPushMsgsResponse) throws Exception {
        Logger.e("back", "read all success");
    }

    private static void onReadAllError(Throwable throwable) throws Exception {
        Logger.e("back", "read all failed");
    }

    /**
     * The page is read when the request is built and again when the response arrives. The error
     * path repeats the success path's cleanup: it stops the refresh spinner and hides the footer,
     * so the next bottom scroll can retry the same page.
     */
    private void requestPushMsgs(){
        disposable.add(new RetrofitWrapper.Builder().build()
                .getApi()
                .loadPushMsgs(page, pageSize)
                .subscribe(this::onPushMsgsLoaded,
                        throwable -> {
                            refresh.finishRefresh(false);
                            loadMoreView.setVisibility(View.GONE);
                            onPushMsgsError(throwable);
                        }));
    }

    /**
     * The empty view appears only when a replacing load returns nothing. An empty appended page
     * keeps the list visible.
     */
    private void showPushMsgs(List<PushItem> ls, boolean append){
        if(!append && ABTextUtil.isEmpty(ls)) {
           emptyView.setVisibility(View.VISIBLE);
           listPushMsg.setVisibility(View.GONE);
        }else {
            emptyView.setVisibility(View.GONE);
            listPushMsg.setVisibility(View.VISIBLE);
            if (!hasRequestedReadPushMsgs) {
                hasRequestedReadPushMsgs = true;
                readAllPushMsgs();
            }
            // The adapter is created on the first shown response and reused afterwards. Creating
            // it also installs the layout manager that reports bottom-of-list events, so load-more
            // can only trigger after data has been shown once.
            PushAdapter adapter = (PushAdapter) listPushMsg.getAdapter();
            if (adapter == null) {
                // The first list goes straight to the adapter, with no header and loadMoreView as
                // the footer.
                adapter = new PushAdapter(
                        PushReminderActivity.this,
                        ls,
                        null,
                        loadMoreView);
                ABaseLinearLayoutManager linearLayoutManager = new
                        ABaseLinearLayoutManager(PushReminderActivity.this, OrientationHelper.VERTICAL, false);
                linearLayoutManager.setOnRecyclerViewScrollLocationListener(listPushMsg, PushReminderActivity.this);
                listPushMsg.setLayoutManager(linearLayoutManager);
                listPushMsg.setAdapter(adapter);
            }else{
                adapter.refreshData(ls, append);
            }
        }
    }

    /**
     * Uses a String-typed list converter for the response; success and failure are only logged.
     */
    private void readAllPushMsgs(){
        disposable.add(new RetrofitWrapper.Builder()
                .convertFactory(CommonListConverterFactory.create(String.class))
                .build()
                .getApi()
                .readAllPushMsg()
                .subscribe(PushReminderActivity::onReadAllSuccess,
                        PushReminderActivity::onReadAllError));
    }

    /**
     * No action is needed at the top; refreshing is driven by the RefreshLayout listener.
     */
    @Override
    public void onTopWhenScrollIdle(RecyclerView recyclerView) {

    }

    /**
     * The GONE check keeps a second request from starting while one is pending, because both the
     * response and the error path hide the footer again. Example: if the request for page 2 fails,
     * page stays 2 and the footer is hidden, so the next bottom scroll retries page 2.
     */
    @Override
    public void onBottomWhenScrollIdle(RecyclerView recyclerView) {
        if(loadMoreView.getVisibility() == View.GONE) {
            loadMoreView.setVisibility(View.VISIBLE);
            requestPushMsgs();
        }
    }

    /**
     * Binds PushItem rows. Each row's tag holds the raw custom payload, and the click listener
     * reads that tag at click time, so both are set on every bind to suit recycled holders.
     */
    class PushAdapter extends CommonRvAdapter<PushItem> {

        /**
         * One Gson instance is reused to parse the custom payload of every bound item.
         */
        private final Gson gson = new Gson();

        PushAdapter(Context context, @NonNull List<PushItem> itemList, View headerView, View footerView) {
            super(context, itemList, headerView, footerView);
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.item_push_msg, parent, false);
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, PushItem item) {
            PushItemMsg pushItemMsg = item.getMsg();
            // A row without a message gets blank title and content, no image and a null tag. A
            // recycled row's earlier listener then sees an empty tag and posts nothing.
            if (null == pushItemMsg) {
                holder.setText(R.id.title, "");
                holder.setText(R.id.content, "");
                ((ImageView) holder.findView(R.id.head)).setImageDrawable(null);
                holder.getItemView().setTag(null);
                return;
            }
            holder.setText(R.id.title, pushItemMsg.getTitle());
            // The millisecond timestamp is formatted with a pattern taken from string resources.
            if (item.getCreateTime() != null) {
                holder.setText(R.id.date,
                        ABTimeUtil.millisToStringDate(item.getCreateTime(),
                                context.getString(R.string.year_month_day_hour_minute_pattern)));
            }
            holder.setText(R.id.content, pushItemMsg.getBody());
            // A null readTime marks the message as unread and shows the tip dot.
            holder.setVisibility(R.id.view_news_msg_unread_tips_view, item.getReadTime() == null ? View.VISIBLE : View.GONE);
            holder.getItemView().setTag(item.getCustom());
            PushCustomMsg customMsg = item.getCustom(gson);
            ((ImageView) holder.findView(R.id.head)).setBackgroundDrawable(null);
            ((ImageView) holder.findView(R.id.head)).setBackgroundResource(0);
            // Known actions pick a built-in drawable; any other action loads the payload's
            // imageUrl value. When the payload does not parse to a message, the head image is not
            // set.
            if (null != customMsg) {
                switch (customMsg.getAction()) {
                    case "PACKAGE_RETURN_SERVICE":
                        ((ImageView) holder.findView(R.id.head)).setImageResource(R.drawable.icon_return_carriage);
                        break;
                    case "carriage_fee_refund_service":
                        ((ImageView) holder.findView(R.id.head)).setImageResource(R.drawable.icon_cancel_refund);
                        break;
                    case "REAL_NAME_APPEAL_PASS":
                    case "REAL_NAME_APPEAL_UN_PASS":
                        ((ImageView) holder.findView(R.id.head)).setImageResource(R.drawable.icon_gd_identifier);
                        break;
                    case "MEMBER_REMIND_HEAD_DELIVERY":
                    case "ADMIN_REMOVE_ORDER":
                    case "HEAD_DELIVERY_GOOD":
                    case "ADMIN_CLOSE_GD_MEMBER":
                    case "ADMIN_CLOSE_GD_HEAD":
                    case "MEMBER_REVOCATION_APPLY":
                    case "MEMBER_ADD_ORDER_APPLY":
                        ((ImageView) holder.findView(R.id.head)).setImageResource(R.drawable.icon_gd_notifier);
                        break;
                    case "certification_failed_service":
                    case "certification_service":
                        ((ImageView) holder.findView(R.id.head)).setImageResource(R.drawable.icon_identifier_msg);
                        break;
                    case "COUPON_SERVICE":
                        ((ImageView) holder.findView(R.id.head)).setImageResource(R.drawable.icon_push_coupon);
                        break;
                    case "miaojibian_successed_service":
                    case "miaojibian_failed_service":
                    case "miaojibian_failed_again_service":
                        ((ImageView) holder.findView(R.id.head)).setImageResource(R.drawable.icon_masa_happy);
                        break;
                    default:
                        holder.loadImageNoTransform(R.id.head, item.getCustom(gson).valueOnly("imageUrl"));
                        break;
                }
            }
            // Reading the tag at click time means the posted payload always matches the item most
            // recently bound to this row; a missing or empty tag posts nothing.
            holder.getItemView().setOnClickListener(view -> {
                String tag = view.getTag() == null ? "" : String.valueOf(view.getTag());
                if (TextUtils.isEmpty(tag)) {
                    return;
                }
                RxBus.getInstance().post(new RxPushEvent(tag));
            });
        }

        /**
         * Reached only with a non-empty list or an append, so in practice this guard returns on an
         * empty appended page and changes nothing, with no notify. Without append the current
         * items are cleared first, then the new ones are added, and the whole list is rebound.
         */
        void refreshData(List<PushItem> ls, boolean append) {

            if (ABTextUtil.isEmpty(ls)) {
                return;
            }

            if (this.items == null) {
                return;
            }

            if(!append){
                items.clear();
            }

            items.addAll(ls);

            notifyDataSetChanged();
        }
    }
}
