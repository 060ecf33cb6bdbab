/*
 * Extends CollectionItem with the id of the note a product is attached to; everything else comes
 * from the parent.
 */
package valrovik.com.provider.http.response;

import valrovik.com.provider.model.CollectionItem;

public class CommunityProduct extends CollectionItem {
    private String noteId;

    public CommunityProduct() {
    }

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    /**
     * Passes all ten values to CollectionItem's constructor and leaves noteId null until setNoteId
     * is called.
     */
    public CommunityProduct(Long id, String title, String image, Long price, String currency, String specName, String url, String code, Integer CNY, boolean checked) {
        super(id, title, image, price, currency, specName, url, code, CNY, checked);
    }
}
