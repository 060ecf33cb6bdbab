/*
 * Response body that adds one count to HttpBaseResponse.
 */
package valrovik.com.provider.model;

import valrovik.com.provider.http.response.HttpBaseResponse;


public class GdUnHandleCount extends HttpBaseResponse {
    /**
     * Boxed, so it is null when the count is absent.
     */
    private Integer count;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
