/*
 * Gson-mapped response for one sales promotion: its code, name, numeric type, rule type, a list of
 * PromotionSellRule entries, a coverage flag and a source type. equals and hashCode cover the
 * code, name, type, the stored promotionTypeE, the rule type and the rules list, and leave out
 * coverageFlag and sourceType. Two objects that differ only in those two fields therefore compare
 * equal. getPromotionTypeE ignores the stored promotionTypeE and builds a label from promotionType
 * through string resources of the ABApplication instance.
 */
package valrovik.com.provider.http.response;

import android.content.Context;

import com.google.gson.annotations.JsonAdapter;
import com.wangjie.androidbucket.application.ABApplication;

import java.util.List;

import valrovik.com.provider.R;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

public class PromotionSell extends HttpBaseResponse {

    private String promotionCode;//活动码
    private String promotionName;//活动名称
    private int promotionType;//活动类型
    private PromotionRuleType ruleType;//规则类型

    /**
     * Has no setter here and the getter never returns it; it is only read by equals and hashCode.
     */
    private String promotionTypeE;

    /**
     * Gson reads this list through CustomCollectionTypeAdapterFactory instead of its default
     * collection handling.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<PromotionSellRule> rules;

    /**
     * Neither this flag nor sourceType takes part in equals or hashCode.
     */
    private boolean coverageFlag;
    private int sourceType;

    /**
     * The exact-class check means a subclass instance never equals a PromotionSell. Each nullable
     * field counts two nulls as equal, and ruleType is compared by identity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        } else {
            PromotionSell that = (PromotionSell) o;
            if (promotionCode != null ? !promotionCode.equals(that.promotionCode) : that.promotionCode != null) {
                return false;
            } else if (promotionType != that.promotionType) {
                return false;
            } else if (promotionName != null ? !promotionName.equals(that.promotionName) : that.promotionName != null) {
                return false;
            } else if (promotionTypeE != null ? !promotionTypeE.equals(that.promotionTypeE) : that.promotionTypeE != null) {
                return false;
            } else if (ruleType != that.ruleType) {
                return false;
            } else {
                return rules != null ? rules.equals(that.rules) : that.rules == null;
            }
        }
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public int getPromotionType() {
        return promotionType;
    }

    /**
     * Maps 1000 to special_offer, 2000 to full_reduction and 3000 to percent_reduction; any other
     * value, including the default 0 or for example 2500, falls to preferential.
     * ABApplication.getInstance() must be ready before this is called.
     */
    public String getPromotionTypeE() {
        if (1000 == promotionType) {
            return ABApplication.getInstance().getString(R.string.special_offer);
        } else if (2000 == promotionType) {
            return ABApplication.getInstance().getString(R.string.full_reduction);
        } else if (3000 == promotionType) {
            return ABApplication.getInstance().getString(R.string.percent_reduction);
        } else {
            return ABApplication.getInstance().getString(R.string.preferential);
        }
    }

    public PromotionRuleType getRuleType() {
        return ruleType;
    }

    public List<PromotionSellRule> getRules() {
        return rules;
    }

    public int getSourceType() {
        return sourceType;
    }

    /**
     * Uses the same six fields as equals, so equal objects get equal hashes; a null field adds 0
     * before the next multiply by 31.
     */
    @Override
    public int hashCode() {
        int result = promotionCode != null ? promotionCode.hashCode() : 0;
        result = 31 * result + (promotionName != null ? promotionName.hashCode() : 0);
        result = 31 * result + promotionType;
        result = 31 * result + (promotionTypeE != null ? promotionTypeE.hashCode() : 0);
        result = 31 * result + (ruleType != null ? ruleType.hashCode() : 0);
        result = 31 * result + (rules != null ? rules.hashCode() : 0);
        return result;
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

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    public void setRuleType(PromotionRuleType ruleType) {
        this.ruleType = ruleType;
    }

    public void setRules(List<PromotionSellRule> rules) {
        this.rules = rules;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
}
