/*
 * Fetches the topic page list for a topic and hands it to the attached view. A non-empty list goes
 * to showTopics, and an empty one goes to showEmpty with the topic. A failure is logged and shown
 * as a network error toast.
 */
package com.prirezo.ui.webview;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.model.HuxueTopicPageModel;

public class WebCommonPresenter extends BasePresenter<WebCommonView> {
    private static final String LOG_TAG = "WebCommonPresenter";

    public void loadTopicPage(String topic) {
        // A new Retrofit wrapper is built on each call, pointed at HUXUE_URL, with a converter
        // that parses the body as a list of HuxueTopicPageModel; the base presenter tracks the
        // subscription.
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.HUXUE_URL)
                .convertFactory(CommonListConverterFactory.create(HuxueTopicPageModel.class))
                .build()
                .getApi()
                .getHuxueTopicPageData(topic)
                .subscribe(commonListResponse
                        -> handleListResult(topic, commonListResponse), this::handleListError));
    }

    private void handleListResult(String topic, CommonListResponse<HuxueTopicPageModel> listResponse) throws Exception {
        List<HuxueTopicPageModel> topicPageModels = listResponse.getResultList();
        if (ABTextUtil.isEmpty(topicPageModels)) {
            view.showEmpty(topic);
        } else {
            view.showTopics(topicPageModels);
        }
    }

    private void handleListError(Throwable error) throws Exception {
        Logger.e(LOG_TAG, error);
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(error));
    }
}
