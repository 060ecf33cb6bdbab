/*
 * One system message: id, title, content, a numeric type and a send time, all settable and null
 * until set.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * A system message.
 */
public class SystemMsg implements Serializable {
    private Long id;
    private String title;
    private String content;
    /**
     * A Long rather than an enum, so what each value means is decided by the code that reads it.
     */
    private Long type;
    /**
     * Boxed, so null stays distinct from 0. This class does not fix the time unit.
     */
    private Long sendTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getType() {
        return type;
    }

    public void setType(Long type) {
        this.type = type;
    }

    public Long getSendTime() {
        return sendTime;
    }

    public void setSendTime(Long sendTime) {
        this.sendTime = sendTime;
    }
}
