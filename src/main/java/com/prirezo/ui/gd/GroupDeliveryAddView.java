/*
 * Contract between GroupDeliveryAddPresenter and its screen. Getters supply the form values used
 * for pricing, quotas and submit, and callbacks receive load results, errors and submit outcomes.
 */
package com.prirezo.ui.gd;

import java.util.List;

import com.prirezo.ui.base.BaseView;
import valrovik.com.provider.http.response.GdLogisticsType;
import valrovik.com.provider.model.GdOrder;
import valrovik.com.provider.model.GdShowData;
import valrovik.com.provider.model.GdShowOption;
import valrovik.com.provider.model.GroupDeliveryItem;

public interface GroupDeliveryAddView extends BaseView {
    void showError(String message);

    boolean isEditMode();

    void showPhoneVerify(String phoneNumber, boolean isSentGd);

    void showSelectedOrders(List<GdOrder> orders);

    void showGdData(GdShowData result);

    void showUserLevel();

    /**
     * The presenter reads indexes 0 to 2: city, desensitized address name and name.
     */
    String[] getSettingStrings();

    void onSaveSuccess(GroupDeliveryItem result);

    boolean canRefreshPrice();

    long getAddressId();

    GdShowOption getShowOptions();

    void showForbidden(String r);

    void onOrderRemoved(GdOrder order);

    void onWeightLoaded();

    String getStartDate();

    void onPhoneVerified();

    void showOrders(List<GdOrder> list);

    List<Integer> getAllowedPlatformIds();

    void onPublishSuccess(GroupDeliveryItem result);

    void showGdItem(GroupDeliveryItem item);

    /**
     * Null means no platform; the presenter then filters by its default package ids and sends no
     * payment method.
     */
    Integer getPlatformId();

    void showNoQuota();

    void showPhoneBinding();

    /**
     * The presenter adds 50 to this value before pricing and before submitting.
     */
    int getBaseWeight();

    void showLevelError();

    /**
     * Receives {price, logistic name} from findCheapestPackage, or null before the weight prices
     * load.
     */
    void showPackage(Object[] prices);

    void showLogistics(List<GdLogisticsType> logistics);
}
