/*
 * Holds addUnit and nowPrice as unparsed strings with no validation; both stay null until their
 * setters run.
 */
package valrovik.com.provider.model;

public class YahooBidAddValue {
    private String addUnit;
    private String nowPrice;

    public String getAddUnit() {
        return addUnit;
    }

    public void setAddUnit(String addUnit) {
        this.addUnit = addUnit;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }
}
