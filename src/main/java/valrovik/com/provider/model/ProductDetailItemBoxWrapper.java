/*
 * Groups a titled list of ProductDetailItemBox entries; the setter stores the caller's list
 * reference as is, so null or later edits to that list pass straight through.
 */
package valrovik.com.provider.model;

import java.io.Serializable;
import java.util.List;

/**
 * 商品参数中，文件类的品论区
 */
public class ProductDetailItemBoxWrapper implements Serializable {

    private List<ProductDetailItemBox> itemBoxList;
    private String title;

    public List<ProductDetailItemBox> getItemBoxList() {
        return itemBoxList;
    }

    public String getTitle() {
        return title;
    }

    public void setItemBoxList(List<ProductDetailItemBox> itemBoxList) {
        this.itemBoxList = itemBoxList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
