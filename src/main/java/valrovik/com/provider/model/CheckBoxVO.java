/*
 * Serializable state of one checkbox option: an id, its text, an optional URL and whether it is
 * ticked.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class CheckBoxVO implements Serializable {
    private String url;
    private String id;
    private String text;
    /**
     * Primitive boolean, so an option starts unticked (false) until setChecked(true) is called.
     */
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
