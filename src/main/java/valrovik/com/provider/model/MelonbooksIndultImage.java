/*
 * Stores four links for one image: a detail link plus cover, original and preview images. It is a
 * plain bean with matching getters and setters and implements neither Serializable nor Parcelable.
 */
package valrovik.com.provider.model;

public class MelonbooksIndultImage {
    //详情图
    private String hrefJs;
    //封面图
    private String imageUrl;
    // 原始图
    private String oraImageUrl;
    //预览图
    private String previewImageUrl;

    public String getHrefJs() {
        return hrefJs;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOraImageUrl() {
        return oraImageUrl;
    }

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    public void setHrefJs(String hrefJs) {
        this.hrefJs = hrefJs;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOraImageUrl(String oraImageUrl) {
        this.oraImageUrl = oraImageUrl;
    }

    public void setPreviewImageUrl(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
    }
}
