/*
 * A tag with id, name and a new-flag, extending HttpBaseResponse.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A community tag (topic label).
 */
public class CommunityTag extends HttpBaseResponse implements Serializable {
    private String id;
    private String name;
    /**
     * The JSON key is "new", a Java keyword, so the field is named isNew and mapped back with
     * SerializedName. Its accessors are isNew() and setNew.
     */
    @SerializedName("new")
    private boolean isNew;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }
}
