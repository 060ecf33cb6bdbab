package valrovik.com.provider.http.response;

import java.io.Serializable;

public class MercariOrderDetailResponse implements Serializable {
    private Long id;
    private String status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
