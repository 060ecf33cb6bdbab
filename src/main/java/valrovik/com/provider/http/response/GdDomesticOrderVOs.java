/*
 * Extends Order with two more strings, orderStatusE and sourceSiteName, each with a plain getter
 * and setter. All other fields come from Order.
 */
package valrovik.com.provider.http.response;

import valrovik.com.provider.model.Order;

public class GdDomesticOrderVOs extends Order {
    private String orderStatusE;
    private String sourceSiteName;

    public String getOrderStatusE() {
        return orderStatusE;
    }

    public String getSourceSiteName() {
        return sourceSiteName;
    }

    public void setOrderStatusE(String orderStatusE) {
        this.orderStatusE = orderStatusE;
    }

    public void setSourceSiteName(String sourceSiteName) {
        this.sourceSiteName = sourceSiteName;
    }
}
