/*
 * Holds bgConfig and bgImage as raw strings; nothing here parses the config text.
 */
package valrovik.com.provider.http.response;

public class SeminarStyle extends HttpBaseResponse {
    private String bgConfig;
    private String bgImage;

    public String getBgConfig() {
        return bgConfig;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setBgConfig(String bgConfig) {
        this.bgConfig = bgConfig;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }
}
