/*
 * Holds one favourited mall product as strings: identity, name, image, prices, several type codes
 * and two product codes. The pre-sale check does not live here; it hands the whole object to
 * PublicFunKt.isSecondPriceHasNotConfirm, the same function name that SelfProduct calls with
 * itself.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;
import valrovik.com.provider.utlis.PublicFunKt;

/**
 * A favourite product of the mall.
 */
public class SelfCollectProduct implements Serializable {
    private String id;
    private String name;
    private String imageUrl;
    /**
     * All prices are strings, so nothing here parses, rounds or compares them; price stands beside
     * priceFirstPhase and priceSecondPhase, the phase prices used for pre-sale items.
     */
    private String price;
    private String priceFirstPhase;
    private String priceSecondPhase;
    /**
     * Raw type codes held as strings; no enum mapping or validation happens here.
     */
    private String saleType;
    private String presentType;
    private String sourceType;
    /**
     * Two separate codes; nothing here links one to the other or checks that either is present.
     */
    private String productCode;
    private String parentProductCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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

    public String getPresentType() {
        return presentType;
    }

    public void setPresentType(String presentType) {
        this.presentType = presentType;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getParentProductCode() {
        return parentProductCode;
    }

    public void setParentProductCode(String parentProductCode) {
        this.parentProductCode = parentProductCode;
    }

    /**
     * Whether the second-phase price of a pre-sale item is still unknown.
     */
    public boolean isSecondPriceHasNotConfrim() {
        // Passes this object to the Kotlin top-level function, so a change to the pre-sale rule is
        // made in PublicFunKt rather than in this class.
        return PublicFunKt.isSecondPriceHasNotConfirm(this);
    }
}
