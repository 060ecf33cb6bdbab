/*
 * Holds shipping details for a set of product orders: the distribution method code, the carrier
 * name, the tracking number and the ids of the product orders being sent.
 */
package valrovik.com.provider.http.response;

import java.util.List;

public class GdSendBody extends HttpBaseResponse {


    /**
     * distributeMethod : integer 派送方式 DOMESTIC_EXPRESS(国内转运)、INTERNATIONAL_EXPRESS(国际运送)、OTHER(其他)
     * logisticsName : string 物流名称
     * logisticsNumber : string 物流号
     * productOrderIds : ["integer"]
     */

    private int distributeMethod;
    private String logisticsName;
    private String logisticsNumber;
    /**
     * The elements are boxed Long values, one per product order id. The list itself is null until
     * it is set or read from a reply.
     */
    private List<Long> productOrderIds;

    public int getDistributeMethod() {
        return distributeMethod;
    }

    public void setDistributeMethod(int distributeMethod) {
        this.distributeMethod = distributeMethod;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public String getLogisticsNumber() {
        return logisticsNumber;
    }

    public void setLogisticsNumber(String logisticsNumber) {
        this.logisticsNumber = logisticsNumber;
    }

    public List<Long> getProductOrderIds() {
        return productOrderIds;
    }

    public void setProductOrderIds(List<Long> productOrderIds) {
        this.productOrderIds = productOrderIds;
    }
}
