/*
 * Serializable pair of a serve code and a serve name, where only the code has accessors here.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class GrayVOS implements Serializable {
    private String serveCode;
    private String serveName;

    public String getServeCode() {
        return serveCode;
    }

    public void setServeCode(String serveCode) {
        this.serveCode = serveCode;
    }
}
