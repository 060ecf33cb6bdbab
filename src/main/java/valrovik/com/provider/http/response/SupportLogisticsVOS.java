/*
 * A serializable group of shipping methods with a class name, the methods, warnings, tips and an
 * introduction URL. Each of the three lists is read through the project's collection adapter
 * factory.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;
import java.io.Serializable;
import java.util.List;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

/**
 * A class of shipping methods offered for a package, with warnings and tips.
 */
public class SupportLogisticsVOS implements Serializable {
    private String logisticsClassName;
    /**
     * Only deserialization fills the methods and warnings, because neither has a setter.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<LogisticsVOS> logisticsVOS;
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<WarningVOResponse> warningVOS;
    /**
     * tips is the only list that can be replaced afterwards, through setTips.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<String> tips;
    /**
     * A plain field without the adapter, which may be null when the reply omits it.
     */
    private String logisticsIntroduceUrl;

    public String getLogisticsIntroduceUrl() {
        return logisticsIntroduceUrl;
    }

    public String getLogisticsClassName() {
        return logisticsClassName;
    }

    public List<LogisticsVOS> getLogisticsVOS() {
        return logisticsVOS;
    }

    public List<WarningVOResponse> getWarningVOS() {
        return warningVOS;
    }

    public List<String> getTips() {
        return tips;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }
}
