/*
 * Holds a draw result: a prize-type string and an int value, as in the sample.
 */
package valrovik.com.provider.http.response;

public class Lottery extends HttpBaseResponse {

    /**
     * value : 0
     * prizeType : null
     */

    private String prizeType;
    /**
     * Primitive, so a missing value reads 0, as in the sample where prizeType is null.
     */
    private int value;

    public String getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(String prizeType) {
        this.prizeType = prizeType;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
