/*
 * A package entry for forwarding: its id, the carrier code and name, and the list of products
 * inside.
 */
package valrovik.com.provider.model;

import com.google.gson.annotations.JsonAdapter;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import java.io.Serializable;
import java.util.List;

/**
 * What the user enters for a package to forward.
 */
public class TensoEntryVO implements Serializable {
    private Long id;
    private String logisticsCode;
    private String logisticsName;
    /**
     * Gson reads and writes this list through CustomCollectionTypeAdapterFactory rather than its
     * default collection handling.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<TensoProductVOS> tensoProductVOS;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public List<TensoProductVOS> getTensoProductVOS() {
        return tensoProductVOS;
    }

    /**
     * Stores the caller's list itself, not a copy, so any later changes the caller makes to it
     * also show here.
     */
    public void setTensoProductVOS(List<TensoProductVOS> tensoProductVOS) {
        this.tensoProductVOS = tensoProductVOS;
    }
}
