/*
 * Pairs an int condition with a boxed Double value for one PromotionSell rule. Because value is
 * boxed it stays null when the JSON omits it, while condition falls back to 0.
 */
package valrovik.com.provider.http.response;

public class PromotionSellRule extends HttpBaseResponse {

    private int condition;
    private Double value;

    /**
     * No-argument constructor, which Gson can call when it builds instances.
     */
    public PromotionSellRule() {
    }

    public int getCondition() {
        return condition;
    }

    public Double getValue() {
        return value;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public PromotionSellRule(int condition, Double value) {
        this.condition = condition;
        this.value = value;
    }
}
