package valrovik.com.provider.rxevent;

import java.io.Serializable;
import java.util.List;

/**
 * A key of a push payload with its values.
 */
public class PushPair implements Serializable {
    private String key;
    private List<String> values;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<String> getValues() {
        return values;
    }
}
