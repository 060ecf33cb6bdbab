/*
 * Describes one start-up advertisement: image, title, link, display type, weight and a start, end
 * and update time. It extends HttpBaseResponse, so the same object can arrive directly as a
 * request result. All numeric fields are primitives and read as 0 when never set, so a zero start
 * or end time cannot be told apart from a missing one.
 */
package valrovik.com.provider.model;

import valrovik.com.provider.http.response.HttpBaseResponse;

public class StartAdModel extends HttpBaseResponse {

    /**
     * 显示类型
     */
    private int displayType;
    /**
     * 结束时间 数据类型=Long
     * 毫秒时间戳
     */
    private long endTime;
    /**
     * Primitive identifier; 0 when no value was ever set.
     */
    private long id;
    /**
     * 轮播广告图片地址
     */
    private String imageUrl;
    /**
     * 开始时间 数据类型=Long
     * 毫秒时间戳
     */
    private long startTime;
    /**
     * 标题
     */
    private String text;
    /**
     * 更新时间 数据类型=Long
     * 毫秒时间戳
     */
    private long updateTime;
    /**
     * 跳转链接(为空代表 不予跳转, 以;Tag;结构形式拼接)
     */
    private String url;
    /**
     * 权重
     */
    private int weightValue;

    public int getDisplayType() {
        return displayType;
    }

    /**
     * Millisecond timestamp as described on the field; a caller comparing it with
     * System.currentTimeMillis() sees 0 as long past when the value is missing.
     */
    public long getEndTime() {
        return endTime;
    }

    public long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getText() {
        return text;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * May return null as well as an empty string, so check both before following the link.
     */
    public String getUrl() {
        return url;
    }

    /**
     * Weight stays 0 when unset, so unset entries rank equal to each other in any weight
     * comparison.
     */
    public int getWeightValue() {
        return weightValue;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWeightValue(int weightValue) {
        this.weightValue = weightValue;
    }
}
