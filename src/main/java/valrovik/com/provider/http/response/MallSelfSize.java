/*
 * A row can be built empty or from a name and a value together.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * A name/value row of a product's parameter table.
 */
public class MallSelfSize implements Serializable {
    private String name;
    private String value;

    /**
     * Declaring the two-argument constructor removes Java's implicit default one, so this
     * no-argument form is written out.
     */
    public MallSelfSize() {
    }

    public MallSelfSize(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
