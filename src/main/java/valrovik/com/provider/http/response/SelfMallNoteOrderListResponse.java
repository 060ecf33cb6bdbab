/*
 * Wraps content as a concrete ArrayList of FavouriteProductDTO, so Gson builds an ArrayList
 * directly for it.
 */
package valrovik.com.provider.http.response;

import java.util.ArrayList;

import valrovik.com.provider.model.FavouriteProductDTO;

public class SelfMallNoteOrderListResponse extends HttpBaseResponse {
    private ArrayList<FavouriteProductDTO> content;

    public ArrayList<FavouriteProductDTO> getContent() {
        return content;
    }

    public void setContent(ArrayList<FavouriteProductDTO> content) {
        this.content = content;
    }
}
