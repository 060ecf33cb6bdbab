/*
 * Holds the trending search titles from a response, which Gson fills into trendTitles through a
 * custom collection adapter factory; toString prints the list.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

/**
 * Description: Yahoo拍卖热门搜索
 */
public class YahooPopularSearch extends HttpBaseResponse {

    @SerializedName("trendTitles")
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<String> trendTitles ;

    /**
     * Returns the stored list itself, so a caller's changes also alter this response.
     */
    public List<String> getTrendTitles() {
        return trendTitles;
    }

    public void setTrendTitles(List<String> trendTitles) {
        this.trendTitles = trendTitles;
    }

    @Override
    public String toString() {
        return "YahooPopularSearch{" +
                "trendTitles = '" + trendTitles + '\'' +
                "}";
    }
}
