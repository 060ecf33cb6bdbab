/*
 * Pair of nullable Integer prices with plain accessors; neither field has a default, so either
 * getter returns null until its setter has been called.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class PriceObj implements Serializable {
    private Integer chinaPrice;
    private Integer japanPrice;

    public Integer getChinaPrice() {
        return chinaPrice;
    }

    public Integer getJapanPrice() {
        return japanPrice;
    }

    public void setChinaPrice(Integer chinaPrice) {
        this.chinaPrice = chinaPrice;
    }

    public void setJapanPrice(Integer japanPrice) {
        this.japanPrice = japanPrice;
    }
}
