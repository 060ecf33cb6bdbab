/*
 * Describes one shop product: title, image URL, like count, a sold flag, and a nested price object
 * that holds the yen price as a string.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * A product of a merchant's shop page.
 */
public class MerchantItem implements Serializable {
    private String title;
    private String imgUrl;
    /**
     * Integer, so a missing count stays null rather than reading as 0.
     */
    private Integer likeNum;
    /**
     * Primitive boolean, so an item whose flag was never set reads as not sold.
     */
    private boolean isSold;
    /**
     * May be null, in which case getPriceObject().getJapanPrice() throws, so check it first.
     */
    private PriceObject priceObject;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public boolean isSold() {
        return isSold;
    }

    public void setSold(boolean isSold) {
        this.isSold = isSold;
    }

    public PriceObject getPriceObject() {
        return priceObject;
    }

    public void setPriceObject(PriceObject priceObject) {
        this.priceObject = priceObject;
    }

    /**
     * The price of the item in yen.
     */
    public static class PriceObject implements Serializable {
        /**
         * Kept as text as delivered, so it must be parsed before any arithmetic.
         */
        private String japanPrice;

        public String getJapanPrice() {
            return japanPrice;
        }
    }
}
