/*
 * Holds a token and its expires_in value, both as strings, so expires_in must be parsed before any
 * time arithmetic and may be null.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class SobotToken implements Serializable {

    /**
     * expires_in : 60
     * token : <token>
     */

    private String expires_in;
    private String token;

    public String getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
