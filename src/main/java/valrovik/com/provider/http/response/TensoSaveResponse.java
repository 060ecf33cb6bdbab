/*
 * Serializable holder of one boxed Long id, which stays null until it is set or deserialized.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

public class TensoSaveResponse implements Serializable {
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
