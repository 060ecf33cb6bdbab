/*
 * A notice line and its time text, both strings, built empty or from both values.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * A notice line of a site with its time text.
 */
public class MercariTipInfoResponse implements Serializable {
    private String info;
    private String infoTime;

    /**
     * Declaring the two-argument constructor drops the implicit default one, so this empty form is
     * written out.
     */
    public MercariTipInfoResponse() {
    }

    public MercariTipInfoResponse(String info, String infoTime) {
        this.info = info;
        this.infoTime = infoTime;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getInfoTime() {
        return infoTime;
    }

    public void setInfoTime(String infoTime) {
        this.infoTime = infoTime;
    }
}
