/*
 * Wraps a single logistics template id string, with no base response fields.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

public class LogisticsTemplate implements Serializable {
    private String logisticsTemplateId;

    public String getLogisticsTemplateId() {
        return logisticsTemplateId;
    }

    public void setLogisticsTemplateId(String logisticsTemplateId) {
        this.logisticsTemplateId = logisticsTemplateId;
    }
}
