package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * Base of the product lists a note can be written for. check marks an item as chosen in the list
 * (screen state, not sent by the server).
 */
public class BaseProductNote implements Serializable {
    private transient boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
