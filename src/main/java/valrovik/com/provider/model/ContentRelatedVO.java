/*
 * Holds an id, a price and a sum as boxed integers; each stays null until the three-argument
 * constructor or a setter fills it, and the no-argument constructor leaves all three null.
 */
package valrovik.com.provider.model;

public class ContentRelatedVO {
    private Integer id;
    private Integer price;
    private Integer sum;

    public ContentRelatedVO(){

    }

    public Integer getId() {
        return id;
    }

    public Integer getPrice() {
        return price;
    }

    public Integer getSum() {
        return sum;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setSum(Integer sum) {
        this.sum = sum;
    }

    public ContentRelatedVO(Integer id, Integer price, Integer sum) {
        this.id = id;
        this.price = price;
        this.sum = sum;
    }
}
