/*
 * Serializable value object that holds a title and a list of CqueueTopicVOSingle entries behind
 * plain getters and setters, for JSON mapping by Gson.
 */
package valrovik.com.provider.model;

import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;
import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

public class CqueueTopicVO implements Serializable {
    private String title;
    /**
     * Gson gets the adapter for this list from CustomCollectionTypeAdapterFactory instead of its
     * built-in collection handling.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<CqueueTopicVOSingle> topicVOs;

    public String getTitle() {
        return title;
    }

    public List<CqueueTopicVOSingle> getTopicVOs() {
        return topicVOs;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicVOs(List<CqueueTopicVOSingle> topicVOs) {
        this.topicVOs = topicVOs;
    }
}
