/*
 * Returns a list of ConditionOrder entries with a sysTime value; both may be null and are set
 * without checks.
 */
package valrovik.com.provider.http.response;

import java.util.List;

import valrovik.com.provider.model.ConditionOrder;

public class ConditionConfirmResponse extends HttpBaseResponse {
    private List<ConditionOrder> infoVOs;
    private Long               sysTime;

    public List<ConditionOrder> getInfoVOs() {
        return infoVOs;
    }

    public Long getSysTime() {
        return sysTime;
    }

    public void setInfoVOs(List<ConditionOrder> infoVOs) {
        this.infoVOs = infoVOs;
    }

    public void setSysTime(Long sysTime) {
        this.sysTime = sysTime;
    }
}
