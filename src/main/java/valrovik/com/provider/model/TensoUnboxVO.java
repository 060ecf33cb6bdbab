/*
 * Unboxing details for a package as part of a detail response: id, photo link, status code and
 * text, completion time and weight. It extends HttpBaseResponse. The fields are primitives, so a
 * missing status, time or weight reads as 0.
 */
package valrovik.com.provider.model;

import valrovik.com.provider.http.response.HttpBaseResponse;

/**
 * Description：开箱信息
 */

public class TensoUnboxVO extends HttpBaseResponse{

    /**
     * id 唯一值
     */
    private long id;
    /**
     * 开箱照片连接
     */
    private String imageUrl;
    /**
     * 开箱状态
     */
    private int unboxStatus;
    /**
     *开箱状态英文
     */
    private String unboxStatusE;
    /**
     *开箱完成时间 数值类型=Long
     * 毫秒时间戳 默认是12点
     */
    private long unboxTime;
    /**
     * 开箱重量(g) 数值类型=int
     */
    private int weight;

    /**
     * Returns 0 when no id was supplied, which cannot be told apart from a real id of 0.
     */
    public long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Numeric status, 0 when absent; getUnboxStatusE is set on its own and nothing here checks
     * that the two agree.
     */
    public int getUnboxStatus() {
        return unboxStatus;
    }

    public String getUnboxStatusE() {
        return unboxStatusE;
    }

    /**
     * Millisecond timestamp; 0 when absent.
     */
    public long getUnboxTime() {
        return unboxTime;
    }

    /**
     * Weight in grams; 0 when absent.
     */
    public int getWeight() {
        return weight;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUnboxStatus(int unboxStatus) {
        this.unboxStatus = unboxStatus;
    }

    public void setUnboxStatusE(String unboxStatusE) {
        this.unboxStatusE = unboxStatusE;
    }

    public void setUnboxTime(long unboxTime) {
        this.unboxTime = unboxTime;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
