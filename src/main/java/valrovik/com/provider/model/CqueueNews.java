/*
 * Serializable news entry holding a title, a link for it and a time kept as text.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class CqueueNews implements Serializable {
    private String title;
    private String titleLink;
    /**
     * time is a String, so no date parsing or format check happens here.
     */
    private String time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleLink() {
        return titleLink;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
