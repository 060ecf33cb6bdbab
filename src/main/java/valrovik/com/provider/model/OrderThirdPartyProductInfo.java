/*
 * Copies four seller fields of an ordered product from the HTTP response into a Serializable model
 * that has getters only.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

import valrovik.com.provider.http.response.OrderThirdPartyProductInfoResponse;

/**
 * The third-party seller details of an ordered product, as shown in the order screens.
 */
public class OrderThirdPartyProductInfo implements Serializable {
    private String name;
    private String merchantName;
    private String remark;
    private String conditionNote;

    /**
     * Takes a snapshot of the four values, so reassigning fields on the response later does not
     * show here. A null response throws NullPointerException on the first getter call.
     */
    public OrderThirdPartyProductInfo(OrderThirdPartyProductInfoResponse response) {
        this.name = response.getName();
        this.merchantName = response.getMerchantName();
        this.remark = response.getRemark();
        this.conditionNote = response.getConditionNote();
    }

    public String getName() {
        return name;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getRemark() {
        return remark;
    }

    public String getConditionNote() {
        return conditionNote;
    }
}
