/*
 * Response model of four String values, completedCount, past90DayCost, regDate and
 * unprocessedCount, each with a getter and setter. Even the counts and the cost are Strings, so no
 * parsing or number formatting happens here. Each value is null when absent from the response.
 */
package valrovik.com.provider.model;

import valrovik.com.provider.http.response.HttpBaseResponse;

public class GdShowData extends HttpBaseResponse {
    private String completedCount;
    private String past90DayCost;
    private String regDate;
    private String unprocessedCount;

    public String getCompletedCount() {
        return completedCount;
    }

    public String getPast90DayCost() {
        return past90DayCost;
    }

    public String getRegDate() {
        return regDate;
    }

    public String getUnprocessedCount() {
        return unprocessedCount;
    }

    public void setCompletedCount(String completedCount) {
        this.completedCount = completedCount;
    }

    public void setPast90DayCost(String past90DayCost) {
        this.past90DayCost = past90DayCost;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public void setUnprocessedCount(String unprocessedCount) {
        this.unprocessedCount = unprocessedCount;
    }
}
