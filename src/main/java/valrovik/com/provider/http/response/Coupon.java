/*
 * Pairs an id with a Promotion; the promotion has a getter but no setter.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

public class Coupon implements Serializable {
    private String id;
    private Promotion promotion;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Promotion getPromotion() {
        return promotion;
    }
}
