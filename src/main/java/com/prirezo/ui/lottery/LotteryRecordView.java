/*
 * Callbacks used by the lottery record presenter: record titles, nyaa box lists, and showing or
 * hiding the loading indicator.
 */
package com.prirezo.ui.lottery;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.NyaaBoxResponse;
import valrovik.com.provider.http.response.RecordTitleResponse;

interface LotteryRecordView extends BaseView {
    void showRecordTitles(List<RecordTitleResponse> modelList);

    void hideLoading();

    void showNyaaBoxes(List<NyaaBoxResponse> nyaaBoxList);

    void showLoading();
}
