/*
 * Manages the users the current user has shielded or chosen not to see: pages through either list,
 * shields or hides a user, and lifts either again, reporting results through the view.
 * setBlockMode picks which list loadShieldedUsers fetches, and page counts successfully shown
 * pages, so repeated calls with nextPage true walk forward ten users at a time.
 */
package com.prirezo.ui.community;

import android.text.TextUtils;

import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;

import io.reactivex.Observable;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.service.Api;

import io.reactivex.functions.Consumer;

public class UserBlockPresenter extends BasePresenter<UserBlockView> {

    /**
     * Zero-based page to request next; reset by loadShieldedUsers(false) and advanced only when a
     * successful page reaches an attached view.
     */
    private int page=0;
    private final int pageSize = 10;
    /**
     * True loads the shield list, false the not-see list; defaults to false.
     */
    private boolean blockMode;

    private final Api api = new RetrofitWrapper.Builder()
            .baseUrl(Constants.COMMUNITY_URL)
            .convertFactory(CommonListConverterFactory.create(String.class))
            .build()
            .getApi();
    /**
     * Built lazily by whichever of cancelBlockOrUnlook or toggleShieldOrNotSee runs first, with
     * identical settings on every branch, then shared.
     */
    private Api blockApi;
    /**
     * Built lazily without the String list converter; its paging calls deliver MultiPagerModel.
     */
    private Api listApi;

    UserBlockPresenter() {
        super();
    }

    /**
     * Only a successful response tells the view, and the user id comes from the captured request
     * argument, not the body.
     */
    private void onCancelSuccess(String userId, CommonListResponse<String> response) throws Exception {
        if (response.isSuccess()) {
            view.onUserUnshielded(userId);
        }
    }

    private static void ignoreCancelError(Throwable throwable) throws Exception {
        // do nothing
    }

    /**
     * Loading is hidden first in every case. Example: after loadShieldedUsers(false), page 0
     * arrives with append false and page becomes 1; the next call with true requests page 1 and
     * passes append true.
     */
    private void onShieldPage(MultiPagerModel response) throws Exception {
        if (view != null) {
            view.hideLoading();
        }
        if (response.isSuccess()) {
            if (view != null) {
                view.appendUsers(response.getContent(), page != 0);
                page++;
            }
        }
    }

    /**
     * A failed page leaves page unchanged, so the next call asks for the same page again.
     */
    private void onShieldPageError(Throwable throwable) throws Exception {
        if (view != null) {
            view.hideLoading();
        }
    }

    private void onShieldSuccess(String userId, CommonListResponse<String> response) throws Exception {
        if (response.isSuccess()) {
            view.onUserShielded(userId);
        }
    }

    private static void ignoreShieldError(Throwable throwable) throws Exception {
        // do nothing
    }

    // unshield
    public void cancelBlockOrUnlook(boolean unlookOrShield, String taId) {
        if (view == null) {
            return ;
        }
        if (TextUtils.isEmpty(taId)) {
            return ;
        }
        Observable cancelObservable;
        if (unlookOrShield) {
            if (blockApi == null) {
                blockApi = new RetrofitWrapper.Builder()
                        .baseUrl(Constants.COMMUNITY_URL)
                        .convertFactory(CommonListConverterFactory.create(String.class))
                        .build()
                        .getApi();
            }
            cancelObservable = blockApi.cancelBlackUser(taId);
        } else {
            if (blockApi == null) {
                blockApi = new RetrofitWrapper.Builder()
                        .baseUrl(Constants.COMMUNITY_URL)
                        .convertFactory(CommonListConverterFactory.create(String.class))
                        .build()
                        .getApi();
            }
            cancelObservable = blockApi.cancelUnLookTA(taId);
        }
        // The casts give the lambdas their types because the Observable is raw; errors are
        // dropped.
        addDisposable(cancelObservable
                .subscribe((Consumer<CommonListResponse<String>>) response -> onCancelSuccess(taId, response), (Consumer<Throwable>) UserBlockPresenter::ignoreCancelError));
    }

    /**
     * page only moves in the response callback, so a second call made before a response arrives
     * requests the same page.
     */
    public void loadShieldedUsers(boolean nextPage) {
        if (!nextPage) {
            page = 0;
        }
        Observable listObservable;
        if (blockMode) {
            if (listApi == null) {
                listApi = new RetrofitWrapper.Builder()
                        .baseUrl(Constants.COMMUNITY_URL)
                        .build()
                        .getApi();
            }
            listObservable = listApi.getShields(page, pageSize);
        } else {
            if (listApi == null) {
                listApi = new RetrofitWrapper.Builder()
                        .baseUrl(Constants.COMMUNITY_URL)
                        .build()
                        .getApi();
            }
            listObservable = listApi.getNotSeeOtherUsers(page, pageSize);
        }

        addDisposable(listObservable
                .subscribe((Consumer<MultiPagerModel>) this::onShieldPage,
                        (Consumer<Throwable>) throwable -> onShieldPageError(throwable)));
    }

    /**
     * Does not reset page; load with nextPage false after switching to start the other list from
     * its first page.
     */
    public void setBlockMode(boolean blockMode) {
        this.blockMode = blockMode;
    }

    public void toggleShieldOrNotSee(boolean shieldOrUnlook, String taId) {
        if (view == null) {
            return ;
        }
        if (TextUtils.isEmpty(taId)) {
            return ;
        }
        // Refuses to act on the user's own id, comparing the stored id as a string, and shows a
        // toast instead.
        if (TextUtils.equals(String.valueOf(UserPreference.getUserId()), taId)) {
            view.showToastResId(R.string.cannot_do_it_with_me);
            return ;
        }
        Observable toggleObservable;
        // true calls shieldUser and false notSeeOther; success of either reports onUserShielded.
        if (shieldOrUnlook) {
            if (blockApi == null) {
                blockApi = new RetrofitWrapper.Builder()
                        .baseUrl(Constants.COMMUNITY_URL)
                        .convertFactory(CommonListConverterFactory.create(String.class))
                        .build()
                        .getApi();
            }
            toggleObservable = blockApi.shieldUser(taId);
        } else {
            if (blockApi == null) {
                blockApi = new RetrofitWrapper.Builder()
                        .baseUrl(Constants.COMMUNITY_URL)
                        .convertFactory(CommonListConverterFactory.create(String.class))
                        .build()
                        .getApi();
            }
            toggleObservable = blockApi.notSeeOther(taId);
        }
        addDisposable(toggleObservable
                .subscribe((Consumer<CommonListResponse<String>>) response -> onShieldSuccess(taId, response), (Consumer<Throwable>) throwable -> ignoreShieldError(throwable)));
    }
}
