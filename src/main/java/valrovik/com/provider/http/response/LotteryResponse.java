/*
 * The result of a draw, as a record number string and a result string, plus the inherited success
 * check.
 */
package valrovik.com.provider.http.response;


/**
 * Result of a lottery draw.
 */
public class LotteryResponse extends HttpBaseResponse {
    private String infoNo;
    private String result;

    public String getInfoNo() {
        return infoNo;
    }

    public void setInfoNo(String infoNo) {
        this.infoNo = infoNo;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
