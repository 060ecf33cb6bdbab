/*
 * Holds one disclaimer entry as plain mutable fields with getters and setters that do no
 * validation, so any value a setter receives, null strings included, comes back unchanged from its
 * getter.
 */
package valrovik.com.provider.http.response;

public class LuckyDrawDisclaimerResponse extends HttpBaseResponse {
    /**
     * An int, so it defaults to 0 when never set and cannot hold a value beyond the int range;
     * LuckyDrawWaitPayDTO keeps its createTime as a long instead.
     */
    private int modifyTime;
    private int modifyUserId;
    private String name;
    private String remark;
    private int type;
    private String value;

    public int getModifyTime() {
        return modifyTime;
    }

    public int getModifyUserId() {
        return modifyUserId;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setModifyTime(int modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setModifyUserId(int modifyUserId) {
        this.modifyUserId = modifyUserId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
