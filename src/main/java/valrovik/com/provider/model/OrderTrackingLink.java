/*
 * Serializable pair of domestic and foreign tracking link strings, referenced by an order status;
 * both start null and are stored as given.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class OrderTrackingLink implements Serializable {
    private String domestic;
    private String foreign;

    public String getDomestic() {
        return this.domestic;
    }

    public String getForeign() {
        return this.foreign;
    }

    public void setDomestic(String domestic) {
        this.domestic = domestic;
    }

    public void setForeign(String foreign) {
        this.foreign = foreign;
    }
}
