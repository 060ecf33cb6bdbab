/*
 * Serializable holder of one boxed Integer count, which stays null until it is set or read.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

public class WaitAfterSaleOrderNum implements Serializable {
    private Integer num;

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
}
