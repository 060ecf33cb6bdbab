/*
 * Pairs a boxed Integer blindBoxId with a title string. The fields are declared after the methods,
 * and their place does not change behaviour.
 */
package valrovik.com.provider.http.response;

public class RecordTitleResponse extends HttpBaseResponse {

    /**
     * Package-private, so other packages must use the two-argument constructor; Gson can still
     * call it reflectively.
     */
    RecordTitleResponse() {

    }

    public RecordTitleResponse(Integer blindBoxId, String title) {

        this.blindBoxId = blindBoxId;
        this.title = title;
    }

    private Integer blindBoxId;

    public Integer getBlindBoxId() {
        return blindBoxId;
    }

    public String getTitle() {
        return title;
    }

    public void setBlindBoxId(Integer blindBoxId) {
        this.blindBoxId = blindBoxId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;
}
