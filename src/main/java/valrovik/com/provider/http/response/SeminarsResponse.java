/*
 * Response body holding two topic lists, one for the carousel and one for list entries, plus a
 * spacing count. Both lists are read through the same custom Gson collection adapter, and every
 * accessor reads or writes its field directly.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

public class SeminarsResponse extends HttpBaseResponse {


    //接口最终返回的只有两个数据，轮播显示，和列表显示
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<SeminarsSignalResponse> carouselTopicList;//轮播显示的
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<SeminarsSignalResponse> noteTopicList;//列表显示的
    /**
     * Primitive int, so it stays 0 when the key is missing from the JSON; callers that space
     * entries by it must handle 0.
     */
    private int intervalNoteNum;//插入几个item显示一条列表数据

    public List<SeminarsSignalResponse> getCarouselTopicList() {
        return carouselTopicList;
    }

    public int getIntervalNoteNum() {
        return intervalNoteNum;
    }

    public List<SeminarsSignalResponse> getNoteTopicList() {
        return noteTopicList;
    }

    public void setCarouselTopicList(List<SeminarsSignalResponse> carouselTopicList) {
        this.carouselTopicList = carouselTopicList;
    }

    public void setIntervalNoteNum(int intervalNoteNum) {
        this.intervalNoteNum = intervalNoteNum;
    }

    public void setNoteTopicList(List<SeminarsSignalResponse> noteTopicList) {
        this.noteTopicList = noteTopicList;
    }
}
