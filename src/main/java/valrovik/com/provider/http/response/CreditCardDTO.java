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
