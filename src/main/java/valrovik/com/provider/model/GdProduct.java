/*
 * Extends Product with delivery, status and logistics fields for one item, and adds two derived
 * values. getDistributeMethodE turns the int delivery method into a localized string from app
 * resources. isWaitSend tests the nullable status. Identity is the inherited id alone, used by
 * both equals and hashCode.
 */
package valrovik.com.provider.model;

import androidx.annotation.Nullable;

import com.wangjie.androidbucket.application.ABApplication;

import java.util.Arrays;

import valrovik.com.provider.R;

public class GdProduct extends Product{
    private int distributeMethod;//配送方式 10000其他 1000面交 2000快递

    private float rmbPrice;

    private long gdModifyTime;//商品状态修改时间

    /**
     * Boxed and nullable so that an absent status stays null; do not unbox it without a null
     * check.
     */
    @Nullable
    private Integer gdStatus;//商品状态 0-待发货

    private String gdStatusE;

    private String logisticsLink;//运输链接

    private String logisticsName;//物流公司名称

    private String logisticsNameE;

    private String logisticsNumber;//物流单号

    private String previewImageUrl;

    public GdProduct() {
    }

    /**
     * Compares only the inherited id and requires the same runtime class, so a Product and a
     * GdProduct with the same id are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GdProduct that = (GdProduct) o;
        return id.equals(that.id);
    }

    public int getDistributeMethod() {
        return distributeMethod;
    }

    /**
     * Reads the label through ABApplication's instance, so the application must already be
     * initialized, and the text follows the current locale. Codes 2000, 1000 and 10000 map to
     * three string resources. Any other value, including the default 0, yields an empty string,
     * never null.
     */
    public String getDistributeMethodE() {
        String value;
        switch (distributeMethod) {
            case 2000:
                value = ABApplication.getInstance().getString(R.string.express_delivery);
                break;
            case 1000:
                value = ABApplication.getInstance().getString(R.string.face_to_face);
                break;
            case 10000:
                value = ABApplication.getInstance().getString(R.string.something_else);
                break;
            default:
                value = "";
        }
        return value;
    }

    public long getGdModifyTime() {
        return gdModifyTime;
    }

    @Nullable
    public Integer getGdStatus() {
        return gdStatus;
    }

    public String getGdStatusE() {
        return gdStatusE;
    }

    public String getLogisticsLink() {
        return logisticsLink;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getLogisticsNameE() {
        return logisticsNameE;
    }

    public String getLogisticsNumber() {
        return logisticsNumber;
    }

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    public float getRmbPrice() {
        return rmbPrice;
    }

    /**
     * Hashes only id, the same field equals compares, so equal products share a hash code.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{id});
    }

    /**
     * Calls equals on a boxed 0 instead of unboxing gdStatus, so a null status returns false
     * rather than throwing.
     */
    public boolean isWaitSend() {
        return Integer.valueOf(0).equals(gdStatus);
    }

    public void setDistributeMethod(int distributeMethod) {
        this.distributeMethod = distributeMethod;
    }

    public void setGdModifyTime(long gdModifyTime) {
        this.gdModifyTime = gdModifyTime;
    }

    /**
     * Takes a primitive int that is autoboxed into the field, so this setter can never set the
     * status back to null.
     */
    public void setGdStatus(int gdStatus) {
        this.gdStatus = gdStatus;
    }

    public void setGdStatusE(String gdStatusE) {
        this.gdStatusE = gdStatusE;
    }

    public void setLogisticsLink(String logisticsLink) {
        this.logisticsLink = logisticsLink;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public void setLogisticsNameE(String logisticsNameE) {
        this.logisticsNameE = logisticsNameE;
    }

    public void setLogisticsNumber(String logisticsNumber) {
        this.logisticsNumber = logisticsNumber;
    }

    public void setPreviewImageUrl(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
    }

    public void setRmbPrice(float rmbPrice) {
        this.rmbPrice = rmbPrice;
    }
}
