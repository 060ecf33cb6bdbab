/*
 * Serializable line of package content: an id, a name, a count held in sum, and a price and weight
 * as decimals.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * A custom content line of a package.
 */
public class CustomContentDTO implements Serializable {
    /**
     * id and sum are boxed and null when unset. price and weight are primitive doubles that
     * default to 0.0, so a missing price cannot be told apart from a zero one.
     */
    private Integer id;
    private String name;
    private Integer sum;
    private double price;
    private double weight;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
