/*
 * Holds one pending item as flat fields with unchecked getters and setters, extending
 * HttpBaseResponse.
 */
package valrovik.com.provider.http.response;

public class LuckyDrawWaitPayDTO extends HttpBaseResponse {
    /**
     * Defaults to 0 when the value is never set, so zero and missing cannot be told apart.
     */
    private int count;
    /**
     * A long, so time values beyond the int range fit here.
     */
    private long createTime;
    private int id;
    /**
     * Kept as a String, so any leading zeros in the code are kept as given.
     */
    private String janCode;
    private String level;
    private String previewImageUrl;
    /**
     * A float keeps only about seven significant decimal digits, so a price like 19.99 is
     * approximated and sums of many prices can drift.
     */
    private float price;
    private int saleType;
    private String specName;
    private int storeId;
    private String title;


    public int getCount() {
        return count;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getJanCode() {
        return janCode;
    }

    public String getLevel() {
        return level;
    }

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    public float getPrice() {
        return price;
    }

    public int getSaleType() {
        return saleType;
    }

    public String getSpecName() {
        return specName;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getTitle() {
        return title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJanCode(String janCode) {
        this.janCode = janCode;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setPreviewImageUrl(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
