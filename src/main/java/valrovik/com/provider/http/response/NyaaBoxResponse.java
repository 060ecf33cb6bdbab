/*
 * A product kept in the lottery cabinet: id, title, preview image link and level, all strings with
 * plain getters and setters.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * A product kept in the lottery cabinet.
 */
public class NyaaBoxResponse implements Serializable {
    private String id;
    private String title;
    private String previewImageUrl;
    /**
     * The level is a raw string and is not mapped to any type here.
     */
    private String level;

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

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    public void setPreviewImageUrl(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
