/*
 * Bundles an instruction as text plus an image object, both only stored and returned; callers
 * reach the image links through getIndultImage, which is null until set.
 */
package valrovik.com.provider.model;

public class MelonbooksIndultVO {

    //指令图片 | indultImage.oraImageUrl
    private MelonbooksIndultImage indultImage;

    //指令文本 | indultString
    private String indultString;

    public MelonbooksIndultImage getIndultImage() {
        return indultImage;
    }

    public String getIndultString() {
        return indultString;
    }

    public void setIndultImage(MelonbooksIndultImage indultImage) {
        this.indultImage = indultImage;
    }

    public void setIndultString(String indultString) {
        this.indultString = indultString;
    }
}
