/*
 * Drives the community list screen by building Retrofit-backed Api instances on the community URL,
 * subscribing to their observables and routing each result or error to a callback that updates the
 * attached view. Paging state (page, hasMore) and filter state (category, keyword) are shared
 * between loadCommunities and its callbacks. Because setCategory clears the keyword, setKeyword
 * must come after it, and reload resets paging before fetching. For a logged-in user,
 * initCommunityData first syncs fork-note, focus and block id lists into CommunityCache, then
 * reloads the first page whether or not that sync succeeded. Every subscription is handed to
 * addDisposable.
 */
package com.prirezo.ui.community;

import android.text.TextUtils;

import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.rxevent.TextEvent;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.ListUtil;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.SetUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.AppPreference;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.CommunityTag;
import valrovik.com.provider.http.response.HeadVOResponse;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.http.response.SecretIdResponse;
import valrovik.com.provider.http.response.SeminarsResponse;
import valrovik.com.provider.http.response.UserPermission;
import valrovik.com.provider.service.Api;

import cache.CommunityCache;

public class CommunityListPresenter extends BasePresenter<CommunitySeminalView> {
    /**
     * Zero-based page index sent with each topic request; reset to 0 by reload and advanced only
     * after a successful, non-empty page.
     */
    private int page = 0;
    /**
     * Becomes false once a successful response comes back empty; reload sets it back to true.
     */
    private boolean hasMore = true;
    /**
     * Sort argument passed unchanged to every topic list request.
     */
    private final String orderByValue = "na.orderbyValue,desc";
    private final Api tagApi;
    private final Api communityApi;
    /**
     * Created on first need in loadUserState; defaultApiCache is likewise filled on first use by
     * getDefaultApi.
     */
    private Api secretApi;
    private Api defaultApiCache;
    private final Api userListApi;//关注等
    private final Api seminarApi;
    /**
     * Starts as the localized "all" label; loadCommunities compares it with that label and the
     * "fork" label to pick an endpoint.
     */
    private String category = ValrovikApplication.getInstance().getString(R.string.all);
    private String keyword = null;
    /**
     * Keyed "hot" and "aggregation"; getTagGroups hands out this same map, so callers see later
     * updates.
     */
    private final Map<String, List<CommunityTag>> tagGroups = new HashMap<>();
    /**
     * Holds the latest aggregation tag list, which is cleared and refilled on each successful tag
     * load and passed to the view.
     */
    private final List<CommunityTag> tags;

