/*
 * Holds a date string and a list of DailyProduct entries on top of HttpBaseResponse, with plain
 * accessors.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

public class DailyProductResponse extends HttpBaseResponse {
    private String date;
    /**
     * Gson builds this field's adapter from the custom factory named here, instead of using its
     * built-in collection adapter.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<DailyProduct> latestProductDTOs;

    public String getDate() {
        return date;
    }

    public List<DailyProduct> getLatestProductDTOs() {
        return latestProductDTOs;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLatestProductDTOs(List<DailyProduct> latestProductDTOs) {
        this.latestProductDTOs = latestProductDTOs;
    }
}
