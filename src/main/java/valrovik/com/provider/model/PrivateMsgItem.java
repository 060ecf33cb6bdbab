/*
 * One private message: id, text, send and read times, the sender, and a flag telling whether the
 * message was received rather than sent.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * A private message.
 */
public class PrivateMsgItem implements Serializable {
    private Long id;
    private String content;
    private Long sendTime;
    /**
     * Boxed Long, so null stays distinct from 0. This class does not fix the time unit.
     */
    private Long readTime;
    /**
     * Has no setter, so within this class only deserialization fills it.
     */
    private MsgUser sender;
    /**
     * Primitive, so it defaults to false until setIsReceive is called.
     */
    private boolean isReceive;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getSendTime() {
        return sendTime;
    }

    public void setSendTime(Long sendTime) {
        this.sendTime = sendTime;
    }

    public Long getReadTime() {
        return readTime;
    }

    public void setReadTime(Long readTime) {
        this.readTime = readTime;
    }

    public MsgUser getSender() {
        return sender;
    }

    public boolean isReceive() {
        return isReceive;
    }

    public void setIsReceive(boolean isReceive) {
        this.isReceive = isReceive;
    }
}
