/*
 * Extends CommunityInfo with a list of CollectionItem products; Gson reads that list through
 * CustomCollectionTypeAdapterFactory, and every other field comes from CommunityInfo.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import valrovik.com.provider.model.CollectionItem;

public class PublishCommunityVO extends CommunityInfo {

    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<CollectionItem> noteProductList;

    public List<CollectionItem> getNoteProductList() {
        return noteProductList;
    }

    public void setNoteProductList(List<CollectionItem> noteProductList) {
        this.noteProductList = noteProductList;
    }
}
