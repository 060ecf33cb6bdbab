/*
 * A group key with two country lists. Both lists go through CustomCollectionTypeAdapterFactory,
 * and areaVOList can only be set through the three-value constructor.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import java.io.Serializable;
import java.util.List;

/**
 * Countries under one group letter.
 */
public class GroupCountryNameResponse implements Serializable {
    private String group;
    /**
     * A non-array value such as an empty string becomes an empty list; a missing key leaves the
     * field null.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<CountryNameDTO> list;
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<CountryNameDTO> areaVOList;

    public GroupCountryNameResponse() {
    }

    /**
     * Keeps the given lists themselves rather than copies, so later changes to them show here.
     */
    public GroupCountryNameResponse(String group, List<CountryNameDTO> list, List<CountryNameDTO> areaVOList) {
        this.group = group;
        this.list = list;
        this.areaVOList = areaVOList;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public List<CountryNameDTO> getList() {
        return list;
    }

    public void setList(List<CountryNameDTO> list) {
        this.list = list;
    }

    public List<CountryNameDTO> getAreaVOList() {
        return areaVOList;
    }
}
