/*
 * Handles a tap on an inspection's cancel button by opening the activity's confirm dialog.
 * Deletion happens only through the dialog's confirm action, a CancelConfirmClickListener that
 * reads this listener's adapter and inspection.
 */
package com.prirezo.ui.tenso;

import android.view.View;

import valrovik.com.provider.model.Inspection;

class InspectionCancelClickListener implements View.OnClickListener  {

    final InspectionAdapter inspectionAdapter;

    final Inspection inspection;

    InspectionCancelClickListener(InspectionAdapter inspectionAdapter, Inspection inspection) {
        this.inspectionAdapter = inspectionAdapter;
        this.inspection = inspection;
    }
    @Override
    public void onClick(View v) {
        inspectionAdapter.activity.showConfirmDialog("验货", "确定取消?", "取消", "确定", null, new CancelConfirmClickListener(this));
    }
}
