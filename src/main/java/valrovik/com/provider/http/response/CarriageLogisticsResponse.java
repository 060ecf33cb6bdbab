/*
 * Adds a list of logistics options and two message strings to HttpBaseResponse.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import java.util.List;

public class CarriageLogisticsResponse extends HttpBaseResponse {
    /**
     * A non-array value such as an empty string is read as an empty list; a missing key leaves the
     * field null.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<SupportLogisticsVOS> supportLogisticsVOS;
    private String logisticsMsg;
    private String specialAreaMsg;

    public List<SupportLogisticsVOS> getSupportLogisticsVOS() {
        return supportLogisticsVOS;
    }

    public String getLogisticsMsg() {
        return logisticsMsg;
    }

    public String getSpecialAreaMsg() {
        return specialAreaMsg;
    }

    public void setSpecialAreaMsg(String specialAreaMsg) {
        this.specialAreaMsg = specialAreaMsg;
    }
}
