package com.prirezo.ui.tenso;

import valrovik.com.provider.http.response.InspectionResponse;

/**
 * The inspection screen needs the fee table and points like the order screen, plus the result of
 * an inspection request.
 */
public interface TensoInspectionView extends TensoFeeView {
    void showInspection(InspectionResponse inspectionResponse);
}
