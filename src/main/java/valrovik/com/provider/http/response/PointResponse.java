/*
 * Carries one point count beside the HttpBaseResponse fields; the boxed Integer stays null until
 * set.
 */
package valrovik.com.provider.http.response;


public class PointResponse extends HttpBaseResponse {
    private Integer point;

    public Integer getPoint() {
        return point;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }
}
