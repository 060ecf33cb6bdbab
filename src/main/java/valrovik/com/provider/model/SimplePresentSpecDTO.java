/*
 * Holds one gift specification as Serializable string fields, each read and written directly by
 * its getter and setter with no checks.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class SimplePresentSpecDTO implements Serializable {

    /**
     * id is a string, so ids are compared with equals rather than ==, and any field here may be
     * null when it was never set.
     */
    private String id;//礼品规格id
    private String janCode;//jan码
    private String presentName;//礼品名称
    private String presentSpecName;//礼品规格名称
    /**
     * price, stockNum and weight are kept as strings, so arithmetic needs parsing first. Sorting
     * them as text differs from numeric order: "10" sorts before "9".
     */
    private String price;//商品金额
    private String productCode;//商品号
    private String stockNum;//	库存数量
    private String unit;//单位
    private String weight;//重量

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJanCode() {
        return janCode;
    }

    public void setJanCode(String janCode) {
        this.janCode = janCode;
    }

    public String getPresentName() {
        return presentName;
    }

    public void setPresentName(String presentName) {
        this.presentName = presentName;
    }

    public String getPresentSpecName() {
        return presentSpecName;
    }

    public void setPresentSpecName(String presentSpecName) {
        this.presentSpecName = presentSpecName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getStockNum() {
        return stockNum;
    }

    public void setStockNum(String stockNum) {
        this.stockNum = stockNum;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
