/*
 * Holds a named text entry with its value, remark and numeric type, plus the time and user id of
 * its last change, as plain ints and Strings on top of HttpBaseResponse.
 */
package valrovik.com.provider.http.response;

public class DisClaimerResponse extends HttpBaseResponse {

    /**
     * modifyTime and modifyUserId are primitive ints, so absent keys read as 0. A JSON number
     * beyond int range makes Gson throw during parsing rather than truncate the value.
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
