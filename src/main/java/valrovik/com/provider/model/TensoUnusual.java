/*
 * Plain serializable record of two Long timestamps, a Long id, a handling type held both as an
 * Integer and as a String, return logistics code and name, and two message strings. Each member is
 * a bare getter or setter with no checks, so whatever a caller sets, null included, is stored as
 * given.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * Java serialization computes this class's version id from its structure, so adding, removing or
 * retyping a field makes earlier serialized instances fail to load.
 */
public class TensoUnusual implements Serializable {
    /**
     * All fields are wrapper types and start null; unboxing an unset one, such as assigning
     * getId() to a long, throws NullPointerException.
     */
    private Long createTime;
    private Integer handlingType;
    private String handlingTypeE;
    private Long id;
    private Long modifyTime;
    private String returnLogisticsCode;
    private String returnLogisticsName;
    private String returnMessage;
    private String unusualMessage;

    public Long getCreateTime() {
        return this.createTime;
    }

    public Integer getHandlingType() {
        return this.handlingType;
    }

    public String getHandlingTypeE() {
        return this.handlingTypeE;
    }

    public Long getId() {
        return this.id;
    }

    public Long getModifyTime() {
        return this.modifyTime;
    }

    public String getReturnLogisticsCode() {
        return this.returnLogisticsCode;
    }

    public String getReturnLogisticsName() {
        return this.returnLogisticsName;
    }

    public String getReturnMessage() {
        return this.returnMessage;
    }

    public String getUnusualMessage() {
        return this.unusualMessage;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setHandlingType(Integer handlingType) {
        this.handlingType = handlingType;
    }

    public void setHandlingTypeE(String handlingTypeE) {
        this.handlingTypeE = handlingTypeE;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setReturnLogisticsCode(String returnLogisticsCode) {
        this.returnLogisticsCode = returnLogisticsCode;
    }

    public void setReturnLogisticsName(String returnLogisticsName) {
        this.returnLogisticsName = returnLogisticsName;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public void setUnusualMessage(String unusualMessage) {
        this.unusualMessage = unusualMessage;
    }
}
