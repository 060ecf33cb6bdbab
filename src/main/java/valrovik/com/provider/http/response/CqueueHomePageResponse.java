/*
 * Carries a home-page response made of a list of news items and one topic object, added to
 * whatever HttpBaseResponse supplies, with plain getters and setters.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;

import java.util.ArrayList;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import valrovik.com.provider.model.CqueueNews;
import valrovik.com.provider.model.CqueueTopicVO;

public class CqueueHomePageResponse extends HttpBaseResponse {

    public final static String TABLE_NAME = "CqueueHomePageResponse";
    /**
     * Gson reads and writes this list through the named adapter factory rather than its default
     * collection handling.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private ArrayList<CqueueNews> newList;
    private CqueueTopicVO topicVO;

    public ArrayList<CqueueNews> getNewList() {
        return newList;
    }

    public void setNewList(ArrayList<CqueueNews> newList) {
        this.newList = newList;
    }

    public CqueueTopicVO getTopicVO() {
        return topicVO;
    }

    public void setTopicVO(CqueueTopicVO topicVO) {
        this.topicVO = topicVO;
    }

}
