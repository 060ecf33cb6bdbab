/*
 * Serializable body holding a list of JungleSort options parsed through
 * CustomCollectionTypeAdapterFactory, and the getter returns that list directly.
 */
package valrovik.com.provider.model;

import com.google.gson.annotations.JsonAdapter;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import java.io.Serializable;
import java.util.List;

public class JungleSortResponse implements Serializable {
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<JungleSort> sorts;

    public List<JungleSort> getSorts() {
        return sorts;
    }
}
