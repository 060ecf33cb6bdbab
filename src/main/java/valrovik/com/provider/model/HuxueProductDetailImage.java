/*
 * Holds the four image links of one product detail image as a plain serializable bean, with one
 * getter and setter per field and no logic beyond storing and returning the values.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * Implements Serializable with no serialVersionUID declared, so Java computes one from the class
 * shape; adding or removing fields changes it.
 */
public class HuxueProductDetailImage implements Serializable {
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
