/*
 * A leaderboard: a note title and a list of recommended products read through the custom
 * collection adapter, with getters only and the inherited success check.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import java.util.List;

public class MasaLeaderboardResponse extends HttpBaseResponse {
    private String noteTitle;
    /**
     * Stays null when the key is missing, because a field adapter runs only for keys that are
     * present.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<MasaRecommendProductDTO> recommendPros;

    public String getNoteTitle() {
        return noteTitle;
    }

    public List<MasaRecommendProductDTO> getRecommendPros() {
        return recommendPros;
    }
}
