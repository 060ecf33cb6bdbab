/*
 * Serializable, text-only holder for the same six statistics fields found in GdStatisticsInfo, but
 * without the response base class. Each value is a String, so counts, cost and the registration
 * date reach callers unparsed, and any field is null until set.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class GroupDeliveryShowDataVO implements Serializable {
    private String area;
    private String completedCount;
    private String gender;
    /**
     * The cost is text, so callers must parse it and handle both null and non-numeric content.
     */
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
