package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * A consultation order on the second-hand market site.
 */
public class MercariConsultOrdersResponse implements Serializable {
    private Long id;
    private Integer consultFee;
    private String content;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getConsultFee() {
        return consultFee;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
