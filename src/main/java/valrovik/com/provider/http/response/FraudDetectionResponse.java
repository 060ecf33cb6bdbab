/*
 * Holds three strings, ct, cty and sv, on top of HttpBaseResponse. Each is exposed through a plain
 * getter and setter with no checks.
 */
package valrovik.com.provider.http.response;

public class FraudDetectionResponse extends HttpBaseResponse {
    private String ct;
    private String cty;
    private String sv;

    public String getCt() {
        return ct;
    }

    public String getCty() {
        return cty;
    }

    public String getSv() {
        return sv;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setCty(String cty) {
        this.cty = cty;
    }

    public void setSv(String sv) {
        this.sv = sv;
    }
}
