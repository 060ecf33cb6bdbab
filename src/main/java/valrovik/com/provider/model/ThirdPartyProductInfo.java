/*
 * Pairs a numeric id with a merchant name, both settable. Unlike OrderThirdPartyProductInfo, it
 * has no constructor that takes a response.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class ThirdPartyProductInfo implements Serializable {
    private Long id;
    private String merchantName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
}
