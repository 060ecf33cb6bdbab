/*
 * Serializable body holding two lists, GrayVOS entries and bare serve codes, each parsed through
 * CustomCollectionTypeAdapterFactory.
 */
package valrovik.com.provider.model;

import com.google.gson.annotations.JsonAdapter;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import java.io.Serializable;
import java.util.List;

/**
 * Which grey-release services the user may use.
 */
public class GrayScaleResponse implements Serializable {
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<GrayVOS> grayVOS;
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<String> serveCode;

    /**
     * Both getters return the stored lists directly, so callers share them with this object.
     */
    public List<GrayVOS> getGrayVOS() {
        return grayVOS;
    }

    public List<String> getServeCode() {
        return serveCode;
    }

    public void setServeCode(List<String> serveCode) {
        this.serveCode = serveCode;
    }
}
