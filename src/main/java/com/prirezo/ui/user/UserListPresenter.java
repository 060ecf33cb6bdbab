/*
 * Fetches one page of forks or fans for a user id from the community service and hands each
 * successful page to the attached view. Both loads share one page counter. keepPage false restarts
 * at page 0. The counter only advances after a successful page reaches an attached view, so a
 * failed or detached load requests the same page next time.
 */
package com.prirezo.ui.user;

import com.prirezo.ui.base.BasePresenter;
import com.wangjie.androidbucket.log.Logger;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.MultiPagerModel;

public class UserListPresenter extends BasePresenter<UserListView> {

    private int page;
    private final int pageSize;

    public UserListPresenter() {
        pageSize = 10;
        page = 0;
    }

    private void onForksPage(MultiPagerModel multiPagerModel) throws Exception {
        if (multiPagerModel.isSuccess()) {
            if (view != null) {
                // append is false only for page 0, so the first page replaces the list. For
                // example, after that success page becomes 1, and a later keepPage load requests
                // page 1 and appends it.
                view.showUserList(multiPagerModel.getContent(), page != 0);
                page++;
            }
        }
    }

    private void onForksError(Throwable throwable) throws Exception {
        Logger.e(className, throwable.getMessage());
    }

    private void onFansPage(MultiPagerModel multiPagerModel) throws Exception {
        if (multiPagerModel.isSuccess()) {
            if (view != null) {
                view.showUserList(multiPagerModel.getContent(), page != 0);
                page++;
            }
        }
    }

    private void onFansError(Throwable throwable) throws Exception {
        Logger.e(className, throwable.getMessage());
    }

    public void loadForks(String userId, boolean keepPage) {
        page = (keepPage ? page : 0);
        addDisposable(new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL).build().getApi()
                .listForks(userId, page, pageSize)
                .subscribe(UserListPresenter.this::onForksPage, UserListPresenter.this::onForksError));
    }

    public void loadFans(String userId, boolean keepPage) {
        page = (keepPage ? page : 0);
        addDisposable(new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL).build().getApi()
                .listFans(userId, page, pageSize)
                .subscribe(UserListPresenter.this::onFansPage, UserListPresenter.this::onFansError));
    }
}
