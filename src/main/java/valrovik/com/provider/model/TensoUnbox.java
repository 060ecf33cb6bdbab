/*
 * Serializable entity for one unboxing request: id, creation, modify and unboxing times, status
 * code and text, photo and preview links, and weight. equals and hashCode both cover the same nine
 * instance fields and treat nulls as matching nulls, so two instances with identical values
 * compare equal and hash alike. Because every field has a setter, an instance's hash changes
 * whenever a field changes.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * 开箱实体类
 */
public class TensoUnbox implements Serializable {

    /**
     * Fixed version id; changing it breaks deserializing previously stored unboxing records.
     */
    private static final long serialVersionUID = -6796375512340600508L;
    //创建时间(申请开箱时间)
    private Long createTime;

    // 开箱ID
    private Long id;

    // 开箱照片链接
    private String imageUrl;

    // 修改时间
    private Long modifyTime;

    // 开箱预览链接
    private String previewImageUr;

    // 开箱状态 (1.待提交 2.待审核 3.待付款 4.待发货 5.仓库处理中 6.拒绝)
    private Integer unboxStatus;

    // 开箱状态 (1.待提交 2.待审核 3.待付款 4.待发货 5.仓库处理中 6.拒绝)
    private String unboxStatusE;

    // 开箱时间(开箱完成时间,这里默认是12点)
    private Long unboxTime;

    // 开箱物品重量(g)
    private Integer weight;

    /**
     * Static accessor returning the constant; not tied to any instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Compares all nine instance fields; serialVersionUID, being static, takes no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() rather than instanceof means a subclass instance never equals a TensoUnbox,
        // which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        TensoUnbox unbox = (TensoUnbox) o;

        // Each check treats two nulls as equal and one null as unequal, so it never throws on
        // missing values.
        if (id != null ? !id.equals(unbox.id) : unbox.id != null) return false;
        if (createTime != null ? !createTime.equals(unbox.createTime) : unbox.createTime != null) return false;
        if (modifyTime != null ? !modifyTime.equals(unbox.modifyTime) : unbox.modifyTime != null) return false;
        if (unboxTime != null ? !unboxTime.equals(unbox.unboxTime) : unbox.unboxTime != null) return false;
        if (weight != null ? !weight.equals(unbox.weight) : unbox.weight != null) return false;
        if (unboxStatus != null ? !unboxStatus.equals(unbox.unboxStatus) : unbox.unboxStatus != null) return false;
        if (unboxStatusE != null ? !unboxStatusE.equals(unbox.unboxStatusE) : unbox.unboxStatusE != null)
            return false;
        if (imageUrl != null ? !imageUrl.equals(unbox.imageUrl) : unbox.imageUrl != null) return false;
        // The last field decides the result directly; reaching this point means the other eight
        // all matched.
        return previewImageUr != null ? previewImageUr.equals(unbox.previewImageUr) : unbox.previewImageUr == null;
    }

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

    public String getPreviewImageUr() {
        return previewImageUr;
    }

    public Integer getUnboxStatus() {
        return unboxStatus;
    }

    public String getUnboxStatusE() {
        return unboxStatusE;
    }

    public Long getUnboxTime() {
        return unboxTime;
    }

    public Integer getWeight() {
        return weight;
    }

    /**
     * Folds the same nine fields as equals, in the same order, so equal objects always produce
     * equal hashes; any field added to equals must be added here too.
     */
    @Override
    public int hashCode() {
        // Null fields contribute 0. With only id = 1 set, the result starts at 1 and is multiplied
        // by 31 eight times; 31^8 = 852891037441 wraps in int arithmetic to -1807454463.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (createTime != null ? createTime.hashCode() : 0);
        result = 31 * result + (modifyTime != null ? modifyTime.hashCode() : 0);
        result = 31 * result + (unboxTime != null ? unboxTime.hashCode() : 0);
        result = 31 * result + (weight != null ? weight.hashCode() : 0);
        result = 31 * result + (unboxStatus != null ? unboxStatus.hashCode() : 0);
        result = 31 * result + (unboxStatusE != null ? unboxStatusE.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (previewImageUr != null ? previewImageUr.hashCode() : 0);
        // Mutating a field after the object has been put in a HashSet or HashMap changes this
        // value and makes that entry unreachable.
        return result;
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
