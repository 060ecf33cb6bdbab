/*
 * Adds three strings, data, message and promotion name, to HttpBaseResponse, each with a getter
 * and setter.
 */
package valrovik.com.provider.http.response;


/**
 * Result of redeeming an exchange code.
 */
public class CodeMessage extends HttpBaseResponse {
    /**
     * data is typed as String, so it holds text rather than a nested object.
     */
    private String data;
    private String message;
    private String promotionName;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }
}
