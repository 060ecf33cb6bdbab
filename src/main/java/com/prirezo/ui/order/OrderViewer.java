package com.prirezo.ui.order;

import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.model.OrderThirdPartyProductInfo;

/**
 * The overseas order list as a presenter view. The presenter's OrderBaseView calls reach the
 * list's own handlers: a Nyaa+ request answer asks to confirm, a third-party product shows its
 * info, and a hint shows as a Nyaa+ result message.
 */
public interface OrderViewer extends OrderBaseView {

    void onLoadOrdersFailed(String error);

    void confirmRequestNyaaPlus(long orderId, String orderNo, CommonListResponse<String> response, int position);

    void onGetThirdPartyInfo(OrderThirdPartyProductInfo info);

    void resultRequestNyaaPlus(String error);

    @Override
    default void showDeliverDialog(long orderId, String revocationType, CommonListResponse<String> response, int position) {
        confirmRequestNyaaPlus(orderId, revocationType, response, position);
    }

    @Override
    default void showThirdPartyProduct(OrderThirdPartyProductInfo thirdPartyProductInfo) {
        onGetThirdPartyInfo(thirdPartyProductInfo);
    }

    @Override
    default void showOrderHint(String message) {
        resultRequestNyaaPlus(message == null ? "" : message);
    }
}
