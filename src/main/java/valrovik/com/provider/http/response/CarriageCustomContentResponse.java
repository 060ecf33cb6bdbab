/*
 * Mutable, serializable row built through setters, through the four-value constructor or from a
 * ContentDTO; clone gives a field-by-field copy. All numbers are boxed, so any of them can be
 * null.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * A custom content row of a shipment: content, count, unit price and weight.
 */
public class CarriageCustomContentResponse implements Serializable, Cloneable {
    private Integer id;
    private String content;
    private Integer count;
    private Integer price;
    private Integer weight;

    public CarriageCustomContentResponse() {
    }

    /**
     * Sets everything except id, which stays null.
     */
    public CarriageCustomContentResponse(String content, Integer count, Integer price, Integer weight) {
        this.content = content;
        this.count = count;
        this.price = price;
        this.weight = weight;
    }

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

    /**
     * A row for a content the user picked from the list: its id, name, count and unit price.
     */
    public CarriageCustomContentResponse(ContentDTO dto) {
        // Copies id, name into content, sum into count, and price; weight stays null.
        this.id = dto.getId();
        this.content = dto.getName();
        this.count = dto.getSum();
        this.price = dto.getPrice();
    }

    @Override
    public CarriageCustomContentResponse clone() throws CloneNotSupportedException {
        // Object.clone copies each field. The fields are String and Integer, which cannot change,
        // so the copy and the original do not affect each other. Cloneable is implemented, so the
        // exception is not thrown.
        return (CarriageCustomContentResponse) super.clone();
    }
}
