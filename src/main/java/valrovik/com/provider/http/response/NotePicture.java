/*
 * A note picture link with its pixel width and height, built empty or with all three values.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * A picture of a community note with its pixel size.
 */
public class NotePicture implements Serializable {
    private String pictureUrl;
    /**
     * Width and height read 0 when absent, so a ratio needs a zero check; also 600/800 is 0 in
     * integer division, so cast to float first to get 0.75.
     */
    private int width;
    private int height;

    public NotePicture() {
    }

    public NotePicture(String pictureUrl, int width, int height) {
        this.pictureUrl = pictureUrl;
        this.width = width;
        this.height = height;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
