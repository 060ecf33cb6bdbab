package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * An evaluation label of group delivery and how often it was given.
 */
public class AsGroupEvaluation implements Serializable {
    private String id;
    private String name;
    private int count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
