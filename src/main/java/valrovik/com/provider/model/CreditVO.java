/*
 * Response body that adds one CreditStatus and a list of CreditLevel entries to HttpBaseResponse.
 * Both are exposed through getters only.
 */
package valrovik.com.provider.model;

import com.google.gson.annotations.JsonAdapter;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import java.util.List;
import valrovik.com.provider.http.response.HttpBaseResponse;

public class CreditVO extends HttpBaseResponse {
    private CreditStatus creditStatusVO;
    /**
     * Parsed through CustomCollectionTypeAdapterFactory.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<CreditLevel> creditLevelVOS;

    public CreditStatus getCreditStatusVO() {
        return creditStatusVO;
    }

    public List<CreditLevel> getCreditLevelVOS() {
        return creditLevelVOS;
    }
}