    /**
     * The tag and user-list Api instances use a list converter for CommunityTag and String items
     * respectively; the others use the default converter.
     */
    CommunityListPresenter() {
        tagApi = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL)
                .convertFactory(CommonListConverterFactory.create(CommunityTag.class))
                .build().getApi();
        communityApi = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL).
                build().getApi();
        userListApi = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL)
                .convertFactory(CommonListConverterFactory.create(String.class))
                .build().getApi();
        seminarApi = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL).
                build().getApi();
        tags = new ArrayList<>();
    }

    private void onSeminarsLoaded(SeminarsResponse response) throws Exception {
        // Failed responses are dropped without notice, and nothing is shown when no view is
        // attached.
        if (view != null && response.isSuccess()) {
            view.showSeminars(response);
        }
    }

    private void onSeminarsError(Throwable error) throws Exception {
        Logger.e(className, error);
    }

    /**
     * First step of the sync chain: stores fork-note ids with the flag true, then requests focus
     * ids.
     */
    private Observable<CommonListResponse<String>> saveForkNotesThenFocus(CommonListResponse<String> forkNotesResponse) throws Exception {
        CommunityCache.getInstance().saveIds(forkNotesResponse.getResultList(), true);
        return fetchFocusIds();
    }

    /**
     * Second step: stores focus ids with the flag false, then requests block ids, whose response
     * reaches onInitialDataLoaded.
     */
    private Observable<CommonListResponse<String>> saveFocusThenBlocks(CommonListResponse<String> focusResponse) throws Exception {
        CommunityCache.getInstance().saveIds(focusResponse.getResultList(), false);
        return fetchBlockIds();
    }

    private void onCommunitiesLoaded(MultiPagerModel model) throws Exception {
        if (model.isSuccess()) {
            // After reload, a first page of 10 topics gives showTopics(list, false) and page 1; a
            // later empty page gives hasMore false and showTopics(empty, true), and page stays 1,
            // so the next request asks for page 1 again.
            hasMore = !SetUtil.isEmpty(model.getContent());
            view.showTopics(model.getContent(), page != 0);
            if (hasMore) {
                page++;
            }
        } else {
            // On a failed response the error text is shown first and showLoading is called after
            // it; page and hasMore stay unchanged.
            view.showBottomToast(model.getError());
            view.showLoading();
        }
    }

    private void onCommunitiesError(Throwable error) throws Exception {
        if (view != null) {
            view.showLoading();
            view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(error));
        }
    }

    private void onPermissionChecked(UserPermission permission) throws Exception {
        view.showPermission(permission);
    }

    /**
     * Permission check failures are swallowed, so showPermission is simply not called.
     */
    private static void ignorePermissionError(Throwable ignored) throws Exception {
    }

    private void onSecretIdLoaded(SecretIdResponse response) throws Exception {
        if (response.isSuccess()) {
            // Stored so that later loadUserState calls skip the secret id request.
            AppPreference.setSecretId(response.getSecretId());
        } else {
            String error = response.getError();
            Logger.e(className, error);
            view.showMessage(error);
        }
    }

    private void onSecretIdError(Throwable error) throws Exception {
        Logger.e(className, error);
    }

    private void onHeadVOLoaded(HeadVOResponse response) throws Exception {
        if (response.isSuccess()) {
            view.showHead(response);
        } else {
            view.showBottomToast(response.getError());
        }
    }

    private void onHeadVOError(Throwable error) throws Exception {
        // On a head request failure, an event with the text "MeFragment" is posted on RxBus before
        // the error is logged.
        RxBus.getInstance().post(new TextEvent("MeFragment"));
        Logger.e(className, error);
    }

    private Observable<CommonListResponse<CommunityTag>> fetchAggregationTags(CommonListResponse<CommunityTag> hot) throws Exception {
        // Hot tags are stored before the aggregation request starts, so the "hot" entry is updated
        // even if that second call fails.
        tagGroups.put("hot", hot.getResultList());
        return tagApi.listaggregationTags();
    }

    private void onTagsLoaded(boolean isPullToRefresh, CommonListResponse<CommunityTag> aggregation) throws Exception {
        if (tags != null) {
            tags.clear();
        }
        // A null result list leaves tags empty, and the view then receives that empty list.
        if (aggregation.getResultList() != null) {
            tags.addAll(aggregation.getResultList());
        }
        // The map entry gets the result of ListUtil.distinct, while tags keeps the list exactly as
        // returned.
        tagGroups.put("aggregation", ListUtil.distinct(aggregation.getResultList()));
        view.showNoteTags(tags, isPullToRefresh);
    }

    /**
     * Tag load errors are ignored, so tags keeps its previous contents.
     */
    private static void ignoreTagsError(Throwable ignored) throws Exception {
    }

    /**
     * Final step of the sync: saves the block ids, then resets to the "all" category and loads the
     * first page.
     */
    private void onInitialDataLoaded(CommonListResponse<String> response) throws Exception {
        CommunityCache.getInstance().saveBlockIds(response.getResultList());
        setCategory(ValrovikApplication.getInstance().getString(R.string.all));
        reload();
    }

    /**
     * Any error in the sync chain still resets the category and reloads, so the topic list loads
     * even when the id sync fails.
     */
    private void onSyncError(Throwable throwable) throws Exception {
        Logger.e(className, throwable);
        setCategory(ValrovikApplication.getInstance().getString(R.string.all));
        reload();
    }

    private Observable<CommonListResponse<String>> fetchUserIdLists() {
        // Runs the fork-note, focus and block requests one after another; delayErrors true on each
        // flatMap holds an inner error back until the other sources finish.
        return fetchForkNoteIds().flatMap(this::saveForkNotesThenFocus, true)
                .flatMap(this::saveFocusThenBlocks, true);
    }

    private Api getDefaultApi() {
        // Fetched from RetrofitWrapper once and reused on later calls.
        if (defaultApiCache == null) {
            defaultApiCache = RetrofitWrapper.getDefaultApi();
        }
        return defaultApiCache;
    }

    public String getCategory() {
        return category;
    }

    public Map<String, List<CommunityTag>> getTagGroups() {
        return tagGroups;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void loadSeminars() {
        if (null == seminarApi) return;
        addDisposable(seminarApi.loadSeminals()
                .subscribe(this::onSeminarsLoaded, this::onSeminarsError));
    }

    /**
     * These three fetchers return the request observable without subscribing to it;
     * fetchUserIdLists subscribes through the chain.
     */
    public Observable<CommonListResponse<String>> fetchBlockIds() {
        if (null == userListApi) return null;
        return userListApi.getBalcks();
    }

    public Observable<CommonListResponse<String>> fetchFocusIds() {
        if (null == userListApi) return null;
        return userListApi.getFocusIds();
    }

    public Observable<CommonListResponse<String>> fetchForkNoteIds() {
        if (null == userListApi) return null;
        return userListApi.getForkNoteIds();
    }

    public void loadCommunities() {
        if (null == communityApi) return;
        Observable<? extends MultiPagerModel> listSeminars;
        //搜索接口
        if (TextUtils.equals(ValrovikApplication.getInstance().getString(R.string.all), category)
                && TextUtils.isEmpty(keyword)) {
            // With category "all" and no keyword, the keyword argument here is always null.
            listSeminars = communityApi.listAllCommunities(orderByValue, page, keyword);
        } else if (TextUtils.equals(ValrovikApplication.getInstance().getString(R.string.fork), category)
                && TextUtils.isEmpty(keyword)) {
            // With the "fork" label and no keyword, the focus endpoint is used, and it takes no
            // keyword.
            listSeminars = communityApi.listFocusCommunities(orderByValue, page);
        } else {
            // Otherwise the category goes out as the filter only when it is not "all" and no
            // keyword is set. For example, category "design" with keyword "java" sends null and
            // "java", while "design" alone sends "design" and null.
            listSeminars = communityApi.listByCondition(orderByValue, page, null,
                    !TextUtils.equals(ValrovikApplication.getInstance().getString(R.string.all), category) && TextUtils.isEmpty(keyword) ? category : null, keyword);
        }
        addDisposable(listSeminars
                .subscribe(this::onCommunitiesLoaded,
                        this::onCommunitiesError));
    }

    public void checkPublishPermission() {
        addDisposable(communityApi.checkPermission("publish", "").subscribe(//是否可以发布文章权限
                this::onPermissionChecked, CommunityListPresenter::ignorePermissionError));
    }

    public void loadUserState() {
        // Nothing is fetched for a logged-out user.
        if (!UserPreference.isLogin()) return;
        // The secret id is requested only while none is stored, but the head info is requested on
        // every call.
        if (TextUtils.isEmpty(AppPreference.getSecretId())) {
            if (secretApi == null) {
                secretApi = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL).build().getApi();
            }
            //获取secret_id
            addDisposable(secretApi.getSecretId().subscribe(this::onSecretIdLoaded, this::onSecretIdError));
        }
        //获取头像
        addDisposable(getDefaultApi().getHeadVO().subscribe(this::onHeadVOLoaded, this::onHeadVOError));
    }


    public void loadTags(boolean isPullToRefresh) {
        //获取标签
        if (null == tagApi) return;
        // Hot tags are requested first, and the aggregation request starts only after they arrive;
        // isPullToRefresh is passed through to the view.
        addDisposable(tagApi.listHotTags().flatMap(this::fetchAggregationTags).subscribe(response -> onTagsLoaded(isPullToRefresh, response), CommunityListPresenter::ignoreTagsError));
    }

    public void reload() {
        // Paging must reset before loadCommunities reads page; otherwise the first request would
        // continue from the old offset.
        page = 0;
        hasMore = true;
        loadCommunities();
        loadSeminars();
    }

    public void searchKeyword(String keyword) {
        // Only stores the keyword; the caller must call reload to fetch results.
        setKeyword(keyword);
    }

    public void setKeyword(String keyword) {
        // Empty input becomes null, so loadCommunities treats it as no keyword; the category is
        // left as it is.
        this.keyword = TextUtils.isEmpty(keyword) ? null : keyword;
    }

    public void setCategory(String category) {
        // Changing the category drops any keyword, so a keyword must be set after the category.
        this.keyword = null;
        this.category = category;
    }

    public void initCommunityData() {
        // Logged-out users skip the id sync and load the "all" list directly.
        if (!UserPreference.isLogin()) {
            setCategory(ValrovikApplication.getInstance().getString(R.string.all));
            reload();
            return;
        }
        // sync user relations
        addDisposable(fetchUserIdLists().subscribe(this::onInitialDataLoaded, this::onSyncError));
    }
}
