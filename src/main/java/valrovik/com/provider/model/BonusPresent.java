/*
 * Holds the display data for one bonus option: its name, spec name, preview image link and price.
 * All four are kept as strings with plain accessors and are null until set.
 */
package valrovik.com.provider.model;

/**
 * Implements neither Serializable nor Parcelable, unlike several neighbouring models, so it cannot
 * go into a Bundle or through Java serialization as it stands.
 */
public class BonusPresent {

    /**
     * 套餐名称
     */
    private String presentName;
    /**
     * 套餐规格名称
     */
    private String presentSpecName;

    /**
     * 预览图片
     */
    private String previewImageUrl;

    /**
     * 价格
     */
    private String seriesPrice;

    public String getPresentName() {
        return presentName;
    }

    public String getPresentSpecName() {
        return presentSpecName;
    }

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    public String getSeriesPrice() {
        return seriesPrice;
    }

    public void setPresentName(String presentName) {
        this.presentName = presentName;
    }

    public void setPresentSpecName(String presentSpecName) {
        this.presentSpecName = presentSpecName;
    }

    public void setPreviewImageUrl(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
    }

    public void setSeriesPrice(String seriesPrice) {
        this.seriesPrice = seriesPrice;
    }
}
