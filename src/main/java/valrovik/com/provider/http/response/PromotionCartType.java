/*
 * Key of source type, store id and buy type. It compares and hashes by value, so it can group or
 * look up entries in hash-based collections.
 */
package valrovik.com.provider.http.response;

public class PromotionCartType extends HttpBaseResponse{

    private String sourceType;
    private String storeId;
    private String buyType;

    public String getSourceType() {
        return sourceType;
    }

    /**
     * This is the only constructor, so code that builds the object directly must supply all three
     * values. Any of them may be null.
     */
    public PromotionCartType(String sourceType, String storeId, String buyType) {
        this.sourceType = sourceType;
        this.storeId = storeId;
        this.buyType = buyType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getBuyType() {
        return buyType;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    /**
     * The getClass check means a subclass instance never equals a PromotionCartType. Each field is
     * compared null-safely, so two null storeIds match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        PromotionCartType that = (PromotionCartType) o;

        if (sourceType != null ? !sourceType.equals(that.sourceType) : that.sourceType != null)
            return false;
        if (storeId != null ? !storeId.equals(that.storeId) : that.storeId != null)
            return false;
        return buyType != null ? buyType.equals(that.buyType) : that.buyType == null;
    }

    /**
     * Combines the same three fields as equals, using 31 as the multiplier. For example, if all
     * three are null the result is 0. Calling a setter on an instance already stored in a hash set
     * changes its hash, and the set then cannot find it.
     */
    @Override
    public int hashCode() {
        int result = sourceType != null ? sourceType.hashCode() : 0;
        result = 31 * result + (storeId != null ? storeId.hashCode() : 0);
        result = 31 * result + (buyType != null ? buyType.hashCode() : 0);
        return result;
    }
}
