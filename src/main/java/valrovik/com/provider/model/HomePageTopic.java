/*
 * Serializable topic image entry holding an image source, a link target and alternative text.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class HomePageTopic implements Serializable {
    /**
     * All three are Strings stored as given and null until set.
     */
    private String src;
    private String href;
    private String alt;

    public String getSrc() {
        return src;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getAlt() {
        return alt;
    }

    public void setAlt(String alt) {
        this.alt = alt;
    }
}
