/*
 * Serializable record of one custom-content line: an id, a text description, and count, price and
 * weight as whole numbers.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * The custom content of a shipment.
 */
public class CarriageCustomContent implements Serializable {
    /**
     * All numeric fields are boxed Integer, so an unset value is null. Unboxing it, as in int c =
     * getCount(), throws NullPointerException.
     */
    private Integer id;
    private String content;
    private Integer count;
    private Integer price;
    private Integer weight;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
