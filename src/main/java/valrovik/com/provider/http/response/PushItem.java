/*
 * Push record with creation and read times, ids, a PushItemMsg and a raw custom JSON string.
 * getCustom(Gson) turns that string into a PushCustomMsg each time it is called.
 */
package valrovik.com.provider.http.response;

import android.text.TextUtils;

import com.google.gson.Gson;

import valrovik.com.provider.rxevent.PushCustomMsg;

public class PushItem extends HttpBaseResponse {
    /**
     * Boxed Long, so this field and readTime stay null when the JSON lacks them instead of reading
     * as 0.
     */
    private Long createTime;
    private String custom;
    private String id;
    private PushItemMsg msg;
    private Long readTime;
    private String userId;

    public Long getCreateTime() {
        return createTime;
    }

    public String getCustom() {
        return custom;
    }

    public String getId() {
        return id;
    }

    public PushItemMsg getMsg() {
        return msg;
    }

    public Long getReadTime() {
        return readTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsg(PushItemMsg msg) {
        this.msg = msg;
    }

    public void setReadTime(Long readTime) {
        this.readTime = readTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns null for a null or empty custom string without touching gson. Otherwise it parses on
     * every call without caching, and malformed JSON makes Gson throw.
     */
    public PushCustomMsg getCustom(Gson gson) {
        if (TextUtils.isEmpty(custom)) {
            return null;
        } else {
            return gson.fromJson(custom, PushCustomMsg.class);
        }
    }
}
