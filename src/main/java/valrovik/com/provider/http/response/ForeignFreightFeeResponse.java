/*
 * Response type holding one nullable Integer fee on top of whatever HttpBaseResponse carries.
 */
package valrovik.com.provider.http.response;

public class ForeignFreightFeeResponse extends HttpBaseResponse {

    public Integer getForeignFreightFee() {
        return foreignFreightFee;
    }

    public void setForeignFreightFee(Integer foreignFreightFee) {
        this.foreignFreightFee = foreignFreightFee;
    }

    /**
     * Stays null until the setter runs; no range or sign check is applied.
     */
    private Integer foreignFreightFee;
}
