package valrovik.com.provider.http.response;


/**
 * Result of ordering an inspection for a forwarded package.
 */
public class InspectionResponse extends HttpBaseResponse {
    private Long id;
    private String fee;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }
}
