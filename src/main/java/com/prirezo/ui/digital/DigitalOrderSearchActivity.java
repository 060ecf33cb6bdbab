/*
 * Searches digital orders of one kind, passed as an intent extra from 0 to 4, by the keyword typed
 * into the search field. Pressing Enter hands the keyword to the inner SearchPresenter. The
 * presenter maps the kind to a query type string, requests orders through the Api and copies the
 * result into the orders list that backs the adapter. Tapping a row opens its detail screen.
 * cancelOrder and deleteOrder go through the same presenter, and a successful delete removes the
 * row by its position.
 */
package com.prirezo.ui.digital;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.adapter.DigitalOrderRvAdapter;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.ClearEditText;
import com.prirezo.ui.divider.DividerItemDecoration;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.httperror.HttpErrorUtil;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.WrapperContentLinearLayoutManager;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.DigitalOrderResponse;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.service.Api;

/**
 * 数码订单搜索界面
 */
@Deprecated
public class DigitalOrderSearchActivity extends SwipeBackBaseActivity {

    @BindView(R.id.activity_digital_order_search_et)
    ClearEditText mSearchEt;
    @BindView(R.id.activity_digital_order_search_rv)
    RecyclerView mSearchRv;
    @BindView(R.id.activity_digital_order_search_empty_tv)
    TextView mEmptyTv;
    /**
     * The intent key that carries the order kind; it is read once, in onCreate.
     */
    private static final String EXTRA_ORDER_KIND = "order_kind";
    private String keyword;
    private DigitalOrderRvAdapter adapter;
    /**
     * Shared with the adapter, which receives this list in onCreate, so changing it and calling
     * notifyDataSetChanged redraws the rows.
     */
    private final List<DigitalOrderResponse> orders = new ArrayList<>();
    private View loadMoreView;
    private SearchPresenter presenter;
    private int orderKind;
    /**
     * The valid order kinds; onCreate accepts only values from STATUS_ALL to STATUS_CLOSED.
     */
    public static final int STATUS_ALL = 0;
    public static final int STATUS_WAIT_PAY = 1;
    public static final int STATUS_FINISHED_PAY = 2;
    public static final int STATUS_REFUND = 3;
    public static final int STATUS_CLOSED = 4;

    public static Intent createIntent(Context context, int orderKind) {
        Intent intent = new Intent(context, DigitalOrderSearchActivity.class);
        intent.putExtra(EXTRA_ORDER_KIND, orderKind);
        return intent;
    }

    @Override
    public SearchPresenter createPresenter() {
        // Kept in a field of its own type so the activity can call SearchPresenter's methods.
        presenter = new SearchPresenter();
        return presenter;
    }

    @Override
    @OnClick({R.id.activity_digital_order_search_close_iv})
    public void onClickCallbackSample(View v) {
        switch (v.getId()) {
            case R.id.activity_digital_order_search_close_iv:
                finish();
                break;
        }
    }

    /**
     * Only ACTION_DOWN triggers a search, so one press of Enter sends one request rather than one
     * for the down event and one for the up event.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //拦截回车键点击
        if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
            keyword = mSearchEt.getText().toString();
            // An empty keyword is ignored, and the event still goes on to super either way.
            if (!TextUtils.isEmpty(keyword)) {
                //当点击搜索键，隐藏输入框键盘
                ABAppUtil.hideSoftInput(getContext());
                // Hides the keyboard and drops focus before the request goes out.
                mSearchEt.clearFocus();
                presenter.loadOrders(keyword);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_digital_order_search);
        // A missing extra gives -1. Any kind outside 0 to 4 finishes the activity before the list
        // is set up; for example, 5 closes it at once.
        orderKind = getIntent().getIntExtra(EXTRA_ORDER_KIND, -1);
        if (orderKind < STATUS_ALL || orderKind > STATUS_CLOSED) {
            finish();
        } else {
            loadMoreView = LayoutInflater.from(this).inflate(R.layout.load_more, null);
            loadMoreView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Created hidden and handed to the adapter; nothing in this class shows it.
            loadMoreView.setVisibility(View.GONE);
            adapter = new DigitalOrderRvAdapter(this, orders, loadMoreView, true);
            adapter.setOnItemClickListener(order -> {
                openDetail(order);
            });
            WrapperContentLinearLayoutManager searchLayoutManager = new WrapperContentLinearLayoutManager(this, WrapperContentLinearLayoutManager.VERTICAL, false);
            mSearchRv.setLayoutManager(searchLayoutManager);
            mSearchRv.setAdapter(adapter);
            Drawable divider = getResources().getDrawable(R.drawable.shape_gray_divider);
            mSearchRv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, divider));
        }
    }

    private void openDetail(DigitalOrderResponse order) {
        Intent intent = DigitalOrderDetailActivity.getStartIntent(getContext(), order.getDigitalOrderNo());
        startActivity(intent);
    }

    public void cancelOrder(String orderNumber) {
        presenter.cancelOrder(orderNumber);
    }

    public void deleteOrder(String orderNumber, int position) {
        presenter.deleteOrder(orderNumber, position);
    }

    private class SearchPresenter extends BasePresenter {

        private static final String TAG = "DigitalOrderSearchPresenter";

        /**
         * Builds one request per search. Every call sends the same fixed 0 and 20 arguments, and
         * the results replace the list rather than add to it.
         */
        public void loadOrders(String keyword) {
            Api api = RetrofitWrapper.getDefaultApi();
            String queryType = "";
            // Maps the kind checked in onCreate to the query type sent with the request; for
            // example, STATUS_REFUND (3) sends "refund".
            switch (orderKind) {
                case STATUS_ALL:
                    queryType = "all";
                    break;
                case STATUS_CLOSED:
                    queryType = "closed";
                    break;
                case STATUS_REFUND:
                    queryType = "refund";
                    break;
                case STATUS_WAIT_PAY:
                    queryType = "waitPay";
                    break;
                case STATUS_FINISHED_PAY:
                    queryType = "finishedPay";
                    break;
                default:
                    break;
            }
            // The subscription is registered through addDisposable; results go to onLoadResult and
            // errors go to onLoadError.
            addDisposable(api.loadAllDigitalOrders(0, 20, keyword, queryType).subscribe(this::onLoadResult, this::onLoadError));
        }

