/*
 * Result of checking a URL: the url and its title, three flags (isBlackUrl, isExistUrl,
 * isPassAudit), message text with its title and type, an indexType string, and the site's rules as
 * a BuyPlusSiteRule. It only holds these values; acting on the flags or message is left to
 * whatever reads them.
 */
package valrovik.com.provider.model;

import valrovik.com.provider.http.response.HttpBaseResponse;

public class BuyPlusUrl extends HttpBaseResponse {
    private String indexType;
    /**
     * The boolean fields keep the is prefix, while the getters reuse it and the setters drop it,
     * so JavaBeans introspection sees the properties as blackUrl, existUrl and passAudit.
     */
    private boolean isBlackUrl;
    private boolean isExistUrl;
    private boolean isPassAudit;
    private String message;
    private String msgTitle;
    /**
     * Plain String with no enum or check; any value is stored as given.
     */
    private String msgType;
    /**
     * Nested rules object, null until set; the getter returns the same instance, not a copy.
     */
    private BuyPlusSiteRule sourceSiteBuyPlusVO;
    private String url;
    private String urlTitle;

    public String getIndexType() {
        return indexType;
    }

    public String getMessage() {
        return message;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgType() {
        return msgType;
    }

    public BuyPlusSiteRule getSourceSiteBuyPlusVO() {
        return sourceSiteBuyPlusVO;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlTitle() {
        return urlTitle;
    }

    public boolean isBlackUrl() {
        return isBlackUrl;
    }

    public boolean isExistUrl() {
        return isExistUrl;
    }

    public boolean isPassAudit() {
        return isPassAudit;
    }

    /**
     * The setter name drops the is prefix but assigns the isBlackUrl field; setExistUrl and
     * setPassAudit follow the same pattern.
     */
    public void setBlackUrl(boolean blackUrl) {
        isBlackUrl = blackUrl;
    }

    public void setExistUrl(boolean existUrl) {
        isExistUrl = existUrl;
    }

    public void setIndexType(String indexType) {
        this.indexType = indexType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setPassAudit(boolean passAudit) {
        isPassAudit = passAudit;
    }

    public void setSourceSiteBuyPlusVO(BuyPlusSiteRule sourceSiteBuyPlusVO) {
        this.sourceSiteBuyPlusVO = sourceSiteBuyPlusVO;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlTitle(String urlTitle) {
        this.urlTitle = urlTitle;
    }
}
