/*
 * Value object for a site category made of a name and a logo, compared by value. Both equals and
 * hashCode read exactly these two fields and allow null in either, so equal objects land in the
 * same hash bucket. Both fields are mutable, so changing one after putting the object in a HashSet
 * leaves it filed under its old hash.
 */
package valrovik.com.provider.model;

import valrovik.com.provider.http.response.HttpBaseResponse;

public class BuyPlusSiteKind extends HttpBaseResponse {
    private String categoryName;
    private String categoryLogo;

    /**
     * Leaves both fields null.
     */
    public BuyPlusSiteKind() {
    }

    public BuyPlusSiteKind(String categoryName, String categoryLogo) {
        this.categoryName = categoryName;
        this.categoryLogo = categoryLogo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares getClass rather than using instanceof, so a subclass instance never equals a
        // BuyPlusSiteKind even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        BuyPlusSiteKind that = (BuyPlusSiteKind) o;

        // Null-safe: two null names count as equal, while a null and a non-null name do not.
        if (categoryName != null ? !categoryName.equals(that.categoryName) : that.categoryName != null) return false;
        return categoryLogo != null ? categoryLogo.equals(that.categoryLogo) : that.categoryLogo == null;
    }

    public String getCategoryLogo() {
        return categoryLogo;
    }

    public String getCategoryName() {
        return categoryName;
    }

    @Override
    public int hashCode() {
        int result = categoryName != null ? categoryName.hashCode() : 0;
        // Example: with both fields null, result is 0 and then 31 * 0 + 0 = 0.
        result = 31 * result + (categoryLogo != null ? categoryLogo.hashCode() : 0);
        return result;
    }

    public void setCategoryLogo(String categoryLogo) {
        this.categoryLogo = categoryLogo;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public String toString() {
        return "BuyPlusSiteKind{" +
                "categoryName='" + categoryName + '\'' +
                ", categoryLogo='" + categoryLogo + '\'' +
                '}';
    }
}
