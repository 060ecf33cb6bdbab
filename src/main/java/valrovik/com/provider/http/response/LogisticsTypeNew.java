/*
 * Describes a logistics template option and derives two values from it. isNeedHasCustomContent
 * tests logisticsGroup against 1000. getLocalLogisticType passes logisticsGroup and the nullable
 * customsClearType to PublicFunKt.getLocalLogisticType.
 */
package valrovik.com.provider.http.response;

import androidx.annotation.Nullable;

import valrovik.com.provider.utlis.PublicFunKt;

public class LogisticsTypeNew extends HttpBaseResponse {

    /**
     * freightTemplateId : 22
     * logisticsTemplateId : 26
     * logisticsGroup : 1182
     * logisticsTemplateName : 都不可留言/都不可选增值服务线路052220
     * needUserCert : false
     * happoFlag : false
     * customsClearType : 1
     * tip : null
     * freeShippingPromotion : null
     */

    int freightTemplateId;
    /**
     * The fields have no access modifier, so other classes in this package can read and write them
     * without the accessors.
     */
    int logisticsTemplateId;
    int logisticsGroup;
    String logisticsTemplateName;
    boolean needUserCert;
    boolean happoFlag;
    /**
     * Boxed and nullable, so an absent clearance type stays null instead of 0. The sample value is
     * 1.
     */
    @Nullable Integer customsClearType;
    @Nullable String tip;
    @Nullable String freeShippingPromotion;

    public int getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(int freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public int getLogisticsTemplateId() {
        return logisticsTemplateId;
    }

    public void setLogisticsTemplateId(int logisticsTemplateId) {
        this.logisticsTemplateId = logisticsTemplateId;
    }

    public int getLogisticsGroup() {
        return logisticsGroup;
    }

    public void setLogisticsGroup(int logisticsGroup) {
        this.logisticsGroup = logisticsGroup;
    }

    public String getLogisticsTemplateName() {
        return logisticsTemplateName;
    }

    public void setLogisticsTemplateName(String logisticsTemplateName) {
        this.logisticsTemplateName = logisticsTemplateName;
    }

    public boolean isNeedUserCert() {
        return needUserCert;
    }

    public void setNeedUserCert(boolean needUserCert) {
        this.needUserCert = needUserCert;
    }

    public boolean isHappoFlag() {
        return happoFlag;
    }

    public void setHappoFlag(boolean happoFlag) {
        this.happoFlag = happoFlag;
    }

    /**
     * With an int argument, Java picks this overload over the Integer one below. Passing an
     * Integer variable or a null selects the other overload, and both write the same field.
     */
    public void setCustomsClearType(int customsClearType) {
        this.customsClearType = customsClearType;
    }

    @Nullable
    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    @Nullable
    public String getFreeShippingPromotion() {
        return freeShippingPromotion;
    }

    public void setFreeShippingPromotion(@Nullable String freeShippingPromotion) {
        this.freeShippingPromotion = freeShippingPromotion;
    }

    /**
     * Returns true only for a logisticsGroup of exactly 1000. The sample's 1182 gives false.
     */
    public boolean isNeedHasCustomContent() {
        return logisticsGroup == 1000;
    }

    @Nullable
    public Integer getCustomsClearType() {
        return customsClearType;
    }

    public void setCustomsClearType(@Nullable Integer customsClearType) {
        this.customsClearType = customsClearType;
    }

    /**
     * Passes customsClearType as is, including null, so the called function receives the raw
     * nullable value.
     */
    public int getLocalLogisticType() {
        return PublicFunKt.getLocalLogisticType(logisticsGroup, customsClearType);
    }
}
