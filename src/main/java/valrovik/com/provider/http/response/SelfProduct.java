/*
 * Holds one mall list product as strings: identity, title, image and product links, codes, prices,
 * sale and source types, and a store id. The pre-sale check hands the whole object to
 * PublicFunKt.isSecondPriceHasNotConfirm, the same function name that SelfCollectProduct calls
 * with itself, so the rule itself lives outside this class.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;
import valrovik.com.provider.utlis.PublicFunKt;

/**
 * A product of the mall home lists.
 */
public class SelfProduct implements Serializable {
    private String id;
    private String title;
    private String imageUrl;
    /**
     * productUrl sits beside imageUrl and productCode; nothing here builds one from another or
     * checks that any is present.
     */
    private String productUrl;
    private String productCode;
    private String presentType;
    /**
     * All prices are strings; price stands beside priceFirstPhase and priceSecondPhase, the phase
     * prices for pre-sale items, and nothing here parses or compares them.
     */
    private String price;
    private String priceFirstPhase;
    private String priceSecondPhase;
    /**
     * saleType and saleTypeE are two separate strings; nothing here keeps them in step.
     */
    private String saleType;
    private String saleTypeE;
    private String storeId;
    private String sourceType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getPresentType() {
        return presentType;
    }

    public void setPresentType(String presentType) {
        this.presentType = presentType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceFirstPhase() {
        return priceFirstPhase;
    }

    public void setPriceFirstPhase(String priceFirstPhase) {
        this.priceFirstPhase = priceFirstPhase;
    }

    public String getPriceSecondPhase() {
        return priceSecondPhase;
    }

    public void setPriceSecondPhase(String priceSecondPhase) {
        this.priceSecondPhase = priceSecondPhase;
    }

    public String getSaleType() {
        return saleType;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public String getSaleTypeE() {
        return saleTypeE;
    }

    public void setSaleTypeE(String saleTypeE) {
        this.saleTypeE = saleTypeE;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Whether the second-phase price of a pre-sale item is still unknown.
     */
    public boolean isSecondPriceHasNotConfrim() {
        // Passes this object to the Kotlin top-level function, so a change to the pre-sale rule is
        // made in PublicFunKt rather than here.
        return PublicFunKt.isSecondPriceHasNotConfirm(this);
    }
}
