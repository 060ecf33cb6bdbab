/*
 * Serializable record whose values are all stored as given. The status appears both as an int code
 * and as a separate string, and photos come as a list of Image entries.
 */
package valrovik.com.provider.model;

import com.google.gson.annotations.JsonAdapter;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import java.io.Serializable;
import java.util.List;

/**
 * An inspection of a forwarded package.
 */
public class Inspection implements Serializable {
    private Long id;
    private String content;
    private String productName;
    private String url;
    /**
     * Both times are boxed Long values that are null when absent, and this class does not fix
     * their unit.
     */
    private Long inspectionTime;
    private Long createTime;
    /**
     * Primitive int, so a missing status reads as 0. inspectionStatusE is separate and is not
     * derived from it.
     */
    private int inspectionStatus;
    private String inspectionStatusE;
    /**
     * Parsed through CustomCollectionTypeAdapterFactory. getImages returns the stored list, so
     * edits by callers change this record.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<Image> images;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Long getInspectionTime() {
        return inspectionTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public int getInspectionStatus() {
        return inspectionStatus;
    }

    public void setInspectionStatus(int inspectionStatus) {
        this.inspectionStatus = inspectionStatus;
    }

    public String getInspectionStatusE() {
        return inspectionStatusE;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
