/*
 * Promotion detail response that adds a promotion code and name, rule settings, a validity window
 * and one page of products to the fields inherited from HttpBaseResponse. Values are stored as set
 * and read back unchanged.
 */
package valrovik.com.provider.http.response;

import java.util.List;

public class PromotionProductResponse extends HttpBaseResponse {

    private boolean coverageFlag;
    private String promotionCode;
    private String promotionName;
    private PromotionProductPageDTO rootProductDTOPage;
    /**
     * ruleConditions holds Integers and ruleValues Doubles; no pairing or equal length is enforced
     * between them, and either may be null.
     */
    private List<Integer> ruleConditions;
    private PromotionRuleType ruleType;
    private List<Double> ruleValues;
    private int sourceType;
    /**
     * Start and end are longs with no unit fixed here, and nothing checks that the start is not
     * after the end.
     */
    private long validEndTime;
    private long validStartTime;

    public String getPromotionCode() {
        return promotionCode;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public PromotionProductPageDTO getRootProductDTOPage() {
        return rootProductDTOPage;
    }

    public List<Integer> getRuleConditions() {
        return ruleConditions;
    }

    public PromotionRuleType getRuleType() {
        return ruleType;
    }

    public List<Double> getRuleValues() {
        return ruleValues;
    }

    public int getSourceType() {
        return sourceType;
    }

    public long getValidEndTime() {
        return validEndTime;
    }

    public long getValidStartTime() {
        return validStartTime;
    }

    public boolean isCoverageFlag() {
        return coverageFlag;
    }

    public void setCoverageFlag(boolean coverageFlag) {
        this.coverageFlag = coverageFlag;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public void setRootProductDTOPage(PromotionProductPageDTO rootProductDTOPage) {
        this.rootProductDTOPage = rootProductDTOPage;
    }

    public void setRuleConditions(List<Integer> ruleConditions) {
        this.ruleConditions = ruleConditions;
    }

    public void setRuleType(PromotionRuleType ruleType) {
        this.ruleType = ruleType;
    }

    public void setRuleValues(List<Double> ruleValues) {
        this.ruleValues = ruleValues;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setValidEndTime(long validEndTime) {
        this.validEndTime = validEndTime;
    }

    public void setValidStartTime(long validStartTime) {
        this.validStartTime = validStartTime;
    }


}
