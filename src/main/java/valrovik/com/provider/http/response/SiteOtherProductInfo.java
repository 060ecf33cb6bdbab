/*
 * A seller offer: seller name, rating fields, remark, delivery, description and separate texts, a
 * separate-order flag, the spec offered and tag labels. All are read-only except separateOrder,
 * which also has a setter.
 */
package valrovik.com.provider.http.response;

import java.util.List;

import valrovik.com.provider.model.ProductTagLabel;

/**
 * Another seller's offer of the same product on a site.
 */
public class SiteOtherProductInfo {
    private String merchantName;
    /**
     * rateSum is numeric while rateValue is text, and either can be null when the reply omits it.
     */
    private Integer rateSum;
    private String rateValue;
    private String remark;
    private String delivery;
    private String description;
    private String separate;
    /**
     * A boxed Boolean, so an absent flag stays null; unboxing it without a check throws
     * NullPointerException.
     */
    private Boolean separateOrder;
    /**
     * Reuses SiteDetailProductSpec, so its button list and price modal read the same way as on the
     * detail page.
     */
    private SiteDetailProductSpec productSpec;
    private List<ProductTagLabel> tags;

    public String getMerchantName() {
        return merchantName;
    }

    public Integer getRateSum() {
        return rateSum;
    }

    public String getRateValue() {
        return rateValue;
    }

    public String getRemark() {
        return remark;
    }

    public String getDelivery() {
        return delivery;
    }

    public String getDescription() {
        return description;
    }

    public String getSeparate() {
        return separate;
    }

    public Boolean getSeparateOrder() {
        return separateOrder;
    }

    public void setSeparateOrder(Boolean separateOrder) {
        this.separateOrder = separateOrder;
    }

    public SiteDetailProductSpec getProductSpec() {
        return productSpec;
    }

    public List<ProductTagLabel> getTags() {
        return tags;
    }
}
