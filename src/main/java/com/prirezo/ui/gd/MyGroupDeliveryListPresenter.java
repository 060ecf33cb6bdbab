/*
 * Loads the user's own group-delivery lists in pages and runs actions on single entries: revoking
 * or cancelling an application, cancelling a revocation and deleting an order. setFilter sets the
 * keyword, list type and status, which loadList reads on every call, so it should run before
 * loading. The page counter is shared between loadList and the list handlers, which use it to tell
 * the first page from later ones. The revoke and cancel actions show a loading message. Their
 * handlers dismiss it, then call onLoadComplete on success or show the server's error text.
 */
package com.prirezo.ui.gd;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.GdOperateResult;
import valrovik.com.provider.http.response.HeadVOResponse;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.model.GroupDeliveryItem;
import valrovik.com.provider.model.MyJoinGdVo;
import valrovik.com.provider.service.Api;

class MyGroupDeliveryListPresenter extends BasePresenter<MyJoinGdView> {
    private final Api api = new RetrofitWrapper.Builder().baseUrl(Constants.GD_URL).build().getApi();

    /**
     * Zero-based index of the most recently requested page.
     */
    private int page;
    /**
     * Chooses the endpoint in loadList: 1 uses getMyJoinGds, 0 uses getMyGds, -1 uses getGdListNew
     * with the keyword, and any other value uses getMyCollectGds.
     */
    private int listType;
    private String keyword;
    private String status;

    private void handleCancelApplyError(Throwable throwable) throws Exception {
        if (view != null) {
            view.showMessage(ResponseHandlers.getNetworkErrorMessage(throwable));
            view.dismissProgress();
        }
    }

    private void handleCancelRevocationResult(GdOperateResult result) throws Exception {
        view.dismissProgress();
        if (result.isSuccess()) {
            view.onLoadComplete();
        } else {
            view.showMessage(result.getError());
        }
    }

    private void handleCancelRevocationError(Throwable throwable) throws Exception {
        if (view != null) {
            view.showMessage(ResponseHandlers.getNetworkErrorMessage(throwable));
            view.dismissProgress();
        }
    }

    private void handleDeleteResult(HttpBaseResponse response) throws Exception {
        if (response.isSuccess()) {
            view.onLoadComplete();
        } else {
            view.showMessage(response.getError());
        }
    }

    private static void ignoreDeleteError(Throwable throwable) throws Exception {
    }

    /**
     * The second argument is false only for the first page (page 0) and true for every later page.
     */
    private void handleListPage(MultiPagerModel model) throws Exception {
        if (view != null) {
            if (model.isSuccess()) {
                view.showGdList(model.getContent(), page != 0);
            } else {
                view.showListError(model.getError());
            }
        }
    }

    /**
     * The view gets a null message here. Example: after page 2, loadList(false) requests page 3;
     * if that fails, page returns to 2, so the next loadList(false) asks for 3 again. A failed
     * first page stays at 0.
     */
    private void handleListError(Throwable throwable) throws Exception {
        if (page > 0) {
            page--;
        }
        if (view != null) {
            view.showListError(null);
        }
    }

    private void handleHeadVO(HeadVOResponse response) throws Exception {
        if (view != null && response.isSuccess()) {
            view.showHeadInfo(response);
        }
    }

    private static void ignoreHeadVOError(Throwable throwable) throws Exception {

    }

    private void handleRevocationResult(GdOperateResult result) throws Exception {
        view.dismissProgress();
        if (result.isSuccess()) {
            view.onLoadComplete();
        } else {
            view.showMessage(result.getError());
        }
    }

    private void handleRevocationError(Throwable throwable) throws Exception {
        if (view != null) {
            view.showMessage(ResponseHandlers.getNetworkErrorMessage(throwable));
            view.dismissProgress();
        }
    }

    private void loadHeaderData() {
        addDisposable(RetrofitWrapper.getDefaultApi().getHeadVO()
                .subscribe(this::handleHeadVO, MyGroupDeliveryListPresenter::ignoreHeadVOError));
    }

    private void handleCancelApplyResult(HttpBaseResponse response) throws Exception {
        if (view != null) {
            view.dismissProgress();
            if (response.isSuccess()) {
                view.onLoadComplete();
            } else {
                view.showMessage(response.getError());
            }
        }
    }

    public void setFilter(String keyword, int listType, String status) {
        this.keyword = keyword;
        this.listType = listType;
        this.status = status;
    }

    public void loadList(boolean state) {
        if (state) {
            this.loadHeaderData();
        }
        // page is moved before the request and is rolled back if the request errors.
        page = state ? 0 : page + 1;
        // Only the observable matching listType is set. Page sizes are 8, except for the general
        // list, which uses 16.
        Observable<MultiPagerModel<GroupDeliveryItem>> gdList = null;
        Observable<MultiPagerModel<MyJoinGdVo>> joinList = null;
        if (1 == this.listType) {
            joinList = api.getMyJoinGds(page, 8, keyword, status);
        } else {
            if (-1 == this.listType) {
                gdList = api.getGdListNew(16, page, null, 5, null, null,
                        null, null, null, null, keyword);
            } else if (0 == this.listType) {
                gdList = api.getMyGds(page, 8, keyword, status);
            } else {
                // Collected entries ignore the status filter and always send an empty status.
                gdList = api.getMyCollectGds(page, 8, keyword, "");
            }
        }
        // Both list kinds share handleListPage and handleListError, since that handler takes
        // MultiPagerModel without a type argument.
        addDisposable(1 == this.listType ? joinList.subscribe(this::handleListPage, this::handleListError)
                : gdList.subscribe(this::handleListPage, this::handleListError));
    }

    /**
     * The progress shown here is dismissed by both the result handler and the error handler.
     */
    public void revokeApply(long domesticOrderNo) {
        if (view != null) {
            view.showProgress(ValrovikApplication.getInstance().getResources().getString(R.string.loading));
        }
        addDisposable(api.revocationGdApply(domesticOrderNo)
                .subscribe(this::handleRevocationResult, this::handleRevocationError));
    }


    public void cancelApply(MyJoinGdVo vo) {
        if (view != null) {
            view.showProgress(ValrovikApplication.getInstance().getResources().getString(R.string.loading));
        }
        addDisposable(api.cancelGdApply(vo.getId())
                .subscribe(this::handleCancelApplyResult, this::handleCancelApplyError));
    }

    public void cancelRevocation(MyJoinGdVo vo) {
        if (view != null) {
            view.showProgress(ValrovikApplication.getInstance().getResources().getString(R.string.loading));
        }
        addDisposable(api.cancelRevocationGdApply(vo.getId())
                .subscribe(this::handleCancelRevocationResult, this::handleCancelRevocationError));
    }

    public void deleteOrder(String domesticOrderNo) {
        Map<String, String> params = new HashMap<>();
        params.put("domesticOrderNo", domesticOrderNo);
        // The request passes through the two ResponseHandlers transformers before reaching the
        // subscriber, whose own error callback does nothing.
        addDisposable(api.userDeleteGd(params).compose(ResponseHandlers.createErrorToastHandler(view))
                .compose(ResponseHandlers.createLoadingHandlerWithFinally(view))
                .subscribe(this::handleDeleteResult, MyGroupDeliveryListPresenter::ignoreDeleteError));
    }

    /**
     * Reloads from the first page together with the header data.
     */
    public void refresh2() {
        this.loadList(true);
        this.loadHeaderData();
    }
}
