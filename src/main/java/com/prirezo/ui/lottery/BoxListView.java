/*
 * Display contract for a list screen that shows record titles and box lists, with a loading
 * indicator toggled by showLoading and hideLoading.
 */
package com.prirezo.ui.lottery;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.NyaaBoxResponse;
import valrovik.com.provider.http.response.RecordTitleResponse;

interface BoxListView extends BaseView {
    void showRecordTitles(List<RecordTitleResponse> recordTitleResponses);
    void showNyaaBoxes(List<NyaaBoxResponse> nyaaBoxResponses);
    void showLoading();
    void hideLoading();
}
