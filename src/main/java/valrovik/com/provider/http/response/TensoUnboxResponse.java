/*
 * Response body for one unboxing record: id, creation and modification times, status as an Integer
 * and as a String, weight, an original image URL, a processed image URL and the unboxing time. All
 * numbers are wrapper types, so absent values stay null, and accessors neither check nor convert
 * anything.
 */
package valrovik.com.provider.http.response;

public class TensoUnboxResponse extends HttpBaseResponse {
    public TensoUnboxResponse() {
    }
    /**
     * 主键
     */
    private Long id;
    /**
     * 创建时间
     */
    private Long createTime;
    /**
     * 修改时间
     */
    private Long modifyTime;
    /**
     * 拆箱状态
     */
    private Integer unboxStatus;
    /**
     * 拆箱状态e
     */
    private String unboxStatusE;
    /**
     * 重量
     */
    private Integer weight;
    /**
     * 原图
     */
    private String imageUrl;
    /**
     * 处理后图片
     */
    private String previewImageUr;
    /**
     * 拆箱时间
     */
    private Long unboxTime;

    public Long getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Long getModifyTime() {
        return modifyTime;
    }

    /**
     * Under field-name JSON binding such as Gson's default, this maps to the key previewImageUr
     * exactly; renaming the field changes which key is read.
     */
    public String getPreviewImageUr() {
        return previewImageUr;
    }

    /**
     * Integer status with a parallel string form in unboxStatusE; nothing here keeps the two
     * consistent.
     */
    public Integer getUnboxStatus() {
        return unboxStatus;
    }

    public String getUnboxStatusE() {
        return unboxStatusE;
    }

    /**
     * Boxed Long, null if absent; unbox only after a null check.
     */
    public Long getUnboxTime() {
        return unboxTime;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setPreviewImageUr(String previewImageUr) {
        this.previewImageUr = previewImageUr;
    }

    public void setUnboxStatus(Integer unboxStatus) {
        this.unboxStatus = unboxStatus;
    }

    public void setUnboxStatusE(String unboxStatusE) {
        this.unboxStatusE = unboxStatusE;
    }

    public void setUnboxTime(Long unboxTime) {
        this.unboxTime = unboxTime;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
