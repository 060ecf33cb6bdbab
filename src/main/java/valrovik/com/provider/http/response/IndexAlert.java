/*
 * Carries the notice dialog for the home page: title, body text, an optional link, the text for
 * hiding it, and a modification time. Each field is a string with a plain getter and setter, and
 * the inherited isSuccess check applies.
 */
package valrovik.com.provider.http.response;


/**
 * The notice dialog shown on the home page.
 */
public class IndexAlert extends HttpBaseResponse {
    private String title;
    private String text;
    private String href;
    private String hideText;
    /**
     * Kept as an unparsed string, so it is compared or shown exactly as it arrives.
     */
    private String modifyTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getHideText() {
        return hideText;
    }

    public void setHideText(String hideText) {
        this.hideText = hideText;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }
}
