/*
 * Maps numeric promotion rule codes to named constants in two ways: getType switches on an int,
 * and the @SerializedName strings "1000" to "7000" let Gson map JSON values to the same constants.
 * getType turns any other code into UNKNOWN.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.SerializedName;

public enum PromotionRuleType {
    UNKNOWN(0),

    @SerializedName("1000")
    PRICE(1000),
    @SerializedName("2000")
    PRICE_EACH(2000),
    @SerializedName("3000")
    PRICE_STEP(3000),
    @SerializedName("4000")
    PERCENT(4000),
    @SerializedName("5000")
    PERCENT_STEP(5000),
    @SerializedName("6000")
    SPECIAL_OFFER(6000),
    @SerializedName("7000")
    SHIPPING_FREE(7000);

    private int value;

    PromotionRuleType(int value) {
        this.value = value;
    }

    /**
     * getType(3000) returns PRICE_STEP and getType(3001) returns UNKNOWN; it matches fixed
     * literals, not each constant's value field, so setValue does not change its result.
     */
    public static PromotionRuleType getType(int typeValue) {
        switch (typeValue) {
            case 1000:
                return PRICE;
            case 2000:
                return PRICE_EACH;
            case 3000:
                return PRICE_STEP;
            case 4000:
                return PERCENT;
            case 5000:
                return PERCENT_STEP;
            case 6000:
                return SPECIAL_OFFER;
            case 7000:
                return SHIPPING_FREE;
            default:
                return UNKNOWN;
        }
    }

    public String getName() {
        return name();
    }

    public int getValue() {
        return value;
    }

    /**
     * Each enum constant has exactly one instance, so setting value here changes getValue for
     * every holder of that constant.
     */
    public void setValue(int value) {
        this.value = value;
    }
}
