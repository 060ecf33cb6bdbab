/*
 * Carries six statistics fields as response data that extends HttpBaseResponse, with plain getters
 * and setters. Every value, including the counts and the cost, is a String, so any parsing into
 * numbers or dates falls to the caller. GroupDeliveryShowDataVO declares the same six fields but
 * implements Serializable instead.
 */
package valrovik.com.provider.model;

import valrovik.com.provider.http.response.HttpBaseResponse;

public class GdStatisticsInfo  extends HttpBaseResponse {
    private String area;
    /**
     * Kept as text, not a number, so callers must parse it and handle null.
     */
    private String completedCount;
    private String gender;
    private String past90DayCost;
    private String publishedCount;
    private String regDate;

    public String getArea() {
        return area;
    }

    public String getCompletedCount() {
        return completedCount;
    }

    public String getGender() {
        return gender;
    }

    public String getPast90DayCost() {
        return past90DayCost;
    }

    public String getPublishedCount() {
        return publishedCount;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCompletedCount(String completedCount) {
        this.completedCount = completedCount;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setPast90DayCost(String past90DayCost) {
        this.past90DayCost = past90DayCost;
    }

    public void setPublishedCount(String publishedCount) {
        this.publishedCount = publishedCount;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }
}
