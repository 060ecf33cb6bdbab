/*
 * Holds one appraisal entry: its text, a numeric level and user info. Unlike most classes here it
 * does not extend HttpBaseResponse; it serves as the element type of YahooAppraise's list.
 */
package valrovik.com.provider.http.response;

public class YahooAppraiseInfoDTO {

    private String appraiseInfo;
    /**
     * The explicit 0 equals the int default, so an entry whose level is never set reports 0.
     */
    private int appraiseLevel = 0;
    private String appraiseUserInfo;


    public String getAppraiseInfo() {
        return appraiseInfo;
    }

    public int getAppraiseLevel() {
        return appraiseLevel;
    }


    public String getAppraiseUserInfo() {
        return appraiseUserInfo;
    }


    public void setAppraiseInfo(String appraiseInfo) {
        this.appraiseInfo = appraiseInfo;
    }


    public void setAppraiseLevel(int appraiseLevel) {
        this.appraiseLevel = appraiseLevel;
    }


    public void setAppraiseUserInfo(String appraiseUserInfo) {
        this.appraiseUserInfo = appraiseUserInfo;
    }
}
