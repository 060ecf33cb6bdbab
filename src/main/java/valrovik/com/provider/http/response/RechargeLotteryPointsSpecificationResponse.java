/*
 * Specification response whose fields have defaults: specification 100000, eventRebate 100000,
 * limitTime 3, overLimit false. Each constructor overrides only the values it takes. For example,
 * new(true) gives overLimit true with eventRebate still 100000.
 */
package valrovik.com.provider.http.response;

public class RechargeLotteryPointsSpecificationResponse extends HttpBaseResponse {

    public RechargeLotteryPointsSpecificationResponse() {
    }

    public RechargeLotteryPointsSpecificationResponse(int eventRebate) {
        this.eventRebate = eventRebate;
    }

    public RechargeLotteryPointsSpecificationResponse(boolean overLimit) {
        this.overLimit = overLimit;
    }

    public RechargeLotteryPointsSpecificationResponse(boolean overLimit, int eventRebate) {
        this.overLimit = overLimit;
        this.eventRebate = eventRebate;
    }

    /**
     * These initializers run before every constructor body even though they are written below the
     * constructors. Gson builds through the no-argument constructor, so keys missing from the JSON
     * keep these defaults.
     */
    int specification = 100000;
    int eventRebate = 100000;
    int limitTime = 3;
    boolean overLimit = false;

    public int getEventRebate() {
        return eventRebate;
    }

    public int getLimitTime() {
        return limitTime;
    }

    public int getSpecification() {
        return specification;
    }

    public boolean isOverLimit() {
        return overLimit;
    }

    public void setEventRebate(int eventRebate) {
        this.eventRebate = eventRebate;
    }

    public void setLimitTime(int limitTime) {
        this.limitTime = limitTime;
    }

    public void setOverLimit(boolean overLimit) {
        this.overLimit = overLimit;
    }

    public void setSpecification(int specification) {
        this.specification = specification;
    }
}
