/*
 * Fetches the Booth home page categories from BOOTH_URL with response caching on. It reuses the
 * Amazon category model and converter, and reports the list or an error message to BoothTabView.
 */
package com.prirezo.ui.home;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.ErrorUtil.ErrorMessageUtil;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.model.AmazonHomePageCategoryVO;

/** Loads the Booth home page's categories, each with its products. */
public class BoothTabPresenter extends BasePresenter<BoothTabView> {

    @Override
    public void refresh() {
        super.refresh();
        // Unlike the Amazon tab, no limit is passed, so the request always asks for the same page.
        addDisposable(new RetrofitWrapper.Builder()
                .convertFactory(CommonListConverterFactory.create(AmazonHomePageCategoryVO.class))
                .baseUrl(Constants.BOOTH_URL)
                .isResponseToCache(true)
                .build()
                .getApi()
                .getBoothHomePageData()
                .subscribe(this::onLoaded, e -> view.onLoadFailed(ErrorMessageUtil.getErrorMessage(e))));
    }

    private void onLoaded(CommonListResponse<AmazonHomePageCategoryVO> response) {
        // A network failure and an unsuccessful reply both end in onLoadFailed, so the view has a
        // single error path.
        if (response.isSuccess()) {
            view.onCategoriesLoaded(response.getResultList());
        } else {
            view.onLoadFailed(response.getError());
        }
    }
}
