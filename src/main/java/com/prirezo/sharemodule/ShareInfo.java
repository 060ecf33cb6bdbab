package com.prirezo.sharemodule;

import java.io.File;

/**
 * What is shared to a platform: the page address, its preview image, a title and a description.
 * Platforms name the same values differently (target url, webpage url and link are the address,
 * summary is the description, text is the title). Image and image url are the preview's address;
 * the image file is a downloaded copy for the platforms that share a file.
 */
public class ShareInfo {

    private final String url;
    private final String imageUrl;
    private final String title;
    private final String description;
    private File imageFile;

    public ShareInfo(String url, String imageUrl, String title, String description) {
        this.url = url;
        this.imageUrl = imageUrl;
        this.title = title;
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public String getTargetUrl() {
        return url;
    }

    public String getWebpageUrl() {
        return url;
    }

    public String getLink() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSummary() {
        return description;
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    /** The preview image's address; the platforms download it for their thumbnails. */
    public String getImage() {
        return imageUrl;
    }
}
