/*
 * Response model for one audit record: an id, a numeric auditStatus with its display text, a
 * createTime, the AuditProductBuyPlusVO under audit and a newSourceSite flag. Values are stored
 * and returned unchanged, and no mapping from status code to text lives here.
 */
package valrovik.com.provider.model;

import valrovik.com.provider.http.response.HttpBaseResponse;

public class BuyPlusAuditProduct extends HttpBaseResponse {
    /**
     * Raw int with no named constants here, reading 0 until set.
     */
    private int auditStatus;
    private String auditTypeText;
    /**
     * Kept as a long with no unit conversion in this class; getCreateTime returns exactly what was
     * set.
     */
    private long createTime;
    private AuditProductBuyPlusVO dgPlusAuditProductVO;
    private long id;
    /**
     * Primitive flag, false until set.
     */
    private boolean newSourceSite;

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAuditTypeText() {
        return auditTypeText;
    }

    public long getCreateTime() {
        return createTime;
    }

    public AuditProductBuyPlusVO getDgPlusAuditProductVO() {
        return dgPlusAuditProductVO;
    }

    public long getId() {
        return id;
    }

    public boolean isNewSourceSite() {
        return newSourceSite;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditTypeText(String auditTypeText) {
        this.auditTypeText = auditTypeText;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDgPlusAuditProductVO(AuditProductBuyPlusVO dgPlusAuditProductVO) {
        this.dgPlusAuditProductVO = dgPlusAuditProductVO;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNewSourceSite(boolean newSourceSite) {
        this.newSourceSite = newSourceSite;
    }
}
