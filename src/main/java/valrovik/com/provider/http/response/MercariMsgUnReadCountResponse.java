/*
 * An unread message count as a nullable Integer; unlike MsgUnReadCountResponse, it has no base
 * response fields.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

public class MercariMsgUnReadCountResponse implements Serializable {
    private Integer count;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
