/*
 * One choice in a multi-select list: a numeric id, a display name, and whether the choice is
 * currently checked.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * A choice of a multi-select list.
 */
public class MultiSelectBean implements Serializable {
    private long id;
    private String name;
    /**
     * Starts false. setChecked changes this object in place, so every holder of the same instance
     * sees the new state.
     */
    private boolean checked;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
