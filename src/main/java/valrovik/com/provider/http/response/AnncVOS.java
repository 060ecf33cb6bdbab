/*
 * Serializable holder of an announcement's id, title, link, modify time and two flags.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * An announcement line shown on the home pages.
 */
public class AnncVOS implements Serializable {
    private String id;
    private String title;
    private String href;
    /**
     * A primitive long, so it reads 0 until set; its unit is not fixed here.
     */
    private long modifyTime;
    /**
     * dg and mall have only getters; no method in this class writes them.
     */
    private boolean dg;
    private boolean mall;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public boolean isDg() {
        return dg;
    }

    public boolean isMall() {
        return mall;
    }
}
