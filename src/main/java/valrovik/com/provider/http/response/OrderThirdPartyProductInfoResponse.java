/*
 * Product information for a third-party order: merchant name, product name, remark and condition
 * note, with the inherited success check. Only merchantName has a setter.
 */
package valrovik.com.provider.http.response;


public class OrderThirdPartyProductInfoResponse extends HttpBaseResponse {
    private String merchantName;
    private String name;
    private String remark;
    private String conditionNote;

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getConditionNote() {
        return conditionNote;
    }
}
