package valrovik.com.provider.http.response;


/**
 * How many lottery draws are left.
 */
public class LottoryLimit extends HttpBaseResponse {
    private Integer limit;

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }
}
