package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * The forwarding service clause the user has to agree to (hasUrl() is in TensoClauseDTO.kt).
 */
public class TensoClauseDTO implements Serializable {
    private Long id;
    private String title;
    private String clauseUrl;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getClauseUrl() {
        return clauseUrl;
    }
}
