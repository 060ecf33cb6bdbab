package com.prirezo.sharemodule;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * What is shared to a platform: the page address, its preview image, a title and a description.
 * Platforms name the same values differently (target url, webpage url and link are the address,
 * summary is the description, text is the title). The image is a small JPEG thumbnail of the
 * downloaded preview file, for the platforms that want thumbnail bytes.
 */
public class ShareInfo {

    private static final int THUMB_SIZE = 150;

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

    /** The preview as JPEG bytes, at most 150 pixels on its longer side; null without a file. */
    public byte[] getImage() {
        if (imageFile == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min(1f, (float) THUMB_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap,
                Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}
