/*
 * Models a category node with a URL, a name and an optional list of child categories. Gson
 * annotations let one class read both first-level keys (categoryUrl, categoryName) and
 * second-level keys (categorySecondUrl, categorySecondName). searchQueryParam derives a search
 * query map from the URL. equals, hashCode and toString look only at parentName, which the
 * chaining setParentName sets.
 */
package valrovik.com.provider.http.response;

import android.text.TextUtils;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

public class YahooCategory extends HttpBaseResponse {

    /**
     * The alternate name lets Gson fill this field from categorySecondUrl when that key is
     * present; output always uses categoryUrl.
     */
    @SerializedName(value = "categoryUrl", alternate = "categorySecondUrl")
    private String categoryUrl;
    @SerializedName(value = "categoryName", alternate = "categorySecondName")
    private String categoryName;
    /**
     * Child categories are parsed through CustomCollectionTypeAdapterFactory instead of Gson's
     * default collection handling.
     */
    @JsonAdapter(value = CustomCollectionTypeAdapterFactory.class)
    private List<YahooCategory> yahooSecondCategoryVOS;

    private String parentName;

    public YahooCategory() {
    }

    public YahooCategory(String categoryUrl, String categoryName) {
        this.categoryUrl = categoryUrl;
        this.categoryName = categoryName;
    }

    /**
     * Equality depends only on parentName. Two categories with different URLs and names but the
     * same parentName are equal, and so are two with null parentName, so they collapse into one
     * entry in a HashSet or HashMap key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        YahooCategory that = (YahooCategory) o;

        return parentName != null ? parentName.equals(that.parentName) : that.parentName == null;
    }

    public String getCategoryName() {
        return categoryName;
    }


    public String getCategoryUrl() {
        return categoryUrl;
    }


    public String getParentName() {
        return parentName;
    }


    public List<YahooCategory> getYahooSecondCategoryVOS() {
        return yahooSecondCategoryVOS;
    }

    /**
     * Matches equals by hashing only parentName, with null hashing to 0.
     */
    @Override
    public int hashCode() {
        return parentName != null ? parentName.hashCode() : 0;
    }

    /**
     * Returns an empty map when categoryUrl is null, empty or has no match. For a URL ending in
     * /category/list/12345/, matcher.group(1) is "12345" and the result is {category=12345}.
     */
    public Map<String, String> searchQueryParam() {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(categoryUrl)) {
            // The pattern is compiled on every call. Group 1 captures the run of digits after
            // list/, and find() lets text before or after the match be ignored.
            Pattern pattern = Pattern.compile("https://auctions.yahoo.co.jp/category/list/(\\d+)");
            Matcher matcher = pattern.matcher(categoryUrl);
            if (matcher.find()) {
                params.put("category", matcher.group(1));
            }
        }
        return params;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }


    public void setCategoryUrl(String categoryUrl) {
        this.categoryUrl = categoryUrl;
    }


    /**
     * Returns this so it can be chained, e.g. new YahooCategory(url, name).setParentName(p).
     */
    public YahooCategory setParentName(String parentName) {
        this.parentName = parentName;
        return this;
    }


    public void setYahooSecondCategoryVOS(List<YahooCategory> yahooSecondCategoryVOS) {
        this.yahooSecondCategoryVOS = yahooSecondCategoryVOS;
    }

    /**
     * Prints only parentName, mirroring what equals compares.
     */
    @Override
    public String toString() {
        return "YahooCategory{" +
                "parentName='" + parentName + '\'' +
                '}';
    }

}
