/*
 * Runs as the confirm action of the inspection-cancel dialog, asking the detail screen's presenter
 * to delete the inspection held by the cancel listener.
 */
package com.prirezo.ui.tenso;

import android.view.View;

class CancelConfirmClickListener implements View.OnClickListener {
    final InspectionCancelClickListener cancelListener;
    CancelConfirmClickListener(InspectionCancelClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }
    @Override
    public void onClick(View v) {
        cancelListener.inspectionAdapter.activity.presenter.deleteInspection(cancelListener.inspection.getId());
    }
}
