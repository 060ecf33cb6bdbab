/*
 * Serializable row model that holds two order view objects, a domestic one and a mobile domestic
 * one, together with display values: gapColor, viewType, userType, itemCount and a toggle flag.
 * Nothing here chooses which order object is filled. Both start null, so callers must check before
 * reading either. The fields are read and written only through plain getters and setters.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class GroupDeliveryDetailListModel implements Serializable {
    private int gapColor;
    private GroupDeliveryDomesticOrderVO groupDeliveryDomesticOrderVO;
    private GroupDeliveryMobileDomesticOrderVO groupDeliveryMobileDomesticOrderVO;
    /**
     * The field is named isToggle, but its accessors are isToggle and setToggle, so bean-style
     * tools see the property as toggle.
     */
    private boolean isToggle;
    private int itemCount;
    private String orderNos;
    private int userType;
    /**
     * A plain int with no constants declared here. It is 0 when unset.
     */
    private int viewType;

    public int getGapColor() {
        return gapColor;
    }

    public GroupDeliveryDomesticOrderVO getGroupDeliveryDomesticOrderVO() {
        return groupDeliveryDomesticOrderVO;
    }

    public GroupDeliveryMobileDomesticOrderVO getGroupDeliveryMobileDomesticOrderVO() {
        return groupDeliveryMobileDomesticOrderVO;
    }

    public int getItemCount() {
        return itemCount;
    }

    public String getOrderNos() {
        return orderNos;
    }

    public int getUserType() {
        return userType;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isToggle() {
        return isToggle;
    }

    public void setGapColor(int gapColor) {
        this.gapColor = gapColor;
    }

    public void setGroupDeliveryDomesticOrderVO(GroupDeliveryDomesticOrderVO groupDeliveryDomesticOrderVO) {
        this.groupDeliveryDomesticOrderVO = groupDeliveryDomesticOrderVO;
    }

    public void setGroupDeliveryMobileDomesticOrderVO(GroupDeliveryMobileDomesticOrderVO groupDeliveryMobileDomesticOrderVO) {
        this.groupDeliveryMobileDomesticOrderVO = groupDeliveryMobileDomesticOrderVO;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setOrderNos(String orderNos) {
        this.orderNos = orderNos;
    }

    public void setToggle(boolean toggle) {
        isToggle = toggle;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
