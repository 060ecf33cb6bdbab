/*
 * Describes one node of a category tree. Each ClassifyCategory may hold a list of child
 * ClassifyCategory objects in sonCategoryList, so nesting can go to any depth. Besides plain
 * accessors, two setters return the object for chaining, and the child list has two setter names
 * that write the same field.
 */
package valrovik.com.provider.http.response;

import java.util.List;

public class ClassifyCategory extends HttpBaseResponse {

    /**
     * 二级分类ID
     */
    private String categoryId_;
    /**
     * 分类名
     */
    private String categoryName_;
    /**
     * 分类地址
     */
    private String categoryUrl;
    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 是否删除标志
     */
    private boolean deleteFlag;
    /**
     * 分类ID
     */
    private String id;
    /**
     * 分类图片地址
     */
    private String imageUrl;
    /** Picture meant for the app. */
    private String imageUrlApp;

    /**
     * 排序值
     */
    private int indexValue;
    /**
     * 分类名
     */
    private String name;
    /**
     * 小分类列表
     */
    private List<ClassifyCategory> sonCategoryList;

    /**
     * 更新时间
     */
    private String updateTime;

    public String getCategoryId_() {
        return categoryId_;
    }

    public String getCategoryName_() {
        return categoryName_;
    }

    public String getCategoryUrl() {
        return categoryUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    /**
     * imageUrlApp has a getter but no setter in this class, so it stays null unless it is assigned
     * by other means.
     */
    public String getImageUrlApp() {
        return imageUrlApp;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Primitive int, so it is 0 when never set. The field's own comment marks it as the sort
     * value.
     */
    public int getIndexValue() {
        return indexValue;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself. The list is null, not empty, when never set, so code that
     * walks the tree must check for null before iterating.
     */
    public List<ClassifyCategory> getSonCategoryList() {
        return sonCategoryList;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Primitive boolean, so it is false when never set.
     */
    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    /**
     * Returns this so that calls can chain, e.g. new
     * ClassifyCategory().setCategoryId_(a).setCategoryName_(b). Only this setter and
     * setCategoryName_ do so; the rest return void.
     */
    public ClassifyCategory setCategoryId_(String categoryId_) {
        this.categoryId_ = categoryId_;
        return this;
    }

    public ClassifyCategory setCategoryName_(String categoryName_) {
        this.categoryName_ = categoryName_;
        return this;
    }

    public void setCategoryUrl(String categoryUrl) {
        this.categoryUrl = categoryUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIndexValue(int indexValue) {
        this.indexValue = indexValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSonCategoryList(List<ClassifyCategory> sonCategoryList) {
        this.sonCategoryList = sonCategoryList;
    }

    /**
     * Assigns the same sonCategoryList field as setSonCategoryList, so whichever of the two runs
     * last wins.
     */
    public void setSongCategoryList(List<ClassifyCategory> sonCategoryList) {
        this.sonCategoryList = sonCategoryList;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
