/*
 * Holds the fields of a promotion record decoded from a response: the logistics template id and
 * name, a promotion code and name, a numeric rule condition, a tips string, a source type, a store
 * id and an icon. It extends HttpBaseResponse and holds data only, with each method reading or
 * writing one field.
 */
package valrovik.com.provider.http.response;

import androidx.annotation.Nullable;

public class FreeShippingPromotions extends HttpBaseResponse {
    @Nullable
    private String icon;
    /**
     * logisticsTemplateId, ruleCondition, sourceType and storeId are primitive ints, so a missing
     * key reads as 0. A check such as storeId == 0 therefore cannot tell an absent id from a real
     * zero.
     */
    private int logisticsTemplateId;
    private String logisticsTemplateName;
    private String promotionCode;
    private String promotionName;
    private int ruleCondition;
    private String shippingFreeTips;
    private int sourceType;
    private int storeId;

    public String getIcon() {
        return icon;
    }

    public int getLogisticsTemplateId() {
        return logisticsTemplateId;
    }

    public String getLogisticsTemplateName() {
        return logisticsTemplateName;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public int getRuleCondition() {
        return ruleCondition;
    }

    public String getShippingFreeTips() {
        return shippingFreeTips;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLogisticsTemplateId(int logisticsTemplateId) {
        this.logisticsTemplateId = logisticsTemplateId;
    }

    public void setLogisticsTemplateName(String logisticsTemplateName) {
        this.logisticsTemplateName = logisticsTemplateName;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public void setRuleCondition(int ruleCondition) {
        this.ruleCondition = ruleCondition;
    }

    public void setShippingFreeTips(String shippingFreeTips) {
        this.shippingFreeTips = shippingFreeTips;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }
}
