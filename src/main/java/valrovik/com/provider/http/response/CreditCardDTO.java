package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * A saved credit card (the card itself stays with the payment provider).
 */
public class CreditCardDTO implements Serializable {
    private String id;
    private String brand;
    private String last4;
    private Integer expMonth;
    private Integer expYear;
    /** The card's key at the server, sent back to delete or reorder it. */
    private String cardNo;

    public String getLast4() {
        return last4;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }
}
