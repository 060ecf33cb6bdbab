package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * Binds a Stripe payment method (mpId) to a customer payment (spId).
 */
public class PaymentMethodCardDTO implements Serializable {
    private String mpId;
    private String spId;

    public PaymentMethodCardDTO() {
    }

    public PaymentMethodCardDTO(String mpId, String spId) {
        this.mpId = mpId;
        this.spId = spId;
    }

    public String getMpId() {
        return mpId;
    }

    public String getSpId() {
        return spId;
    }
}
