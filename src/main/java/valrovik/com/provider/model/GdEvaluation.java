/*
 * Response model for one evaluation: its content text, a long creation time and a list of tag
 * strings.
 */
package valrovik.com.provider.model;

import java.util.List;

import valrovik.com.provider.http.response.HttpBaseResponse;

public class GdEvaluation extends HttpBaseResponse {
    private String content;//评价内容
    private long createTime;//评价时间
    /**
     * This list has no JsonAdapter, unlike the annotated lists in the other models, so Gson's
     * default collection handling applies.
     */
    private List<String> tag;//评价标签

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<String> getTag() {
        return tag;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }
}
