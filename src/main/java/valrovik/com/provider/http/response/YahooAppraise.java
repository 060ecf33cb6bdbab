/*
 * Holds a seller rating summary: a list of individual appraisal entries, three
 * YahooCarriageAppraise breakdowns (good, normal, bad), two YahooAuctionAppraise breakdowns, and
 * text fields for rates, profile, seller name and left/right URLs. Every accessor stores or
 * returns the reference unchanged, with no derived values. The breakdown getters return null until
 * set, while the counts inside a YahooCarriageAppraise fall back to "0" on their own.
 */
package valrovik.com.provider.http.response;

import java.util.List;

public class YahooAppraise extends HttpBaseResponse {
    /**
     * Returned without copying, so changes made through the getter's result affect this object.
     */
    private List<YahooAppraiseInfoDTO> appraiseList;
    /**
     * badE, goodE and normalE share one type whose getters substitute "0" for empty counts.
     */
    private YahooCarriageAppraise badE;
    private YahooCarriageAppraise goodE;
    private String leftUrl;
    private YahooCarriageAppraise normalE;
    private String profile;
    /**
     * rateAll and sumAll are plain strings that sit beside rateAllE and sumAllE, whose
     * YahooAuctionAppraise type splits them into up and down values.
     */
    private String rateAll;
    private YahooAuctionAppraise rateAllE;
    private String rateInfo;
    private String rateInfoHelp;
    private String rightUrl;
    private String sellerName;
    private String sumAll;
    private YahooAuctionAppraise sumAllE;


    public List<YahooAppraiseInfoDTO> getAppraiseList() {
        return appraiseList;
    }


    public YahooCarriageAppraise getBadE() {
        return badE;
    }


    public YahooCarriageAppraise getGoodE() {
        return goodE;
    }


    public String getLeftUrl() {
        return leftUrl;
    }


    public YahooCarriageAppraise getNormalE() {
        return normalE;
    }


    public String getProfile() {
        return profile;
    }


    public String getRateAll() {
        return rateAll;
    }


    public YahooAuctionAppraise getRateAllE() {
        return rateAllE;
    }


    public String getRateInfo() {
        return rateInfo;
    }


    public String getRateInfoHelp() {
        return rateInfoHelp;
    }


    public String getRightUrl() {
        return rightUrl;
    }


    public String getSellerName() {
        return sellerName;
    }


    public String getSumAll() {
        return sumAll;
    }


    public YahooAuctionAppraise getSumAllE() {
        return sumAllE;
    }

    public void setAppraiseList(List<YahooAppraiseInfoDTO> appraiseList) {
        this.appraiseList = appraiseList;
    }


    public void setBadE(YahooCarriageAppraise badE) {
        this.badE = badE;
    }


    public void setGoodE(YahooCarriageAppraise goodE) {
        this.goodE = goodE;
    }


    public void setLeftUrl(String leftUrl) {
        this.leftUrl = leftUrl;
    }


    public void setNormalE(YahooCarriageAppraise normalE) {
        this.normalE = normalE;
    }


    public void setProfile(String profile) {
        this.profile = profile;
    }


    public void setRateAll(String rateAll) {
        this.rateAll = rateAll;
    }


    public void setRateAllE(YahooAuctionAppraise rateAllE) {
        this.rateAllE = rateAllE;
    }


    public void setRateInfo(String rateInfo) {
        this.rateInfo = rateInfo;
    }


    public void setRateInfoHelp(String rateInfoHelp) {
        this.rateInfoHelp = rateInfoHelp;
    }


    public void setRightUrl(String rightUrl) {
        this.rightUrl = rightUrl;
    }


    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }


    public void setSumAll(String sumAll) {
        this.sumAll = sumAll;
    }


    public void setSumAllE(YahooAuctionAppraise sumAllE) {
        this.sumAllE = sumAllE;
    }
}
