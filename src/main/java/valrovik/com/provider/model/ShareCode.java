/*
 * Holds code, mask, msg and ptype as plain Serializable state with direct getters and setters.
 * ptype is a primitive int, so it reads 0 when never set.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class ShareCode implements Serializable {

    private String code;
    private String mask;
    private String msg;
    private int ptype;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getPtype() {
        return ptype;
    }

    public void setPtype(int ptype) {
        this.ptype = ptype;
    }
}
