/*
 * Holds the display fields of one search-result product as strings: id, title, link, image, price,
 * seller and remaining time. The class has no setters, so only reflection-based deserialization
 * populates an instance.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * A product of a site's search result list.
 */
public class ProductListInfo implements Serializable {
    private String id;
    private String title;
    private String url;
    private String imgUrl;
    private String price;
    private String priceRmb;
    private String sellerName;
    /**
     * Held as a plain string; nothing here parses it into a time or duration.
     */
    private String remainTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getRemainTime() {
        return remainTime;
    }
}
