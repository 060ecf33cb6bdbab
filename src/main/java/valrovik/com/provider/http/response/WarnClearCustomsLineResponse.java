/*
 * Serializable pair of a userCertId and a warning text, filled only by deserialization because
 * neither has a setter.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * A customs warning for the chosen identity.
 */
public class WarnClearCustomsLineResponse implements Serializable {
    private Long userCertId;
    private String warnStr;

    public Long getUserCertId() {
        return userCertId;
    }

    public String getWarnStr() {
        return warnStr;
    }
}
