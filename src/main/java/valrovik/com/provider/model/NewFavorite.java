/*
 * Plain data model for a favourite-creation response, adding a nullable favourite id to the shared
 * base response fields.
 */
package valrovik.com.provider.model;

import valrovik.com.provider.http.response.HttpBaseResponse;

public class NewFavorite extends HttpBaseResponse {
    private Long favouriteId;

    public Long getFavouriteId() {
        return favouriteId;
    }

    public void setFavouriteId(Long favouriteId) {
        this.favouriteId = favouriteId;
    }
}
