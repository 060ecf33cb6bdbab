/*
 * Holds the result of a group-delivery operation: a nested behalf-delivery status object and the
 * id of the domestic order involved.
 */
package valrovik.com.provider.http.response;

import valrovik.com.provider.model.GdBehalfVo;

public class GdOperateResult extends HttpBaseResponse {


    /**
     * behalfDeliveryStatus : {}
     * domesticOrderId : 0
     */

    private GdBehalfVo behalfDeliveryStatus;
    /**
     * This is a primitive long, so a reply without this key reads as 0 rather than null.
     */
    private long domesticOrderId;

    public GdBehalfVo getBehalfDeliveryStatus() {
        return behalfDeliveryStatus;
    }

    public void setBehalfDeliveryStatus(GdBehalfVo behalfDeliveryStatus) {
        this.behalfDeliveryStatus = behalfDeliveryStatus;
    }

    public long getDomesticOrderId() {
        return domesticOrderId;
    }

    public void setDomesticOrderId(long domesticOrderId) {
        this.domesticOrderId = domesticOrderId;
    }
}
