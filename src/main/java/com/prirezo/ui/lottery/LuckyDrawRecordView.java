/*
 * Callbacks for one page of draw records and for the end of each record request.
 */
package com.prirezo.ui.lottery;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.LuckyDrawRecordResponse;

interface LuckyDrawRecordView extends BaseView {
    void showRecords(LuckyDrawRecordResponse luckyDrawRecordResponse);
    void showRecordsComplete();
}
