/*
 * Serializable category pairing an id with a name, where searchQueryParam turns the id into
 * request parameters.
 */
package valrovik.com.provider.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A category of the second-hand market site.
 */
public class MercariCategoryDTO implements Serializable {
    private String categoryId;
    private String categoryName;

    /** The search parameter that limits a search to this category. */
    public Map<String, String> searchQueryParam() {
        // A new HashMap is built on each call, so callers may add their own parameters without
        // affecting later calls.
        Map<String, String> params = new HashMap<>();
        // A null or empty id leaves the map empty. For example, id "42" gives {categoryId=42}.
        if (categoryId != null && !categoryId.isEmpty()) {
            params.put("categoryId", categoryId);
        }
        return params;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
