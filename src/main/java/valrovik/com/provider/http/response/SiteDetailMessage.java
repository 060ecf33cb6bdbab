/*
 * One comment on a site product, holding the author name, text, time as text, avatar URL and
 * whether the author is the seller.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * A comment on a site product.
 */
public class SiteDetailMessage implements Serializable {
    private String name;
    private String content;
    /**
     * The time stays a string, so formatting or sorting needs the caller to parse it first.
     */
    private String time;
    private String avatarUrl;
    /**
     * A boxed Boolean, so a missing field stays null and unboxing it without a check throws;
     * avatarUrl and seller have no setters.
     */
    private Boolean seller;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public Boolean getSeller() {
        return seller;
    }
}
