/*
 * Callbacks through which checkout logic pushes results to the screen: identifier, order fees,
 * recipient name and postcode, logistics options, user detail, customs warnings, consignee address
 * and custom contents. It also covers the success, loading, empty, no-data, retry, error and
 * message states.
 */
package com.prirezo.ui.mall;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.IdentifierItem;
import valrovik.com.provider.http.response.LogisticsTypeNew;
import valrovik.com.provider.http.response.OrderFee;
import valrovik.com.provider.http.response.UserDetailResponse;
import valrovik.com.provider.http.response.WarnClearCustomsLineResponse;
import valrovik.com.provider.model.CustomContentDTO;
import valrovik.com.provider.model.SelfConsigneeAddress;

public interface CheckoutView extends BaseView {
  void showIdentifier(IdentifierItem result);

  void showOrderFee(OrderFee orderFee);

  void showNameAndCode(String name, String postCode);

  /**
   * This list type is what BalanceSelectDialog.setContent casts its data to for TYPE_EXPRESS.
   */
  void showLogisticsTypes(List<LogisticsTypeNew> logisticsTypes, boolean refresh);

  void showSuccess();

  void showUserDetail(UserDetailResponse result);

  void showClearCustomsWarnings(List<WarnClearCustomsLineResponse> result);

  void showConsigneeAddress(SelfConsigneeAddress result);

  void showCustomContents(List<CustomContentDTO> data);

  void showEmpty();

  void showLoading();

  void hideLoading();

  void showError(String message);

  void showNoData();

  void showRetry();

  void showMessage(String message);
}
