/*
 * Holds one banner record: ids, image and link strings, display text, a type code, two flags, an
 * ordering value and timestamps. Every member is a direct getter or setter with no derived logic.
 */
package valrovik.com.provider.http.response;

public class LotteryBannerResponse extends HttpBaseResponse {

    /**
     * All numeric fields are primitive longs or ints. A missing key reads as 0, so an absent value
     * cannot be told apart from a real zero.
     */
    private long id;
    private String imageUrl;
    private String url;
    private String text;
    /**
     * An int code. This class attaches no meaning to its values.
     */
    private int bannerType;
    /**
     * Two independent flags. Nothing here stops both from being true, or both false.
     */
    private boolean domesticFlag;
    private boolean globalFlag;
    /**
     * Stored as a long with no ordering applied in this class. Any sorting by it happens in the
     * caller.
     */
    private long indexValue;
    /**
     * Timestamps as primitive longs. A missing key yields 0 rather than null.
     */
    private long createTime;
    private long updateTime;
    private long userId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public boolean isDomesticFlag() {
        return domesticFlag;
    }

    public void setDomesticFlag(boolean domesticFlag) {
        this.domesticFlag = domesticFlag;
    }

    public boolean isGlobalFlag() {
        return globalFlag;
    }

    public void setGlobalFlag(boolean globalFlag) {
        this.globalFlag = globalFlag;
    }

    public long getIndexValue() {
        return indexValue;
    }

    public void setIndexValue(long indexValue) {
        this.indexValue = indexValue;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
