/*
 * Holds one express company as a comCode string and a name string, both null until set and
 * unchecked here.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

public class RecognizedExpressDetail implements Serializable {
    private String comCode;
    private String name;

    public String getComCode() {
        return comCode;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
