/*
 * Serializable data holder for one box of product detail content: image URL, subtitle, url, a
 * PriceObj and two string fields. It also holds loadMoreList, a list of the same type that lets
 * boxes nest. Accessors assign and return fields directly.
 */
package valrovik.com.provider.model;

import java.io.Serializable;
import java.util.List;

/**
 * 商品参数中，文件类的品论区
 */
public class ProductDetailItemBox implements Serializable {

    protected String imageUrl;
    protected String ladies;
    /**
     * loadMoreList has no getter or setter in this class; because it is protected, it is reachable
     * only from this package or a subclass.
     */
    protected List<ProductDetailItemBox> loadMoreList;
    protected PriceObj priceObject;
    protected String spid;
    protected String subTitle;
    private String url;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLadies() {
        return ladies;
    }

    public PriceObj getPriceObject() {
        return priceObject;
    }

    public String getSpid() {
        return spid;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getUrl() {
        return url;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLadies(String ladies) {
        this.ladies = ladies;
    }

    public void setPriceObject(PriceObj priceObject) {
        this.priceObject = priceObject;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
