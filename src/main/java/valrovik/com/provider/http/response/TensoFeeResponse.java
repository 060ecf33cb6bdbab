/*
 * Response body carrying four fees as boxed Integer values: handling, photo, unboxing and
 * unusual-case fees. A fee missing from the response stays null rather than 0.
 */
package valrovik.com.provider.http.response;

public class TensoFeeResponse extends HttpBaseResponse {

    public TensoFeeResponse() {
    }

    /**
     * 服务费
     */
    private Integer tensoHandlingFee;
    /**
     * 拍照费
     */
    private Integer tensoImageFee;
    /**
     * 拆箱费
     */
    private Integer tensoUnboxFee;
    /**
     * 异常费用
     */
    private Integer tensoUnusualFee;

    /**
     * May return null; unboxing it into an int or using it in arithmetic without a check throws
     * NullPointerException, and the same holds for the other three fee getters.
     */
    public Integer getTensoHandlingFee() {
        return tensoHandlingFee;
    }

    public Integer getTensoImageFee() {
        return tensoImageFee;
    }

    public Integer getTensoUnboxFee() {
        return tensoUnboxFee;
    }

    public Integer getTensoUnusualFee() {
        return tensoUnusualFee;
    }

    public void setTensoHandlingFee(Integer tensoHandlingFee) {
        this.tensoHandlingFee = tensoHandlingFee;
    }

    public void setTensoImageFee(Integer tensoImageFee) {
        this.tensoImageFee = tensoImageFee;
    }

    public void setTensoUnboxFee(Integer tensoUnboxFee) {
        this.tensoUnboxFee = tensoUnboxFee;
    }

    public void setTensoUnusualFee(Integer tensoUnusualFee) {
        this.tensoUnusualFee = tensoUnusualFee;
    }
}
