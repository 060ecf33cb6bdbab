/*
 * Base response listing payment types and an exchange rate.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import java.util.List;

public class YahooPayInfoResponse extends HttpBaseResponse {
    /**
     * Read through the project's collection adapter factory; setPayTypes replaces the list
     * reference.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<NewPayType> payTypes;
    /**
     * The rate is text, so it must be parsed before converting amounts; a null or malformed value
     * passes through as is.
     */
    private String exchangeRate;

    public List<NewPayType> getPayTypes() {
        return payTypes;
    }

    public void setPayTypes(List<NewPayType> payTypes) {
        this.payTypes = payTypes;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }
}
