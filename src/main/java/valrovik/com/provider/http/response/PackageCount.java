/*
 * Package totals for three groups: all, done and waiting.
 */
package valrovik.com.provider.http.response;

public class PackageCount extends HttpBaseResponse {
    /**
     * These are primitive ints, so an unset count reads 0 rather than null.
     */
    private int allNum;//全部
    private int doneNum;//已完成
    private int waitNum;//等待中

    public int getAllNum() {
        return allNum;
    }

    public int getDoneNum() {
        return doneNum;
    }

    public int getWaitNum() {
        return waitNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public void setDoneNum(int doneNum) {
        this.doneNum = doneNum;
    }

    public void setWaitNum(int waitNum) {
        this.waitNum = waitNum;
    }
}
