/*
 * Holds the id and the client secret returned for a payment method as two plain strings, each null
 * until set and read back through its getter.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

public class PaymentMethodResponse implements Serializable {
    private String id;
    private String clientSecret;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }
}