        private void onLoadResult(MultiPagerModel<DigitalOrderResponse> resp) throws Exception {
            // A reply with isSuccess false shows its error text and leaves the list unchanged.
            if (!resp.isSuccess()) {
                DigitalOrderSearchActivity.this.showMessage(resp.getError());
            } else {
                showOrders(resp.getContent());
            }
        }

        private void showOrders(List<DigitalOrderResponse> orders) {
            // On an empty result only the visibility changes: the empty text shows and the list
            // hides, while the earlier orders stay in the backing list.
            if (ABTextUtil.isEmpty(orders)) {
                mEmptyTv.setVisibility(View.VISIBLE);
                mSearchRv.setVisibility(View.GONE);
            } else {
                mSearchRv.setVisibility(View.VISIBLE);
                mEmptyTv.setVisibility(View.GONE);
                // Clears the list first, so each search replaces the previous rows.
                DigitalOrderSearchActivity.this.orders.clear();
                DigitalOrderSearchActivity.this.orders.addAll(orders);
                adapter.notifyDataSetChanged();
            }
        }

        private void onLoadError(Throwable throwable) throws Exception {
            // Turns the throwable into a message through HttpErrorUtil, shows it, then logs it.
            DigitalOrderSearchActivity.this.showMessage(HttpErrorUtil.getErrorMessage(throwable));
            Logger.e(TAG, throwable);
        }

        public void deleteOrder(String orderNumber, int position) {
            // Takes the Api from a newly built RetrofitWrapper rather than the default one that
            // loadOrders uses.
            RetrofitWrapper wrapper = new RetrofitWrapper.Builder().build();
            Api api = wrapper.getApi();
            // The position is captured here and passed to onDeleteSuccess only when the reply
            // reports success.
            addDisposable(api.deleteDigitalOrder(orderNumber).subscribe(o -> onDeleteResult(position, o), this::onDeleteError));
        }

        private void onDeleteError(Throwable throwable) throws Exception {
            Logger.e(TAG, throwable);
            view.showMessage(HttpErrorUtil.getErrorMessage(throwable));
        }

        /**
         * A failed reply is logged and shown through view, and the list is left as it is.
         */
        private void onDeleteResult(int position, HttpBaseResponse resp) throws Exception {
            if (resp.isSuccess()) {
                onDeleteSuccess(position);
            } else {
                String error = resp.getError();
                Logger.e(TAG, error);
                view.showMessage(error);
            }
        }

        public void cancelOrder(String orderNumber) {
            RetrofitWrapper wrapper = new RetrofitWrapper.Builder().build();
            Api api = wrapper.getApi();
            addDisposable(api.cancelDigitalOrder(orderNumber).subscribe(this::onCancelResult, this::onCancelError));
        }

        private void onCancelError(Throwable throwable) throws Exception {
            Logger.e(TAG, throwable);
            view.showMessage(HttpErrorUtil.getErrorMessage(throwable));
        }

        /**
         * Only failures are reported; a successful cancel changes nothing on this screen.
         */
        private void onCancelResult(HttpBaseResponse resp) throws Exception {
            if (!resp.isSuccess()) {
                String error = resp.getError();
                Logger.e(TAG, error);
                view.showMessage(error);
            }
        }
    }

    public void onDeleteSuccess(int position) {
        showMessage(getString(R.string.delete_success));
        // Removes the row only when position falls inside the list. With three orders, position 2
        // removes the last one, while position 3 leaves the list as it is; the success message
        // shows either way.
        if (orders != null && orders.size() > position) {
            orders.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

}
