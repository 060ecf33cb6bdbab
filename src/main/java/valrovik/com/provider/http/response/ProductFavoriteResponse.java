/*
 * Data holder for a favourite-add response that carries only the favourite's id, on top of
 * HttpBaseResponse.
 */
package valrovik.com.provider.http.response;

public class ProductFavoriteResponse extends HttpBaseResponse {

    private Long favouriteId;

    public Long getFavouriteId() {
        return favouriteId;
    }

    public void setFavouriteId(Long favouriteId) {
        this.favouriteId = favouriteId;
    }
}
