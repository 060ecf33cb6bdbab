/*
 * Wraps one system message with its own id and a read time for use in a message list. It
 * implements Serializable, so Java serialization of an item also requires the SystemMsg held in
 * info to be serializable.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class SystemMsgListItem implements Serializable {

    private Long id;
    private SystemMsg info;
    private Long readTime;

    /**
     * Stores the three values as given, with no null checks; a null readTime is kept as null.
     */
    public SystemMsgListItem(Long id, SystemMsg info, Long readTime) {
        this.id = id;
        this.info = info;
        this.readTime = readTime;
    }

    public Long getId() {
        return id;
    }

    public SystemMsg getInfo() {
        return info;
    }

    /**
     * Boxed Long; null whenever the item was built or set without a read time.
     */
    public Long getReadTime() {
        return readTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInfo(SystemMsg info) {
        this.info = info;
    }

    public void setReadTime(Long readTime) {
        this.readTime = readTime;
    }
}
