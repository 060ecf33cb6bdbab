/*
 * Holds one consultation order: fee, content, product name and image, total price in yen, and a
 * status given both as a number and as text. Only id and content have setters.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * A consultation order on the second-hand market site.
 */
public class MercariConsultOrdersResponse implements Serializable {
    private Long id;
    /**
     * Integer, so an absent fee stays null, and a caller that unboxes it must check for null
     * first.
     */
    private Integer consultFee;
    private String content;
    private String productImgUrl;
    private String productName;
    /** Total in yen, the consult fee included. */
    private int totalPriceJPY;
    /**
     * The status is kept both as a code and as the text in mercariStatusE, and nothing here keeps
     * the two consistent.
     */
    private Integer mercariStatus;
    private String mercariStatusE;

    public String getProductImgUrl() {
        return productImgUrl;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Returns 0 when no total was set, because the field is a primitive int.
     */
    public int getTotalPriceJPY() {
        return totalPriceJPY;
    }

    public Integer getMercariStatus() {
        return mercariStatus;
    }

    public String getMercariStatusE() {
        return mercariStatusE;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getConsultFee() {
        return consultFee;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
