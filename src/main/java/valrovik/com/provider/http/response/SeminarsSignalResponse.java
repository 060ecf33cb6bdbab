/*
 * Holds an image url and a redirect url as strings; redirectUrl has a getter but no setter, so
 * only deserialization fills it.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

public class SeminarsSignalResponse implements Serializable {
    private String imageUrl;
    private String redirectUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
