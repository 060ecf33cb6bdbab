/*
 * Holds five assessment values as strings. Each getter maps null or empty to "0", while setters
 * store the raw value, so a field can hold "" while its getter reports "0".
 */
package valrovik.com.provider.http.response;

import android.text.TextUtils;

public class YahooCarriageAppraise  extends HttpBaseResponse {
    private String assess1;
    private String assess2;
    private String assess3;
    private String assess4;
    private String assess5;


    /**
     * TextUtils.isEmpty is true for null and zero length: null gives "0", "" gives "0", but a
     * single space is not empty and is returned unchanged. The same rule applies to all five
     * getters.
     */
    public String getAssess1() {
        return TextUtils.isEmpty(assess1) ? "0" : assess1;
    }


    public String getAssess2() {
        return TextUtils.isEmpty(assess2) ? "0" : assess2;
    }


    public String getAssess3() {
        return TextUtils.isEmpty(assess3) ? "0" : assess3;
    }


    public String getAssess4() {
        return TextUtils.isEmpty(assess4) ? "0" : assess4;
    }


    public String getAssess5() {
        return TextUtils.isEmpty(assess5) ? "0" : assess5;
    }


    public void setAssess1(String assess1) {
        this.assess1 = assess1;
    }


    public void setAssess2(String assess2) {
        this.assess2 = assess2;
    }


    public void setAssess3(String assess3) {
        this.assess3 = assess3;
    }


    public void setAssess4(String assess4) {
        this.assess4 = assess4;
    }


    public void setAssess5(String assess5) {
        this.assess5 = assess5;
    }
}
