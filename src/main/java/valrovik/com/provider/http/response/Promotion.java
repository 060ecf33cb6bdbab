/*
 * Holds one promotion's data as parsed from JSON: its name, status and type strings, a validity
 * window, a cancel flag and a nested RuleDTO. All accessors are plain, and nothing checks the
 * values.
 */
package valrovik.com.provider.http.response;

public class Promotion extends HttpBaseResponse{
    private String promotionName;
    private String promotionStatus;
    private String promotionStatusE;
    private String promotionType;
    private String promotionTypeE;
    /**
     * Both bounds are primitive longs, so a missing key reads as 0. No code here checks that the
     * start comes at or before the end.
     */
    private long validEndTime;
    private long validStartTime;
    /**
     * False both when the key is missing and when it is sent as false.
     */
    private boolean cancelFlag;

    /**
     * Null when the JSON has no rule object. getRuleDTO returns it unchanged.
     */
    private RuleDTO ruleDTO;

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public String getPromotionStatus() {
        return promotionStatus;
    }

    public void setPromotionStatus(String promotionStatus) {
        this.promotionStatus = promotionStatus;
    }

    public String getPromotionStatusE() {
        return promotionStatusE;
    }

    public void setPromotionStatusE(String promotionStatusE) {
        this.promotionStatusE = promotionStatusE;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public String getPromotionTypeE() {
        return promotionTypeE;
    }

    public void setPromotionTypeE(String promotionTypeE) {
        this.promotionTypeE = promotionTypeE;
    }

    public long getValidEndTime() {
        return validEndTime;
    }

    public void setValidEndTime(long validEndTime) {
        this.validEndTime = validEndTime;
    }

    public long getValidStartTime() {
        return validStartTime;
    }

    public void setValidStartTime(long validStartTime) {
        this.validStartTime = validStartTime;
    }

    public boolean isCancelFlag() {
        return cancelFlag;
    }

    public void setCancelFlag(boolean cancelFlag) {
        this.cancelFlag = cancelFlag;
    }

    public RuleDTO getRuleDTO() {
        return ruleDTO;
    }

    public void setRuleDTO(RuleDTO ruleDTO) {
        this.ruleDTO = ruleDTO;
    }
}
