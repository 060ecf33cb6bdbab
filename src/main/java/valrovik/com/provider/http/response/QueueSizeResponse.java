/*
 * Queue state for a blind box: its number and id, an index, leftSecond, and a view status held
 * both as a string and as an int. There is no logic, and the int fields read as 0 when the JSON
 * omits them.
 */
package valrovik.com.provider.http.response;

public class QueueSizeResponse extends HttpBaseResponse {
    private String blindBoxNo;
    private int blindBoxNumberId;
    private int index;
    private int leftSecond;
    /**
     * The string and the int view status are set independently; nothing here keeps them in step.
     */
    private String viewStatus;
    private int viewStatusValue;

    public String getBlindBoxNo() {
        return blindBoxNo;
    }

    public int getBlindBoxNumberId() {
        return blindBoxNumberId;
    }

    public int getIndex() {
        return index;
    }

    public int getLeftSecond() {
        return leftSecond;
    }

    public String getViewStatus() {
        return viewStatus;
    }

    public int getViewStatusValue() {
        return viewStatusValue;
    }

    public void setBlindBoxNo(String blindBoxNo) {
        this.blindBoxNo = blindBoxNo;
    }

    public void setBlindBoxNumberId(int blindBoxNumberId) {
        this.blindBoxNumberId = blindBoxNumberId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLeftSecond(int leftSecond) {
        this.leftSecond = leftSecond;
    }

    public void setViewStatus(String viewStatus) {
        this.viewStatus = viewStatus;
    }

    public void setViewStatusValue(int viewStatusValue) {
        this.viewStatusValue = viewStatusValue;
    }
}
