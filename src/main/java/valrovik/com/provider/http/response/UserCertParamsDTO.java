/*
 * Serializable pair of a carriage id and a user id, built by the two-argument constructor.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * Asks to use a user's identity certification for a carriage.
 */
public class UserCertParamsDTO implements Serializable {
    private Long carriageId;
    private Long userId;

    /**
     * Leaves both ids null; only userId can be set afterwards, because carriageId has no setter.
     */
    public UserCertParamsDTO() {
    }

    public UserCertParamsDTO(Long carriageId, Long userId) {
        this.carriageId = carriageId;
        this.userId = userId;
    }

    public Long getCarriageId() {
        return carriageId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
