/*
 * One product line of a forwarded package: a name, a count and a price.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class TensoProductVOS implements Serializable {
    private String name;
    /**
     * Both count and price are Integer, so check each for null before any arithmetic.
     */
    private Integer sum;
    private Integer price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSum() {
        return sum;
    }

    public void setSum(Integer sum) {
        this.sum = sum;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }
}
