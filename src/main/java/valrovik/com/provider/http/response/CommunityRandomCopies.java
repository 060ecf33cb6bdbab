/*
 * Serializable holder of an id, a content string and a list of texts.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * A random placeholder text of the community.
 */
public class CommunityRandomCopies implements Serializable {
    /**
     * Has only a getter and no collection adapter, so it is null when nothing fills it.
     */
    private List<String> textList;
    private String id;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getTextList() {
        return textList;
    }
}
