/*
 * Carries a single string, creditActivityParamId, as a plain bean. It does not extend
 * HttpBaseResponse, unlike its neighbours.
 */
package valrovik.com.provider.http.response;

public class CreditActivityParamBody {
    String creditActivityParamId;

    public String getCreditActivityParamId() {
        return creditActivityParamId;
    }

    public void setCreditActivityParamId(String creditActivityParamId) {
        this.creditActivityParamId = creditActivityParamId;
    }
}
