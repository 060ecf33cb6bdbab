/*
 * Drives the group-delivery list screen: banners, header data, the user's access check and paged
 * list loading. Each is an independent request whose result goes to GroupDeliveryListView. Most
 * calls go through one API built with the group-delivery base URL, but banners use a client with a
 * GdBanner list converter and head data use the default API. Failures of banners, user level and
 * head data are swallowed, while list and user-info failures reach the view as messages. A
 * successful user-info result is cached in the presenter, so later checks need no request.
 */
package com.prirezo.ui.gd;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;

import io.reactivex.Observable;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.AppPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.GdBanner;
import valrovik.com.provider.http.response.HeadVOResponse;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.model.GDUserInfo;
import valrovik.com.provider.model.GdUserLevel;
import valrovik.com.provider.model.GroupDeliveryItem;
import valrovik.com.provider.service.Api;

public class GroupDeliveryListPresenter extends BasePresenter<GroupDeliveryListView> {
    private static final String TAG = "GroupDeliveryListPresenter";
    private final Api api = new RetrofitWrapper.Builder().baseUrl(Constants.GD_URL).build()
            .getApi();

    GroupDeliveryListPresenter() {
    }

    public void loadBanners() {
        addDisposable(new RetrofitWrapper.Builder().baseUrl(Constants.GD_URL)
                .convertFactory(CommonListConverterFactory.create(GdBanner.class)).build().getApi()
                .gdBanners().subscribe(this::handleBanners, GroupDeliveryListPresenter::ignoreBannerError));
    }

    private void handleBanners(CommonListResponse response) throws Exception {
        // A failed or empty banner list shows nothing, so the view keeps whatever it already had.
        if (response.isSuccess() && !ABTextUtil.isEmpty(response.getResultList())) {
            view.showBanners(response.getResultList());
        }
    }

    private static void ignoreBannerError(Throwable throwable) throws Exception {
    }

    /**
     * userInfoLoaded becomes true only after a successful user-info response. Together with
     * forbiddenReason it caches the outcome for checkUserInfo.
     */
    private boolean userInfoLoaded = false;
    private String forbiddenReason = null;

    /**
     * The two requests run independently and may complete in either order.
     */
    public void loadHeaderData() {
        //用户的团购等级信息
        addDisposable(api.loadUserGdLevel().subscribe(this::handleUserLevel, GroupDeliveryListPresenter::ignoreUserLevelError));
        addDisposable(RetrofitWrapper.getDefaultApi().getHeadVO().subscribe(this::handleHeadVO, GroupDeliveryListPresenter::ignoreHeadVOError));
    }


    private void handleUserLevel(GdUserLevel level) throws Exception {
        if (null != view && level.isSuccess()) {
            view.showUserLevels(level.getList());
        }
    }

    private static void ignoreUserLevelError(Throwable throwable) throws Exception {

    }

    /**
     * Once a fetch has succeeded, every later call answers from the cache without a request.
     * Before that, each call fetches again if a view is attached and does nothing otherwise.
     */
    public void checkUserInfo() {
        if (userInfoLoaded) {
            if (forbiddenReason != null) {
                view.showForbiddenReason(forbiddenReason);
            } else {
                view.showNotForbidden();
            }
        } else {
            if (view != null) {
                addDisposable(api.getGDUserInfo(AppPreference.getSid(), false, false, false)
                        .subscribe(this::handleUserInfo, this::handleUserInfoError));
            }
        }
    }

    private void handleHeadVO(HeadVOResponse response) throws Exception {
        if (view != null && response.isSuccess()) {
            view.showHeadVO(response);
        }
    }

    private static void ignoreHeadVOError(Throwable throwable) throws Exception {
    }


    private void handleUserInfo(GDUserInfo info) throws Exception {
        if (info.isSuccess()) {
            userInfoLoaded = true;
            // The reason is stored only when the user is forbidden. checkUserInfo later treats
            // any non-null reason as forbidden.
            forbiddenReason = info.isForbidden() ? info.getForbiddenReason() : null;
            if (info.isForbidden()) {
                view.showForbiddenReason(info.getForbiddenReason());
            } else {
                view.showNotForbidden();
            }
        } else {
            // A failed response leaves userInfoLoaded false, so the next checkUserInfo requests
            // the info again.
            view.showBottomToast(info.getError());
        }
    }

    private void handleUserInfoError(Throwable throwable) throws Exception {
        if (view != null) {
            view.showError(ResponseHandlers.getNetworkErrorMessage(throwable));
        }
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    public void destroy() {
        this.refresh();
    }

    /**
     * page and pageSize are forwarded, and the remaining request arguments are fixed. state does
     * not affect the request; it is passed unchanged to showList.
     */
    public void loadList(int page, int pageSize, String date, boolean state) {
        Observable<MultiPagerModel<GroupDeliveryItem>> requestFun;
        requestFun = api.getGdListNew(pageSize, page, null,
                5, new int[]{1, 2}, null, null, null
                , null, null, null);
        if (requestFun != null) {
            addDisposable(requestFun.subscribe(model -> handleListPage(state, model), throwable -> handleListError(throwable)));
        }
    }

    private void handleListPage(boolean state, MultiPagerModel<GroupDeliveryItem> model) throws Exception {
        // An unsuccessful response shows its error text. A successful one passes its content, with
        // the caller's state flag, to showList.
        if (!model.isSuccess()) {
            view.showListError(model.getError());
        } else {
            view.showList(model.getContent(), state);
        }
    }

    private void handleListError(Throwable throwable) throws Exception {
        Logger.e(TAG, throwable);
        view.showError(ResponseHandlers.getNetworkErrorMessage(throwable));
    }
}
