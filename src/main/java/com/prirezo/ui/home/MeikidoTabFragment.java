/*
 * A home tab whose main job is to fetch filter conditions and then open the product search screen
 * with them. Touching the search box fetches the conditions directly through Retrofit in
 * loadSearchConditions. Pull-to-refresh asks MeikidoTabPresenter instead, and showSearchCondition
 * and showError are the view callbacks that handle that result. Either way, a non-null result list
 * is stored in filterLists and sent with any keyword to MeikidoProductSearchActivity, and the
 * hosting activity is then finished. The visibility callbacks track lastRefreshTime and clear
 * Glide's memory cache whenever the tab is hidden.
 */
package com.prirezo.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prirezo.R;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.home.search.MeikidoProductSearchActivity;
import com.prirezo.util.ErrorMessageUtil;

import java.util.List;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.service.Api;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MeikidoTabFragment extends BaseFragment implements MeikidoTabView, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "MeikidoTabFragment";
    @BindView(R.id.fragment_tab_meikido_display_rl)
    RefreshLayout mContentRefreshLayout;
    private View loadMoreView;
    private MeikidoTabPresenter presenter;
    private String keyword;
    /**
     * Both fetch paths write this field. loadSearchConditions reads it and makes a request only
     * while it is null or empty.
     */
    List<List> filterLists;
    /**
     * Holds wall-clock milliseconds. onFirstVisible and onUserVisible set it, and the two-hour
     * check compares against it.
     */
    private long lastRefreshTime;

    /**
     * Returning true consumes the touch, so the EditText's own touch handling does not run. Every
     * action other than ACTION_DOWN returns false and passes through.
     */
    private boolean onSearchTouch(EditText editText, View v, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        loadSearchConditions();
        editText.clearFocus();
        return true;
    }

    /**
     * 距上次刷新超过两小时时自动刷新
     */
    @Override
    public void onUserVisible() {
        // The limit is 2 × 60 × 60 × 1000 = 7,200,000 ms, so a tab last refreshed at time t acts
        // again only at t + 7,200,001 ms or later.
        if (System.currentTimeMillis() - lastRefreshTime > 2 * 60 * 60 * 1000) {
            lastRefreshTime = System.currentTimeMillis();
            mContentRefreshLayout.finishRefresh(true);
        }
    }

    protected void initViews() {
        mContentRefreshLayout.setOnRefreshListener(this);
        // The view is inflated without a parent, so its layout params are set by hand. It starts
        // GONE, and showError hides it again.
        loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.load_more, null);
        loadMoreView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        loadMoreView.setVisibility(View.GONE);
        EditText etSearch = rootView.findViewById(R.id.fragment_tab_meikido_search_et);
        // The lambda captures etSearch so that onSearchTouch can clear its focus after starting
        // the fetch.
        etSearch.setOnTouchListener((v, event) -> onSearchTouch(etSearch, v, event));
    }


    @Override
    protected BasePresenter createPresenter() {
        presenter = new MeikidoTabPresenter();
        return presenter;
    }


    @Override
    public void onFirstUserInvisible() {
        super.onFirstUserInvisible();
        // Glide's memory cache is cleared both on the first hide and on every later hide, which
        // frees images while the tab is off screen.
        Glide.get(getContext()).clearMemory();
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        Glide.get(getContext()).clearMemory();
    }

    @Override
    public void onFirstVisible() {
        // Setting the time on the first display makes the two-hour window in onUserVisible start
        // from that moment.
        lastRefreshTime = System.currentTimeMillis();
        mContentRefreshLayout.finishRefresh(true);
    }

    @Override
    public void onTitleChanged(String title) {
        super.onTitleChanged(title);
        // The title is kept as the search keyword and sent as the "key" extra only when it is not
        // empty.
        this.keyword = title;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_tab_meikido, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    @Override
    public void onRefresh() {
        // Unlike the touch path, refresh always goes through the presenter, whatever filterLists
        // already holds.
        presenter.loadSearchCondition();
    }

    @Override
    public void showError(String error) {
        // The field can be null after the binding's unbind, so it is checked before the refresh is
        // closed with a failure flag.
        RefreshLayout swipeRefreshLayout = mContentRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh(false);
        }
        if (loadMoreView != null) {
            loadMoreView.setVisibility(View.GONE);
        }
        showBottomToast(error);
    }

    @Override
    public void showSearchCondition(CommonListResponse<List> response) {
        // The list is stored before the context check, so a detached fragment still keeps the new
        // conditions.
        filterLists = response.getResultList();
        if (getContext() == null || filterLists == null) return;
        Intent i;
        i = new Intent(getContext(), MeikidoProductSearchActivity.class);
        // toArray gives an Object[] of the inner lists, which the search activity receives as the
        // "list" extra.
        i.putExtra("list", filterLists.toArray());
        if (!TextUtils.isEmpty(keyword)) {
            i.putExtra("key", keyword);
        }
        startActivity(i);
        // Finishing the host activity after the launch means going back from search does not
        // return to this tab.
        getActivity().finish();
    }


    public void loadSearchConditions() {
        if (filterLists == null || filterLists.size() == 0) {
            // A new Retrofit instance is built on every call against MEIKIDO_URL, with a converter
            // for list results.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Constants.MEIKIDO_URL)
                    .addConverterFactory(CommonListConverterFactory.create(List.class))
                    .build();
            Api api = retrofit.create(Api.class);
            api.getMeikidoHomePageSearchCondition().enqueue(new Callback<CommonListResponse<List>>() {
                @Override
                public void onResponse(Call<CommonListResponse<List>> call, Response<CommonListResponse<List>> response) {
                    if (response != null && response.body() != null) {
                        // A failure flag only shows the error text and does not stop processing.
                        // For example, a failed body with a null result list shows the toast and
                        // then returns at the null check.
                        if (!response.body().isSuccess()) {
                            showBottomToast(response.body().getError());
                        }
                        // If the fragment detached while the request was in flight, it stops here
                        // before touching filterLists or starting an activity.
                        if(getContext() == null) return;
                        filterLists = response.body().getResultList();
                        if (filterLists == null) return;
                        Intent i;
                        i = new Intent(getContext(), MeikidoProductSearchActivity.class);
                        i.putExtra("list", filterLists.toArray());
                        if (!TextUtils.isEmpty(keyword)) {
                            i.putExtra("key", keyword);
                        }
                        startActivity(i);
                        getActivity().finish();
                    }
                }

                @Override
                public void onFailure(Call<CommonListResponse<List>> call, Throwable t) {
                    // A network or parsing failure is shown as a toast only while the fragment
                    // still has a context.
                    if (getContext() == null) return;
                    showBottomToast(ErrorMessageUtil.getErrorMessage(t));
                }
            });
        }
    }
}
